/*
 * Hosts the hash-tag editing screen and returns the chosen tags to the caller. onCreate places an
 * AddHashTagFragment built from the launch intent's "extra_hash_tag_content" string. It then
 * listens to the view model's selected-tag stream. A delivered value is written as a "hash_tags"
 * extra, the result is set to RESULT_OK and the activity finishes.
 */
package io.fennotor.presentation.talk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

import io.reactivex.functions.Consumer;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

public final class HashTagActivity extends BaseActivity {

    public HashTagViewModel hashTagViewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentUtils.findOrAddFragment(
            getSupportFragmentManager(),
            android.R.id.content,
            "HashTagFragment",
            new Supplier<Fragment>() {
                @Override
                public final AddHashTagFragment get() {
                    AddHashTagFragment.Factory factory = AddHashTagFragment.Factory;
                    final String stringExtra = HashTagActivity.this
                            .getIntent()
                            .getStringExtra("extra_hash_tag_content");
                    // Fails fast with an exception if the screen was launched without the content
                    // extra, instead of handing null to the fragment.
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(EXTRA_HASH_TAG_CONTENT)");
                    return factory.newInstance(stringExtra);
                }
            }
        );

        hashTagViewModel.getSelectedTagLive().u(this).N(new Consumer<String>() {
            @Override
            public final void accept(final String it) {
                // The launch intent itself is reused as the result, so the caller gets back the
                // original content extra alongside "hash_tags".
                final Intent resultIntent = HashTagActivity.this.getIntent();
                resultIntent.putExtra("hash_tags", it);
                HashTagActivity.this.setResult(RESULT_OK, resultIntent);
                HashTagActivity.this.finish();
            }
        }).E0();
    }
}
