package io.fennotor;

/**
 * Attribute sets of the app's own views, as aapt makes them (R.styleable). ChatProfileImageView
 * reads index 0 as its background color and index 1 as its padding.
 */
public final class AppStyleables {

    public static final int[] ChatProfileImageView = R.styleable.ChatProfileImageView;

    private AppStyleables() {
    }
}
