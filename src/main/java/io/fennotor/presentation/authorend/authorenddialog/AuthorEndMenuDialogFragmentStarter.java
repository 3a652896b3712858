/*
 * Moves the two visibility flags of AuthorEndMenuDialogFragment through Bundles. newInstance puts
 * them in the fragment arguments, save writes the current field values into outState, and fill
 * copies them back into the fragment's package-private fields. All three methods use the same two
 * keys, so a value written by either path is read back by fill.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import android.os.Bundle;

public final class AuthorEndMenuDialogFragmentStarter {
	private static final String VISIBLE_REPORT_KEY = "io.fennotor.presentation.authorend.authorenddialog.visibleReportStarterKey";
	private static final String VISIBLE_UNBLOCK_KEY = "io.fennotor.presentation.authorend.authorenddialog.visibleUnblockStarterKey";

	// Saved state takes precedence over the fragment arguments.
	public static void fill(AuthorEndMenuDialogFragment authorEndMenuDialogFragment, Bundle savedInstanceState) {
	// May be null when the fragment was built without newInstance. Each flag then comes only from
	// saved state or keeps its default.
	Bundle arguments = authorEndMenuDialogFragment.getArguments();

		// When neither Bundle holds the key, the field is left unchanged.
		if (savedInstanceState != null && savedInstanceState.containsKey(VISIBLE_REPORT_KEY)) {
			authorEndMenuDialogFragment.isReportVisible = savedInstanceState.getBoolean(VISIBLE_REPORT_KEY);
		}else if(arguments != null && arguments.containsKey(VISIBLE_REPORT_KEY)){
			authorEndMenuDialogFragment.isReportVisible = arguments.getBoolean(VISIBLE_REPORT_KEY);
		}

		if (savedInstanceState != null && savedInstanceState.containsKey(VISIBLE_UNBLOCK_KEY)) {
			authorEndMenuDialogFragment.isBlockVisible = savedInstanceState.getBoolean(VISIBLE_UNBLOCK_KEY);
		}else if(arguments != null && arguments.containsKey(VISIBLE_UNBLOCK_KEY)){
			authorEndMenuDialogFragment.isBlockVisible = arguments.getBoolean(VISIBLE_UNBLOCK_KEY);
		}
	}

	public static AuthorEndMenuDialogFragment newInstance(boolean visibleReport, boolean visibleUnblock) {
		AuthorEndMenuDialogFragment fragment = new AuthorEndMenuDialogFragment();
		Bundle args = new Bundle();

		args.putBoolean(VISIBLE_REPORT_KEY, visibleReport);
		args.putBoolean(VISIBLE_UNBLOCK_KEY, visibleUnblock);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * The listeners are not saved; only these two booleans survive recreation.
	 */
	public static void save(AuthorEndMenuDialogFragment authorEndMenuDialogFragment, Bundle outState) {
		outState.putBoolean(VISIBLE_REPORT_KEY, authorEndMenuDialogFragment.isReportVisible);
		outState.putBoolean(VISIBLE_UNBLOCK_KEY, authorEndMenuDialogFragment.isBlockVisible);
	}
}
