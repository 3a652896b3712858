package io.fennotor.presentation.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.fennotor.R;

/**
 * Asks the user to verify their phone number. "Verify" hands on to the callback (which opens the
 * verification) and closes; "later" only closes.
 */
public class VerifyDialog extends DialogFragment {

    public interface Callback {
        void onVerify();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_verify, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog recreated by the system has lost its callback, so it closes instead of
        // offering a button that would do nothing.
        if (callback == null) {
            dismissAllowingStateLoss();
            return;
        }
        view.findViewById(R.id.fr_phone_verify_ask_verify).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onVerify();
            }
        });
        view.findViewById(R.id.fr_phone_verify_ask_skip).setOnClickListener(v -> dismiss());
    }
}
