/*
 * Keeps a dialog's starter arguments and view bindings in step with its lifecycle: arguments are
 * filled before injection, filled again from the saved state when the dialog is recreated, and
 * saved with that state, while the bindings last from view creation to view destruction.
 */
package io.fennotor.presentation.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import activitystarter.ActivityStarter;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * Base of the app's dialogs and bottom sheets: injected by Dagger when attached, {@code XStarter}
 * arguments filled in and saved, {@code @BindView} fields bound once the view exists.
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment {

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs before super.onAttach, where Dagger injects, so the filled fields are already set
        // by then.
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
            // Cleared so a repeated onDestroyView skips unbinding and the next view gets its own
            // binding.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
