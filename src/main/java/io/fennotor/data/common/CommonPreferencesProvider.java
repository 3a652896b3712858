/*
 * Builds CommonPreferences from an injected Context. Unlike the sibling providers, it calls the
 * constructor directly rather than a CommonModule method, so no null check applies, and every get
 * or provideInstance call creates a new instance.
 */
package io.fennotor.data.common;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

public final class CommonPreferencesProvider implements d_2<CommonPreferences> {
  private final Provider<Context> appContextProvider;

  public CommonPreferencesProvider(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CommonPreferences get() {  
    return new CommonPreferences(appContextProvider.get());
  }

  public static CommonPreferencesProvider create(Provider<Context> appContextProvider) {  
    return new CommonPreferencesProvider(appContextProvider);
  }

  public static CommonPreferences provideInstance(Provider<Context> appContextProvider) {
    return new CommonPreferences(appContextProvider.get());
  }
}
