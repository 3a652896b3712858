/*
 * Declares e.c.b_2 for RecentQueryFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.search.recentquery.RecentQueryFragment;

public interface RecentQueryFragmentSubcomponent extends e.c.b_2<RecentQueryFragment> {

  abstract class Builder extends e.c.b_2.a_2<RecentQueryFragment> {

  }

}
