/*
 * Builds per-screen Dagger subcomponents that fill each fragment's injected fields from providers
 * and module methods. Each screen has a builder and an implementation: seedInstance stores the
 * fragment, build checks that it was stored and copies it into a new implementation, and inject
 * hands the fragment to a private method that sets every field through that screen's injector
 * class. The implementations are non-static inner classes, so they all read the same provider
 * fields of the enclosing component. Calls must run in the order seedInstance, build, inject.
 */
package io.fennotor.di;

import androidx.lifecycle.ViewModel;
import com.bumptech.glide.RequestManager;
import dagger.internal.Preconditions;
import io.fennotor.cache.CacheSource;
import io.fennotor.cache.CacheStore;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorReporter;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.board.BoardFragment;
import io.fennotor.presentation.board.BoardFragmentInjector;
import io.fennotor.presentation.board.BoardHomeFragment;
import io.fennotor.presentation.board.BoardHomeFragmentInjector;
import io.fennotor.presentation.board.BoardHomeViewModel;
import io.fennotor.presentation.board.BoardHomeViewModelModule;
import io.fennotor.presentation.board.BoardViewModel;
import io.fennotor.presentation.board.BoardViewModelModule;
import io.fennotor.presentation.board.HomeBoardViewModelModule;
import io.fennotor.presentation.board.HomeViewModelModule;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomFragment;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomFragmentInjector;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomImageLoaderModule;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomResourceModule;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomSharedViewModel;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomSharedViewModelModule;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomViewModelModule;
import io.fennotor.presentation.chat.chatroom.screen.ChatRoomYoutubeModule;
import io.fennotor.presentation.common.view.ImageLoader;
import io.fennotor.presentation.common.view.ResourceProvider;
import io.fennotor.presentation.event.EventFragment;
import io.fennotor.presentation.event.EventFragmentInjector;
import io.fennotor.presentation.event.EventViewModel;
import io.fennotor.presentation.event.EventViewModelModule;
import io.fennotor.presentation.home.HomeViewModel;
import io.fennotor.presentation.moment.MomentDetailFragment;
import io.fennotor.presentation.moment.MomentDetailFragmentInjector;
import io.fennotor.presentation.moment.MomentDetailListViewModelModule;
import io.fennotor.presentation.moment.MomentDetailViewModelModule;
import io.fennotor.presentation.moment.MomentFragment;
import io.fennotor.presentation.moment.MomentFragmentInjector;
import io.fennotor.presentation.moment.MomentListViewModel;
import io.fennotor.presentation.moment.MomentListViewModelModule;
import io.fennotor.presentation.moment.MomentViewModel;
import io.fennotor.presentation.moment.dialog.EmotionChooserDialogFragment;
import io.fennotor.presentation.moment.dialog.EmotionChooserDialogFragmentInjector;
import io.fennotor.presentation.moment.dialog.EmotionChooserViewModelModule;
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragment;
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragmentInjector;
import io.fennotor.presentation.moment.dialog.MomentGuideResourceModule;
import io.fennotor.presentation.moment.dialog.MomentGuideViewModel;
import io.fennotor.presentation.moment.dialog.MomentGuideViewModelModule;
import io.fennotor.presentation.moment.dialog.MomentRemoveDialogFragment;
import io.fennotor.presentation.moment.dialog.MomentRemoveDialogFragmentInjector;
import io.fennotor.presentation.moment.dialog.MomentRemoveViewModelModule;
import io.fennotor.presentation.mystory.MyStoryModule;
import io.fennotor.presentation.pickselect.PickSelectFragment;
import io.fennotor.presentation.pickselect.PickSelectFragmentInjector;
import io.fennotor.presentation.pickselect.PickSelectViewModel;
import io.fennotor.presentation.pickselect.PickSelectViewModelModule;
import io.fennotor.presentation.talk.ActorViewModelFactory;
import io.fennotor.presentation.talk.AddHashTagFragment;
import io.fennotor.presentation.talk.HashTagViewModel;
import io.fennotor.presentation.talk.TalkInjectorBinder;
import io.fennotor.presentation.userrecommend.UserRecommendFragment;
import io.fennotor.presentation.userrecommend.UserRecommendFragmentInjector;
import io.fennotor.presentation.userrecommend.UserRecommendListFragment;
import io.fennotor.presentation.userrecommend.UserRecommendListFragmentInjector;
import io.fennotor.presentation.userrecommend.UserRecommendListViewModelModule;
import io.fennotor.presentation.userrecommend.UserRecommendViewModel;
import io.fennotor.presentation.userrecommend.UserRecommendViewModelModule;
import io.fennotor.presentation.youtube.YoutubeController;
import io.fennotor.viewmodel.ViewModelFactory;
import java.util.Map;
import javax.inject.Provider;

