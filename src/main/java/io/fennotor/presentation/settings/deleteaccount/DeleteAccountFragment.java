/*
 * Builds the author list and buttons, then subscribes to the view model's streams for authors,
 * errors, loading, completion and optional push data, and only after that asks it to load the
 * authors. Deleting takes two taps: the confirm button only opens a dialog, and deleteAccount runs
 * from that dialog's confirm button. A true deleted value leaves through LaunchActivity.
 */
package io.fennotor.presentation.settings.deleteaccount;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.Author;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Account deletion: lists the authors that go with the account, and deletes it after a second
 * confirmation. Once the account is gone the app starts over at the login screen.
 */
public class DeleteAccountFragment extends BaseFragment {

    /**
     * This field and the two below are assigned directly by DeleteAccountFragment_MembersInjector.
     * They must be set before onViewCreated, which uses all three.
     */
    DeleteAccountViewModel viewModel;

    ErrorHandler errorHandler;

    /**
     * The progress dialog. It is shown and hidden through the child fragment manager.
     */
    DialogProgressController commonView;

    /**
     * The adapter is created once per fragment and handed to each new RecyclerView, so it outlives
     * any single view.
     */
    private final AuthorAdapter adapter = new AuthorAdapter();

    public static DeleteAccountFragment newInstance() {
        return new DeleteAccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delete_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBar titleBar = view.findViewById(R.id.titleBar);
        titleBar.setTitleText(R.string.delete_account_title);
        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        titleBar.getLeftDrawableClicks().subscribe(o -> requireActivity().finish());

        RecyclerView authors = view.findViewById(R.id.fr_delete_account_profile_rv);
        authors.setLayoutManager(new LinearLayoutManager(requireContext()));
        authors.setAdapter(adapter);

        // Cancel closes the screen without deleting anything.
        view.findViewById(R.id.fr_delete_account_cancel).setOnClickListener(v -> requireActivity().finish());
        // This button only asks for confirmation; it does not delete.
        view.findViewById(R.id.fr_delete_account_confirm).setOnClickListener(v -> confirmDelete());

        viewModel.getAuthors().u(getViewLifecycleOwner()).subscribe(adapter::setAuthors);
        // The progress dialog is hidden first so that it does not stay open over the error.
        viewModel.getError().u(getViewLifecycleOwner()).subscribe(e -> {
            commonView.with(getChildFragmentManager()).hide();
            errorHandler.handle(getView(), e);
        });
        viewModel.getLoadingState().y(getViewLifecycleOwner()).subscribe(loading -> {
            // A null value counts as false and hides the dialog.
            if (Boolean.TRUE.equals(loading)) {
                commonView.with(getChildFragmentManager()).show();
            } else {
                commonView.with(getChildFragmentManager()).hide();
            }
        });
        // Only true goes on. false and null are dropped, so the screen stays open.
        viewModel.getDeleted().u(getViewLifecycleOwner())
                .filter(Boolean.TRUE::equals)
                .subscribe(deleted -> {
                    // LaunchActivity is started while the fragment is still attached, so
                    // requireContext works; the screen closes only afterwards.
                    LaunchActivity.start(requireContext());
                    requireActivity().finish();
                });
        // Push data is optional: when getPushData returns null, nothing is subscribed. Each value
        // that arrives opens its own PushDialogFragment without a tag.
        if (viewModel.getPushData() != null) {
            viewModel.getPushData().u(getViewLifecycleOwner())
                    .subscribe(data -> PushDialogFragment.create(data).show(getChildFragmentManager(), null));
        }

        // This runs on every onViewCreated, after the subscriptions, so the list is fetched again
        // whenever the view is recreated.
        viewModel.loadAuthors();
    }

    private void confirmDelete() {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance();
        dialog.setTitleRes(R.string.delete_account_title);
        dialog.setContentRes(R.string.delete_account_confirm);
        // The delete button has white text on the rounded background, and its tap is what calls
        // deleteAccount.
        dialog.setConfirmButtonWithBackground(R.string.delete_account_action, Color.parseColor("#ffffff"),
                R.drawable.shape_round_rect_ff2e6e_6dp, unused -> viewModel.deleteAccount());
        // "#99000000" is black at alpha 0x99 of 0xFF, about 60% opacity. Cancel runs no action of
        // its own.
        dialog.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), unused -> {
        });
        dialog.showFromFragment(this);
    }

    /**
     * The authors of the account: profile image and name.
     */
    static final class AuthorAdapter extends RecyclerView.Adapter<AuthorAdapter.Holder> {

        private final List<Author> authors = new ArrayList<>();

        /**
         * The given list is copied into the adapter's own list, and null leaves the list empty.
         * notifyDataSetChanged redraws every row.
         */
        void setAuthors(List<Author> list) {
            authors.clear();
            if (list != null) {
                authors.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewholder_delete_account_author, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Author author = authors.get(position);
            holder.name.setText(author.getAuthorName());
            // The image URL is resolved at 180 by 180, cropped to a circle, and shows a
            // placeholder chosen by author seq while it loads. into replaces any earlier request
            // on a recycled view.
            Glide.with(holder.profile)
                    .load(UrlConfig.resolveStaticUrlWithType(author.getAuthorProfilePath(), ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.circleCropTransform())
                    .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(author.getAuthorSeq())))
                    .into(holder.profile);
        }

        @Override
        public int getItemCount() {
            return authors.size();
        }

        /**
         * Looks up the two views once per row view, so binding does not search the layout again.
         */
        static final class Holder extends RecyclerView.ViewHolder {
            final ImageView profile;
            final TextView name;

            Holder(View itemView) {
                super(itemView);
                profile = itemView.findViewById(R.id.vh_delete_account_author_profile);
                name = itemView.findViewById(R.id.vh_delete_account_author_nickname);
            }
        }
    }
}
