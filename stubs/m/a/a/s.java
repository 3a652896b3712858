// Stand-in: an Rx helper for Android animators (its library is not named by the code) under its
// obfuscated name m.a.a.s. Not served, so this is a small working replacement: x(animator, listener)
// gives a Completable that starts the animator on subscribe, passes each frame to the listener, completes
// when the animation ends and cancels the animator when disposed.
package m.a.a;

import android.animation.Animator;
import android.animation.ValueAnimator;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.MainThreadDisposable;

public final class s {

    private s() {
    }

    /** Runs the animator as a Completable, reporting each frame to the update listener. */
    public static Completable x(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                AnimationDisposable disposable = new AnimationDisposable(animator, listener, observer);
                observer.onSubscribe(disposable);
                animator.addUpdateListener(listener);
                animator.addListener(disposable);
                animator.start();
            }
        };
    }

    private static final class AnimationDisposable extends MainThreadDisposable implements Animator.AnimatorListener {

        private final ValueAnimator animator;
        private final ValueAnimator.AnimatorUpdateListener listener;
        private final CompletableObserver observer;

        AnimationDisposable(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener,
                            CompletableObserver observer) {
            this.animator = animator;
            this.listener = listener;
            this.observer = observer;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            detach();
            if (!isDisposed()) {
                observer.onComplete();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        private void detach() {
            animator.removeUpdateListener(listener);
            animator.removeListener(this);
        }

        @Override
        protected void onDispose() {
            detach();
            animator.cancel();
        }
    }
}
