package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.webview.HolicWebViewActivity;

/**
 * Lets dagger-android inject members into a HolicWebViewActivity instance.
 */
public interface HolicWebViewActivitySubcomponent extends AndroidInjector<HolicWebViewActivity> {
    abstract class Builder extends AndroidInjector.Builder<HolicWebViewActivity> {
    }
}
