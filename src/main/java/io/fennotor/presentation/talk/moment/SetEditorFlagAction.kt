/*
 * Marks the shared MomentInfiniteStackSupervisor as started after a moment is created; the
 * MomentId it receives is ignored.
 */
package io.fennotor.presentation.talk.moment

import io.reactivex.functions.Consumer
import io.fennotor.data.moment.MomentId
import io.fennotor.presentation.moment.MomentInfiniteStackSupervisor

/**
 * 에디터의 액션
 */
object SetEditorFlagAction : Consumer<MomentId> {

    override fun accept(t: MomentId) {
        (MomentInfiniteStackSupervisor.getInstanceLazy().value as MomentInfiniteStackSupervisor).started.set(true)
    }
}
