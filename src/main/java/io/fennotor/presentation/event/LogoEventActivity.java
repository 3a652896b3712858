/*
 * Opens the logo event screen. Companion.start launches the activity from any Context, and
 * onCreate injects dependencies before adding LogoEventFragment as the whole content under the tag
 * "logoFragment".
 */
package io.fennotor.presentation.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public final class LogoEventActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public static final void start(Context context) {
        Companion.start(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);
        // LogoFragmentProvider.INSTANCE is the supplier passed in; each call to its get creates a
        // new LogoEventFragment.
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "logoFragment", LogoFragmentProvider.INSTANCE);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            // Throws on a null context before any Intent is created.
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, LogoEventActivity.class));
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
