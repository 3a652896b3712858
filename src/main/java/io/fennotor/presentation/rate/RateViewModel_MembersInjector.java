/*
 * Assigns AppStateManager to RateViewModel's package-private preferences field; the factory calls
 * it straight after construction.
 */
package io.fennotor.presentation.rate;

import dagger.MembersInjector;

import io.fennotor.presentation.AppStateManager;

public final class RateViewModel_MembersInjector implements e.b_2<RateViewModel> {
  public static void injectPreferences(RateViewModel instance,
      AppStateManager preferences) {
    instance.preferences = preferences;
  }
}
