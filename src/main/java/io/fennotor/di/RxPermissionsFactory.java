/*
 * Builds an RxPermissions for the FragmentActivity its Provider returns by delegating to
 * RxPermissionsModule.provideRxPermissions. That module method constructs a new instance on every
 * call, so each get() yields a fresh object tied to whatever activity the provider gives at that
 * moment.
 */
package io.fennotor.di;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class RxPermissionsFactory implements e.d.d_2<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final Provider<FragmentActivity> activity;

  public RxPermissionsFactory(Provider<FragmentActivity> activity) {
    this.activity = activity;
  }

  public static com.tbruyelle.rxpermissions2.RxPermissions provideRxPermissions(FragmentActivity activity) {
    com.tbruyelle.rxpermissions2.RxPermissions permissions = RxPermissionsModule.provideRxPermissions(activity);
    // Throws NullPointerException with this message when the module returns null.
    dagger.internal.Preconditions.checkNotNull(permissions, "Cannot return null from a non-@Nullable @Provides method");
    return permissions;
  }

  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    return provideRxPermissions(this.activity.get());
  }
}
