/*
 * Shows a list of hash-tag strings, one text row each, and reports a tapped tag to a
 * HashTagViewModel. The adapter keeps the view model and hands it to every holder its factory
 * creates. Each bind sets the row text and a click listener that captures that row's tag. List
 * changes are diffed by plain string equality.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;

public final class HashTagAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Shared by all rows; it is passed into each holder at creation rather than at bind time.
     */
    private final HashTagViewModel viewModel;

    private static final class HashTagViewHolder extends RecyclerView.ViewHolder {
        /**
         * The constructor that takes a marker only delegates to the private one, so null is
         * passed.
         */
        public static final HashTagViewHolderFactory FACTORY = new HashTagViewHolderFactory(null);
        private final TextView content;
        private final HashTagViewModel viewModel;

        public static final class HashTagViewHolderFactory {
            private HashTagViewHolderFactory() {
            }

            public final RecyclerView.ViewHolder create(ViewGroup parent, HashTagViewModel hashTagViewModel) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                Intrinsics.checkParameterIsNotNull(hashTagViewModel, "hashTagViewModel");
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_hash_tag, parent, false);
                // The check throws if inflation returned null, before the holder constructor looks
                // up its text view.
                Intrinsics.checkExpressionValueIsNotNull(itemView, "LayoutInflater.from(pare…_hash_tag, parent, false)");
                return new HashTagViewHolder(itemView, hashTagViewModel);
            }

            public HashTagViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }
        }

        public HashTagViewHolder(View itemView, HashTagViewModel viewModel) {
            super(itemView);
            this.viewModel = viewModel;
            // Looked up once per holder, so bind only has to set the text.
            this.content = (TextView) itemView.findViewById(ResourceIds.viewholder_hash_tag_content);
        }

        public final void bind(final String hashTag) {
            Intrinsics.checkParameterIsNotNull(hashTag, "hashTag");
            TextView hashTagContent = this.content;
            Intrinsics.checkExpressionValueIsNotNull(hashTagContent, "hashTagContent");
            hashTagContent.setText(hashTag);
            // A new listener is set on every bind, so a recycled row reports its current tag and
            // not the one it showed before.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Passes the tapped tag to the view model's selected tag.
                    viewModel.getSelectedTagLive().w(hashTag);
                }
            });
        }
    }

    public HashTagAdapter(HashTagViewModel viewModel) {
        // Both callbacks compare by string equality, so an edited tag counts as a different item:
        // the old string is removed and the new one inserted rather than updated in place.
        super(new DiffUtil.ItemCallback<String>() {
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
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // onCreateViewHolder only creates HashTagViewHolder instances, so this check passes for
        // every holder from this adapter; any other holder would be left unbound.
        if (holder instanceof HashTagViewHolder) {
            HashTagViewHolder hashTagViewHolder = (HashTagViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkExpressionValueIsNotNull(item, "getItem(position)");
            hashTagViewHolder.bind((String) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        HashTagViewHolder.HashTagViewHolderFactory factory = HashTagViewHolder.FACTORY;
        return factory.create(parent, this.viewModel);
    }
}
