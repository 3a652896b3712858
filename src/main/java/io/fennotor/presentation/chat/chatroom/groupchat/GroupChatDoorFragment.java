/*
 * Shows the entry screen for a group chat channel: title, creation time and member count,
 * description, background image and the first operator's profile. The channel URL comes in the
 * arguments Bundle from GroupChatDoorFactory. onViewCreated first calls bindClicks, which wires
 * the join button and three title-bar actions and stores that URL on the view model. It then calls
 * observeViewModel, which attaches handlers for channel data, loading state and errors before
 * calling loadChannelWithMeta. The view model, request manager, progress controller and error
 * toast are public fields set from outside.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.sendbird.android.Member;
import com.sendbird.android.User;

import io.reactivex.functions.Consumer;
import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.error.ErrorToast;
import io.fennotor.presentation.chat.view.ChatProfileImageView;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.share.ShareHelper;
import io.fennotor.util.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public final class GroupChatDoorFragment extends BaseFragment {


    /**
     * Shared factory instance; newInstance is the way to put the required channel URL into the
     * arguments.
     */
    public static final GroupChatDoorFactory Companion = new GroupChatDoorFactory((DefaultConstructorMarker) null);
    /**
     * Used with the child fragment manager to show or hide a progress dialog as the loading state
     * changes.
     */
    public DialogProgressController dialogProgressController;
    public ErrorToast errorToast;

    public final DialogProgressController getDialogProgressController(){
        return dialogProgressController;
    }

    public final ErrorToast getErrorToast() {
       return errorToast;
    }

    /**
     * Maps a view resource id to the View found for it; created lazily and cleared in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;

    public final GroupChatViewModel getGroupChatDoorViewModel() {
        return this.groupChatDoorViewModel;
    }

    /**
     * Dereferenced without null checks in bindClicks, observeViewModel and ReportClickListener, so
     * it must be assigned before onViewCreated.
     */
    public GroupChatViewModel groupChatDoorViewModel;

    /**
     * Used for the background and operator images; like the view model, it must be set before
     * channel data arrives.
     */
    public RequestManager requestManager;

    /**
     * Throws NullPointerException when there are no arguments or no URL under the key, so the
     * fragment must be built by newInstance with a non-null URL.
     */
    private final String getChannelUrl() {
        Bundle arguments = this.getArguments();
        String channelUrl;
        if (arguments != null) {
            channelUrl = arguments.getString("key_channel_url");
        } else {
            channelUrl = null;
        }

        if (channelUrl == null) {
            throw new NullPointerException();
        }

        return channelUrl;
    }

    /**
     * Wires the join button, the left title-bar drawable (close), the second right drawable
     * (share) and the first right drawable (menu), then stores the channel URL on the view model.
     */
    private final void bindClicks() {
        ((TextView)this.findCachedView(ResourceIds.fr_group_chat_door_join)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Logger.d("gropu chat door join click");
                GroupChatDoorFragment.this.getGroupChatDoorViewModel().joinChannel();
            }
        }));
        TitleBar titleBar = (TitleBar)this.findCachedView(ResourceIds.fr_group_chat_door_title_bar);
        // getActivity can be null if the fragment is detached, which is why the finish call is
        // guarded.
        titleBar.getLeftDrawableClicks().N(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                Activity activity = GroupChatDoorFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }

            }
        }).E0();
        titleBar = (TitleBar)this.findCachedView(ResourceIds.fr_group_chat_door_title_bar);
        titleBar.getRightDrawable2Clicks().N(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                // Shares the channel's name together with the chat URL built by the view model;
                // requireActivity throws if the fragment is detached.
                FragmentActivity activity = GroupChatDoorFragment.this.requireActivity();
                String channelName = GroupChatDoorFragment.this.getGroupChatDoorViewModel().getMutableChannel().getName();
                String chatUrl = GroupChatDoorFragment.this.getGroupChatDoorViewModel().buildChatUrl().toString();
                ShareHelper.share(activity, channelName, chatUrl);
            }
        }).E0();
        titleBar = (TitleBar)this.findCachedView(ResourceIds.fr_group_chat_door_title_bar);
        titleBar.getRightDrawableClicks().N(new ReportClickListener(this)).E0();
        // Runs after the bindings and, through the order in onViewCreated, before
        // observeViewModel, so the URL is stored before loadChannelWithMeta is called.
        this.getGroupChatDoorViewModel().setMutableChannelUrl(this.getChannelUrl());
    }

    private void observeViewModel(){
        // The view model is read once, and all three handlers below and the final load call use
        // this same instance.
        final GroupChatViewModel vm = this.getGroupChatDoorViewModel();

        // Each GroupChatDoorInfo fills every text and image on the screen from its channel and
        // metadata.
        vm.getChannelWithMetaLiveData().u(this).N(new Consumer<GroupChatDoorInfo>() {
            @Override
            public final void accept(GroupChatDoorInfo doorInfo) {
                TextView titleView = (TextView) findCachedView(ResourceIds.fr_group_chat_door_title);
                titleView.setText(doorInfo.getChatMeta().getChatTitle());
                TextView timeMembersView = (TextView) findCachedView(ResourceIds.fr_group_chat_door_time_members);

                Object[] args = new Object[2];
                // First part: the channel creation time, formatted relative to now.
                args[0] = RelativeTimeFormatter.getInstance(requireContext()).format(doorInfo.getGroupChannel().getCreatedAt());
                String string = getString(R.string.chat_info_member_count);
                // The resource uses "%@" placeholders, which are replaced case-sensitively with
                // "%s" so String.format accepts them. For example, a pattern "%@ X" with a member
                // count of 12 becomes "12 X".
                String membersText = String.format(StringsKt.replace(string, "%@", "%s", false), Arrays.copyOf(new Object[]{doorInfo.getGroupChannel().getMemberCount()}, 1));
                args[1] = membersText;
                // Joins the two parts, time first, with a separator character between single
                // spaces.
                String timeMembersText = String.format("%s \uff65 %s", Arrays.copyOf(args, 2));
                timeMembersView.setText(timeMembersText);
                TextView descriptionView = (TextView) findCachedView(ResourceIds.fr_group_chat_door_description);
                descriptionView.setText(doorInfo.getChatMeta().getChatExplain());
                getRequestManager().load(UrlConfig.resolveStaticUrl(doorInfo.getChatMeta().getChatBackgroundImagePath())).into((ImageView) findCachedView(ResourceIds.fr_group_chat_door_background));
                // Takes the first member in the channel's member order whose role is OPERATOR.
                Iterable members = doorInfo.getGroupChannel().getMembers();
                Iterator memberIterator = members.iterator();

                // first member with the operator role
                Object firstOf = null;

                while (memberIterator.hasNext()) {
                    Object element = memberIterator.next();
                    Member it = (Member) element;
                    if (it.getRole() == Member.Role.OPERATOR) {
                        firstOf = element;
                        break;
                    }
                }

                // firstOf is still null when no member is an operator. The operator views are then
                // not updated and keep whatever they showed before.
                User operator = (Member) firstOf;
                if (operator != null ) {
                    ((RequestBuilder) getRequestManager().load(UrlConfig.resolveStaticUrlWithType(operator.getProfileUrl(), ImageSpecs.ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView) findCachedView(ResourceIds.fr_group_chat_door_operator_profile));
                    TextView operatorView = (TextView) findCachedView(ResourceIds.fr_group_chat_door_operator);
                    operatorView.setText(operator.getNickname());
                }
            }
        }).E0();

        vm.getLoadingLiveData().u(this).N(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isLoading) {
                // true shows and false hides the progress dialog hosted in this fragment's child
                // fragment manager.
                if (isLoading) {
                    getDialogProgressController().with(getChildFragmentManager()).show();
                } else {
                    getDialogProgressController().with(getChildFragmentManager()).hide();
                }
            }
        }).E0();

        vm.getErrorLiveData().u(this).N(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Each error is shown as a toast anchored to this fragment's current view.
                getErrorToast().show(getView(), e);
            }
        }).E0();

        // Called last, after all three handlers are attached.
        vm.loadChannelWithMeta();
    }

    public final RequestManager getRequestManager(){
        return requestManager;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat_door, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindClicks must run first, because it stores the channel URL that the load started in
        // observeViewModel works with.
        this.bindClicks();
        this.observeViewModel();
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Looks up a view once and then serves it from the map. It returns null when the fragment has
     * no view, and that case is not cached. A stored null counts as a miss, so a failed lookup is
     * retried on the next call. Callers cast and use the result directly, so it must only be
     * called while the view exists.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view;
        Object cached = this._$_findViewCache.get(id);
        if (cached == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            this._$_findViewCache.put(id, view);
        } else {
            view = (View)cached;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps a recreated view from being served old View
        // objects.
        this.clearViewCache();
    }


    public static final class GroupChatDoorFactory {
        private GroupChatDoorFactory() {
        }

        /**
         * Stores the URL under the same key that getChannelUrl reads; a null URL makes
         * getChannelUrl throw later.
         */
        public final GroupChatDoorFragment newInstance(String channelUrl) {
            GroupChatDoorFragment groupChatDoor = new GroupChatDoorFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_channel_url", channelUrl);
            groupChatDoor.setArguments(bundle);
            return groupChatDoor;
        }

        public GroupChatDoorFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Handles clicks on the first right title-bar drawable by opening GroupChatMenuFragment. The
     * menu's report callback opens a report warning dialog for the channel URL stored on the view
     * model.
     */
    final class ReportClickListener<T> implements Consumer<Object> {
        final GroupChatDoorFragment fragment;

        @Override
        public final void accept(Object it) {
            final GroupChatMenuFragment menu = new GroupChatMenuFragment();
            menu.setReportCallback(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    this.showReportDialog();
                    return kotlin.Unit.INSTANCE;
                }

                private void showReportDialog() {
                    // The report dialog is shown on the menu's child fragment manager, so it is
                    // placed on top of the open menu.
                    ReportWarningDialogFragment.createForChannel(fragment.getGroupChatDoorViewModel().getMutableChannelUrl(), 0L, 0L, 1).show(menu.getChildFragmentManager(), (String) null);
                }
            });
            // The menu itself is hosted by the door fragment's child fragment manager.
            menu.show(fragment.getChildFragmentManager(), (String) null);
        }

        /**
         * Keeps the door fragment so that later clicks can reach its view model and fragment
         * manager.
         */
        ReportClickListener(GroupChatDoorFragment fragment) {
            super();
            this.fragment = fragment;
        }
    }

}
