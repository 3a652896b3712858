/*
 * Declares e.c.b_2 for LocaleRegionModifyFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.settings.admin.LocaleRegionModifyFragment;

public interface LocaleRegionModifyFragmentSubcomponent extends e.c.b_2<LocaleRegionModifyFragment> {

  public abstract class Builder extends e.c.b_2.a_2<LocaleRegionModifyFragment> {

  }
}
