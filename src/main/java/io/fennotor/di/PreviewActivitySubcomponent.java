/*
 * Declares e.c.b_2 for PreviewActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.preview.PreviewActivity;

public interface PreviewActivitySubcomponent extends e.c.b_2<PreviewActivity> {
    public abstract class Builder extends e.c.b_2.a_2<PreviewActivity> {

    }
}
