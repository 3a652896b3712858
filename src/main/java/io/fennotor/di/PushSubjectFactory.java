/*
 * Supplies the a_2<PushData> from ApplicationModule.providePushSubject. get() goes through
 * provideInstance to providePushSubject, which throws NullPointerException when the module returns
 * null.
 */
package io.fennotor.di;

import g.a.m0.a_2;

import io.fennotor.fcm.PushData;

public final class PushSubjectFactory implements e.d.d_2<a_2<PushData>> {
  /**
   * Stateless, so one shared object serves every caller of getInstance.
   */
  private static final PushSubjectFactory INSTANCE = new PushSubjectFactory();

  public static PushSubjectFactory getInstance() {
    return INSTANCE;
  }

  public static a_2<PushData> provideInstance() {
    return providePushSubject();
  }

  public static a_2<PushData> providePushSubject() {
    a_2<PushData> subject = ApplicationModule.providePushSubject();
    dagger.internal.Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }

  @Override
  public a_2<PushData> get() {
    return provideInstance();
  }
}
