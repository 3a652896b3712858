/*
 * Declares e.c.b_2 for HolicWebViewFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.webview.HolicWebViewFragment;

public interface HolicWebViewFragmentSubcomponent extends e.c.b_2<HolicWebViewFragment> {

    public abstract class Builder extends e.c.b_2.a_2<HolicWebViewFragment> {
    }
}
