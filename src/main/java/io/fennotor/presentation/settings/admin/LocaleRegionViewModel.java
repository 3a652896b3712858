package io.fennotor.presentation.settings.admin;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.fennotor.data.admin.AdminSettings;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ObservableValue;

/**
 * The admin's locale and region override, kept in AdminSettings. Empty values mean no override:
 * the device's own locale and region are sent.
 */
public class LocaleRegionViewModel extends AndroidViewModel {

    AdminSettings adminSettings;

    private final ObservableValue<String> locale = new ObservableValue<>("");
    private final ObservableValue<String> region = new ObservableValue<>("");
    private final EventLiveData<Boolean> saved = new EventLiveData<>();

    public LocaleRegionViewModel(Application application) {
        super(application);
    }

    /**
     * Run by the factory once adminSettings is set.
     */
    void load() {
        locale.setValue(adminSettings.getLocale());
        region.setValue(adminSettings.getRegion());
    }

    /**
     * Stores both values, trimmed; an empty one removes that override.
     */
    public void save(String newLocale, String newRegion) {
        String l = newLocale == null ? "" : newLocale.trim();
        String r = newRegion == null ? "" : newRegion.trim();
        adminSettings.setLocale(l);
        adminSettings.setRegion(r);
        locale.setValue(l);
        region.setValue(r);
        saved.setValue(true);
    }

    public void reset() {
        adminSettings.clear();
        locale.setValue("");
        region.setValue("");
        saved.setValue(true);
    }

    public ObservableValue<String> getLocale() {
        return locale;
    }

    public ObservableValue<String> getRegion() {
        return region;
    }

    public EventLiveData<Boolean> getSaved() {
        return saved;
    }
}
