/*
 * Shows a list of hashtag strings in a RecyclerView, with one HashTagViewHolder per row. Tapping a
 * row's plus button reports that row's adapter position to the callback passed to the constructor.
 * bind styles a tag as valid only when it starts with '#' and is at most 21 characters long; any
 * other tag gets the warning colors.
 */
package io.fennotor.presentation.talk;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import i.v.StringsKt;

import io.fennotor.R;
import io.fennotor.ResourceIds;

public final class HashTagListAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Receives the position of the row whose plus button was tapped; onCreateViewHolder hands it
     * unchanged to every holder it creates.
     */
    private final Function1<Integer, Unit> deleteHashTagCallback;

    /**
     * The click listener is set once, in the constructor, and reads the position only at click
     * time. A recycled or moved row therefore still reports its current position.
     */
    private static final class HashTagViewHolder extends RecyclerView.ViewHolder {

        public static final Companion Companion = new Companion(null);
        private final Function1<Integer, Unit> deleteCallback;
        private final TextView hashTagText;
        private final ImageView plusButton;

        public static final class Companion {
            private Companion() {
            }

            /**
             * Inflates the row with attachToRoot false, because RecyclerView attaches the view
             * itself, and wraps the view together with the callback.
             */
            public final RecyclerView.ViewHolder create(ViewGroup parent, Function1<? super Integer, Unit> deleteHashTagCallback) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                Intrinsics.checkParameterIsNotNull(deleteHashTagCallback, "deleteHashTagCallback");
                Object companion = HashTagViewHolder.Companion;
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_talk_media_hash_tag, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(v, "LayoutInflater.from(pare…_hash_tag, parent, false)");
                return new HashTagViewHolder(v, deleteHashTagCallback);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Static accessor the anonymous click listener uses to reach the private callback field.
         */
        public static final Function1<Integer, Unit> getDeleteCallback(HashTagViewHolder holder) {
            return holder.deleteCallback;
        }

        public HashTagViewHolder(View itemView, Function1<? super Integer, Unit> deleteHashTagCallback) {
            super(itemView);

            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(deleteHashTagCallback, "deleteHashTagCallback");
            this.deleteCallback = (Function1<Integer, Unit>) deleteHashTagCallback;

            this.hashTagText = (TextView) itemView.findViewById(ResourceIds.viewholder_talk_media_hash_tag_empty_item_text);
            this.plusButton = (ImageView) itemView.findViewById(ResourceIds.viewholder_talk_media_hash_tag_empty_item_plus);
            this.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed, and that value is passed on as is.
                    HashTagViewHolder.getDeleteCallback(HashTagViewHolder.this).invoke(Integer.valueOf(HashTagViewHolder.this.getAdapterPosition()));
                }
            });
        }

        public final void bind(String text) {
            Intrinsics.checkParameterIsNotNull(text, "t");
            TextView textView = this.hashTagText;
            Intrinsics.checkExpressionValueIsNotNull(textView, "hashTagText");
            textView.setText(text);
            // True only when the first '#' is found at index 0, that is, the tag begins with '#'.
            boolean startsWithHash = StringsKt.indexOf$default(text, '#', 0, false, 6, null) == 0;
            // a tag that starts with '#' may be one character longer
            boolean isValid = !((startsWithHash ? (this) : null) != null ? text.length() > 21 : text.length() > 20);
            // Example: "#" plus 20 letters is 21 characters and passes. "#" plus 21 letters fails.
            // "abc" fails because it has no leading '#', even though it is short enough.
            if (startsWithHash && isValid) {
                this.hashTagText.setTextColor(Color.parseColor("#000000"));
                this.itemView.setBackgroundResource(R.drawable.shape_round_rect_f1f5fb_18dp);
                return;
            }
            // Both branches set the text color and the background, so a recycled row never keeps
            // the previous tag's style.
            this.hashTagText.setTextColor(Color.parseColor("#e6ec0711"));
            this.itemView.setBackgroundResource(R.drawable.shape_round_rect_fdf3f3_18dp);
        }



    }

    public HashTagListAdapter(Function1<? super Integer, Unit> deleteHashTagCallback) {
            // Both checks use plain string equality, so a tag is its own identity. An edited tag
            // diffs as one row removed and another inserted, and two equal tags look identical to
            // DiffUtil.
            super(new DiffUtil.ItemCallback<String>(){

            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
                Intrinsics.checkParameterIsNotNull(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        Intrinsics.checkParameterIsNotNull(deleteHashTagCallback, "deleteHashTagCallback");
        this.deleteHashTagCallback = (Function1<Integer, Unit>) deleteHashTagCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // onCreateViewHolder makes no other holder type, so this check only guards the cast.
        if(holder instanceof HashTagViewHolder) {
            HashTagViewHolder hashTagViewHolder = (HashTagViewHolder) holder;
            String item = getItem(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(position)");
            hashTagViewHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // viewType is ignored because every row uses the same layout.
        return HashTagViewHolder.Companion.create(parent, deleteHashTagCallback);
    }

}
