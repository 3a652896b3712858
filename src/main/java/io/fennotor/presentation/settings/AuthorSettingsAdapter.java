/*
 * Shows a settings list of pen names: the current author in the first row, other authors below it,
 * and an add row, each drawn by its own view holder. A caller passes CustomAuthor items to
 * setItems, DiffUtil compares them by full value, and getItemViewType picks the holder that
 * onCreateViewHolder builds. All holders share the fragment, SettingsViewModel and Glide
 * RequestManager given to the adapter. Their clicks open AuthorEditingActivity or a confirm dialog
 * whose confirm button calls into the view model, and each item's edit mode and count decide which
 * button a row shows.
 */
package io.fennotor.presentation.settings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.ToastUtils;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.Author;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.util.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

final public class AuthorSettingsAdapter extends ListAdapter<AuthorSettingsAdapter.CustomAuthor, RecyclerView.ViewHolder> {
    /**
     * Used by both author row types as the host that shows the delete confirmation dialog.
     */
    private final Fragment fragment;
    private final SettingsViewModel settingsViewModel;
    /**
     * Shared by both author row types to load profile thumbnails.
     */
    private final RequestManager requestManager;

    public AuthorSettingsAdapter(Fragment fragment, SettingsViewModel settingsViewModel, RequestManager requestManager) {
        // Both callbacks use full value equality, so an item whose edit mode or count changed is
        // not the same item to DiffUtil, and it is handled as a removal plus an insertion rather
        // than rebound in place.
        super(new DiffUtil.ItemCallback<CustomAuthor>() {
            @Override
            public boolean areContentsTheSame(CustomAuthor oldItem, CustomAuthor newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(CustomAuthor oldItem, CustomAuthor newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
        this.fragment = fragment;
        this.settingsViewModel = settingsViewModel;
        this.requestManager = requestManager;
    }

    /**
     * Shows a copy of the list, so a later change to the caller's list is not seen until it is set
     * again.
     */
    public void setItems(List<CustomAuthor> items) {
        // Passing null clears the list.
        submitList(items == null ? null : new ArrayList<>(items));
    }

    /**
     * Rebinds every row (the edit mode changed).
     */
    public void refresh() {
        // Rebinds without diffing, so rows are redrawn even when the submitted items compare
        // equal.
        notifyDataSetChanged();
    }

    // Position 0 is the current author, TYPE_ADD items show the add row, everything else is another author
    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 before its item is looked at, so even a TYPE_ADD item there is
        // drawn as the current author row. The returned 0, 1 and 2 must match the cases in
        // onCreateViewHolder, which throws for any other value.
        if (position == 0) {
            return 0;
        } else if (getItem(position).getType() == CustomAuthor.TYPE_ADD) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Add rows are never bound, because their click handler is set once in the holder's
        // constructor. Example: items [current, other, add] give a count of 3, so the current row
        // gets item 1; with [current, add] the count is 2, it gets null, and its button is hidden.
        if (holder instanceof CurrentAuthorViewHolder) {
            // With more than two items, the item at position 1 is handed to the current author row
            if (getItemCount() > 2) {
                ((CurrentAuthorViewHolder) holder).bind(getItem(position), getItem(1));
            } else {
                ((CurrentAuthorViewHolder) holder).bind(getItem(position), null);
            }
        } else if (holder instanceof OtherAuthorViewHolder) {
            ((OtherAuthorViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return CurrentAuthorViewHolder.FACTORY.create(parent, fragment, settingsViewModel, requestManager);
            case 1:
                return OtherAuthorViewHolder.FACTORY.create(parent, fragment, settingsViewModel, requestManager);
            case 2:
                return AddAuthorViewHolder.FACTORY.create(parent, settingsViewModel);
            default:
                throw new IllegalStateException("Do not have type");
        }
    }

    /**
     * Row for position 0. When another author is handed in and the item's count is above 1, it
     * shows an edit or delete button, and delete hands the first other author to the view model.
     */
    final static public class CurrentAuthorViewHolder extends RecyclerView.ViewHolder {
        final static public CurrentAuthorViewHolderFactory FACTORY = new CurrentAuthorViewHolderFactory();
        private final Fragment fragment;
        private final SettingsViewModel settingsViewModel;
        private final RequestManager requestManager;
        private final ImageView thumbnail;
        private final TextView nickname;
        private final TextView createAt;
        /**
         * Each holder keeps its own formatter, so no formatter is shared between holders.
         */
        private final SimpleDateFormat dateFormat;
        private final TextView actionButton;
        private final View divider;
        private final TextView bottomText;

        public CurrentAuthorViewHolder(View itemView, Fragment fragment, SettingsViewModel settingsViewModel, RequestManager requestManager) {
            super(itemView);
            this.fragment = fragment;
            this.settingsViewModel = settingsViewModel;
            this.requestManager = requestManager;
            thumbnail = itemView.findViewById(ResourceIds.vh_setting_current_author_thumbnail);
            nickname = itemView.findViewById(ResourceIds.vh_setting_current_author_nickname);
            createAt = itemView.findViewById(ResourceIds.vh_setting_current_author_create_at);
            dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            actionButton = itemView.findViewById(ResourceIds.vh_setting_current_author_edit);
            divider = itemView.findViewById(ResourceIds.vh_setting_current_author_bottom_divider);
            bottomText = itemView.findViewById(ResourceIds.vh_setting_current_author_bottom_text);
        }

        final public void bind(CustomAuthor customAuthor, CustomAuthor firstOther) {
            // The profile path is resolved to a full URL, and the default image passed into the
            // request options is picked from the author's hashCode.
            requestManager
                    .load(UrlConfig.resolveStaticUrl(customAuthor.getAuthor().getAuthorProfilePath()))
                    .apply(com.bumptech.glide.r.h_2.r0().Y(ProfileImagePicker.getDefaultProfileImage(customAuthor.getAuthor().hashCode())))
                    .into(thumbnail);
            nickname.setText(customAuthor.getAuthor().getAuthorName());
            // The date is written in the yyyy.MM.dd pattern using the device's default locale.
            String addDate = itemView.getContext().getString(R.string.profile_add_date);
            // The string resources use %@ placeholders, which String.format does not understand
            String format = String.format(addDate.replace("%@", "%s"), dateFormat.format(customAuthor.getAuthor().getCreatedAt()));
            createAt.setText(format);

            // Both conditions are needed: firstOther is non-null only with more than two items,
            // while count comes from the item itself. The else branch uses INVISIBLE, so the
            // button keeps its space and the row layout does not shift.
            if (firstOther != null && customAuthor.getCount() > 1) {
                // Listeners are set on every bind because holders are recycled; each listener
                // captures the item from the latest bind.
                if (customAuthor.isEditMode()) {
                    actionButton.setBackgroundResource(R.drawable.shape_round_rect_07c3ff_6dp);
                    actionButton.setText(R.string.common_edit);
                    actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            AuthorEditingActivity.launchWithSeq(itemView.getContext(), customAuthor.getAuthor().getAuthorSeq(), true);
                        }
                    });
                } else {
                    actionButton.setBackgroundResource(R.drawable.shape_round_rect_ff2e6e_6dp);
                    actionButton.setText(R.string.common_delete);
                    actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // This local named fragment hides the holder's field, which is why the
                            // dialog is shown from CurrentAuthorViewHolder.this.fragment below.
                            AlertDialogFragment fragment = AlertDialogFragment.newInstance();
                            fragment.setTitleRes(R.string.alert_delete_penname);
                            fragment.setContentRes(R.string.alert_delete_penname_confirm);
                            fragment.setConfirmButtonWithBackground(
                                    R.string.common_delete,
                                    Color.parseColor("#ffffff"),
                                    R.drawable.shape_round_rect_ff2e6e_6dp,
                                    new AlertDialogFragment.AlertDialogClickListener() {
                                        @Override
                                        public final void onClick(DialogFragment dialog) {
                                            // On confirm, the current author's seq goes to the
                                            // view model together with the first other author
                                            // captured at this bind.
                                            settingsViewModel.updateAuthorAndReload(customAuthor.getAuthor().getAuthorSeq(), firstOther.getAuthor());
                                        }
                                    });
                            fragment.setCancelButton(
                                    R.string.common_cancel,
                                    Color.parseColor("#99000000"),
                                    NoOpDialogCallback.INSTANCE);
                            fragment.showFromFragment(CurrentAuthorViewHolder.this.fragment);
                        }
                    });
                }
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.INVISIBLE);
            }

