/*
 * Edits the locale and region held by LocaleRegionViewModel: the fields start from the values the
 * view model loaded, Save hands the typed text to it to be trimmed and stored, and Reset clears
 * the stored values and the fields. The view model's saved event then shows a toast.
 */
package io.fennotor.presentation.settings.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.TitleBar;

/**
 * Edits the admin's locale and region override: two fields, save and reset.
 */
public class LocaleRegionModifyFragment extends BaseFragment {

    /**
     * This must be injected before onViewCreated, which reads it. It is package-private so that
     * the members injector can assign it.
     */
    LocaleRegionViewModel viewModel;

    private EditText etLocale;
    private EditText etRegion;

    public static LocaleRegionModifyFragment newInstance() {
        return new LocaleRegionModifyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_locale_region_modify, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBar titleBar = view.findViewById(R.id.titleBar);
        titleBar.setTitleText(R.string.locale_region_title);
        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        titleBar.getLeftDrawableClicks().subscribe(o -> requireActivity().finish());

        etLocale = view.findViewById(R.id.locale_edit_text);
        etRegion = view.findViewById(R.id.region_edit_text);

        // After recreation the EditTexts restore what the user had typed, so the stored values
        // fill them only on first creation and unsaved edits are not overwritten.
        if (savedInstanceState == null) {
            etLocale.setText(viewModel.getLocale().getValue());
            etRegion.setText(viewModel.getRegion().getValue());
        }

        // The fields keep the untrimmed text. For example, " en " is stored as "en", but the field
        // still shows " en ".
        view.findViewById(R.id.tv_save).setOnClickListener(v ->
                viewModel.save(etLocale.getText().toString(), etRegion.getText().toString()));
        view.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            viewModel.reset();
            // The fields do not observe the view model's values, so they must be cleared here by
            // hand.
            etLocale.setText("");
            etRegion.setText("");
        });

        // reset also sets saved to true, so this toast appears after a reset as well as after a
        // save.
        viewModel.getSaved().u(getViewLifecycleOwner())
                .subscribe(saved -> ToastUtils.makeText(requireContext(), getString(R.string.locale_region_saved), Toast.LENGTH_SHORT).show());
    }
}
