package io.fennotor.presentation.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import activitystarter.ActivityStarter;
import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's activities. Dagger injects it in onCreate (DaggerAppCompatActivity), and it is
 * the injector of its fragments. Its {@code XStarter} extras are filled in before onCreate runs
 * and saved with its state, {@code @BindView} fields are bound by setContentView, and a back press
 * goes to the visible {@link BaseFragment}s first.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /** The screen in front: the one resumed last. */
    private static WeakReference<BaseActivity> front = new WeakReference<>(null);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityStarter.fill(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        front = new WeakReference<>(this);
    }

    protected boolean isInFront() {
        return front.get() == this;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityStarter.save(this, outState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        if (BaseFragment.dispatchBackPressed(getSupportFragmentManager().getFragments())) {
            return;
        }
        super.onBackPressed();
    }
}
