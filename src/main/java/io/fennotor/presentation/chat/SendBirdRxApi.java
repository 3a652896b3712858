/*
 * Wraps callback-based SendBird SDK calls as Single values: each wrapper issues its request inside
 * a Single.create lambda, sends the callback's result to onSuccess and its exception to onError.
 * The two message-send wrappers differ: they report a failure as a success whose pair holds the
 * exception. A few helpers are plain synchronous reads of connection or channel state. Channel and
 * connection handlers are registered under a caller-chosen uuid and stay until the remove call
 * with the same uuid. The lower block gives the same operations the names the room view models
 * use, each delegating to one method above.
 */
package io.fennotor.presentation.chat;

import android.util.Pair;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.sendbird.android.UserMessageParams;

import g.a.Single;

import io.fennotor.presentation.chat.data.ChatChannelType;
import io.fennotor.util.Logger;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SendBirdRxApi {

    /**
     * Creates a public group channel with userId as its only initial member and sole operator,
     * tagged with the GROUP_PUBLIC custom type value.
     */
    public static Single<GroupChannel> createPublicChannel(String userId, String channelName) {
        return Single.create(emitter -> {
            GroupChannel.createChannel(new GroupChannelParams()
                    .addUserId(userId)
                    .setOperatorUserIds(Collections.singletonList(userId))
                    .setPublic(true)
                    .setName(channelName)
                    .setCustomType(ChatChannelType.GROUP_PUBLIC.getValue()), (channel, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(channel);
                }
            });
        });
    }

    /**
     * Fetches a group channel by its URL and emits it, or emits the SDK error.
     */
    public static Single<GroupChannel> getChannel(String url) {
        return Single.create(emitter -> GroupChannel.getChannel(url, (channel, e) -> {
            if (e != null) {
                emitter.onError(e);
            } else {
                emitter.onSuccess(channel);
            }
        }));
    }

    public static GroupChannelListQuery getMyGroupChannelListQuery() {
        return GroupChannel.createMyGroupChannelListQuery();
    }

    /**
     * Sets a limit of 30 and the latest-last-message order on the caller's query, then requests
     * one page with next. The caller's query object is changed by these settings.
     */
    public static Single<List<GroupChannel>> getChannelList(GroupChannelListQuery query) {
        return Single.create(emitter -> {
            query.setLimit(30);
            query.setOrder(GroupChannelListQuery.Order.LATEST_LAST_MESSAGE);
            query.next((list, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(list);
                }
            });
        });
    }

    /**
     * The handler stays registered under uuid until removeChannelHandler is called with the same
     * uuid.
     */
    public static void addChannelHandler(String uuid, SendBird.ChannelHandler channelHandler) {
        SendBird.addChannelHandler(uuid, channelHandler);
    }

    public static void removeChannelHandler(String uuid) {
        SendBird.removeChannelHandler(uuid);
    }


    public static void removeConnectionHandler(String uuid) {
        SendBird.removeConnectionHandler(uuid);
    }

    /**
     * Registers a connection handler under uuid, then checks the connection state. If already OPEN
     * it emits FALSE at once; if CLOSED it connects as nickname and emits FALSE on success. In any
     * other state only the handler can complete it: a reconnect success emits TRUE and a reconnect
     * failure emits a SendBirdException. The handler remains registered until
     * removeConnectionHandler is called with uuid.
     */
    public static Single<Boolean> addConnectionHandler(String nickname, String uuid) {
        return Single.create(emitter -> {
                    SendBird.addConnectionHandler(uuid, new SendBird.ConnectionHandler() {
                        @Override
                        public void onReconnectStarted() {
                        }

                        @Override
                        public void onReconnectSucceeded() {
                            emitter.onSuccess(Boolean.TRUE);
                        }

                        @Override
                        public void onReconnectFailed() {
                            emitter.onError(new SendBirdException("onReconnectFailed"));
                        }
                    });

                    if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {
                        emitter.onSuccess(Boolean.FALSE);
                    } else if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED) {
                        SendBird.connect(nickname, (sendBirdUser, e) -> {
                            if (e != null) {
                                emitter.onError(e);
                            } else {
                                emitter.onSuccess(Boolean.FALSE);
                            }
                        });
                    }
                }
        );
    }

    /**
     * Connects as nickname and emits the connected user.
     */
    public static Single<User> connect(String nickname) {
        return Single.create(emitter -> SendBird.connect(nickname, (sendBirdUser, e) -> {
            if (e != null) {
                // On failure a reconnect is started before the error is emitted.
                SendBird.reconnect();
                emitter.onError(e);
            } else {
                emitter.onSuccess(sendBirdUser);
            }
        }));
    }

    /**
     * Emits TRUE once the SDK reports the disconnect; this path has no error case.
     */
    public static Single<Boolean> disconnect() {
        return Single.create(emitter -> SendBird.disconnect(() -> {
            emitter.onSuccess(Boolean.TRUE);
        }));
    }

    /**
     * Refreshes the channel and, on success, emits the same instance that was passed in.
     */
    public static Single<GroupChannel> refreshChannel(GroupChannel channel) {
        return Single.create(emitter -> {
            channel.refresh(e -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(channel);
                }
            });
        });
    }

    /**
     * Wraps the single id in a one-element list and uses the list-based create.
     */
    public static Single<GroupChannel> createChannelWithUserId(String userId) {
        return createChannelWithUserIds(Collections.singletonList(userId));
    }

    public static Single<GroupChannel> createChannelWithUserIds(List<String> userIds) {
        return Single.create(emitter -> {
            // The true argument is passed to the SDK as the distinct flag; the result is the
            // created or returned channel.
            GroupChannel.createChannelWithUserIds(userIds, true, (channel, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(channel);
                }
            });
        });
    }


    /**
     * The query is built and filtered when this method is called, not on subscribe. With the exact
     * filter set to the one other id, the first channel in the result is emitted.
     */
    public static Single<GroupChannel> getChannelByUserId(String otherId) {
        GroupChannelListQuery query = getMyGroupChannelListQuery();
        query.setUserIdsExactFilter(Collections.singletonList(otherId));
        return Single.create(emitter -> {
            query.next((list, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    if (!list.isEmpty()) {
                        emitter.onSuccess(list.get(0));
                    }
                }
            });
        });
    }

    /**
     * Loads up to messageCount messages before now in the channel. An empty result is still a
     * success, after a debug log line.
     */
    public static Single<List<BaseMessage>> getPreviousMessages(GroupChannel channel, int messageCount) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }

            PreviousMessageListQuery previousMessageListQuery = channel.createPreviousMessageListQuery();
            previousMessageListQuery.load(messageCount, true, ((messages, e) -> {
                if (e != null) {
                    emitter.onError(e);
                    return;
                } else {
                    if (messages.size() <= 0) {
                        Logger.d("empty size");
                    }

                    emitter.onSuccess(messages);
                }
            }));
        });
    }

    /**
     * Sets the current user's push trigger option for the channel and, on success, emits the
     * option that was passed in.
     */
    public static Single<GroupChannel.PushTriggerOption> setPushTriggerOption(GroupChannel channel, GroupChannel.PushTriggerOption option) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            channel.setMyPushTriggerOption(option, e -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(option);
                }
            });
        });
    }


    /**
     * Registers token for the current user; the callback's status is ignored, and any success
     * emits TRUE.
     */
    public static Single<Boolean> registerPushToken(String token) {
        return Single.create(emitter -> {
            SendBird.registerPushTokenForCurrentUser(token, (status, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(Boolean.TRUE);
                }
            });
        });
    }

    /**
     * Removes every push token of the current user and emits TRUE on success.
     */
    public static Single<Boolean> unregisterPushTokenAll() {
        return Single.create(emitter -> SendBird.unregisterPushTokenAllForCurrentUser(e -> {
            if (e != null) {
                emitter.onError(e);
            } else {
                emitter.onSuccess(Boolean.TRUE);
            }
        }));
    }

    /**
     * Returns null when the channel has no last message or the last one is not a user message,
     * such as a file message.
     */
    public static UserMessage getLastUserMessage(GroupChannel channel) {
        BaseMessage lastMessage = channel.getLastMessage();
        return (lastMessage instanceof UserMessage) ? (UserMessage) lastMessage : null;

    }

    /**
     * getMembers returns a value directly with no callback, so the list is emitted from inside the
     * create lambda.
     */
    public static Single<List<Member>> getMembers(GroupChannel channel) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            emitter.onSuccess(channel.getMembers());
        });
    }

    /**
     * Sends data as channel metadata; the map the callback returns is ignored, and success emits
     * TRUE.
     */
    public static Single<Boolean> updateMetaData(GroupChannel channel, Map<String, String> data) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            channel.updateMetaData(data, (map, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(Boolean.TRUE);
                }
            });
        });
    }


    /**
     * Deletes one metadata key from the channel and emits TRUE on success.
     */
    public static Single<Boolean> deleteMetaData(GroupChannel channel, String key) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            channel.deleteMetaData(key, e -> {
                if (e != null) {
                    emitter.onError(e);

                } else {
                    emitter.onSuccess(Boolean.TRUE);
                }
            });
        });
    }


    /**
     * Loads up to limit messages after the message id startingPoint; include decides whether that
     * message itself is returned. The filter ALL admits every message type. An empty list still
     * succeeds.
     */
    public static Single<List<BaseMessage>> getNextMessagesById(GroupChannel channel, long startingPoint, boolean include, int limit) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            BaseChannel.MessageTypeFilter filter = BaseChannel.MessageTypeFilter.ALL;

            channel.getNextMessagesById(startingPoint, include, limit, true, filter, null, ((messages, e) -> {
                if (e != null) {
                    emitter.onError(e);
                    return;
                } else {
                    if (messages.size() <= 0) {
                        Logger.d("empty size");
                    }
                    emitter.onSuccess(messages);
                }
            }));
        });
    }

    /**
     * Edits the message with id messageId. Unlike the send wrappers, a failure here goes to
     * onError, so the pair's second element on success is the callback's null error.
     */
    public static Single<Pair<UserMessage, SendBirdException>> updateUserMessage(GroupChannel channel, Long messageId, UserMessageParams userMessageParams) {
        return Single.create(emitter -> {
            channel.updateUserMessage(messageId, userMessageParams, (userMessage, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(new Pair<>(userMessage, e));
                }
            });
        });
    }

    /**
     * Failures are not sent to onError: the pair carries the message and the exception, and the
     * second element is null on success. Subscribers must check it, and only a null channel
     * produces an error.
     */
    public static Single<Pair<UserMessage, SendBirdException>> sendUserMessage(GroupChannel channel, UserMessageParams userMessageParams) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            channel.sendUserMessage(userMessageParams, (userMessage, e) -> {
                if (e != null) {
                    emitter.onSuccess(new Pair<>(userMessage, e));
                } else {
                    emitter.onSuccess(new Pair<>(userMessage, null));
                }
            });
        });
    }

    /**
     * Same reporting as sendUserMessage, but sends a plain text string instead of prepared params.
     */
    public static Single<Pair<UserMessage, SendBirdException>> sendUserMessageText(GroupChannel channel, String message) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }

            channel.sendUserMessage(message, (userMessage, e) -> {
                if (e != null) {
                    emitter.onSuccess(new Pair<>(userMessage, e));
                } else {
                    emitter.onSuccess(new Pair<>(userMessage, null));
                }
            });
        });
    }

    public static Single<List<BaseMessage>> getPreviousMessagesById(GroupChannel channel, long startingPoint, boolean include, int limit) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            BaseChannel.MessageTypeFilter filter = BaseChannel.MessageTypeFilter.ALL;

            channel.getPreviousMessagesById(startingPoint, include, limit, true, filter, null, ((messages, e) -> {
                if (e != null) {
                    emitter.onError(e);
                    return;
                } else {
                    if (messages.size() <= 0) {
                        Logger.d("empty size");
                    }
                    emitter.onSuccess(messages);
                }
            }));
        });
    }

    /**
     * Reads only the INVITE metadata key and emits its value when present.
     */
    public static Single<String> getInviteUrl(GroupChannel channel) {
        return Single.create(emitter -> {
                    if (channel == null) {
                        emitter.onError(new NullPointerException());
                        return;
                    }
                    // A missing key, or a value that StringUtils.isNotEmpty rejects, yields an empty string instead
                    // of an error.
                    channel.getMetaData(Collections.singleton(ChatEntryType.INVITE.getValue()), (value, e) -> {
                        if (e != null) {
                            emitter.onError(e);
                        } else {
                            if (value.containsKey(ChatEntryType.INVITE.getValue()) && StringUtils.isNotEmpty(value.get(ChatEntryType.INVITE.getValue()))) {
                                emitter.onSuccess(value.get(ChatEntryType.INVITE.getValue()));
                            } else {
                                emitter.onSuccess("");
                            }
                        }
                    });
                }
        );
    }


    /**
     * Leaves the channel and emits TRUE on success.
     */
    public static Single<Boolean> leaveChannel(GroupChannel channel) {
        return Single.create(emitter -> channel.leave((e -> {
            if (e != null) {
                emitter.onError(e);
            } else {
                emitter.onSuccess(Boolean.TRUE);
            }
        })));
    }


    /**
     * Hides the channel for the current user with both SDK flags set to true and emits TRUE on
     * success.
     */
    public static Single<Boolean> hideChannel(GroupChannel channel) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            channel.hide(true, true, e -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(Boolean.TRUE);
                }
            });
        });
    }

    /**
     * Only the presence of the OPENCHANNEL metadata key decides the result; its value is not read,
     * so even an empty value gives TRUE.
     */
    public static Single<Boolean> isOpenChannel(GroupChannel channel) {
        return Single.create(emitter -> {
            if (channel == null) {
                emitter.onError(new NullPointerException());
                return;
            }

            channel.getMetaData(Collections.singleton(ChatEntryType.OPENCHANNEL.getValue()), (map, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    if (map.containsKey(ChatEntryType.OPENCHANNEL.getValue())) {
                        emitter.onSuccess(Boolean.TRUE);
                    } else {
                        emitter.onSuccess(Boolean.FALSE);
                    }
                }
            });
        });
    }


    /**
     * A synchronous read of the channel's hidden flag.
     */
    public static boolean isChannelHidden(GroupChannel channel) {
        return channel.isHidden();
    }

    public static boolean isPushEnabled(GroupChannel channel) {
        // A null channel counts as push enabled.
        if (channel == null) {
            return true;
        }
        // Every option except OFF counts as enabled.
        return channel.getMyPushTriggerOption() != GroupChannel.PushTriggerOption.OFF;
    }

    public static boolean isConnected() {
        // Only the OPEN state counts; a connection still being set up reports false.
        return SendBird.getConnectionState() == SendBird.ConnectionState.OPEN;
    }

    /**
     * Emits the unread message count across the current user's channels, or the SDK error.
     */
    public static Single<Integer> getTotalUnreadMessageCount() {
        return Single.create(emitter -> {
            SendBird.getTotalUnreadMessageCount((count, e) -> {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(count);
                }
            });
        });
    }

    // ---- the names the room view models call these by ----

    public static Single<GroupChannel> getGroupChannel(String url) {
        // Alias of getChannel.
        return getChannel(url);
    }

    /** The 1:1 channel with this user (distinct, so an existing one is returned). */
    public static Single<GroupChannel> createChannel(String userId) {
        return createChannelWithUserId(userId);
    }

    /** Connects as nickname if needed; the connection handler is kept under uuid. */
    public static Single<Boolean> connect(String nickname, String uuid) {
        return addConnectionHandler(nickname, uuid);
    }

    /** The latest page of messages, newest first. */
    public static Single<List<BaseMessage>> getLatestMessages(GroupChannel channel, int messageCount) {
        return getPreviousMessages(channel, messageCount);
    }

    /**
     * Same request as getLatestMessages.
     */
    public static Single<List<BaseMessage>> getInitialMessages(GroupChannel channel, int messageCount) {
        return getPreviousMessages(channel, messageCount);
    }

    /**
     * Overload that pages by message id; delegates to getPreviousMessagesById.
     */
    public static Single<List<BaseMessage>> getPreviousMessages(GroupChannel channel, long startingPoint, boolean include, int limit) {
        return getPreviousMessagesById(channel, startingPoint, include, limit);
    }

    /**
     * Delegates to getNextMessagesById.
     */
    public static Single<List<BaseMessage>> getNextMessages(GroupChannel channel, long startingPoint, boolean include, int limit) {
        return getNextMessagesById(channel, startingPoint, include, limit);
    }

    /**
     * Delegates to sendUserMessageText, so failures also arrive as a pair holding the exception.
     */
    public static Single<Pair<UserMessage, SendBirdException>> sendTextMessage(GroupChannel channel, String message) {
        return sendUserMessageText(channel, message);
    }

    /**
     * Delegates to isOpenChannel.
     */
    public static Single<Boolean> isChannelOpened(GroupChannel channel) {
        return isOpenChannel(channel);
    }

    /** The user id stored under the INVITE key, or an empty string. */
    public static Single<String> getInviteUserId(GroupChannel channel) {
        return getInviteUrl(channel);
    }

    /**
     * Delegates to getTotalUnreadMessageCount.
     */
    public static Single<Integer> getTotalUnreadCount() {
        return getTotalUnreadMessageCount();
    }

    /** True when the connected user is an operator of the channel. */
    public static boolean isOperator(GroupChannel channel) {
        // A null channel gives false.
        return channel != null && channel.getMyRole() == Member.Role.OPERATOR;
    }

    /** This client keeps no local copy of a channel's messages, so there is nothing to clear. */
    public static void clearCachedMessages(String channelUrl) {
    }

    /** This client keeps no local copy of channels, so there is nothing to clear. */
    public static void clearCachedChannel(String channelUrl) {
    }

    /**
     * Starts from disconnect(); the lambda ignores its Boolean and builds the unregister request
     * from unregisterPushTokenAll().
     */
    public static Single<Boolean> disconnectAndUnregisterPush() {
        return disconnect()
                .u(b -> {
                    unregisterPushTokenAll().J();
                });
    }
}
