/*
 * Builds an invite message from a string resource and a store link based on the app's package
 * name. The share button hands the message to the system chooser, and the copy button puts it on
 * the clipboard. Both buttons go through getInviteText, so shared and copied text match. Every
 * helper calls requireContext or getString, so each needs the fragment attached.
 */
package io.fennotor.presentation.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;

/**
 * Invite friends: a short text about the app with a link to its store page, sent through any app
 * the user picks (the system share sheet), or copied to the clipboard.
 */
public class InviteFragment extends BaseFragment {

    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fr_invite_share).setOnClickListener(v -> share());
        view.findViewById(R.id.fr_invite_copy).setOnClickListener(v -> copyLink());
    }

    /** The link to the app's store page. */
    String getInviteLink() {
        // The page id is the running app's package name, read at call time, so the link follows
        // whatever application id the build installs under.
        return "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
    }

    /** The text sent to friends. */
    String getInviteText() {
        // The link fills the resource's format argument; String.format ignores extra arguments, so
        // a message without a placeholder drops the link.
        return getString(R.string.invite_message, getInviteLink());
    }

    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_title));
        send.putExtra(Intent.EXTRA_TEXT, getInviteText());
        // Wrapping the intent in a chooser makes the system show the app picker each time instead
        // of a saved default.
        startActivity(Intent.createChooser(send, getString(R.string.invite_share)));
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; then nothing is copied and no toast appears.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.invite_title), getInviteText()));
            Toast.makeText(requireContext(), R.string.invite_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
