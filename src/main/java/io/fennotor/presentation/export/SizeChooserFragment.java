/*
 * Fills a RadioGroup with one button per ExportSize constant, in declaration order, and pre-checks
 * the one equal to the view model's current size. The user's choice is written back with setSize.
 * Each button carries its size as its tag, so the listener maps the checked button back to an
 * ExportSize without relying on positions or ids.
 */
package io.fennotor.presentation.export;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.export.maker.ExportSize;

/**
 * The frame size of the story video: portrait 720x1280, square 720x720 or landscape 1280x720.
 * The choice goes to the export screen's view model.
 */
public class SizeChooserFragment extends BaseFragment {

    ExportViewModel viewModel;

    public static SizeChooserFragment newInstance() {
        return new SizeChooserFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_export_size_chooser, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup group = view.findViewById(R.id.rg_export_size);
        for (ExportSize size : ExportSize.values()) {
            RadioButton button = new RadioButton(requireContext());
            // A generated unique id is needed because RadioGroup tracks the checked button by id
            // to keep only one checked.
            button.setId(View.generateViewId());
            button.setTag(size);
            // The text is export_size_format filled with the label from labelOf and the size's
            // width and height.
            button.setText(getString(R.string.export_size_format, getString(labelOf(size)), size.getWidth(), size.getHeight()));
            group.addView(button);
            // If the view model holds no size yet, no button starts checked.
            if (size == viewModel.getSize().getValue()) {
                button.setChecked(true);
            }
        }
        // Attached after the loop, so the initial setChecked calls do not trigger setSize.
        group.setOnCheckedChangeListener((g, checkedId) -> {
            View checked = g.findViewById(checkedId);
            // checkedId is -1 when the group is cleared; that gives a null view, which is skipped.
            if (checked != null && checked.getTag() instanceof ExportSize) {
                viewModel.setSize((ExportSize) checked.getTag());
            }
        });
    }

    private static int labelOf(ExportSize size) {
        // Any constant other than SQUARE and LANDSCAPE gets the portrait label.
        switch (size) {
            case SQUARE:
                return R.string.export_size_square;
            case LANDSCAPE:
                return R.string.export_size_landscape;
            default:
                return R.string.export_size_portrait;
        }
    }
}
