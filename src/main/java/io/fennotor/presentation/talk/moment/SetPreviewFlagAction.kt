/*
 * Sets the picker supervisor's active flag after a moment is created, ignoring the MomentId it
 * receives.
 */
package io.fennotor.presentation.talk.moment

import io.reactivex.functions.Consumer
import io.fennotor.data.moment.MomentId
import io.fennotor.imagepicker.withpreview.MultiPickerViewStackSupervisor

object SetPreviewFlagAction : Consumer<MomentId> {

    override fun accept(t: MomentId) {
        MultiPickerViewStackSupervisor.getInstance().active.set(true)
    }
}
