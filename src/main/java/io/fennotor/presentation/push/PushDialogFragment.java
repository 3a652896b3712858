/*
 * Shows an incoming push as a frameless, non-focusable banner at the top of the screen. It closes
 * on a downward swipe, on the close icon, after a content tap, or five seconds after the activity
 * is created. onCreate may replace the deep link with one built from the push data. setupContent
 * then fills the image and text, wires the taps, and stores the badge and unread counts before
 * handing their sum to BadgeUpdater. pushData and the injected fields must be set before
 * onActivityCreated, because setupContent reads them directly.
 */
package io.fennotor.presentation.push;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.badge.BadgeUpdater;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.ImageSpecs;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.deeplink.DeepLinkType;
import io.fennotor.error.ErrorHandler;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.fcm.PushSendBirdData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.widget.SwipeDismissLayout;
import io.fennotor.util.HandlerUtils;

public class PushDialogFragment extends BaseDialogFragment {
    /**
     * Optional callback; when it is null, a content tap still routes and dismisses.
     */
    private OnContentClickListener listener;

    public interface OnContentClickListener {
        void onContentClick(PushDialogFragment fragment, PushData data);
    }

    /**
     * Filled by PushDialogFragmentStarter.fill from saved state or arguments; it must be non-null
     * before onCreate and onActivityCreated read it.
     */
    PushData pushData;
    @BindView(R.id.layout_content) ViewGroup mLayoutContent;
    @BindView(R.id.iv_image) ImageView mIvImage;
    @BindView(R.id.tv_text) TextView mTvText;
    @BindView(R.id.iv_close) ImageView mIvClose;
    @BindView(R.id.layout_swipe_dismiss) SwipeDismissLayout mLayoutSwipeDismiss;

    RequestManager requestManager;
    ErrorHandler errorHandler;
    DeepLinkRouter linkRouter;
    /**
     * Holds the PushHandler; its badgeCount and unreadMessageCount are read back at the end of
     * setupContent and summed for the badge.
     */
    PushHandler pushPreferences;
    AuthorRepository authorRepository;

    //Content Link.
    private DeepLinkParser link = new DeepLinkParser();

    /**
     * The posted callback runs later, whatever state the fragment is in by then, so
     * dismissIfNotVisible does its own check before dismissing.
     */
    private void scheduleDismiss(long milliSecondsFromNow) {
        HandlerUtils.postDelayed(this::dismissIfNotVisible, milliSecondsFromNow);
    }