// Dagger component: subcomponent builders and member injectors for the fragment screens.
public final class AppComponent implements ApplicationComponent {
  /**
   * Like the builder providers that follow, this field is not final and has no initializer, so it
   * must be assigned before any code calls get() on it.
   */
  private Provider<AndroidInjectorComponent.Builder> androidInjectorProvider;

  private Provider<AmplitudeComponent.Builder> amplitudeProvider;

  private Provider<AccountComponent.Builder> accountProvider;

  private Provider<AuthorComponent.Builder> authorProvider;

  private Provider<BookmarkComponent.Builder> bookmarkProvider;

  private Provider<BlogComponent.Builder> blogBuilderProvider;

  private Provider<ChatComponent.Builder> chatBuilderProvider;

  private Provider<MomentRepository> momentRepositoryProvider;

  private Provider<ChatRoomHostComponent.Builder> chatRoomProvider;

  private Provider<GroupChatComponent.Builder> groupChatInjectorProvider;

  private Provider<ChatFollowingComponent.Builder> chatFollowingInjectorProvider;

  private Provider<ChatMainComponent.Builder> chatProvider;

  private Provider<AccountHelperComponent.Builder> accountHelper;

  private Provider<ContentComponent.Builder> contentProvider;

  /**
   * Held as a module object rather than a Provider, so anything it supplies is reached by calling
   * methods on this one instance.
   */
  private ContentResolverModule appModule;

  /**
   * Every create method that makes a view model calls get() on this provider once per call and
   * passes the result, with the seeded fragment, to a module method, so each injection fetches the
   * factory again.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only the chat room injection reads this provider; it passes the current value straight to the
   * fragment.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Like errorHandlerProvider, this is consumed only when a ChatRoomFragment is injected.
   */
  private Provider<CacheStore> cacheStore;

  /**
   * Builder for the actor-editing dialog; it holds the dialog given to seedInstance until build
   * wraps it in a subcomponent.
   */
  private final class ActorEditingSubcomponentBuilder extends ActorEditingComponent.Builder {
    private ActorEditingDialogFragment fragment;

    @Override
    public ActorEditingComponent build() {
      // checkBuilderRequirement throws IllegalStateException when seedInstance was never called,
      // so build fails at once instead of creating a subcomponent whose fragment is null.
      Preconditions.checkBuilderRequirement(fragment, ActorEditingDialogFragment.class);
      return new ActorEditingSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActorEditingDialogFragment fragment) {
      // A null dialog fails here with a NullPointerException; a second non-null call replaces the
      // stored one, and build uses whichever was seeded last.
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }

  /**
   * Injects a ChatRoomFragment through ten injector calls after the opening e.c.l.i_2.b step. The
   * fragment copied from the builder is the argument to every module method, so each dependency is
   * made for that one fragment.
   */
  private final class ChatRoomSubcomponentImpl implements ChatRoomComponent {
    private ChatRoomFragment chatRoom;

    /**
     * Pairs the seeded fragment with a freshly fetched factory; the result is passed on directly
     * and never kept in a field, so each inject call makes a new request to the module.
     */
    private ChatRoomViewModel createChatRoomPresenter() {
      return ChatRoomViewModelModule.provideChatRoomViewModel(chatRoom, viewModelFactoryProvider.get());
    }

    /**
     * Follows the same pattern through the shared-view-model module, so the fragment receives two
     * view model types built from the same factory provider.
     */
    private ChatRoomSharedViewModel createChatRoomDeps() {
      return ChatRoomSharedViewModelModule.provideChatRoomSharedViewModel(chatRoom, viewModelFactoryProvider.get());
    }

