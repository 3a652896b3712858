package io.fennotor.di;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the runtime-permission requester of a fragment (the same binding as
 * {@link FragmentRequestManagerFactory}).
 */
public final class FragmentNavigatorFactory implements Factory<d.l.a.b_2> {
  public static d.l.a.b_2 provideNavigator(Fragment fragment) {
    return Preconditions.checkNotNull(
        FragmentProvidesModule.provideRxPermissions(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public d.l.a.b_2 get() {
    return provideNavigator(null);
  }
}