            // Follows the same condition as the button, but uses GONE, so the divider and bottom
            // text give up their space when hidden.
            if (firstOther != null && customAuthor.getCount() > 1) {
                divider.setVisibility(View.VISIBLE);
                bottomText.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
                bottomText.setVisibility(View.GONE);
            }
        }

        final static public class CurrentAuthorViewHolderFactory {
            /**
             * Private, so FACTORY is the only instance.
             */
            private CurrentAuthorViewHolderFactory() {
            }

            final public RecyclerView.ViewHolder create(ViewGroup parent, Fragment fragment, SettingsViewModel settingsViewModel, RequestManager requestManager) {
                // attachToRoot is false because RecyclerView attaches the item view itself; parent
                // is still passed so the inflated root gets its layout params.
                return new CurrentAuthorViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_setting_current_author, parent, false),
                        fragment,
                        settingsViewModel,
                        requestManager
                );
            }
        }

        /**
         * Stateless, so one shared instance serves every cancel button; its click does nothing
         * itself.
         */
        private static class NoOpDialogCallback implements AlertDialogFragment.AlertDialogClickListener {
            final public static NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

            @Override
            final public void onClick(DialogFragment dialog) {
            }

        }
    }

    /**
     * Row for any author after the first. Its button edits or, after confirmation, calls
     * toggleFollow, and tapping the row saves that author.
     */
    final static public class OtherAuthorViewHolder extends RecyclerView.ViewHolder {
        final static public OtherAuthorViewHolderFactory FACTORY = new OtherAuthorViewHolderFactory();
        private final Fragment fragment;
        private final SettingsViewModel settingsViewModel;
        private final RequestManager requestManager;
        private final ImageView thumbnail;
        private final TextView nickname;
        private final TextView createAt;
        private final SimpleDateFormat dateFormat;
        private final TextView editButton;

        public OtherAuthorViewHolder(View itemView, Fragment fragment, SettingsViewModel settingsViewModel, RequestManager requestManager) {
            super(itemView);
            this.fragment = fragment;
            this.settingsViewModel = settingsViewModel;
            this.requestManager = requestManager;
            thumbnail = itemView.findViewById(ResourceIds.vh_setting_other_author_thumbnail);
            nickname = itemView.findViewById(ResourceIds.vh_setting_other_author_nickname);
            createAt = itemView.findViewById(ResourceIds.vh_setting_other_author_create_at);
            dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            editButton = itemView.findViewById(ResourceIds.vh_setting_other_author_edit);
        }

        final public void bind(CustomAuthor customAuthor) {
            requestManager
                    .load(UrlConfig.resolveStaticUrl(customAuthor.getAuthor().getAuthorProfilePath()))
                    .apply(com.bumptech.glide.r.h_2
                            .r0()
                            .Y(ProfileImagePicker
                                    .getDefaultProfileImage(customAuthor.getAuthor().hashCode())))
                    .into(thumbnail);
            nickname.setText(customAuthor.getAuthor().getAuthorName());

            String addDate = itemView.getContext().getString(R.string.profile_add_date);
            // The string resources use %@ placeholders, which String.format does not understand
            String format = String.format(addDate.replace("%@", "%s"), dateFormat.format(customAuthor.getAuthor().getCreatedAt()));
            createAt.setText(format);

            // The same edit or delete switch as the current row, but without the count check; this
            // holder never changes the button's visibility.
            if (customAuthor.isEditMode()) {
                editButton.setBackgroundResource(R.drawable.shape_round_rect_07c3ff_6dp);
                editButton.setText(R.string.common_edit);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AuthorEditingActivity.launchWithSeq(itemView.getContext(), customAuthor.getAuthor().getAuthorSeq(), true);
                    }
                });
            } else {
                editButton.setBackgroundResource(R.drawable.shape_round_rect_ff2e6e_6dp);
                editButton.setText(R.string.common_delete);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The local fragment hides the holder's field, hence
                        // OtherAuthorViewHolder.this.fragment when showing the dialog.
                        AlertDialogFragment fragment = AlertDialogFragment.newInstance();
                        fragment.setTitleRes(R.string.alert_delete_penname);
                        fragment.setContentRes(R.string.alert_delete_penname_confirm);
                        fragment.setConfirmButtonWithBackground(
                                R.string.common_delete,
                                Color.parseColor("#ffffff"),
                                R.drawable.shape_round_rect_ff2e6e_6dp,
                                new AlertDialogFragment.AlertDialogClickListener() {
                                    @Override
                                    public final void onClick(DialogFragment dialog) {
                                        // Confirming a delete on this row calls toggleFollow with
                                        // the author's seq, not the update call used by the
                                        // current row.
                                        settingsViewModel.toggleFollow(customAuthor.getAuthor().getAuthorSeq());
                                    }
                                });
                        fragment.setCancelButton(
                                R.string.common_cancel,
                                Color.parseColor("#99000000"),
                                NoOpDialogCallback.INSTANCE);
                        fragment.showFromFragment(OtherAuthorViewHolder.this.fragment);
                    }
                });
            }

            // Set on every bind whatever the edit mode, so a row tap is handled in both modes.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // While isAscending reads false the tap is ignored: nothing is saved and no
                    // toast appears.
                    if (!settingsViewModel.isAscending.get()) {
                        return;
                    }
                    settingsViewModel.saveAuthor(customAuthor.getAuthor());
                    // The toast text gets the same %@ to %s swap as the date line, with the
                    // author's name filled in.
                    ToastUtils.makeText(
                            itemView.getContext(),
                            String.format(
                                    itemView.getContext().getString(R.string.alert_changed_penname).replace("%@", "%s"),
                                    customAuthor.getAuthor().getAuthorName()),
                            Toast.LENGTH_SHORT).show();
                }
            });
        }

        final static public class OtherAuthorViewHolderFactory {
            private OtherAuthorViewHolderFactory() {
            }

            final public RecyclerView.ViewHolder create(ViewGroup parent, Fragment fragment, SettingsViewModel settingsViewModel, RequestManager requestManager) {
                return new OtherAuthorViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_setting_other_author, parent, false),
                        fragment,
                        settingsViewModel,
                        requestManager
                );
            }
        }

        private static class NoOpDialogCallback implements AlertDialogFragment.AlertDialogClickListener {
            final public static NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

            @Override
            final public void onClick(DialogFragment dialog) {
            }
        }
    }

    /**
     * Has no bind method: the add row shows no item data, so its click listener is set once here.
     */
    final static public class AddAuthorViewHolder extends RecyclerView.ViewHolder {
        final static public AddAuthorViewHolderFactory FACTORY = new AddAuthorViewHolderFactory();

        public AddAuthorViewHolder(View itemView, SettingsViewModel settingsViewModel) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // AuthorEditingActivity.launch runs once checkCondition delivers a result; the
                    // Boolean itself is not read here.
                    settingsViewModel.checkCondition(new Callback<Boolean>() {
                        @Override
                        public final void onResult(Boolean result) {
                            AuthorEditingActivity.launch(itemView.getContext());
                        }
                    });
                }
            });
        }

        final static public class AddAuthorViewHolderFactory {
            private AddAuthorViewHolderFactory() {
            }

            final public RecyclerView.ViewHolder create(ViewGroup parent, SettingsViewModel settingsViewModel) {
                return new AddAuthorViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_setting_add_author, parent, false),
                        settingsViewModel
                );
            }
        }
    }

    /**
     * Immutable item that wraps an Author with a row type, an edit mode and a count. equals and
     * hashCode cover all four fields, and DiffUtil relies on them.
     */
    final static public class CustomAuthor {
        /**
         * getItemViewType returns 2 only for items of this type that are not at position 0.
         */
        final static public int TYPE_ADD = 2;

        private final Author author;
        private final int type;
        private final boolean isEditMode;
        /**
         * Read by the current author row, which shows its button only when count is above 1.
         */
        private final int count;

        public CustomAuthor(Author author, int type, boolean isEditMode, int count) {
            this.author = author;
            this.type = type;
            this.isEditMode = isEditMode;
            this.count = count;
        }

        final public Author getAuthor() {
            return author;
        }

        final public int getCount() {
            return count;
        }

        final public int getType() {
            return type;
        }

        final public boolean isEditMode() {
            return isEditMode;
        }

        @Override
        final public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CustomAuthor)) return false;

            CustomAuthor that = (CustomAuthor) o;

            // Objects.equals accepts a null author on either side, and two null authors count as
            // equal.
            if (!Objects.equals(author, that.author)) return false;
            if (type != that.type) return false;
            if (isEditMode != that.isEditMode) return false;
            return count == that.count;
        }

        @Override
        final public int hashCode() {
            // Example with a null author, type 1, edit mode off and count 3: 0, then 31*0+1=1,
            // then 31*1+0=31, then 31*31+3=964. Equal items give equal hashes because both methods
            // read the same fields.
            int result = author != null ? author.hashCode() : 0;
            result = 31 * result + type;
            result = 31 * result + (isEditMode ? 1 : 0);
            result = 31 * result + count;
            return result;
        }

        @Override
        final public String toString() {
            return "CustomAuthor(" +
                    "author=" + author +
                    ", type=" + type +
                    ", isEditMode=" + isEditMode +
                    ", count=" + count +
                    ")";
        }
    }
}
