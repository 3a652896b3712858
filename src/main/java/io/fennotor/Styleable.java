package io.fennotor;

/**
 * Attribute sets of the settings rows, as aapt makes them (R.styleable). The views read them by
 * index, so the attributes must stay in this order (values/attrs.xml):
 * SettingsItemView: siv_desc, siv_descTextColor, siv_descTextSize, siv_showArrow, siv_text,
 * siv_textColor, siv_textSize; SettingsSwitchItemView: the same without showArrow (ssiv_).
 */
public final class Styleable {

    public static final int[] SettingsItemView = R.styleable.SettingsItemView;

    public static final int[] SettingsSwitchItemView = R.styleable.SettingsSwitchItemView;

    private Styleable() {
    }
}
