/*
 * Runs a swipe introduction built from the PAGES table: the pager's adapter makes one page
 * fragment per row. showPosition redraws the button label and the dots whenever the page changes.
 * The next button steps one page forward until the last page, where it, like skip, swaps this
 * fragment for the pick screen in the container it sits in.
 */
package io.fennotor.presentation.onboarding;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.pickselect.PickSelectFragment;

/**
 * The first-run introduction after the terms: a few pages to swipe through. The last page's
 * button, or skip, replaces it in the same container with the interest picks (pick select,
 * started from onboarding).
 */
public class OnboardingFragment extends BaseFragment {

    /** The pages: title and text of each. */
    private static final int[][] PAGES = {
            {R.string.onboarding_title_read, R.string.onboarding_desc_read},
            {R.string.onboarding_title_write, R.string.onboarding_desc_write},
            {R.string.onboarding_title_follow, R.string.onboarding_desc_follow},
    };

    private ViewPager pager;
    private LinearLayout indicator;
    private TextView nextButton;

    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = view.findViewById(R.id.fr_onboarding_pager);
        indicator = view.findViewById(R.id.fr_onboarding_indicator);
        nextButton = view.findViewById(R.id.fr_onboarding_next);

        // The child fragment manager is used because the pages are nested in this fragment.
        pager.setAdapter(new PageAdapter(getChildFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe and a programmatic setCurrentItem both land here, so the label and dots
                // follow either.
                showPosition(position);
            }
        });
        nextButton.setOnClickListener(v -> {
            int current = pager.getCurrentItem();
            // Example with 3 pages: on page 0 or 1 the button moves forward; on page 2 it
            // finishes.
            if (current < PAGES.length - 1) {
                pager.setCurrentItem(current + 1, true);
            } else {
                finishOnboarding();
            }
        });
        view.findViewById(R.id.fr_onboarding_skip).setOnClickListener(v -> finishOnboarding());
        // The listener is not called for the starting page, so the first draw is done by hand.
        showPosition(pager.getCurrentItem());
    }

    private void showPosition(int position) {
        nextButton.setText(position == PAGES.length - 1 ? R.string.onboarding_start : R.string.onboarding_next);
        // All dots are rebuilt on each call, so there is one dot for each row of PAGES.
        indicator.removeAllViews();
        // 8 dp in pixels: at density 2.0 this is 16 px, with 8 px of margin on each side of every
        // dot.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PAGES.length; i++) {
            View dot = new View(requireContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The current page's dot gets one colour and the rest another.
            shape.setColor(i == position ? 0xff07c3ff : 0xffd5d8dc);
            dot.setBackground(shape);
            indicator.addView(dot, params);
        }
    }

    private void finishOnboarding() {
        // A detached fragment has no parent manager to use, and a commit after the state is saved
        // throws IllegalStateException, so the tap is dropped in both cases.
        if (!isAdded() || getParentFragmentManager().isStateSaved()) {
            return;
        }
        // getId() is the id of the container this fragment was added to, so the pick screen takes
        // its place there.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), PickSelectFragment.newInstance(true), "pickSelectFragment")
                .commit();
    }

    private static final class PageAdapter extends FragmentPagerAdapter {
        PageAdapter(FragmentManager fragmentManager) {
            // Only the visible page is resumed; the others stay at most started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a page it has not made yet, and reuses the
            // existing fragment otherwise.
            return OnboardingPageFragment.newInstance(PAGES[position][0], PAGES[position][1]);
        }

        @Override
        public int getCount() {
            return PAGES.length;
        }
    }
}