    /**
     * The image loader, resource provider and YouTube controller each come from their own
     * chat-room module and need only the fragment, not the factory.
     */
    private ImageLoader createChatRoomImageLoader() {
      return ChatRoomImageLoaderModule.provideImageLoader(chatRoom);
    }

    private ResourceProvider createChatRoomResources() {
      return ChatRoomResourceModule.provideResourceProvider(chatRoom);
    }

    /**
     * Uses the shared RequestManagerModule, which the event, board and moment screens also call
     * with their own fragment.
     */
    private RequestManager createChatRoomGlide() {
      return RequestManagerModule.provideRequestManager(chatRoom);
    }

    private YoutubeController createChatRoomYoutube() {
      return ChatRoomYoutubeModule.provideYoutubeController(chatRoom);
    }

    private ChatRoomFragment injectChatRoom(ChatRoomFragment instance) {
      // Runs before any screen-specific field is set, with the fragment and the result of
      // activityComponents() as arguments; the same call opens every inject method in this
      // component.
      e.c.l.i_2.b(instance, activityComponents());
      ChatRoomFragmentInjector.injectViewModel(instance, createChatRoomPresenter());
      ChatRoomFragmentInjector.injectSharedViewModel(instance, createChatRoomDeps());
      ChatRoomFragmentInjector.injectRequestManager(instance, createChatRoomGlide());
      ChatRoomFragmentInjector.injectResourceProvider(instance, createChatRoomResources());
      ChatRoomFragmentInjector.injectImageLoader(instance, createChatRoomImageLoader());
      ChatRoomFragmentInjector.injectYoutubeController(instance, createChatRoomYoutube());
      // The error handler and cache store come straight from the enclosing component's providers
      // rather than from a module that takes the fragment.
      ChatRoomFragmentInjector.injectErrorHandler(instance, errorHandlerProvider.get());
      ChatRoomFragmentInjector.injectCacheStore(instance, cacheStore.get());
      // holicAmplitude() and SharedModule.provideShared() are called again on each injection; the
      // pick-select screen also receives these two values.
      ChatRoomFragmentInjector.injectAmplitude(instance, holicAmplitude());
      ChatRoomFragmentInjector.injectShared(instance, SharedModule.provideShared());
      return instance;
    }

    @Override
    public void inject(ChatRoomFragment instance) {
      // The returned fragment is the same object that was passed in, so discarding it loses
      // nothing.
      injectChatRoom(instance);
    }

    /**
     * Copies the fragment out of the builder at construction, so a later seedInstance on that
     * builder does not change an already built subcomponent.
     */
    private ChatRoomSubcomponentImpl(ChatRoomSubcomponentBuilder builder) {
      this.chatRoom = builder.chatRoom;
    }
  }

  /**
   * Same contract as the other builders: seed exactly one non-null ChatRoomFragment, then build.
   */
  private final class ChatRoomSubcomponentBuilder extends ChatRoomComponent.Builder {
    private ChatRoomFragment chatRoom;

    @Override
    public ChatRoomComponent build() {
      // Throws IllegalStateException if no fragment was seeded, so a ChatRoomSubcomponentImpl can
      // never hold a null chatRoom.
      Preconditions.checkBuilderRequirement(chatRoom, ChatRoomFragment.class);
      return new ChatRoomSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatRoomFragment chatRoom) {
      // Null is rejected here rather than at build time, so the failure points at the caller that
      // passed it.
      Preconditions.checkNotNull(chatRoom);
      this.chatRoom = chatRoom;
    }
  }

  /**
   * Event fragments receive only a view model and a RequestManager, and both are built from the
   * seeded fragment.
   */
  private final class EventSubcomponentImpl implements EventComponent {
    private EventFragment fragment;

