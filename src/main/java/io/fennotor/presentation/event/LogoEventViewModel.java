/*
 * Builds a fixed list of five logo items from app resources and publishes it through logosData.
 * Nothing is loaded at construction; loadLogos must be called, and LogoEventFragment calls it
 * after it starts observing getLogos.
 */
package io.fennotor.presentation.event;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.HolicApp;
import io.fennotor.R;
import io.fennotor.extension.aac.ObservableValue;

import java.util.List;

public final class LogoEventViewModel extends AndroidViewModel {

    /**
     * Holds the latest list; getLogos exposes this same instance to observers.
     */
    private final ObservableValue<List<LogoItem>> logosData = new ObservableValue<>();

    public LogoEventViewModel(Application application) {
        super(application);

        // The null check can only follow super(application), since a Java constructor must call
        // super first.
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    public final ObservableValue<List<LogoItem>> getLogos() {
        return logosData;
    }

    public final void loadLogos() {
        List list;
        // The application is cast to HolicApp, so a view model built with any other Application
        // type throws ClassCastException here. Each title and author string is checked for null
        // right after it is read.
        String title1 = ((HolicApp) getApplication()).getString(R.string.key_logo_title_1);
        Intrinsics.checkExpressionValueIsNotNull(title1, "getApplication<HolicApp>\u2026.string.key_logo_title_1)");
        String author1 = ((HolicApp) getApplication()).getString(R.string.key_logo_author_1);
        Intrinsics.checkExpressionValueIsNotNull(author1, "getApplication<HolicApp>\u2026string.key_logo_author_1)");
        String title2 = ((HolicApp) getApplication()).getString(R.string.key_logo_title_2);
        Intrinsics.checkExpressionValueIsNotNull(title2, "getApplication<HolicApp>\u2026.string.key_logo_title_2)");
        String author2 = ((HolicApp) getApplication()).getString(R.string.key_logo_author_2);
        Intrinsics.checkExpressionValueIsNotNull(author2, "getApplication<HolicApp>\u2026string.key_logo_author_2)");

        String title3 = ((HolicApp) getApplication()).getString(R.string.key_logo_title_3);
        Intrinsics.checkExpressionValueIsNotNull(title3, "getApplication<HolicApp>\u2026.string.key_logo_title_3)");
        String author3 = ((HolicApp) getApplication()).getString(R.string.key_logo_author_3);
        Intrinsics.checkExpressionValueIsNotNull(author3, "getApplication<HolicApp>\u2026string.key_logo_author_3)");
        String title4 = ((HolicApp) getApplication()).getString(R.string.key_logo_title_4);
        Intrinsics.checkExpressionValueIsNotNull(title4, "getApplication<HolicApp>\u2026.string.key_logo_title_4)");
        String author4 = ((HolicApp) getApplication()).getString(R.string.key_logo_author_4);
        Intrinsics.checkExpressionValueIsNotNull(author4, "getApplication<HolicApp>\u2026string.key_logo_author_4)");
        String title5 = ((HolicApp) getApplication()).getString(R.string.key_logo_title_5);
        Intrinsics.checkExpressionValueIsNotNull(title5, "getApplication<HolicApp>\u2026.string.key_logo_title_5)");
        String author5 = ((HolicApp) getApplication()).getString(R.string.key_logo_author_5);
        Intrinsics.checkExpressionValueIsNotNull(author5, "getApplication<HolicApp>\u2026string.key_logo_author_5)");

        // Item i pairs logo i with title i and author i; for example, the second item is
        // wit_3rd_logo2 with key_logo_title_2 and key_logo_author_2. This order is the row order
        // the adapter receives.
        list = CollectionsKt.arrayListOf(
                new LogoItem(R.mipmap.wit_3rd_logo1, title1, author1),
                new LogoItem(R.mipmap.wit_3rd_logo2, title2, author2),
                new LogoItem(R.mipmap.wit_3rd_logo3, title3, author3),
                new LogoItem(R.mipmap.wit_3rd_logo4, title4, author4),
                new LogoItem(R.mipmap.wit_3rd_logo5, title5, author5));
        // Each call builds and sets a fresh list, so calling loadLogos again replaces the value
        // with an equal but new list.
        logosData.setValue(list);
    }
}
