package io.fennotor.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentRequestManagerFactory implements Factory<d.l.a.b_2> {
  /**
   * Delegates to provideRxPermissions; a null result throws NullPointerException instead of being
   * injected.
   */
  public static d.l.a.b_2 provideRequestManager(Fragment fragment) {
    return Preconditions.checkNotNull(
        FragmentProvidesModule.provideRxPermissions(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public d.l.a.b_2 get() {
    return provideRequestManager(null);
  }
}
