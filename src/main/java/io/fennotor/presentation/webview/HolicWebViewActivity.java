package io.fennotor.presentation.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.widget.TitleBar;

/**
 * A screen with a title bar over a web page (the policies and terms of the settings): it shows the
 * title it is given and loads the URL it is given in a {@link HolicWebViewFragment}. The title
 * bar's back button closes it.
 */
public class HolicWebViewActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, HolicWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    public static void start(Context context, String title, String url) {
        context.startActivity(getIntent(context, title, url));
    }

    public static void start(Fragment fragment, String title, String url) {
        fragment.startActivity(getIntent(fragment.requireContext(), title, url));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holic_web_view);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);

        TitleBar titleBar = findViewById(R.id.activity_holic_web_view_title_bar);
        titleBar.setTitleText(title);
        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        titleBar.getLeftDrawableClicks().subscribe(o -> finish());

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_holic_web_view_container, HolicWebViewFragment.newInstance(url))
                    .commit();
        }
    }
}
