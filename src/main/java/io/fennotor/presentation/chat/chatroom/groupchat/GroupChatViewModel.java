/*
 * Backs a screen for joining a group chat. Given a channel URL, it loads the channel and its chat
 * metadata for display, and it joins the chat unless the logged-in user is already a member.
 * setMutableChannelUrl must be called before loadChannelWithMeta, joinChannel or buildChatUrl.
 * joinChannel's join step reads the chat id from the value that loadChannelWithMeta publishes, so
 * loading must finish first. Results, loading state and errors go out through ObservableValue
 * fields, and both subscriptions are held in one CompositeDisposable that onCleared disposes.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;

import io.fennotor.R;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.chat.ChatMeta;
import io.fennotor.data.chat.ChatRepository;
import io.fennotor.event.amplitude.event.chat.ChatJoinClickEvent;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.chat.ChatException;
import io.fennotor.presentation.chat.ChatUserMetaData;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.SendBirdRxApi;
import io.fennotor.analytics.amplitude.HolicAmplitude;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;

public final class GroupChatViewModel extends AndroidViewModel {
    /**
     * Holds the channel paired with its ChatMeta, published by loadChannelWithMeta; joinChannel
     * reads the chat id from its current value.
     */
    private final ObservableValue<GroupChatDoorInfo> channelWithMetaLiveData = new ObservableValue<>();
    /**
     * Holds the loading and joining subscriptions so they all end together when the view model is
     * cleared.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final ObservableValue<Throwable> errorLiveData = new ObservableValue<>();
    /**
     * Receives true from the consumer that runs with the joined ChatMeta; failures are sent to
     * errorLiveData instead.
     */
    private final ObservableValue<Boolean> joinSuccessLiveData = new ObservableValue<>();
    /**
     * Injected fields are assigned after construction, by GroupChatViewModelInjector; each getter
     * throws an uninitialized-property exception if its field is still null when read.
     */
    public ChatViewModel chatManager;
    public ChatRepository chatRepository;
    /**
     * Set from a fetched channel by both joinChannel and loadChannelWithMeta; until one of them
     * stores it, getMutableChannel throws.
     */
    private GroupChannel mutableChannel;
    /**
     * Has no default value; every method that builds a request from it throws until
     * setMutableChannelUrl has run.
     */
    private String mutableChannelUrl;
    /**
     * Receives true from the consumer given the Disposable and false from the consumer that takes
     * both a result and an error.
     */
    private final ObservableValue<Boolean> loadingLiveData = new ObservableValue<>();
    public HolicAmplitude holicAmplitude;
    public AuthorPreferences authorPrefs;

    public GroupChatViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    /**
     * Static bridge that the anonymous classes in joinChannel use to reach the private reader.
     */
    public static final long selectedAuthorSeqOf(GroupChatViewModel viewModel) {
        return viewModel.readSelectedAuthorSeq();
    }

    /**
     * Static bridge that lets the anonymous consumers write the private channel field.
     */
    public static final void setMutableChannel(GroupChatViewModel viewModel, GroupChannel channel) {
        viewModel.mutableChannel = channel;
    }

    /**
     * Reads the selected author seq from AuthorPreferences and unboxes it as a long; it throws if
     * authorPrefs was never injected.
     */
    private final long readSelectedAuthorSeq() {
        AuthorPreferences authorPreferences = this.authorPrefs;
        if (authorPreferences != null) {
            Object selectedAuthorSeq = authorPreferences.getSelectedAuthorSeq().get();
            Intrinsics.checkExpressionValueIsNotNull(selectedAuthorSeq, "authorPrefs.selectedAuthorSeq().get()");
            return ((Number) selectedAuthorSeq).longValue();
        }
        Intrinsics.throwUninitializedPropertyAccessException("authorPrefs");
        throw null;
    }

    public final GroupChannel getMutableChannel() {
        GroupChannel groupChannel = this.mutableChannel;
        if (groupChannel != null) {
            return groupChannel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mutableChannel");
        throw null;
    }

    public final String getMutableChannelUrl() {
        String channelUrl = this.mutableChannelUrl;
        if (channelUrl != null) {
            return channelUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mutableChannelUrl");
        throw null;
    }

    public final ChatViewModel getChatManager() {
        ChatViewModel chatViewModel = this.chatManager;
        if (chatViewModel != null) {
            return chatViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatManager");
        throw null;
    }

    public final ChatRepository getChatRepository() {
        ChatRepository chatRepository2 = this.chatRepository;
        if (chatRepository2 != null) {
            return chatRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatRepository");
        throw null;
    }

    public final ObservableValue<GroupChatDoorInfo> getChannelWithMetaLiveData() {
        return this.channelWithMetaLiveData;
    }

    public final HolicAmplitude getHolicAmplitude() {
        HolicAmplitude holicAmplitude2 = this.holicAmplitude;
        if (holicAmplitude2 != null) {
            return holicAmplitude2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("holicAmplitude");
        throw null;
    }

    public final ObservableValue<Boolean> getJoinSuccessLiveData() {
        return this.joinSuccessLiveData;
    }

    /**
     * Builds a share link from a fixed base and the chat path, followed by the channel URL with
     * every case-sensitive match of the group-channel prefix removed. For a URL of
     * sendbird_group_channel_abc123, the appended id is abc123, and a URL without the prefix is
     * appended unchanged. The StringBuilder itself is returned, so callers call toString on it.
     */
    public final StringBuilder buildChatUrl() {
        StringBuilder sb = new StringBuilder("https://app.example");
        sb.append("/chat?channelUrl=");
        sb.append(StringsKt.replace(getMutableChannelUrl(), "sendbird_group_channel_", "", false));
        Intrinsics.checkExpressionValueIsNotNull(sb, "StringBuilder(BuildConfi\u2026ird_group_channel_\", \"\"))");
        return sb;
    }

    public final ObservableValue<Boolean> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    public final ObservableValue<Throwable> getErrorLiveData() {
        return this.errorLiveData;
    }

    /**
     * The URL is stored as given; this method does not check its format or prefix.
     */
    public final void setMutableChannelUrl(String channelUrl) {
        Intrinsics.checkParameterIsNotNull(channelUrl, "channelUrl");
        this.mutableChannelUrl = channelUrl;
    }

    @Override
    protected void onCleared() {
        // Disposing ends both pending subscriptions, so no later fetch or join result reaches this
        // view model's values once it is cleared.
        this.disposables.dispose();
        super.onCleared();
    }

    /**
     * Fetches the channel for the stored URL and keeps it in mutableChannel. If the login user is
     * already a member, it fails with an already-joined ChatException; otherwise it asks
     * ChatRepository to join. Loading state, success, analytics and errors are reported through
     * the consumers attached to the chain.
     */
    public final void joinChannel() {
        this.disposables.add(SendBirdRxApi.getGroupChannel(getMutableChannelUrl()).u(new io.reactivex.functions.Consumer<GroupChannel>() {
            @Override
            public final void accept(GroupChannel channel) {
                GroupChatViewModel viewModel = GroupChatViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(channel, "it");
                GroupChatViewModel.setMutableChannel(viewModel, channel);
            }
        }).y(new io.reactivex.functions.Function() {
            public final g.a.w apply(GroupChannel groupChannel) {
                Intrinsics.checkParameterIsNotNull(groupChannel, "channel");
                // The login user id is decoded into ChatUserMetaData; if decoding returns null,
                // loginSeq is 0.
                String loginUserId = GroupChatViewModel.this.getChatManager().getLoginUserId();
                Intrinsics.checkExpressionValueIsNotNull(loginUserId, "chatManager.loginUserId");
                ChatUserMetaData loginMeta = io.fennotor.presentation.chat.ChatUserMetaDataKt.decode(loginUserId);
                long loginSeq = loginMeta != null ? loginMeta.getUserSeq() : 0L;
                Iterable members = groupChannel.getMembers();
                Intrinsics.checkExpressionValueIsNotNull(members, "channel.members");
                // Collects each member's decoded seq, using 0 for an id that cannot be decoded, so
                // the list can be compared with loginSeq.
                ArrayList memberSeqs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                Iterator iterator = members.iterator();
                while (iterator.hasNext()) {
                    User user = (Member) iterator.next();
                    Intrinsics.checkExpressionValueIsNotNull(user, "it");
                    String userId = user.getUserId();
                    Intrinsics.checkExpressionValueIsNotNull(userId, "it.userId");
                    ChatUserMetaData memberMeta = io.fennotor.presentation.chat.ChatUserMetaDataKt.decode(userId);
                    memberSeqs.add(memberMeta != null ? memberMeta.getUserSeq() : 0L);
                }
                // Non-zero when the logged-in user is already among the channel members
                boolean empty = memberSeqs.isEmpty();
                // Starts at 1 and is reset to 0 when the list is empty or the loop runs out
                // without a match, while a match breaks past the reset. Example: loginSeq 42 with
                // member seqs [7, 42] keeps 1, and [7, 9] or [] gives 0.
                int alreadyJoined = 1;
                found: {
                    notFound: {
                        if (!empty) {
                            Iterator seqIterator = memberSeqs.iterator();
                            do {
                                if (!seqIterator.hasNext()) {
                                    break notFound;
                                }
                            } while ((((Number) seqIterator.next()).longValue() == loginSeq ? 1 : 0) == 0);
                            break found;
                        }
                    }
                    alreadyJoined = 0;
                }
                g.a.w<ChatMeta> result;
                if (alreadyJoined != 0) {
                    // For an existing member, the result is built from a Callable that returns a
                    // ChatException with the localized already-joined message, and no join request
                    // is made.
                    result = g.a.w.w(new Callable<Throwable>() {
                        @Override
                        public final ChatException call() {
                            String string = GroupChatViewModel.this.getApplication().getString(R.string.alert_already_joined_chat);
                            Intrinsics.checkExpressionValueIsNotNull(string, "getApplication<Applicati\u2026lert_already_joined_chat)");
                            return new ChatException(string);
                        }
                    });
                } else {
                    // The join needs the selected author seq and the chat id from
                    // channelWithMetaLiveData; if loadChannelWithMeta has not published a value
                    // yet, the null check below throws a NullPointerException.
                    ChatRepository repository = GroupChatViewModel.this.getChatRepository();
                    long authorSeq = GroupChatViewModel.selectedAuthorSeqOf(GroupChatViewModel.this);
                    Object info = GroupChatViewModel.this.getChannelWithMetaLiveData().getValue();
                    if (info == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    result = repository.joinChat(authorSeq, ((GroupChatDoorInfo) info).getChatMeta().getChatId()).r(new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable error) throws JSONException {
                            // Builds the failed-join analytics event from the member count and
                            // member nicknames of the channel passed to this function, with the
                            // last flag false.
                            ChatJoinClickEvent event = new ChatJoinClickEvent();
                            GroupChannel channel = groupChannel;
                            Intrinsics.checkExpressionValueIsNotNull(channel, "channel");
                            int memberCount = channel.getMemberCount();
                            GroupChannel channel1 = groupChannel;
                            Intrinsics.checkExpressionValueIsNotNull(channel1, "channel");
                            Iterable channelMembers = channel1.getMembers();
                            Intrinsics.checkExpressionValueIsNotNull(channelMembers, "channel.members");
                            ArrayList<String> nicknames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelMembers, 10));
                            Iterator memberIterator = channelMembers.iterator();
                            while (memberIterator.hasNext()) {
                                User member = (Member) memberIterator.next();
                                Intrinsics.checkExpressionValueIsNotNull(member, "it");
                                nicknames.add(member.getNickname());
                            }
                            event.setProperties(memberCount, nicknames, false);
                            event.send(GroupChatViewModel.this.getHolicAmplitude());
                        }
                    }).u(new io.reactivex.functions.Consumer<ChatMeta>() {
                        @Override
                        public final void accept(ChatMeta meta) {
                            // Signals observers that the join succeeded; this happens only on this
                            // branch, never for the already-joined error.
                            GroupChatViewModel.this.getJoinSuccessLiveData().emit(Boolean.TRUE);
                        }
                    }).u(new io.reactivex.functions.Consumer<ChatMeta>() {
                        @Override
                        public final void accept(ChatMeta meta) throws JSONException {
                            // Builds the same event for a successful join, with the flag true;
                            // both analytics consumers read members from the fetched channel, not
                            // from mutableChannel.
                            ChatJoinClickEvent event = new ChatJoinClickEvent();
                            GroupChannel channel = groupChannel;
                            Intrinsics.checkExpressionValueIsNotNull(channel, "channel");
                            int memberCount = channel.getMemberCount();
                            GroupChannel channel1 = groupChannel;
                            Intrinsics.checkExpressionValueIsNotNull(channel1, "channel");
                            Iterable channelMembers = channel1.getMembers();
                            Intrinsics.checkExpressionValueIsNotNull(channelMembers, "channel.members");
                            ArrayList<String> nicknames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelMembers, 10));
                            Iterator memberIterator = channelMembers.iterator();
                            while (memberIterator.hasNext()) {
                                User member = (Member) memberIterator.next();
                                Intrinsics.checkExpressionValueIsNotNull(member, "it");
                                nicknames.add(member.getNickname());
                            }
                            event.setProperties(memberCount, nicknames, true);
                            event.send(GroupChatViewModel.this.getHolicAmplitude());
                        }
                    });
                }
                return result;
            }

            @Override
            public Object apply(Object obj) {
                return apply((GroupChannel) obj);
            }
        }).t(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable disposable) {
                // Marks loading as started when the consumer receives the subscription's
                // Disposable.
                GroupChatViewModel.this.getLoadingLiveData().emit(Boolean.TRUE);
            }
        }).s(new io.reactivex.functions.BiConsumer<ChatMeta, Throwable>() {
            @Override
            public final void accept(ChatMeta meta, Throwable error) {
                // Takes both a result and an error, so it runs with the ChatMeta after a
                // successful join or with the Throwable after a failure.
                GroupChatViewModel.this.getLoadingLiveData().emit(Boolean.FALSE);
            }
        }).r(new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // Errors that reach the end of the chain are emitted for the view, including the
                // already-joined ChatException, which has a user-facing message.
                GroupChatViewModel.this.getErrorLiveData().emit(error);
            }
        }).J());
    }

    /**
     * Fetches the channel for the stored URL, then requests the ChatMeta for that same URL from
     * ChatRepository, and publishes the two together. The error consumer is attached to the
     * metadata request, and no loading state is emitted here.
     */
    public final void loadChannelWithMeta() {
        this.disposables.add(SendBirdRxApi.getGroupChannel(getMutableChannelUrl()).y(new io.reactivex.functions.Function() {
            public final g.a.w apply(GroupChannel groupChannel) {
                Intrinsics.checkParameterIsNotNull(groupChannel, "channel");
                // The metadata is looked up by the stored channel URL, not by any value read from
                // the fetched channel.
                return GroupChatViewModel.this.getChatRepository().fetchChatMeta(GroupChatViewModel.this.getMutableChannelUrl()).u(new io.reactivex.functions.Consumer<ChatMeta>() {
                    @Override
                    public final void accept(ChatMeta meta) {
                        ObservableValue<GroupChatDoorInfo> liveData = GroupChatViewModel.this.getChannelWithMetaLiveData();
                        GroupChannel channel = groupChannel;
                        Intrinsics.checkExpressionValueIsNotNull(channel, "channel");
                        Intrinsics.checkExpressionValueIsNotNull(meta, "chatMeta");
                        // The channel and its metadata are emitted as one GroupChatDoorInfo, so
                        // observers get a matching pair, and joinChannel later reads the chat id
                        // from it; mutableChannel is stored after the emit.
                        liveData.emit(new GroupChatDoorInfo(channel, meta));
                        GroupChatViewModel viewModel = GroupChatViewModel.this;
                        GroupChannel channel1 = groupChannel;
                        Intrinsics.checkExpressionValueIsNotNull(channel1, "channel");
                        GroupChatViewModel.setMutableChannel(viewModel, channel1);
                    }
                }).r(new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        GroupChatViewModel.this.getErrorLiveData().emit(error);
                    }
                });
            }

            @Override
            public Object apply(Object obj) {
                return apply((GroupChannel) obj);
            }
        }).J());
    }
}
