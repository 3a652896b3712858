package io.fennotor.di;

import io.fennotor.HolicApp;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.SchemeLaunchActivity;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.authorediting.AuthorEditingFragmentViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.authorend.AuthorEndActivityViewModelFactory;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.comment.CommentActivityViewModelFactory;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.detail.StoryDetailViewModelFactory;
import io.fennotor.presentation.email.EmailActivity;
import io.fennotor.presentation.feedview.ActivityViewModelFactory;
import io.fennotor.presentation.feedview.FeedViewActivity;
import io.fennotor.presentation.library.LibraryActivity;
import io.fennotor.presentation.library.LibraryViewModelFactory;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.presentation.main.MainPresenterFactory;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.preview.PreviewActivity;
import io.fennotor.presentation.preview.PreviewViewModelFactory;
import io.fennotor.presentation.readstory.ReadStoryActivity;
import io.fennotor.presentation.search.SearchActivity;
import io.fennotor.presentation.settings.SettingsAccountActivity;
import io.fennotor.presentation.settings.SettingsActivity;
import io.fennotor.presentation.settings.SettingsInfoActivity;
import io.fennotor.presentation.settings.SettingsNicknameActivity;
import io.fennotor.presentation.talk.TalkActivity;
import io.fennotor.presentation.talk.TalkSelectProvider;
import io.fennotor.presentation.talk.TalkViewModelProvider;
import io.fennotor.presentation.talk.TalkActivityInjector;
import io.fennotor.presentation.talk.TalkViewModel2;
import io.fennotor.presentation.talk.TalkViewModel3;
import io.fennotor.presentation.webview.HolicWebViewActivity;

// Application component: holds the per-activity subcomponent builders and implementations,
// which inject the dispatching fragment injectors and each activity's own dependencies.
public final class AppComponent implements AppComponent2 {
  /**
   * Viewer data store. TalkActivity receives it, after its two view models.
   */
  private h.a.a_2<io.fennotor.presentation.viewer.data.ViewerDataStore> viewerDataProvider;

  private h.a.a_2<AuthorSubcomponent.Builder> authorSubcomponentBuilderProvider;

  private h.a.a_2<ViewerSubcomponent.Builder> viewerSubcomponentBuilderProvider;

  private h.a.a_2<ChatSubcomponent.Builder> chatSubcomponentBuilderProvider;

  private h.a.a_2<ProfileSubcomponent.Builder> profileSubcomponentBuilderProvider;

  private h.a.a_2<StorySubcomponent.Builder> storySubcomponentBuilderProvider;

  private final class CommentActivityComponentBuilder
      extends CommentActivitySubcomponent.Builder {
    private CommentActivity activity;

    @Override
    public CommentActivitySubcomponent build() {
      e.d.i_2.a(activity, CommentActivity.class);
      return new CommentActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  private final class AuthorEndActivitySubcomponentBuilder
      extends
          AuthorEndActivitySubcomponent.Builder {
    private AuthorEndActivity activity;

    @Override
    public AuthorEndActivitySubcomponent build() {
      e.d.i_2.a(activity, AuthorEndActivity.class);
      return new AuthorEndActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorEndActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  private final class AuthorEditingActivitySubcomponentBuilder
      extends
          AuthorEditingActivitySubcomponent.Builder {
    private AuthorEditingActivity activity;

    @Override
    public AuthorEditingActivitySubcomponent build() {
      e.d.i_2.a(activity, AuthorEditingActivity.class);
      return new AuthorEditingActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorEditingActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }
}
