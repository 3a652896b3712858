/*
 * Carries out a DeepLinkAction inside a FragmentActivity. routeFromActivity switches on the action
 * type and starts a screen, shows a dialog or share sheet, saves a file after a storage-permission
 * request, or opens a chat channel. STORY and COMMENT first fetch the story's style through
 * storyRepository and navigate only inside the resulting callback, choosing the media or talk
 * viewer by that style. All injected fields must be set through DeepLinkRouterMembersInjector
 * before routing.
 */
package io.fennotor.deeplink;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.share.ShareHelper;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.settings.push.PushNotificationsActivity;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.util.AppSettingsNavigator;
import io.fennotor.util.ChatLog;
import io.fennotor.util.HandlerUtils;
import io.fennotor.util.NumberParser;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class DeepLinkRouter {

    ApiService webApi;

    MyStoryRepository myStoryRepository;

    AuthorRepository authorRepository;

    StoryRepository storyRepository;

    /**
     * Chat entry point: reports login state and the current user id, and opens channels from a
     * URI.
     */
    ChatViewModel chatNavigator;

    /**
     * Receives the resolved static URL of a DOWNLOAD link once storage permission is granted.
     */
    ChatLog fileSaver;

    /**
     * Looks up the StoryMeta for storyId using the current author's seq and the referrer, then
     * takes StoryMeta::getStyle, so subscribers receive the story's style as an Integer.
     */
    private g.a.k_2<Integer> fetchStoryStyle(long storyId, String referrer){
        return storyRepository.fetchStoryMeta(authorRepository.observeCurrentAuthorSeq().f(), storyId, referrer)
                .S()
                .z(g.a.k_2.q())
                .x(StoryMeta::getStyle);
    }

    /**
     * The fragment must be attached, since getActivity() returns null otherwise.
     */
    public void routeFromFragment(Fragment fragment, DeepLinkAction action, String referrer) {
        routeFromActivity(fragment.getActivity(), action, referrer);
    }

    public void routeFromActivity(final FragmentActivity activity, DeepLinkAction action, String referrer) {
        switch (action.getType()) {
            case STORY:
                // NumberParser gets 0 as its fallback, so unparseable, zero or negative data skips
                // this case. IMAGE and VIDEO styles open MediaInfiniteActivity, and any other
                // style opens TalkViewerActivity.
                long storyId = NumberParser.parseLong(action.getData(), 0);

                if(storyId > 0) {
                    fetchStoryStyle(storyId, referrer).G(style -> {
                        if (style == StoryType.IMAGE.getValue() || style == StoryType.VIDEO.getValue()) {
                            MediaInfiniteActivity.start(activity, storyId, style, false, false, referrer);
                        } else {
                            TalkViewerActivity.startWithReferrer(activity, storyId, style, true, false, true, referrer);
                        }
                    });
                }
                break;

            case AUTHOR:
                if (!TextUtils.isEmpty(action.getData())) {
                    AuthorEndActivity.start(activity, action.getData());
                }

                break;

            case WRITE:
                TalkSelectFragmentDialog.newInstance()
                        .show(activity.getSupportFragmentManager(), null);
                break;

            case SHARE:
                long storySeq = NumberParser.parseLong(action.getData(), 0);

                if (storySeq > 0) {
                    // Passes null as the second argument, together with the share URL that webApi
                    // builds from the story seq.
                    ShareHelper.share(activity, null, webApi.getShareUrl(storySeq));
                }

                break;

            case COMMENT:
                long storySeq2 = NumberParser.parseLong(action.getData(), 0);

                if (storySeq2 > 0) {
                    fetchStoryStyle(storySeq2, referrer).G(style2 -> {
                        if (style2 == StoryType.IMAGE.getValue() || style2 == StoryType.VIDEO.getValue()) {
                            MediaInfiniteActivity.start(activity, storySeq2, style2, false, false, referrer);
                        } else {
                            TalkViewerActivity.startWithReferrer(activity, storySeq2, style2, true, false, true, referrer);
                        }

                        // Started after the viewer, so the comment screen opens on top of it.
                        CommentActivity.start(activity, storySeq2, 0);
                    });
                }
                break;

            case DOWNLOAD:
                // Each emitted permission result takes one path. Granted saves the file. Denied
                // with a rationale shows a toast. Denied without one opens the app settings and
                // shows the same toast. Toasts are posted to the UI thread, and errors go to an
                // empty consumer.
                new RxPermissions(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .G0((permission) -> {
                            if (permission.granted) {
                                fileSaver.save(UrlConfig.resolveStaticUrl(action.getData()));
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                HandlerUtils.postOnUiThread(() -> {
                                    ToastUtils.fromRes(activity, R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT).show();
                                });
                            } else {
                                AppSettingsNavigator.openAppSettings(activity);

                                HandlerUtils.postOnUiThread(() -> {
                                    ToastUtils.fromRes(activity, R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT).show();
                                });

                            }
                        }, io.reactivex.internal.functions.Functions.emptyConsumer());
                break;

            case NOTIFICATION:
                NotiActivity.start(activity);
                break;

            case LINK:
                // LINK and EXTERNAL_URL behave the same: the data is parsed, its scheme lowercased
                // by normalizeScheme, and offered to any app that accepts ACTION_VIEW.
                final String link = action.getData();

                Intent noteLinkActIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link).normalizeScheme());
                activity.startActivity(noteLinkActIntent);
                break;

            case EXTERNAL_URL:
                final String url = action.getData();

                Intent originActIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url).normalizeScheme());
                activity.startActivity(originActIntent);
                break;

            case CHAT:
                Uri uri = Uri.parse(action.getData());
                // referrer must be non-null here. url_chatting, url_chat, url_blog, url_video and
                // url_witapp map to SHARE_LINK, push maps to PUSH_CHAT, and anything else stays
                // OTHERS.
                AmplitudeChatRoomReferrerChannel channel = AmplitudeChatRoomReferrerChannel.OTHERS;

                if(referrer.equals("url_chatting") || referrer.equals("url_chat") || referrer.equals("url_blog") || referrer.equals("url_video") || referrer.equals("url_witapp"))
                    channel = AmplitudeChatRoomReferrerChannel.SHARE_LINK;
                else if(referrer.equals("push"))
                    channel = AmplitudeChatRoomReferrerChannel.PUSH_CHAT;

                // Before chat connects (a cold start) the current user id is not known yet: openChannelFromUri connects first.
                if (uri.getQueryParameter("recipientId") != null && (!chatNavigator.isLoggedIn() || TextUtils.equals(chatNavigator.getCurrentUserId(), uri.getQueryParameter("recipientId")))) {
                    // Reached when a recipientId is present and either no one is logged in or it
                    // matches the current user.
                    chatNavigator.openChannelFromUri(activity, uri, channel);
                } else if (uri.getQueryParameter("channelUrl") != null && !uri.getQueryParameter("channelUrl").startsWith("sendbird_group_channel")) {
                    // Otherwise a channelUrl without the excluded group-channel prefix is opened
                    // directly.
                    chatNavigator.openChannelFromUri(activity, uri, channel);
                } else {
                    // Nothing opens. For example, a user logged in as A who follows a link with
                    // recipientId B and no usable channelUrl gets the alert toast.
                    if (!TextUtils.isEmpty(uri.getQueryParameter("recipientId"))) {
                        ToastUtils.fromText(activity,
                                activity.getString(R.string.chat_change_nickname_alert), Toast.LENGTH_SHORT).show();
                    }

                }
                break;

            case SETTING_PUSH:
                PushNotificationsActivity.start(activity);
                break;

            case MOMENT:
                // Only the value "latest" opens the moment list, as the FOLLOW list with zero ids
                // and an empty string; any other value does nothing.
                if(TextUtils.equals(action.getData(), "latest")) {
                    MomentInfiniteActivity.launch(activity, 0L, 0L, "", MomentListType.FOLLOW.getId(), referrer, true);
                }
                break;

        }
    }
}
