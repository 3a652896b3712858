package io.fennotor.presentation.common.widget;

/**
 * The gaps around each actor in the story editor's actor list, in pixels.
 */
public class ActorSpacingDecoration extends SpacingItemDecoration {

    public ActorSpacingDecoration(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
