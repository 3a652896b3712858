/*
 * Runs a group chat screen that lists members, shows and toggles the notification setting, and
 * offers to leave the channel. On view creation it restores two user ids through
 * GroupChatNavigationFragmentStarter and takes a view model, either one given to setViewModel or
 * the hosting GroupChatActivity's. It then passes the view model's member, notification-state and
 * notification-change streams to showMembers, updateAlertState and showNotificationToast. Clicks
 * go the other way, calling setNotificationEnabled and leaveChannel on the same view model.
 */
package io.fennotor.presentation.chat.chatroom;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sendbird.android.Member;

import io.fennotor.R;
import io.fennotor.ToastHelper;
import io.fennotor.presentation.chat.chatroom.adapter.GroupChatMemberAdapter;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.AlertDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroupChatNavigationFragment extends BaseFragment {

	private static final String TAG = "GroupChatNavigationFragment";

	@BindView(R.id.fr_group_chat_navigation_alert_layout)
	View alertView;

	@BindView(R.id.fr_group_chat_navigation_leave_layout)
	View leaveView;

	@BindView(R.id.fr_group_chat_navigation_alert_icon)
	ImageView alertIcon;

	@BindView(R.id.fr_group_chat_navigation_alert_text)
	TextView alertText;

	@BindView(R.id.fr_group_chat_navigation_alert_text_dummy)
	TextView dummyText;

	@BindView(R.id.fr_group_chat_navigation_members)
	RecyclerView recyclerView;

	/**
	 * Filled from arguments or saved state by the starter. Members whose user id equals it are
	 * left out of the list.
	 */
	String userId;

	String otherUserId;

	private GroupChatMemberAdapter memberAdapter;

	/**
	 * Set either through setViewModel before the view is created or, failing that, from the host
	 * activity in onViewCreated.
	 */
	private GroupChatViewModel viewModel;

	com.bumptech.glide.l requestManager;

	/**
	 * Mirrors the last state passed to updateAlertState, starting at true. toggleNotification
	 * reads it to choose which value to request.
	 */
	private AtomicBoolean notificationEnabled = new AtomicBoolean(true);

	public static GroupChatNavigationFragment newInstance(String userId, String otherUserId) {
		return GroupChatNavigationFragmentStarter.newInstance(userId, otherUserId);
	}

	/**
	 * Returns this so it can be chained onto newInstance. A value set here keeps the activity
	 * fallback from running.
	 */
	public GroupChatNavigationFragment setViewModel(GroupChatViewModel viewModel) {
		this.viewModel = viewModel;
		return this;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// On first creation the arguments serve as both sources. After recreation the saved bundle
		// is tried first, and the arguments fill any key it lacks.
		if (savedInstanceState == null) {
			GroupChatNavigationFragmentStarter.fill(this, getArguments());
		} else {
			GroupChatNavigationFragmentStarter.fill(this, savedInstanceState);
		}

		// fall back to the hosting activity's view model
		if (viewModel == null) {
			// The cast assumes the host is a GroupChatActivity. If the activity is absent or
			// finishing, viewModel is left as it was.
			GroupChatActivity activity = (GroupChatActivity) getActivity();
			if (activity != null && !activity.isFinishing()) {
				viewModel = activity.groupChatViewModel;
			}
		}

		// Built only after viewModel is resolved, because the adapter receives it.
		memberAdapter = new GroupChatMemberAdapter(requestManager, viewModel);
		recyclerView.setAdapter(memberAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

		// Subscribed after the adapter exists, since showMembers writes into memberAdapter.
		viewModel.observeMembers().c(this)
			.c(this::showMembers)
			.p();

		// the dummy text holds the longer of the two labels
		String onText = getString(R.string.chat_notification_on);
		String offText = getString(R.string.chat_notification_off);
		// The comparison is strict, so a tie picks the off label. Labels of 2 and 3 characters
		// give the 3-character one.
		dummyText.setText(onText.length() > offText.length() ? onText : offText);

		viewModel.observeNotificationEnabled().c(this)
			.c(this::updateAlertState)
			.p();

		viewModel.observeNotificationChanged().c(this)
			.c(this::showNotificationToast)
			.p();

		alertView.setOnClickListener(this::toggleNotification);
		leaveView.setOnClickListener(this::showLeaveDialog);
	}

	/**
	 * Builds a new list instead of editing the received one. For members A, B, C with userId B,
	 * the adapter gets A, C. TextUtils.equals treats two nulls as equal, so with a null userId,
	 * members with a null id are dropped too.
	 */
	private void showMembers(List<Member> members) throws Exception {
		List<Member> memberList = new ArrayList<>();
		for (Member member : members) {
			if (!TextUtils.equals(member.getUserId(), userId)) {
				memberList.add(member);
			}
		}
		memberAdapter.setMembers(memberList);
	}

	/**
	 * The flag changes only here, so it reflects just what the view model has reported, and the
	 * icon and label change together with it.
	 */
	private void updateAlertState(Boolean state) throws Exception {
		if(state) {
			notificationEnabled.set(true);
			alertIcon.setImageResource(R.drawable.ic_chatinfo_alarm_on);
			alertText.setText(getString(R.string.chat_notification_on));
		} else {
			notificationEnabled.set(false);
			alertIcon.setImageResource(R.drawable.ic_chatinfo_alarm_off);
			alertText.setText(getString(R.string.chat_notification_off));
		}
	}

	/**
	 * Announces a change instead of showing the current state, picking the on or off notice from
	 * the Boolean.
	 */
	private void showNotificationToast(Boolean state) throws Exception {
		if(state) {
			ToastHelper.makeText(getContext(), getString(R.string.chat_notification_on_notice), Toast.LENGTH_SHORT).show();
		} else {
			ToastHelper.makeText(getContext(), getString(R.string.chat_notification_off_notice), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Requests the opposite of the last reported state: a flag of true sends false. The flag and
	 * icon are not touched here.
	 */
	private void toggleNotification(View v) {
		viewModel.setNotificationEnabled(!notificationEnabled.get());
	}

	/**
	 * Only the positive button leads to leaveChat. The cancel button runs the empty
	 * onCancelDialog.
	 */
	private void showLeaveDialog(View v) {
		AlertDialogFragment.builder()
			.title(R.string.chat_leave_title)
			.message(R.string.chat_leave_notice)
			.positiveButton(
				R.string.chat_leave,
				Color.parseColor("#ffffff"),
				R.drawable.shape_round_rect_ff2e6e_6dp,
				this::leaveChat
			)
			.negativeButton(
				R.string.common_cancel,
				Color.parseColor("#99000000"),
				GroupChatNavigationFragment::onCancelDialog
			)
			.show(requireFragmentManager());
	}

	/**
	 * Ignores the dialog argument and hands leaving entirely to viewModel.
	 */
	private void leaveChat(DialogFragment dialogFragment) {
		viewModel.leaveChannel();
	}

	private static void onCancelDialog(DialogFragment dialogFragment) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching to container, since a fragment returns its view unattached.
		final View rootView = inflater.inflate(R.layout.fragment_group_chat_navigation, container, false);
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes both ids so fill can restore them from savedInstanceState after recreation.
		GroupChatNavigationFragmentStarter.save(this, outState);
	}

}
