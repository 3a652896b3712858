package io.fennotor.data;

import java.util.Locale;

/**
 * The country the device is set to, for the screens that differ by country.
 */
public class LocaleProvider {

    /**
     * ISO 3166 country code in upper case ("KR"), or "" when the locale names no country.
     */
    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
