/*
 * An empty interface that declares no methods and carries no state.
 */
package io.fennotor.data.talk;

public interface TalkServiceMarker {
}
