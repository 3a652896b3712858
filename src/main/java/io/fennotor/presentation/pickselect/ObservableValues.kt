package io.fennotor.presentation.pickselect

import androidx.lifecycle.LifecycleOwner
import g.a.p
import io.fennotor.extension.aac.ObservableValue

/**
 * The values of a view-model value for a screen of this package: the current one first, then
 * every change while the screen is started, ending with the screen.
 */
fun <T> ObservableValue<T>.observeOnUI(owner: LifecycleOwner): p<T> = observe(owner)
