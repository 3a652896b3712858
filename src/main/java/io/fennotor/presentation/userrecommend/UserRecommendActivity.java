package io.fennotor.presentation.userrecommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.fennotor.R;
import io.fennotor.data.pick.PickItem;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The last step of the first sign-in: authors recommended for the picks just chosen, to follow
 * before the main screen opens. The picks are saved when the user follows or skips, and then the
 * main screen replaces the whole sign-in flow.
 */
public final class UserRecommendActivity extends BaseActivity {
	private static final String EXTRA_PICK_ITEMS = "extra_pick_items";
	
	public UserRecommendViewModel viewModel;
	
	/**
	 * Opens the recommendations for the chosen picks (an empty list when the picks were skipped).
	 */
	public static void runActivity(Context context, List<PickItem> pickItems) {
		Intent intent = new Intent(context, UserRecommendActivity.class);
		intent.putParcelableArrayListExtra(EXTRA_PICK_ITEMS, new ArrayList<>(pickItems));
		if(!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_recommend);
		ArrayList<PickItem> pickItems = getIntent().getParcelableArrayListExtra(EXTRA_PICK_ITEMS);
		viewModel.setUserPickItems(pickItems != null ? pickItems : new ArrayList<>());
		// The view model outlives a recreated activity and keeps what it loaded; loading again
		// would append the same authors a second time.
		if(viewModel.getPages().isEmpty()) {
			viewModel.loadRecommendAuthors();
		}
		FragmentUtils.addFragment(getSupportFragmentManager(), R.id.activity_user_recommend_container,
				"userRecommendListFragment", UserRecommendListFragment::newInstance);
		viewModel.getCompletionState().observe(this, completed -> {
			if(Boolean.TRUE.equals(completed)) {
				// The sign-in flow is over: the main screen replaces every screen of it.
				MainActivity.launch(this);
				finishAffinity();
			}
		});
	}
}
