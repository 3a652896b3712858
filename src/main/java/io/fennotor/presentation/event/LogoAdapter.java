/*
 * Shows a list of LogoItem rows, each with a logo image, a title and an author line, and reports
 * row clicks to a function supplied by the caller. onCreateViewHolder inflates viewholder_logo
 * through LogoViewHolder.Companion.create. onBindViewHolder hands the item at the given position
 * to LogoViewHolder.bind, which loads the image with the shared Glide RequestManager and installs
 * a LogoClickListener. BaseListAdapter keeps the list itself, read here with getItem.
 */
package io.fennotor.presentation.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.presentation.common.base.BaseListAdapter;

public final class LogoAdapter extends BaseListAdapter<LogoItem, LogoAdapter.LogoViewHolder> {

    private final RequestManager requestManager;
    /**
     * Stored as Function1<LogoItem, Unit> so it can be passed straight to each LogoClickListener.
     */
    private final kotlin.jvm.functions.Function1<LogoItem, Unit> itemClicked;

    public LogoAdapter(RequestManager requestManager, kotlin.jvm.functions.Function1<? super LogoItem, Unit> itemClicked) {
        super();
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        // Both checks throw at construction on a null argument, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(itemClicked, "itemClicked");
        this.requestManager = requestManager;
        // The unchecked cast holds because a function accepting any supertype of LogoItem also
        // accepts a LogoItem.
        this.itemClicked = (kotlin.jvm.functions.Function1<LogoItem, Unit>) itemClicked;
    }

    @Override
    public void onBindViewHolder(LogoViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        RequestManager requestManager = this.requestManager;
        Object item = getItem(position);
        // Throws if getItem returns null for the position instead of passing null into bind.
        Intrinsics.checkExpressionValueIsNotNull(item, "getItem(position)");
        holder.bind(requestManager, (LogoItem) item, itemClicked);
    }

    @Override
    public LogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return LogoViewHolder.Companion.create(parent);
    }

    public static final class LogoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder in the constructor, so bind does no view searches.
         */
        private final ImageView logoView;
        private final TextView titleView;
        private final TextView descView;

        public LogoViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            logoView = itemView.findViewById(ResourceIds.vh_logo);
            titleView = itemView.findViewById(ResourceIds.vh_logo_name);
            descView = itemView.findViewById(ResourceIds.vh_logo_desc);
        }

        public static final class Companion {
            private Companion() {
            }

            public final LogoViewHolder create(ViewGroup parent) {
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself;
                // the parent is still used for layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_logo, parent, false);

                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                return new LogoViewHolder(view);
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        /**
         * Built with a null marker, which only forwards to the private constructor.
         */
        public static final Companion Companion = new Companion(null);

        public final void bind(RequestManager requestManager, LogoItem logoItem, kotlin.jvm.functions.Function1<? super LogoItem, Unit> itemClicked) {
            Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
            Intrinsics.checkParameterIsNotNull(logoItem, "item");
            Intrinsics.checkParameterIsNotNull(itemClicked, "itemClicked");

            // The logo is a drawable resource id, which Glide loads into logoView.
            requestManager
                    .load(logoItem.getLogoResId())
                    .into(logoView);

            TextView title = titleView;
            Intrinsics.checkExpressionValueIsNotNull(title, "title");
            title.setText(logoItem.getTitle());

            TextView desc = descView;
            Intrinsics.checkExpressionValueIsNotNull(desc, "desc");
            desc.setText(logoItem.getAuthor());
            // A new listener is set on every bind, replacing the old one, so a recycled row
            // reports the item it now shows. For example, a row rebound from position 0 to
            // position 3 invokes itemClicked with item 3.
            itemView.setOnClickListener(new LogoClickListener(itemClicked, logoItem));
        }
    }
}
