/*
 * newInstance copies the five Update values into the argument Bundle, so they survive the fragment
 * being recreated. Every later read goes through args(). onCreate makes the dialog non-cancelable
 * when enforce is set. onViewCreated fills in the texts, using defaults for empty values, and
 * wires both buttons. openUpdate resolves the link with two fallbacks: the store app first, then
 * the web store page.
 */
package io.fennotor.presentation.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.fennotor.R;
import io.fennotor.data.common.Ready;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * The update prompt the main tab shows when the server says this version is below its minimum
 * ({@link Ready.Update}): the server's title and message, "Update", which opens the update link
 * (the store page of the app when the server gives none), and "Later". A forced update has no
 * "Later" and cannot be closed: the prompt stays until the app is updated.
 */
public class UpdateDialogFragment extends BaseDialogFragment {

    /**
     * newInstance writes these keys and the readers use the same constants, so changing a key on
     * one side only would lose that value.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_URL = "url";
    private static final String ARG_ENFORCE = "enforce";
    private static final String ARG_MINIMUM_VERSION = "minimumVersion";

    public static UpdateDialogFragment newInstance(Ready.Update update) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, update.getTitle());
        args.putString(ARG_MESSAGE, update.getMessage());
        args.putString(ARG_URL, update.getUrl());
        args.putBoolean(ARG_ENFORCE, update.isEnforce());
        args.putString(ARG_MINIMUM_VERSION, update.getMinimumVersion());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Never returns null. With no arguments every read sees an empty Bundle. isEnforced is then
     * false and title, message and url are null, which leads to the default texts and the store
     * page.
     */
    private Bundle args() {
        return getArguments() != null ? getArguments() : new Bundle();
    }

    public boolean isEnforced() {
        // Defaults to false, so a prompt built without arguments can still be closed.
        return args().getBoolean(ARG_ENFORCE, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        // setCancelable(false) ignores back presses and taps outside the dialog; that is what
        // keeps a forced prompt on screen.
        setCancelable(!isEnforced());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = args();
        boolean enforce = isEnforced();

        TextView title = view.findViewById(R.id.fr_update_dialog_title);
        TextView message = view.findViewById(R.id.fr_update_dialog_message);
        String titleText = args.getString(ARG_TITLE);
        String messageText = args.getString(ARG_MESSAGE);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the app's own title.
        title.setText(TextUtils.isEmpty(titleText) ? getString(R.string.update_title) : titleText);
        if (TextUtils.isEmpty(messageText)) {
            // The default message depends on the mode. A forced update gets
            // update_message_enforced, any other gets update_message.
            messageText = getString(enforce ? R.string.update_message_enforced : R.string.update_message);
        }
        message.setText(messageText);

        View later = view.findViewById(R.id.fr_update_dialog_later);
        // GONE removes the button from the layout, so a forced prompt leaves no gap where "Later"
        // would be.
        later.setVisibility(enforce ? View.GONE : View.VISIBLE);
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws when the click
        // arrives after the state was saved.
        later.setOnClickListener(v -> dismissAllowingStateLoss());

        view.findViewById(R.id.fr_update_dialog_update).setOnClickListener(v -> {
            // The url is read when the button is clicked, from the Bundle captured above. A null
            // or empty value sends the user to the store page.
            openUpdate(requireContext(), args.getString(ARG_URL));
            // A forced prompt stays open after opening the link, so returning to the app without
            // updating shows it again.
            if (!enforce) {
                dismissAllowingStateLoss();
            }
        });
    }

    /** Opens the update link, or the app's store page (in the store app, else on the web). */
    static void openUpdate(Context context, @Nullable String url) {
        String packageName = context.getPackageName();
        Uri target = TextUtils.isEmpty(url) ? Uri.parse("market://details?id=" + packageName) : Uri.parse(url);
        try {
            // NEW_TASK lets the start succeed with any Context, not only an Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Reached when nothing handles the first link, for example when no store app handles
            // market:. The fallback always opens the web store page and drops the server's own
            // link.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                // no store and no browser
            }
        }
    }
}
