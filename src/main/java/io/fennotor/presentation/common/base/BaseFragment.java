package io.fennotor.presentation.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import activitystarter.ActivityStarter;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerFragment;

/**
 * Base of the app's screens. Dagger injects it when it attaches (DaggerFragment), its
 * {@code XStarter} arguments are filled in before that and saved with its state, its
 * {@code @BindView} fields are bound once its view exists, and it takes part in back handling:
 * {@link BaseActivity} asks the visible fragments first.
 */
public abstract class BaseFragment extends DaggerFragment {

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        ActivityStarter.fill(this, null);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            ActivityStarter.fill(this, savedInstanceState);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityStarter.save(this, outState);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Called by the host on a back press. True consumes it. The default hands on to
     * {@link #handleBackPressed()}.
     */
    protected boolean onBackPressed() {
        return handleBackPressed();
    }

    /**
     * Default back handling: offers the press to the visible child fragments, the last added
     * first. True when one of them consumed it.
     */
    protected boolean handleBackPressed() {
        if (!isAdded()) {
            return false;
        }
        return dispatchBackPressed(getChildFragmentManager().getFragments());
    }

    static boolean dispatchBackPressed(java.util.List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment && fragment.isVisible()
                    && ((BaseFragment) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
