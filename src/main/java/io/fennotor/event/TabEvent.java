package io.fennotor.event;

/**
 * A request to the main tabs (carried by MainTabViewModel's pushData): the tab to show.
 */
public final class TabEvent {

    private final int position;

    public TabEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
