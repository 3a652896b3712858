package io.fennotor.presentation.pickselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.util.FragmentUtils;

/**
 * The pick reselect screen as a fragment of its own, for a host other than PickReselectActivity:
 * it shows the pick select screen not started from onboarding (saving asks first, leaving asks
 * whether to drop the changes).
 */
public class PickReselectFragment extends BaseFragment {

    private static final String TAG_PICK_SELECT = "pickSelectFragment";

    public static PickReselectFragment newInstance() {
        return new PickReselectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pick_reselect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored child stays where it is; only a first start adds one.
        if (getChildFragmentManager().findFragmentByTag(TAG_PICK_SELECT) == null) {
            FragmentUtils.addFragment(getChildFragmentManager(), R.id.fr_pick_reselect_container, TAG_PICK_SELECT,
                    () -> PickSelectFragment.newInstance(false));
        }
    }
}
