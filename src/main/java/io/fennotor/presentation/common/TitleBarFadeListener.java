package io.fennotor.presentation.common;

import io.fennotor.presentation.common.widget.TitleBar;

/**
 * Fades the title and background of a {@link TitleBar} in as an app bar collapses (the author page:
 * the bar shows only its buttons over the cover, and its title once the cover has scrolled away).
 */
public class TitleBarFadeListener extends AppBarFadeListener {

    private final TitleBar titleBar;

    public TitleBarFadeListener(TitleBar titleBar, OffsetProvider offsetProvider, boolean reverse) {
        super(titleBar, offsetProvider, reverse);
        this.titleBar = titleBar;
    }

    @Override
    protected void apply(float alpha) {
        if (titleBar != null) {
            titleBar.setContentAlpha(alpha);
        }
    }
}
