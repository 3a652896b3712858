/*
 * Static setters for LogoEventFragment's public logoEventViewModel and requestManager fields. Both
 * must run before onViewCreated, which throws if either is still null.
 */
package io.fennotor.presentation.event;

import com.bumptech.glide.RequestManager;

import e.b_2;

public final class LogoEventFragment_MembersInjector implements b_2<LogoEventFragment> {
  public static void injectLogoEventViewModel(LogoEventFragment instance,
      LogoEventViewModel logoEventViewModel) {
    instance.logoEventViewModel = logoEventViewModel;
  }

  public static void injectRequestManager(LogoEventFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
