package io.fennotor.di;

import androidx.fragment.app.FragmentActivity;

import h.a.a_2;

public final class RxPermissionsFactory implements e.d.d_2<d.l.a.b_2> {
  private final a_2<FragmentActivity> activity;

  public RxPermissionsFactory(a_2<FragmentActivity> activity) {
    this.activity = activity;
  }

  public static d.l.a.b_2 provideRxPermissions(FragmentActivity activity) {
    d.l.a.b_2 permissions = RxPermissionsModule.provideRxPermissions(activity);
    e.d.i_2.c(permissions, "Cannot return null from a non-@Nullable @Provides method");
    return permissions;
  }

  @Override
  public d.l.a.b_2 get() {
    // The activity is fetched at get() time, and every call produces a new instance through the
    // module.
    return provideRxPermissions(this.activity.get());
  }
}
