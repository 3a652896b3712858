/*
 * Hosts the author page. onCreate injects dependencies, asks the view model to load the author
 * held in authorId together with highlightStoryId, and then places AuthorEndFragment in the
 * content view under a fixed tag. The static helpers build their launch intents through
 * AuthorEndActivityStarter.
 */
package io.fennotor.presentation.authorend;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class AuthorEndActivity extends BaseActivity {
  AuthorEndViewModel viewModel;

  String authorId;
  /**
   * -1L is the value kept when no highlight is given, the same fallback that
   * AuthorEndActivityStarter.fill uses.
   */
  long highlightStoryId = -1L;

  public static void start(Context context, String authorId) {
    context.startActivity(AuthorEndActivityStarter.getIntent(context, authorId));
  }

  public static void startWithHighlight(Context context, String authorId, long highlightStoryId) {
    context.startActivity(AuthorEndActivityStarter.getIntent(context, authorId, highlightStoryId));
  }

  public static void startFromFragment(Fragment fragment, String authorId) {
    // The fragment must be attached, because its getContext() is used as the launching context.
    start(fragment.getContext(), authorId);
  }

  public static void startFromFragmentWithHighlight(Fragment fragment, String authorId, long highlightStoryId) {
    startWithHighlight(fragment.getContext(), authorId, highlightStoryId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come before loadAuthor, because viewModel is only assigned by the injector.
    ActivityInjector.inject(this);

    viewModel.loadAuthor(authorId, highlightStoryId);

    FragmentUtils.addFragment(getSupportFragmentManager(),
        android.R.id.content,
        "authorEndFragment",
        AuthorEndFragment::newInstance);
  }

}
