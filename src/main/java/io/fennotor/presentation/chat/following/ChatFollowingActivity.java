/*
 * Starts the followed-users screen and hosts its list. The companion's start method launches the
 * activity from any Context. onCreate then puts a ChatFollowingFragment, built by
 * FragmentFactory.INSTANCE, into the window's content container under the tag
 * chatFollowingFragment.
 */
package io.fennotor.presentation.chat.following;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * 팔로잉 유저 리스트를 보여주는 화면
 */

public final class ChatFollowingActivity extends BaseActivity {

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            // Kotlin's Intrinsics check throws at once for a null context and names the parameter.
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, ChatFollowingActivity.class));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // android.R.id.content is the window's root content container, so the fragment fills the
        // screen without a layout of its own.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), android.R.id.content, "chatFollowingFragment", FragmentFactory.INSTANCE);
    }

    /**
     * Callers use ChatFollowingActivity.Companion.start(context). The marker constructor only
     * forwards to the private one.
     */
    public static final ChatFollowingActivity.Companion Companion = new ChatFollowingActivity.Companion(null);
}
