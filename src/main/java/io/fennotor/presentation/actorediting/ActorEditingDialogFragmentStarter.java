/*
 * Carries the ActorEditingType into ActorEditingDialogFragment and keeps it across recreation.
 * newInstance puts the type in the arguments under one key, save writes the current type under the
 * same key, and fill reads it back, with the saved state taking priority over the arguments.
 */
package io.fennotor.presentation.actorediting;

import android.os.Bundle;

/**
 * <pre><code>
 * Creator:
 * ActorEditingDialogFragment i = ActorEditingDialogFragmentStarter.newInstance(type);
 * Injector & Use:
 * ActorEditingDialogFragmentStarter.fill(this, savedInstanceState);
 * ActorEditingDialogFragmentStarter.save(this, outState);
 * </code></pre>
 */
public final class ActorEditingDialogFragmentStarter {

    private static final String ACTOR_EDITING_TYPE_KEY = "io.fennotor.presentation.actorediting.actorEditingTypeStarterKey";

    /**
     * When neither bundle has the key, soul.type keeps its current value, which is null for a
     * fresh fragment.
     */
    public static void fill(ActorEditingDialogFragment soul, Bundle savedInstanceState) {
        final Bundle args = soul.getArguments();

        if (savedInstanceState != null && savedInstanceState.containsKey(ACTOR_EDITING_TYPE_KEY)) {
            soul.type = (ActorEditingType) savedInstanceState.getSerializable(ACTOR_EDITING_TYPE_KEY);
        } else if (args != null && args.containsKey(ACTOR_EDITING_TYPE_KEY)) {
            soul.type = (ActorEditingType) args.getSerializable(ACTOR_EDITING_TYPE_KEY);
        }
    }

    public static ActorEditingDialogFragment newInstance(ActorEditingType actorEditingTypeStarterKey) {
        ActorEditingDialogFragment fragment = new ActorEditingDialogFragment();
        Bundle intent = new Bundle();

        intent.putSerializable(ACTOR_EDITING_TYPE_KEY, actorEditingTypeStarterKey);

        fragment.setArguments(intent);
        return fragment;
    }

    public static void save(ActorEditingDialogFragment soul, Bundle outState) {
        // A null type is stored as well, and fill would then restore that null from the saved
        // state.
        outState.putSerializable(ACTOR_EDITING_TYPE_KEY, soul.type);
    }
}
