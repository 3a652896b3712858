/*
 * Moves PushData into and out of Bundles for PushDialogFragment, wrapped with Parceler under one
 * fixed key, both as creation arguments and as saved instance state.
 */
package io.fennotor.presentation.push;

import android.os.Bundle;

import io.fennotor.fcm.PushData;

import org.parceler.Parcels;

public final class PushDialogFragmentStarter {

  private static final String M_PUSH_DATA_KEY = "io.fennotor.presentation.push.mPushDataStarterKey";

  public static PushDialogFragment newInstance(PushData pushData) {

    PushDialogFragment fragment = new PushDialogFragment();
    Bundle args = new Bundle();
    // Passing the data as arguments lets a fragment recreated by the system find it again.
    args.putParcelable(M_PUSH_DATA_KEY, Parcels.wrap(pushData));
    fragment.setArguments(args);
    return fragment;
  }

  public static void save(PushDialogFragment instance, Bundle bundle) {
    bundle.putParcelable(M_PUSH_DATA_KEY, Parcels.wrap(instance.pushData));
  }

  public static void fill(PushDialogFragment instance, Bundle savedInstanceState) {
    Bundle args = instance.getArguments();
    // Saved state takes priority over arguments. When neither bundle holds the key, pushData keeps
    // whatever value it already had.
    if (savedInstanceState != null && savedInstanceState.containsKey(M_PUSH_DATA_KEY)) {
      instance.pushData = Parcels.unwrap(savedInstanceState.getParcelable(M_PUSH_DATA_KEY));
    } else if (args != null && args.containsKey(M_PUSH_DATA_KEY)) {
      instance.pushData = Parcels.unwrap(args.getParcelable(M_PUSH_DATA_KEY));
    }
  }
}
