/*
 * Lists hash-tag strings in a RecyclerView and colors each row by whether the tag is well formed.
 * A tap on a row's button is passed to a caller-supplied callback as that row's adapter position.
 * The adapter gives its callback to every holder it builds through the Companion factory, and
 * ListAdapter's diffing decides which rows rebind after a new list is submitted.
 */
package io.fennotor.presentation.talk.media;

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
import kotlin.text.StringsKt;

import io.fennotor.R;
import io.fennotor.ResourceIds;

public final class HashTagAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {
    private final Function1<Integer, Unit> deleteCallback;

    public HashTagAdapter(Function1<? super Integer, Unit> deleteHashTagCallback) {
        // Tags are compared by value for both identity and contents, so equal strings count as one
        // item; the old item must be non-null because equals is called on it.
        super(new DiffUtil.ItemCallback<String>() {

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }
        });
        // The cast only narrows the wildcard; the callback is only ever invoked with an Integer.
        deleteCallback = (Function1<Integer, Unit>) deleteHashTagCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only HashTagViewHolder, so this check holds for every holder
        // of this adapter.
        if (holder instanceof HashTagViewHolder) {
            ((HashTagViewHolder)holder).bindHashTag(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HashTagViewHolder.factory.create(parent, deleteCallback);
    }

    private static final class HashTagViewHolder extends RecyclerView.ViewHolder {
        public static final Companion factory = new Companion();
        private final TextView hashTagText;
        private final ImageView plusButton;
        private final Function1<Integer, Unit> deleteCallback;

        public HashTagViewHolder(View itemView, Function1<? super Integer, Unit> deleteHashTagCallback) {
            super(itemView);
            deleteCallback = (Function1<Integer, Unit>) deleteHashTagCallback;
            hashTagText = itemView.findViewById(ResourceIds.viewholder_talk_media_hash_tag_empty_item_text);
            plusButton = itemView.findViewById(ResourceIds.viewholder_talk_media_hash_tag_empty_item_plus);
            plusButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    // The position is read at click time, not bind time, so it tracks inserts and
                    // removals; it is RecyclerView.NO_POSITION (-1) when the holder has no adapter
                    // position.
                    deleteCallback.invoke(Integer.valueOf(getAdapterPosition()));
                }
            });
        }

        public final void bindHashTag(String hashTag) {
            hashTagText.setText(hashTag);
            // An empty string yields -1 and counts as invalid.
            boolean isHashTagFirst = StringsKt.indexOf(hashTag, '#', 0, false) == 0;
            // A tag is valid when it starts with '#' and has at most 20 characters after it
            boolean isCorrectHashTagWordCount = (isHashTagFirst ? this : null) != null ? hashTag.length() <= 21 : hashTag.length() <= 20;
            // The length test reduces to a choice on isHashTagFirst: "#android" (length 8) passes,
            // "android" fails the first check, and '#' plus 21 characters (length 22) fails on
            // length.
            if (isHashTagFirst && isCorrectHashTagWordCount) {
                hashTagText.setTextColor(Color.parseColor("#000000"));
                plusButton.setBackgroundResource(R.drawable.shape_round_rect_f1f5fb_18dp);
            } else  {
                hashTagText.setTextColor(Color.parseColor("#e6ec0711"));
                plusButton.setBackgroundResource(R.drawable.shape_round_rect_fdf3f3_18dp);
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public final RecyclerView.ViewHolder create(ViewGroup parent, Function1<? super Integer, Unit> deleteHashTagCallback) {
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                return new HashTagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_talk_media_hash_tag, parent, false), deleteHashTagCallback);
            }
        }
    }
}
