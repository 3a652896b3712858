/*
 * Hosts one group chat channel as a two-page pager, a main conversation page and a narrower
 * navigation page that share one GroupChatViewModel. onCreate opens the channel from channelUrl,
 * hands true to ChatViewModel's chatRoomOpened, and wires view-model event streams to push
 * dialogs, block and message menus, finishing on error, and pager paging. Copy and report menus
 * all go through the single messageMenu field, which is dismissed after acting. onPause resets
 * selection and visible range and pauses updates; onDestroy releases the view model; finish leaves
 * the channel when its message list is empty.
 */
package io.fennotor.presentation.chat.chatroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.authorend.authorenddialog.AuthorEndMenuDialogFragment;
import io.fennotor.presentation.chat.ChatMemberLookup;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.chat.chatroom.widget.ChatMessageMenu;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.base.BasePagerAdapter;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.ViewPagerFixed;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.report.ReportWarningDialogFragment;
import io.fennotor.util.ViewUtils;

import java.util.List;

public class GroupChatActivity extends BaseActivity {

  @BindView(R.id.activity_group_chat_view_pager)
  ViewPagerFixed viewPager;

  GroupChatViewModel groupChatViewModel;
  ChatViewModel chatViewModel;

  String channelUrl;

  String otherUserId;

  boolean isFallowMe;

  long punishedEndTimeMillis;

  private ChatMessageMenu messageMenu;

  /**
   * Both launchers build the same intent through GroupChatActivityStarter. startClearTop also adds
   * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task is brought forward with the
   * activities above it closed, instead of a new one being stacked.
   */
  public static void start(Context context, String channelUrl, String otherUserId, boolean isFallowMe, long punishedEndTimeMillis) {
    Intent intent = GroupChatActivityStarter.getIntent(context, channelUrl, otherUserId, isFallowMe, punishedEndTimeMillis);
    context.startActivity(intent);
  }

  public static void startClearTop(Context context, String channelUrl, String otherUserId, boolean isFallowMe, long punishedEndTimeMillis) {
    Intent i = GroupChatActivityStarter.getIntent(context, channelUrl, otherUserId, isFallowMe, punishedEndTimeMillis).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(i);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_chat);
    // channelUrl must already hold the launch value here. The view model is initialised before any
    // of its event streams are observed below.
    groupChatViewModel.initChannel(channelUrl);
    chatViewModel.chatRoomOpened().c(true);

    // Each stream below is tied to a handler of this activity; the handlers declare throws
    // Exception, matching the shape of an RxJava Consumer.
    groupChatViewModel.pushDataEvents()
            .c(this)
            .c(this::showPushDialog)
            .p();

    groupChatViewModel.errorEvents()
            .c(this)
            .c(this::closeOnError)
            .p();

    groupChatViewModel.blockMenuEvents()
            .c(this)
            .c(this::showBlockMenu)
            .p();

    groupChatViewModel.reportMenuEvents()
            .c(this)
            .c(this::showReportMenu)
            .p();

    groupChatViewModel.copyMenuEvents()
            .c(this)
            .c(this::showCopyMenu)
            .p();

    groupChatViewModel.messageMenuEvents()
            .c(this)
            .c(this::showFullMenu)
            .p();

    // Lets the view model turn swiping between the two pages on and off through
    // ViewPagerFixed.setPagingEnabled.
    groupChatViewModel.pagingEnabledEvents()
            .c(this)
            .c(viewPager::setPagingEnabled)
            .p();

    BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager()) {

      // The navigation page leaves part of the chat page visible
      @Override
      public float getPageWidth(int index) {
        // With a pager 1000 px wide, the navigation page spans 820 px, leaving 180 px of the chat
        // page in view. Index 0 keeps the superclass width.
        if (index == 1) {
          return 0.82f;
        }
        return super.getPageWidth(index);
      }
    };
    // Suppliers are listed in page order, so index 0 is the main chat fragment and index 1 the
    // navigation fragment; togglePage, showMainPage and the page listener all rely on that order.
    pagerAdapter.setPageSuppliers(new com.annimon.stream.function.Supplier[]{
            this::createMainFragment,
            this::createNavigationFragment
    });
    viewPager.setAdapter(pagerAdapter);

    // Selecting page 1 prepares and refreshes the navigation page, uses navigationOpenedEvent and
    // hides the soft keyboard; any other page uses navigationClosedEvent instead.
    viewPager.a(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        if (position == 1) {
          groupChatViewModel.prepareNavigationPage();
          groupChatViewModel.refreshNavigationPage();
          groupChatViewModel.navigationOpenedEvent().k();
          ViewUtils.hideKeyboard(viewPager);
        } else {
          groupChatViewModel.navigationClosedEvent().k();
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int position) {

      }
    });

    // The screen always opens on the main chat page.
    viewPager.setCurrentItem(0);

  }

  /**
   * The dialog is shown with no tag, so several push events can each add their own dialog.
   */
  private void showPushDialog(PushData data) throws Exception {
    PushDialogFragment.newInstance(data).show(getSupportFragmentManager(), null);
  }

  /**
   * Any error from the view model ends the screen; finish below also dismisses an open menu and
   * may leave the channel.
   */
  private void closeOnError(Throwable throwable) throws Exception {
    finish();
  }

  /**
   * The block menu is added by transaction under the tag block-menu, and its block button opens
   * the confirmation dialog for the same userId.
   */
  private void showBlockMenu(String userId) throws Exception {
    getSupportFragmentManager().beginTransaction()
            .add(AuthorEndMenuDialogFragment.newInstance(false).setOnBlockClickListener(fragment -> showBlockDialog(userId, fragment)), "block-menu")
            .commit();
  }

  /**
   * The positive button passes userId on to blockUser, which asks the view model to block that
   * user.
   */
  private void showBlockDialog(String userId, androidx.fragment.app.DialogFragment parent) {
    AlertDialogFragment.newInstance()
            .setTitle(R.string.action_block)
            .setMessage(R.string.chat_user_block_request)
            .setPositiveButton(R.string.common_block,
                    Color.parseColor("#ffffff"),
                    R.drawable.shape_round_rect_ff2e6e_6dp,
                    dialog -> blockUser(userId, dialog))
            .setNegativeButton(R.string.common_cancel,
                    Color.parseColor("#99000000"),
                    GroupChatActivity::dismissBlockDialog)
            .showDialog(getSupportFragmentManager());
  }

  private void blockUser(String userId, androidx.fragment.app.DialogFragment dialog) {
    groupChatViewModel.blockUser(userId);
  }

  private static void dismissBlockDialog(androidx.fragment.app.DialogFragment dialog) {

  }

  /**
   * showReportMenu, showCopyMenu and showFullMenu each replace messageMenu with a ChatMessageMenu
   * anchored at the pair's view. They differ only in which of the copy and report listeners they
   * pass, with null standing in for the other.
   */
  private void showReportMenu(Pair<UserMessage, View> pair) throws Exception {
    messageMenu = new ChatMessageMenu(pair.second, null, v -> onReportClicked(pair, v));
    messageMenu.show();
  }

  private void onReportClicked(Pair<UserMessage, View> messageRequest, View view) {
    reportMessage(messageRequest.first);
  }

  private void showCopyMenu(Pair<UserMessage, View> pair) throws Exception {
    messageMenu = new ChatMessageMenu(pair.second, v -> onCopyClicked(pair, v), null);
    messageMenu.show();
  }

  private void onCopyClicked(Pair<UserMessage, View> messageRequest, View view) {
    copyText(messageRequest.first.getMessage());
  }

  private void showFullMenu(Pair<UserMessage, View> pair) throws Exception {
    messageMenu = new ChatMessageMenu(pair.second,
            v -> onCopyMenuClicked(pair, v),
            v -> onReportMenuClicked(pair, v));
    messageMenu.show();
  }

  private void onCopyMenuClicked(Pair<UserMessage, View> messageRequest, View view) {
    copyText(messageRequest.first.getMessage());
  }

  private void onReportMenuClicked(Pair<UserMessage, View> messageRequest, View view) {
    reportMessage(messageRequest.first);
  }

  /**
   * Each page fragment gets the current user's id from ChatViewModel plus the launch fields. It is
   * handed this activity's GroupChatViewModel so both pages work on one instance.
   */
  private Fragment createMainFragment() {
    return GroupChatMainFragment.newInstance(
            chatViewModel.getUserId(),
            otherUserId,
            isFallowMe,
            punishedEndTimeMillis)
            .setViewModel(groupChatViewModel);
  }

  private Fragment createNavigationFragment() {
    return GroupChatNavigationFragment.newInstance(chatViewModel.getUserId(), otherUserId)
            .setViewModel(groupChatViewModel);
  }

  /**
   * The sender must be found through ChatMemberLookup; if it is not, no report dialog opens and
   * the menu stays up. Otherwise the dialog gets the channel URL, the member's user seq and the
   * message id, and the menu is closed.
   */
  private void reportMessage(UserMessage userMessage) {

    ChatMemberLookup.ChatMemberInfo memberInfo = ChatMemberLookup.findMember(userMessage.getSender().getUserId());
    if (memberInfo == null) {
      return;
    }

    ReportWarningDialogFragment
            .newInstance(
                    userMessage.getChannelUrl(),
                    memberInfo.getUserSeq(),
                    userMessage.getMessageId(),
                    1
            )
            .show(getSupportFragmentManager(), null);
    assert messageMenu != null;
    messageMenu.dismiss();
  }

  private void copyText(String message) {
    groupChatViewModel.copyMessage(message);
    assert messageMenu != null;
    messageMenu.dismiss();
  }

  /**
   * Flips between the two pages; any other index is left unchanged.
   */
  public void togglePage() {
    if (viewPager.getCurrentItem() == 0) {
      viewPager.setCurrentItem(1);
    } else if (viewPager.getCurrentItem() == 1){
      viewPager.setCurrentItem(0);
    }
  }

  public void showMainPage() {
    viewPager.setCurrentItem(0);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Selection and visible range are reset to their -1 markers before updates pause and handlers
    // detach, so no stale selection or range remains while the screen is hidden.
    groupChatViewModel.selectedPositionSubject().a_(-1);
    groupChatViewModel.setVisibleRange(new Pair<>(-1, -1));
    groupChatViewModel.pauseUpdates();
    groupChatViewModel.detachHandlers();
  }

  @Override
  protected void onDestroy() {
    // View-model subscriptions are disposed and resources released before the superclass call.
    // ChatViewModel's chatRoomOpened then receives false, pairing with the true from onCreate.
    groupChatViewModel.disposeAll();
    groupChatViewModel.release();
    super.onDestroy();
    chatViewModel.chatRoomOpened().c(false);
  }

  @Override
  public void finish() {
    // Dismisses a menu that is still showing so it is not left on screen as the activity closes.
    if (this.messageMenu != null) {
      this.messageMenu.dismiss();
      this.messageMenu = null;
    }

    // The channel is left only when the message list is non-null and empty and has not been left
    // already. A null list or any message keeps the membership.
    List<BaseMessage> messages = groupChatViewModel.messages().a();
    if (messages != null && messages.size() == 0) {
      if (!groupChatViewModel.hasLeftChannel()) {
        groupChatViewModel.leaveChannel();
      }
    }

    super.finish();
  }
}
