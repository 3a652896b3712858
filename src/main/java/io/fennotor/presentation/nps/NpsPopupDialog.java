/*
 * Runs the two-step survey dialog: the score step and the reason step are two layouts in one view,
 * and only one is visible at a time. A tapped score goes into the view model and switches to the
 * reason step. Send passes the typed text to the view model, which does the posting. The dialog
 * reacts only to the view model's score, sending, sent and error values, and the view model is
 * scoped to this dialog, so the state carries across view recreation.
 */
package io.fennotor.presentation.nps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * The net promoter score survey the home tab shows when the server asks for it: first "How likely
 * are you to recommend the app?" with the scores 0 to 10, then, after a score is picked, a field
 * for the reason and "Send". Sending posts the score and the reason (api/nps) and closes the
 * popup with a thank-you; closing at either step sends nothing.
 */
public class NpsPopupDialog extends BaseDialogFragment {

    /**
     * Injected before onCreate, which uses it to build the view model.
     */
    ViewModelProvider.Factory viewModelFactory;

    private NpsViewModel viewModel;
    private View scoreLayout;
    private View reasonLayout;
    private ScoreAdapter scoreAdapter;

    public static NpsPopupDialog newInstance() {
        return new NpsPopupDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        // Back and outside taps don't close it; only the two close buttons or a finished send do.
        setCancelable(false);
        // Scoped to this dialog, so a recreated view finds the score picked earlier.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NpsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nps_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scoreLayout = view.findViewById(R.id.fr_nps_dialog_score_layout);
        reasonLayout = view.findViewById(R.id.fr_nps_dialog_reason_layout);

        RecyclerView scores = view.findViewById(R.id.fr_nps_dialog_score_rv);
        scores.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        scoreAdapter = new ScoreAdapter(score -> {
            viewModel.selectScore(score);
            // The step switches right away; the score observer then marks the tapped score.
            showReasonStep();
        });
        scores.setAdapter(scoreAdapter);

        view.findViewById(R.id.fr_nps_dialog_score_close).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.fr_nps_dialog_reason_close).setOnClickListener(v -> dismissAllowingStateLoss());

        EditText reason = view.findViewById(R.id.fr_nps_dialog_reason_text);
        TextView submit = view.findViewById(R.id.fr_nps_dialog_reason_submit);
        // The button stays clickable with an empty field; the view model trims the text and sends
        // even an empty reason.
        submit.setOnClickListener(v -> viewModel.submit(reason.getText().toString()));

        // A null score clears the mark by passing -1, which no position matches.
        viewModel.getScore().observe(getViewLifecycleOwner(), score -> scoreAdapter.setSelected(score == null ? -1 : score));
        // Sending disables Send so a second tap can't post again while the first is in flight.
        viewModel.getSending().observe(getViewLifecycleOwner(), sending -> submit.setEnabled(!Boolean.TRUE.equals(sending)));
        viewModel.getSent().observe(getViewLifecycleOwner(), sent -> {
            if (Boolean.TRUE.equals(sent)) {
                Toast.makeText(requireContext(), R.string.nps_thanks, Toast.LENGTH_SHORT).show();
                // Closes right after the toast; allowing state loss lets this happen even if the
                // result arrives after the state was saved.
                dismissAllowingStateLoss();
            }
        });
        viewModel.getErrors().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                // The server's message, or the network text when the server was not reached.
                new ErrorHandler(requireContext()).handle(error);
            }
        });

        // Restores the step after recreation: null or -1 (nothing picked) shows the score step,
        // and 0 to 10 the reason step. Example: a 7 picked before rotation opens straight on the
        // reason field.
        Integer picked = viewModel.getScore().getValue();
        if (picked != null && picked >= 0) {
            showReasonStep();
        } else {
            scoreLayout.setVisibility(View.VISIBLE);
            reasonLayout.setVisibility(View.GONE);
        }
    }

    private void showReasonStep() {
        scoreLayout.setVisibility(View.GONE);
        reasonLayout.setVisibility(View.VISIBLE);
    }

    /** Told the score tapped. */
    interface OnScoreClick {
        void onScore(int score);
    }

    /** The scores 0 to 10 in a row. */
    static final class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.Holder> {

        private final OnScoreClick listener;
        /**
         * -1 means no score is marked.
         */
        private int selected = -1;

        ScoreAdapter(OnScoreClick listener) {
            this.listener = listener;
        }

        void setSelected(int score) {
            selected = score;
            // Rebinds all 11 rows, so both the old and the new mark update.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_nps_score, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Position to score: with MIN_SCORE 0, position 7 shows and sends 7.
            int score = NpsViewModel.MIN_SCORE + position;
            holder.text.setText(String.valueOf(score));
            holder.text.setSelected(score == selected);
            // The picked score gets a different text colour from the rest.
            holder.text.setTextColor(score == selected ? 0xFFFF6F61 : 0xFF1C1C1E);
            holder.itemView.setOnClickListener(v -> listener.onScore(score));
        }

        @Override
        public int getItemCount() {
            // 10 - 0 + 1 = 11 rows, both ends included.
            return NpsViewModel.MAX_SCORE - NpsViewModel.MIN_SCORE + 1;
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final TextView text;

            Holder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.vh_nps_score_text);
            }
        }
    }
}
