/*
 * Screen that shows a moment list in MomentInfiniteFragment. onCreate reads the launch extras and
 * hands them to the view model. With a server load it asks the view model to load and shows the
 * fragment through ShowFragmentOnLoad on the main thread; without one it shows the fragment at
 * once. Errors from the view model are shown through ErrorHandler3 and then finish the activity.
 * Launcher.start writes the extra keys onCreate reads, and a shared supervisor flag is reset in
 * onCreate and checked in onStart.
 */
package io.fennotor.presentation.moment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.data.moment.MomentListType;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

public final class MomentInfiniteActivity extends BaseActivity {
  public static final Launcher launcher = new Launcher(null);

  public MomentViewModel momentInfiniteViewModel;

  public ErrorHandler3 errorToast;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Resetting the flag here means the first onStart does not finish the activity unless the flag
    // is set in between.
    MomentInfiniteStackSupervisor.Companion.getInstance().getStarted().set(false);

    final Intent intent = getIntent();
    // Missing extras fall back to seqs of 0, author id "", list type NONE, referrer "no_channel"
    // and loadServer true.
    final long targetUserSeq = intent != null ? intent.getLongExtra("extra_target_user_seq", 0L): 0;
    final long targetAuthorSeq = intent != null ? intent.getLongExtra("extra_target_author_seq", 0L): 0;
    String targetAuthorId = intent != null ? intent.getStringExtra("extra_target_author_id") : null;
    if (targetAuthorId == null) targetAuthorId = "";
    int listTypeId = intent != null ? intent.getIntExtra("extra_list_type", MomentListType.NONE.getId()) : MomentListType.NONE.getId();
    String referrerChannelTemp = intent != null ? intent.getStringExtra("referrer_channel") : null;
    final String referrerChannel = referrerChannelTemp != null ? referrerChannelTemp : "no_channel";
    final boolean loadServer = intent != null ? intent.getBooleanExtra("load_server", true) : true;

    // 상세 정보 요청을 위한 데이터 염두
    MomentViewModel viewModel = momentInfiniteViewModel;
    viewModel.setMomentRange(targetUserSeq, targetAuthorSeq, targetAuthorId, listTypeId, loadServer);

    /**
     * 서버참조할 경우 Moment 상세화면 로딩이 노출되고 그 이후에 MomentInfiniteFragment가 노출된다.
     * 서버를 참조하지 않을 경우 바로 MomentInfiniteFragment가 나온다.
     *  */
    if (loadServer) {
      // With loadServer true, only FOLLOW and AUTHOR are accepted. Any other type, including the
      // NONE default when the extra is missing, throws before any fragment is shown.
      if (listTypeId == MomentListType.FOLLOW.getId()) momentInfiniteViewModel.loadActiveAuthors(); // 구독 저자 정보 요청
      else if (listTypeId == MomentListType.AUTHOR.getId()) momentInfiniteViewModel.loadMoments(); // 특정 저자의 상세 정보 요청
      else throw new IllegalStateException("Illegal moment list type");
      // ShowFragmentOnLoad is handed the loaded stream on the main thread and decides hasMoments
      // from the view model when it runs.
      momentInfiniteViewModel.getIsLoadedLiveData().u(this)
          .r0(AndroidSchedulers.mainThread())
          .F0(new ShowFragmentOnLoad<>(this, listTypeId, referrerChannel));

    } else {
      // Without a server load the fragment is shown at once with hasMoments false, under the same
      // tag that ShowFragmentOnLoad uses.
      FragmentUtils.showFragment(
          getSupportFragmentManager(),
          android.R.id.content,
          "MomentInfiniteFragment",
          new FallbackFragmentSupplier<>(listTypeId, referrerChannel));
    }

    // 데이터 로딩 시 에러 처리
    momentInfiniteViewModel.getErrorLiveData().u(this).N(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        // The first consumer shows the error on the window's decor view through the injected
        // handler; the second finishes the activity.
        ErrorHandler3 errorHandler = getErrorToast();
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        errorHandler.show(window.getDecorView(), error);
      }
    }).F0(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        finish();
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    // The supervisor flag is checked each time the activity starts, and true finishes this
    // activity.
    if (MomentInfiniteStackSupervisor.Companion.getInstance().getStarted().get()) {
      finish();
    }
  }

  public final ErrorHandler3 getErrorToast() {
    ErrorHandler3 errorHandler3 = errorToast;
    // Throws UninitializedPropertyAccessException when injection has not set the field, rather
    // than returning null.
    if (errorHandler3 != null) return errorHandler3;
    else Intrinsics.throwUninitializedPropertyAccessException("errorToast");
    return null;
  }

  public final MomentViewModel getMomentInfiniteViewModel() {
    MomentViewModel momentViewModel = momentInfiniteViewModel;
    if (momentViewModel != null) return momentViewModel;
    else Intrinsics.throwUninitializedPropertyAccessException("momentInfiniteViewModel");
    return null;
  }

  public static final void launch(
      Context context,
      long userSeq,
      long prevSeq,
      String authorId,
      int listTypeId,
      String referrerChannel,
      boolean loadServer) {
    launcher.start(context, userSeq, prevSeq, authorId, listTypeId, referrerChannel, loadServer);
  }

  public static final class Launcher {

    /**
     * Writes extras under the exact keys onCreate reads; renaming a key on one side makes onCreate
     * use its default. context, targetAuthorId and referrerChannel must be non-null or the checks
     * throw.
     */
    public final void start(
        Context context,
        long targetUserSeq,
        long targetAuthorSeq,
        String targetAuthorId,
        int listType,
        String referrerChannel,
        boolean loadServer) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(targetAuthorId, "targetAuthorId");
      Intrinsics.checkParameterIsNotNull(referrerChannel, "referrerChannel");
      Intent intent = new Intent(context, MomentInfiniteActivity.class);
      intent.putExtra("extra_target_user_seq", targetUserSeq);
      intent.putExtra("extra_target_author_seq", targetAuthorSeq);
      intent.putExtra("extra_target_author_id", targetAuthorId);
      intent.putExtra("extra_list_type", listType);
      intent.putExtra("referrer_channel", referrerChannel);
      intent.putExtra("load_server", loadServer);
      context.startActivity(intent);
    }

    private Launcher() {
    }

    /**
     * Public so the static launcher field can be built while the no-argument constructor stays
     * private.
     */
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }
  }
}
