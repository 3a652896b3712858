/*
 * Casts the entity to TextEntity and returns its text, so it must follow TextEntityFilter or the
 * cast throws.
 */
package io.fennotor.presentation.talk.moment

import com.annimon.stream.function.Function
import io.fennotor.presentation.talk.moment.widget.entity.MomentEntity
import io.fennotor.presentation.talk.moment.widget.entity.TextEntity

object TextEntityMapper : Function<MomentEntity, String> {

    override fun apply(t: MomentEntity?): String {
        return (t as TextEntity).text
    }
}