    /**
     * Dismisses whenever the fragment manager is not destroyed; allowing state loss lets a delayed
     * or swipe callback dismiss even after the state has been saved.
     */
    private void dismissIfNotVisible() {
        h_2.l(getFragmentManager()).g(manager -> {
            if (!manager.isDestroyed()) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void setupContent() {
        // Swipe Down Event : dismiss
        mLayoutSwipeDismiss.setOnSwipeDismissListener(this::dismissIfNotVisible);

        //Content click Event.
        c_2.b(mLayoutContent).G0(unit -> {

            // The listener runs before routing, so it receives the push data whatever the link
            // holds.
            if( listener != null) {
                listener.onContentClick(this, pushData);
            }

            //Content routing
            h_2.l(link)
                .c(DeepLinkParser::isHandled)
                .j(DeepLinkParser::getTarget)
                .c(target -> target.getType() == DeepLinkType.EXTERNAL_URL ||
                                target.getType() == DeepLinkType.CHAT ||
                                target.getType() == DeepLinkType.NOTIFICATION)
                .g(target -> linkRouter.routeFromFragment(this, target, "push"));
            // Every content tap ends by dismissing, whether or not a target was routed.
            dismissIfNotVisible();
        }, errorHandler::handle);

        //Close Icon Event.
        c_2.b(mIvClose).F0(unit -> dismissIfNotVisible());

        //Content Update
        if(pushData.getSendBirdData() == null) {
            // A plain push with an empty alert has nothing to show, so the banner closes at once
            // and the badge steps below are skipped.
            if(TextUtils.isEmpty(pushData.getAps().getAlert())) {
                dismissIfNotVisible();
                return;
            }
            // The sender's profile path is resolved by UrlConfig with the 180x180 spec before
            // Glide loads it.
            requestManager.load(UrlConfig.resolveStaticUrlWithType(pushData.getMetaInfo().getSenderProfilePath(), ImageSpecs.RESIZE_180_180))
                    .apply(com.bumptech.glide.r.h_2.r0())
                    .into(mIvImage);
            mTvText.setText(pushData.getAps().getAlert());
        } else {
            //if is sendbird data.
            PushSendBirdData data = pushData.getSendBirdData();
            // Chat pushes exit the same way: an empty message closes the banner and leaves the
            // stored counts untouched.
            if(TextUtils.isEmpty(data.getMessage())) {
                dismissIfNotVisible();
                return;
            }
            requestManager.load(UrlConfig.resolveStaticUrlWithType(data.getSender().getProfile_url(), ImageSpecs.RESIZE_180_180))
                    .apply(com.bumptech.glide.r.h_2.r0())
                    .into(mIvImage);
            // Example: sender name A and message hi are shown as "A : hi".
            mTvText.setText( String.format("%s : %s", data.getSender().getName(), data.getMessage()) );
        }

        //<!-- Store Badge Count
        if(pushData.getAps() != null) {
            // A badge value in aps overwrites the stored count rather than adding to it.
            if (pushData.getAps().hasBadge()) {
                pushPreferences.badgeCount().set(pushData.getAps().getBadge());
            }
        }
        // The unread count is stored only when the recipient id decodes to metadata whose author
        // id matches the current author. Chats for other identities leave it unchanged. Only the
        // author current at setup is checked, so a later switch of author stores nothing.
        if(pushData.getSendBirdData() != null) {
            if (pushData.getSendBirdData().hasUnreadMessage()) {

                // if is My "Author" Message -> Store Author Unread Message Count.
                io.fennotor.presentation.chat.ChatUserMetaData metaData = ChatUserMetaDataKt.decode(pushData.getSendBirdData().getRecipient().getId());
                authorRepository.observeCurrentAuthor().O()
                        .s(author -> metaData != null && TextUtils.equals(metaData.getAuthorId(), author.getAuthorId()))
                        .p(author -> pushPreferences.unreadMessageCount().set(pushData.getSendBirdData().getUnreadMessageCount()))
                        .F();
            }
        }
        //<!-- Update Current Badge Count
        BadgeUpdater.update( requireContext(), pushPreferences.badgeCount().get() + pushPreferences.unreadMessageCount().get() );
    }

    /**
     * create and newInstance are the same factory: both go through the starter, which puts the
     * data into the arguments.
     */
    public static PushDialogFragment create(PushData data) {
        return PushDialogFragmentStarter.newInstance(data);
    }

    public static PushDialogFragment newInstance(PushData data) {
        return create(data);
    }

    /**
     * Setup waits until the views exist. The five-second auto-close is scheduled afterwards, even
     * when setupContent has already dismissed.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupContent();
        scheduleDismiss(5000L);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and the AppTheme_Dialog_Transcluent style, so only the banner layout is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog_Transcluent);
        /*
            Push Link
        */
        h_2.l(pushData)
           .c(target -> target.getMetaInfo() != null)
           .j(PushData::getMetaInfo)
           .j(PushData.MetaInfo::getScheme)
           .j(Uri::parse)
           .j(DeepLinkParser::new)
           .g(parser -> link = parser);

        /*
             SendBird Push Link
         */
        h_2.l(pushData)
           .c(target -> target.getSendBirdData() != null)
           .j(PushData::getSendBirdData)
           .j(data -> Uri.parse(PushData.makeSendBirdScheme(data)))
           .j(DeepLinkParser::new)
           .g(parser -> link = parser);

    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With the window not focusable, key input stays with the window underneath, and touches
        // outside the banner pass through to it.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Wrap-content height and zero offsets, combined with top gravity, pin the banner to the
        // top edge.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        params.y = 0;
        // The platform toast animation is used for showing and hiding.
        dialog.getWindow().setWindowAnimations(android.R.style.Animation_Toast);
        dialog.getWindow().setGravity(Gravity.TOP);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push, container, false);
    }
}
