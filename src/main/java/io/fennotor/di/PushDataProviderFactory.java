/*
 * Supplies the EventLiveData<PushData> from ApplicationModule.providePushData. get() goes through
 * provideInstance to providePushData, which throws NullPointerException when the module returns
 * null, so a result is never null.
 */
package io.fennotor.di;

import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class PushDataProviderFactory implements e.d.d_2<EventLiveData<PushData>> {
  /**
   * The class holds no instance fields, so this one shared object can serve every caller.
   */
  private static final PushDataProviderFactory INSTANCE = new PushDataProviderFactory();

  public static PushDataProviderFactory getInstance() {
    return INSTANCE;
  }

  public static EventLiveData<PushData> provideInstance() {
    return providePushData();
  }

  public static EventLiveData<PushData> providePushData() {
    EventLiveData<PushData> pushData = ApplicationModule.providePushData();
    dagger.internal.Preconditions.checkNotNull(pushData, "Cannot return null from a non-@Nullable @Provides method");
    return pushData;
  }

  @Override
  public EventLiveData<PushData> get() {
    return provideInstance();
  }
}
