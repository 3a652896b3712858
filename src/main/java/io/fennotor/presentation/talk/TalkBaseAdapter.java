package io.fennotor.presentation.talk;

/**
 * The talk list adapter base under the name the viewers use. It is {@link TalkBaseFragment}
 * (which, whatever its name says, is an adapter): the same selection, mode and event subjects.
 */
public abstract class TalkBaseAdapter extends TalkBaseFragment {
}
