/*
 * Builds one radio button per theme from two string arrays and checks the button that matches the
 * view model's current theme. Each later choice of theme, and each change to the show-author
 * checkbox, is written back to the view model.
 */
package io.fennotor.presentation.export;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;

/**
 * The look of the story video's pages: a theme the web page is drawn in, and whether the author's
 * name is printed. The choice goes to the export screen's view model.
 */
public class ThemeChooserFragment extends BaseFragment {

    /**
     * Must be set before onViewCreated runs, since it is read there without a null check.
     */
    ExportViewModel viewModel;

    public static ThemeChooserFragment newInstance() {
        return new ThemeChooserFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_export_theme_chooser, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup group = view.findViewById(R.id.rg_export_theme);
        String[] themes = getResources().getStringArray(R.array.export_themes);
        String[] labels = getResources().getStringArray(R.array.export_theme_labels);
        for (int i = 0; i < themes.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            // A generated id lets the RadioGroup track which button is checked and hand that id to
            // the listener below.
            button.setId(View.generateViewId());
            // The tag carries the theme value that the listener reads back, so the label text can
            // differ from it.
            button.setTag(themes[i]);
            // Labels pair with themes by index. With 3 themes and 2 labels, the third button shows
            // its theme value as text.
            button.setText(i < labels.length ? labels[i] : themes[i]);
            group.addView(button);
            // When no theme matches, for example when the value is null, no button starts checked.
            // The listeners are attached only after this, so restoring the state does not write it
            // back.
            if (themes[i].equals(viewModel.getTheme().getValue())) {
                button.setChecked(true);
            }
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            View checked = g.findViewById(checkedId);
            // Skips an id the group cannot resolve and any view without a String tag.
            if (checked != null && checked.getTag() instanceof String) {
                viewModel.setTheme((String) checked.getTag());
            }
        });
        CheckBox showAuthor = view.findViewById(R.id.cb_export_show_author);
        // A null value counts as unchecked.
        showAuthor.setChecked(Boolean.TRUE.equals(viewModel.getShowAuthor().getValue()));
        showAuthor.setOnCheckedChangeListener((b, checked) -> viewModel.setShowAuthor(checked));
    }
}