    private EventViewModel createEventPresenter() {
      return EventViewModelModule.provideEventViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager createEventGlide() {
      return RequestManagerModule.provideRequestManager(fragment);
    }

    /**
     * The view model is set before the RequestManager; the two creations do not depend on each
     * other.
     */
    private EventFragment injectEvent(EventFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      EventFragmentInjector.injectViewModel(instance, createEventPresenter());
      EventFragmentInjector.injectRequestManager(instance, createEventGlide());
      return instance;
    }

    @Override
    public void inject(EventFragment instance) {
      injectEvent(instance);
    }

    private EventSubcomponentImpl(EventSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * Stores the EventFragment from seedInstance; build refuses to run without it.
   */
  private final class EventSubcomponentBuilder extends EventComponent.Builder {
    private EventFragment fragment;

    @Override
    public EventComponent build() {
      Preconditions.checkBuilderRequirement(fragment, EventFragment.class);
      return new EventSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }

  /**
   * Verify fragments receive a view model and the shared value; this screen has no RequestManager.
   */
  private final class VerifySubcomponentImpl implements VerifyComponent {
    private VerifyFragment fragment;

    private VerifyViewModel createVerifyPresenter() {
      return VerifyViewModelModule.provideVerifyViewModel(fragment, viewModelFactoryProvider.get());
    }

    /**
     * The shared value comes from SharedModule.provideShared(), the same static source the chat
     * room and pick-select screens use.
     */
    private VerifyFragment injectVerify(VerifyFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      VerifyFragmentInjector.injectViewModel(instance, createVerifyPresenter());
      VerifyFragmentInjector.injectShared(instance, SharedModule.provideShared());
      return instance;
    }

    @Override
    public void inject(VerifyFragment instance) {
      injectVerify(instance);
    }

    private VerifySubcomponentImpl(VerifySubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * Stores the VerifyFragment from seedInstance; build refuses to run without it.
   */
  private final class VerifySubcomponentBuilder extends VerifyComponent.Builder {
    private VerifyFragment fragment;

    @Override
    public VerifyComponent build() {
      Preconditions.checkBuilderRequirement(fragment, VerifyFragment.class);
      return new VerifySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }

  /**
   * Board fragments receive two view models, the board-home one and the board one, from two
   * modules that take the same BoardFragment and factory.
   */
  private final class BoardSubcomponentImpl implements BoardComponent {
    private BoardFragment fragment;

    /**
     * BoardHomeViewModelModule takes a BoardFragment here, while HomeSubcomponentImpl gets the
     * same view model type from a different module that takes a BoardHomeFragment.
     */
    private BoardHomeViewModel createBoardHomeViewModel() {
      return BoardHomeViewModelModule.provideBoardHomeViewModel(fragment, viewModelFactoryProvider.get());
    }

    private BoardViewModel createBoardViewModel() {
      return BoardViewModelModule.provideBoardViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager createRequestManager() {
      return RequestManagerModule.provideRequestManager(fragment);
    }

    /**
     * The board-home view model is set first, then the board view model, then the RequestManager;
     * each is created inside its own injector call.
     */
    private BoardFragment injectBoard(BoardFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      BoardFragmentInjector.injectBoardHomeViewModel(instance, createBoardHomeViewModel());
      BoardFragmentInjector.injectBoardViewModel(instance, createBoardViewModel());
      BoardFragmentInjector.injectRequestManager(instance, createRequestManager());
      return instance;
    }

    @Override
    public void inject(BoardFragment instance) {
      injectBoard(instance);
    }

    private BoardSubcomponentImpl(BoardSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * Stores the BoardFragment from seedInstance; build refuses to run without it.
   */
  private final class BoardSubcomponentBuilder extends BoardComponent.Builder {
    private BoardFragment fragment;

    @Override
    public BoardComponent build() {
      Preconditions.checkBuilderRequirement(fragment, BoardFragment.class);
      return new BoardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BoardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }

  /**
   * Serves BoardHomeFragment, not BoardFragment. It also yields a BoardHomeViewModel, but through
   * HomeBoardViewModelModule, so which module builds that view model depends on the fragment type
   * being injected.
   */
  private final class HomeSubcomponentImpl implements HomeComponent {
    private BoardHomeFragment fragment;

    private BoardHomeViewModel createBoardHomeViewModelFromHome() {
      return HomeBoardViewModelModule.provideBoardHomeViewModel(fragment, viewModelFactoryProvider.get());
    }

    private HomeViewModel createHomeViewModel() {
      return HomeViewModelModule.provideHomeViewModel(fragment, viewModelFactoryProvider.get());
    }

    /**
     * The home view model is set before the board-home one; neither creation depends on the other,
     * since each takes only the fragment and the factory.
     */
    private BoardHomeFragment injectHome(BoardHomeFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      BoardHomeFragmentInjector.injectHomeViewModel(instance, createHomeViewModel());
      BoardHomeFragmentInjector.injectBoardHomeViewModel(instance, createBoardHomeViewModelFromHome());
      return instance;
    }

    @Override
    public void inject(BoardHomeFragment instance) {
      injectHome(instance);
    }

    private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * Stores the BoardHomeFragment from seedInstance; build refuses to run without it.
   */
  private final class HomeSubcomponentBuilder extends HomeComponent.Builder {
    private BoardHomeFragment fragment;

    @Override
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(fragment, BoardHomeFragment.class);
      return new HomeSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BoardHomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }

  /**
   * Pick-select fragments receive a view model, the shared value and the result of
   * holicAmplitude(), in that order.
   */
  private final class PickSelectSubcomponentImpl implements PickSelectComponent {
    private PickSelectFragment fragment;

    private PickSelectViewModel createPickSelectPresenter() {
      return PickSelectViewModelModule.providePickSelectViewModel(fragment, viewModelFactoryProvider.get());
    }

    /**
     * Apart from the view model, the values injected here do not depend on the seeded fragment.
     */
    private PickSelectFragment injectPickSelect(PickSelectFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      PickSelectFragmentInjector.injectViewModel(instance, createPickSelectPresenter());
      PickSelectFragmentInjector.injectShared(instance, SharedModule.provideShared());
      PickSelectFragmentInjector.injectAmplitude(instance, holicAmplitude());
      return instance;
    }

    @Override
    public void inject(PickSelectFragment instance) {
      injectPickSelect(instance);
    }

    private PickSelectSubcomponentImpl(PickSelectSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * Stores the PickSelectFragment from seedInstance; build refuses to run without it.
   */
  private final class PickSelectSubcomponentBuilder extends PickSelectComponent.Builder {
    private PickSelectFragment fragment;

    @Override
    public PickSelectComponent build() {
      Preconditions.checkBuilderRequirement(fragment, PickSelectFragment.class);
      return new PickSelectSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickSelectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }

  /**
   * Moment fragments receive a list view model from MomentListViewModelModule and a second view
   * model from newMomentPresenter() on the enclosing component.
   */
  private final class MomentSubcomponentImpl implements MomentComponent {
    private MomentFragment fragment;

    private MomentListViewModel createMomentPresenter() {
      return MomentListViewModelModule.provideMomentListViewModel(fragment, viewModelFactoryProvider.get());
    }

    private RequestManager createMomentGlide() {
      return RequestManagerModule.provideRequestManager(fragment);
    }

    private MomentFragment injectMoment(MomentFragment instance) {
      e.c.l.i_2.b(instance, activityComponents());
      MomentFragmentInjector.injectListViewModel(instance, createMomentPresenter());
      // Unlike the other view models here, this one is not built from the seeded fragment, because
      // newMomentPresenter() takes no arguments.
      MomentFragmentInjector.injectViewModel(instance, newMomentPresenter());
      MomentFragmentInjector.injectRequestManager(instance, createMomentGlide());
      return instance;
    }

    @Override
    public void inject(MomentFragment instance) {
      injectMoment(instance);
    }

    private MomentSubcomponentImpl(MomentSubcomponentBuilder builder) {
      this.fragment = builder.fragment;
    }
  }

  /**
   * Stores the MomentFragment from seedInstance; build refuses to run without it.
   */
  private final class MomentSubcomponentBuilder extends MomentComponent.Builder {
    private MomentFragment fragment;

    @Override
    public MomentComponent build() {
      // Throws IllegalStateException when no fragment was seeded, so every create method in
      // MomentSubcomponentImpl can use its fragment without a null check.
      Preconditions.checkBuilderRequirement(fragment, MomentFragment.class);
      return new MomentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MomentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
    }
  }
}
