/*
 * Hosts the search screen. onCreate first runs the base setup and ActivityInjector.inject, then
 * calls FragmentUtils.addFragment with the content root, the tag "searchHomeFragment" and
 * SearchHomeFragment::newInstance as the factory.
 */
package io.fennotor.presentation.search;

import android.os.Bundle;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.presentation.search.home.SearchHomeFragment;
import io.fennotor.util.FragmentUtils;

public class SearchActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "searchHomeFragment", SearchHomeFragment::newInstance);
    }
}
