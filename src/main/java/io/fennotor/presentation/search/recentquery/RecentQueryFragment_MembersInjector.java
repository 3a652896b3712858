/*
 * Assigns the fragment's four dependencies directly into its package-private fields, with one
 * static method per field, so the fragment needs no constructor arguments. Each method only stores
 * the value it is given; nothing here checks for null or fixes an order of calls.
 */
package io.fennotor.presentation.search.recentquery;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.search.SearchViewModel;

public final class RecentQueryFragment_MembersInjector implements e.b_2<RecentQueryFragment> {
  public static void injectErrorHandler(RecentQueryFragment instance, ErrorHandler3 value) {
    instance.errorHandler = value;
  }

  public static void injectScreenRouter(RecentQueryFragment instance,
      DialogProgressController value) {
    instance.screenRouter = value;
  }

  public static void injectLifecycleBinder(RecentQueryFragment instance, LifecycleHelper value) {
    instance.lifecycleBinder = value;
  }

  public static void injectViewModel(RecentQueryFragment instance, SearchViewModel value) {
    instance.viewModel = value;
  }
}
