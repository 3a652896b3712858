/*
 * Shows a dialog at the bottom of the screen that offers two ways to start a chat: a one-to-one
 * chat or a group chat. onCreate sets the dialog style, and onCreateView inflates the layout.
 * onActivityCreated then wires a Glide-backed grid adapter to the RecyclerView and fills it with
 * the two choices. Tapping a choice opens the matching screen and dismisses the dialog, and the
 * cancel area only dismisses it. Views are looked up through findCachedView, whose map is emptied
 * in onDestroyView so that a recreated view is searched again.
 */
package io.fennotor.presentation.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity;
import io.fennotor.presentation.chat.following.ChatFollowingActivity;
import io.fennotor.presentation.common.base.BaseListAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ChatTypeChooserFragment extends DialogFragment {

    /**
     * Static holder for the factory; newInstance delegates to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Glide loader bound to this fragment; created in onActivityCreated and handed to the adapter,
     * which passes it to every bind call.
     */
    private RequestManager requestManager;

    private ChatTypeAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog can be null when the fragment is not shown as a dialog, so the window is only
        // adjusted when both dialog and window exist.
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_chat_type_chooser, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A DialogFragment reads its style when it builds the dialog, so setStyle must run here,
        // before that happens.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_FullScreen_NoActionBar);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Glide.with(this) ties image requests to this fragment's lifecycle.
        requestManager = Glide.with(this);

        adapter = new ChatTypeAdapter(requestManager, new ChatTypeClickListener());
        // findCachedView needs getView() to be non-null; this runs after onCreateView, so the
        // RecyclerView is found.
        RecyclerView rv = (RecyclerView) findCachedView(ResourceIds.fr_chat_type_chooser_rv);
        // The span count equals the number of choices, two, so both choices sit side by side in
        // one row.
        rv.setLayoutManager(new GridLayoutManager(getContext(), buildChatTypes().size()));
        rv.setAdapter(adapter);


        // dismiss the dialog when the user clicks "cancel"
        ((ConstraintLayout) findCachedView(ResourceIds.fr_chat_type_chooser_cancel)).setOnClickListener(v -> dismissAllowingStateLoss());

        // A second list is built here; its items equal those counted for the span count, field by
        // field.
        adapter.submitList(buildChatTypes());
    }

    /**
     * Builds a new list on each call with localized labels; getString requires the fragment to be
     * attached.
     */
    private List<ChatTypeItem> buildChatTypes() {
        return Arrays.asList(
                new ChatTypeItem(ChatType.DIRECT, R.drawable.ic_chat_oneonone, getString(R.string.chat_start_dm)),
                new ChatTypeItem(ChatType.GROUP, R.drawable.ic_chat_group, getString(R.string.chat_start_group))
        );
    }

    /**
     * The choice type; ChatTypeClickListener switches on it to pick the screen to open.
     */
    enum ChatType {
        DIRECT, GROUP
    }

    /**
     * Immutable item for one choice; equality and hashing cover all three fields so that lists of
     * items compare by content.
     */
    static final class ChatTypeItem {

        private final ChatType type;
        private final int imgResource;
        private final String name;

        public ChatTypeItem(ChatType type, int imgResource, String name) {
            this.type = type;
            this.imgResource = imgResource;
            this.name = name;
        }

        public ChatType getType() {
            return type;
        }

        public int getImageResource() {
            return imgResource;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ChatTypeItem)) {
                return false;
            } else {
                ChatTypeItem otherItem = (ChatTypeItem) other;
                // Intrinsics.areEqual compares the type and name while tolerating nulls.
                return Intrinsics.areEqual(this.type, otherItem.type) && this.imgResource == otherItem.imgResource && Intrinsics.areEqual(this.name, otherItem.name);
            }
        }

        @Override
        public int hashCode() {
            ChatType chatType = this.type;
            // Each null field counts as 0. For example, with a null type, an imgResource of 5 and
            // a null name: (0*31 + 5)*31 + 0 = 155.
            int result = chatType != null ? chatType.hashCode() : 0;
            result = result * 31 + this.imgResource;
            String itemName = this.name;
            result = result * 31 + (itemName != null ? itemName.hashCode() : 0);
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ChatTypeItem(type=" + this.type + ", imgResource=" + this.imgResource + ", name=" + this.name + ")";
        }


    }

    /**
     * Holds the label and icon views of one grid cell and binds a ChatTypeItem to them.
     */
    static final class ChatTypeViewHolder extends RecyclerView.ViewHolder {

        public static final Companion Companion = new Companion();

        private final TextView nameView;
        private final ImageView iconView;

        public ChatTypeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ResourceIds.vh_chat_type_chooser_name);
            iconView = itemView.findViewById(ResourceIds.vh_chat_type_chooser_iv);
        }

        public void bind(ChatTypeItem item, RequestManager requestManager, Function1<? super ChatTypeItem, Unit> clickListener) {
            nameView.setText(item.getName());
            // Glide loads the drawable resource id into the icon.
            requestManager.load(item.getImageResource()).into(iconView);

            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it currently shows.
            itemView.setOnClickListener(view -> clickListener.invoke(item));
        }

        public static final class Companion {

            public final ChatTypeViewHolder create(@NonNull ViewGroup parent) {
                // Inflates with the parent so layout params apply, without attaching, as
                // RecyclerView requires.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_chat_type_chooser, parent, false);
                return new ChatTypeViewHolder(view);
            }
        }
    }

    /**
     * Grid adapter that creates holders through the holder factory and binds each item with the
     * shared loader and click callback.
     */
    private static final class ChatTypeAdapter extends BaseListAdapter<ChatTypeItem, ChatTypeViewHolder> {

        private final RequestManager requestManager;
        private final Function1<ChatTypeItem, Unit> clickListener;


        public ChatTypeAdapter(@NonNull RequestManager requestManager, Function1<? super ChatTypeItem, Unit> clickListener) {
            super();
            this.requestManager = requestManager;
            // Stored as Function1<ChatTypeItem, Unit>, which bind accepts because its parameter
            // takes any super type of ChatTypeItem.
            this.clickListener = (Function1<ChatTypeItem, Unit>) clickListener;
        }

        @NonNull
        @Override
        public ChatTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return ChatTypeViewHolder.Companion.create(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ChatTypeViewHolder holder, int position) {
            holder.bind(getItem(position), requestManager, clickListener);
        }
    }

    public static final class Companion {

        /**
         * Private, so the static field is the only instance.
         */
        private Companion() {
        }

        public final ChatTypeChooserFragment create() {
            return new ChatTypeChooserFragment();
        }
    }

    /**
     * Inner, non-static class so it can call the fragment's requireContext and
     * dismissAllowingStateLoss; super(1) declares a one-argument function.
     */
    private class ChatTypeClickListener extends Lambda<Unit> implements Function1<ChatTypeItem, Unit> {

        ChatTypeClickListener() {
            super(1);
        }

        public final void onItemClick(@NonNull ChatTypeItem item) {
            // Each branch starts its activity first and only then dismisses, so the context from
            // requireContext is still attached when it is used.
            switch (item.getType()) {
                case DIRECT:
                    ChatFollowingActivity.Companion.start(requireContext());
                    // dismissAllowingStateLoss does not throw if the fragment's state was already
                    // saved.
                    dismissAllowingStateLoss();
                    break;
                case GROUP:
                    GroupChatEditorActivity.Companion.start(requireContext(), true, null);
                    dismissAllowingStateLoss();
                    break;
            }
        }

        @Override
        public Unit invoke(ChatTypeItem item) {
            onItemClick(item);
            // Function1 must return a value, so Unit.INSTANCE is returned after handling the
            // click.
            return Unit.INSTANCE;
        }
    }

    /**
     * Raw map from a boxed view id to its view; created on first lookup and emptied when the view
     * is destroyed.
     */
    private HashMap viewCache;

    public static final ChatTypeChooserFragment newInstance() {
        return Companion.create();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view hierarchy so that later lookups search the new
        // view.
        clearViewCache();
    }

    // looks up a view of the fragment by id and caches it
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A stored null reads the same as a missing key, so an id that was not found is searched
        // again on the next call.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View contentView = getView();
            if (contentView == null) {
                // Before onCreateView or after onDestroyView there is no root view; null is
                // returned and nothing is stored.
                return null;
            }

            view = contentView.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }
}
