/*
 * Wraps a MomentsProgressView and tracks a PlaybackState so that some calls are forwarded only in
 * states where they apply. A new controller is NONE. setStoriesCount moves it to READY,
 * startStories moves it to MOVING, and pause and resume switch between MOVING and PAUSE. skip and
 * reverse force MOVING from any state. setStoryDuration and setStoriesListener are always
 * forwarded and leave the state as it is.
 */
package io.fennotor.presentation.moment;

public final class MomentsProgressController {

    private final MomentsProgressView progressView;

    /**
     * Example trace: new, so NONE. startStories(2) is ignored. setStoriesCount(5) gives READY.
     * startStories(2) gives MOVING and the view starts at 2. pause gives PAUSE, and a second pause
     * is ignored. resume gives MOVING.
     */
    private PlaybackState state;

    public enum PlaybackState {
        NONE,
        READY,
        PAUSE,
        MOVING
    }

    public MomentsProgressController(MomentsProgressView momentsProgressView) {
        this.progressView = momentsProgressView;
        this.state = PlaybackState.NONE;
    }

    public final void destroy() {
        // The state is not reset afterwards, so a second destroy forwards to the view again.
        if (this.state != PlaybackState.NONE) {
            this.progressView.destroy();
        }
    }

    public final void pause() {
        PlaybackState playbackState = this.state;
        PlaybackState playbackState2 = PlaybackState.MOVING;
        // Only MOVING can pause; from READY or NONE the call is dropped.
        if (playbackState == playbackState2) {
            this.state = PlaybackState.PAUSE;
            this.progressView.pause();
        }
    }

    public final void resume() {
        if (this.state == PlaybackState.PAUSE) {
            this.state = PlaybackState.MOVING;
            this.progressView.resume();
        }
    }

    public final void reverse() {
        // No state check here: even from NONE this forwards to the view and sets MOVING, after
        // which pause and startStories are accepted.
        this.state = PlaybackState.MOVING;
        this.progressView.reverse();
    }

    public final void setStoriesCount(int count) {
        // Resets to READY even while MOVING or PAUSE, so a pause right after this is ignored until
        // startStories runs.
        this.state = PlaybackState.READY;
        this.progressView.setStoriesCount(count);
    }

    public final void setStoryDuration(long duration) {
        this.progressView.setStoryDuration(duration);
    }

    public final void setStoriesListener(MomentsProgressView.StoriesListener storiesListener) {
        this.progressView.setStoriesListener(storiesListener);
    }

    public final void skip() {
        this.state = PlaybackState.MOVING;
        this.progressView.skip();
    }

    /**
     * The author screen's names: moveTo starts at a moment, start steps back one moment, restart
     * steps on to the next one, and resumeIfNone stops the bars when the screen goes away.
     */
    public final void moveTo(int index) {
        startStories(index);
    }

    public final void start() {
        reverse();
    }

    public final void restart() {
        skip();
    }

    public final void resumeIfNone() {
        destroy();
    }

    public final void startStories(int index) {
        PlaybackState playbackState = this.state;
        PlaybackState playbackState2 = PlaybackState.MOVING;
        // These three states are every state but NONE, so startStories is skipped only before
        // setStoriesCount, skip or reverse has first run.
        if (playbackState == PlaybackState.READY || playbackState == PlaybackState.PAUSE || playbackState == playbackState2) {
            this.state = playbackState2;
            this.progressView.startStories(index);
        }
    }
}
