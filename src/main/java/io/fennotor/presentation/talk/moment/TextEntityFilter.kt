/*
 * Keeps only TextEntity instances from a stream of moment entities; null and every other entity
 * type fail the test.
 */
package io.fennotor.presentation.talk.moment

import com.annimon.stream.function.Predicate
import io.fennotor.presentation.talk.moment.widget.entity.MomentEntity
import io.fennotor.presentation.talk.moment.widget.entity.TextEntity

object TextEntityFilter : Predicate<MomentEntity> {

    override fun test(it: MomentEntity?): Boolean {
        return it is TextEntity
    }
}
