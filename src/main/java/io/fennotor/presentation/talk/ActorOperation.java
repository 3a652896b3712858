package io.fennotor.presentation.talk;

/**
 * Has only two constants, so a switch over this enum must cover both.
 */
public enum ActorOperation {

    ACTOR,
    ADD
}
