/*
 * Static setters that write PickSelectFragment's fields for dependency injection.
 */
package io.fennotor.presentation.pickselect;

import e.b_2;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class PickSelectFragment_MembersInjector implements b_2<PickSelectFragment> {

  public static void injectAmplitude(PickSelectFragment instance, AmplitudeTracker amplitude) {
    // The tracker is cast to HolicAmplitude, so any other AmplitudeTracker implementation throws
    // ClassCastException here.
    instance.holicAmplitude = (io.fennotor.analytics.amplitude.HolicAmplitude) amplitude;
  }

  public static void injectViewModel(PickSelectFragment instance, PickSelectViewModel viewModel) {
    instance.mPickSelectViewModel = viewModel;
  }

  public static void injectProgressDialog(PickSelectFragment instance,
      DialogProgressController progressDialog) {
    instance.mProgressDialogFragment = progressDialog;
  }
}
