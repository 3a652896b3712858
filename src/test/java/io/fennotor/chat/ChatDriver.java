package io.fennotor.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.data.user.LoginPrefs;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** AppDriver plus what the chat jobs need: a verified phone, and the chat user ids of the seed authors. */
class ChatDriver extends AppDriver {

    /** Signs in and verifies the phone on the server (the chat tab covers the list until then). */
    long signInVerified(String user) throws Exception {
        long userSeq = signIn(user);
        JsonObject phone = new JsonObject();
        phone.addProperty("phoneNumber", "010-0000-" + userSeq);
        post("api/user/verify/code", phone);
        JsonObject code = new JsonObject();
        code.addProperty("passcode", server.ApiServer.verificationCode(userSeq));
        post("api/user/verify", code);
        return userSeq;
    }

    /** Taps the shown text (its nearest clickable holder, as a finger would); false when it is not on screen. */
    boolean tapText(String text, long millis) throws Exception {
        for (View root : roots()) {
            View view = findText(root, text);
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                settle(millis);
                return true;
            }
        }
        return false;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view with this id name in the list row that shows this text (rows repeat their ids). */
    boolean tapInRow(String text, String idName, long millis) throws Exception {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : roots()) collectText(root, text, found);
        for (View row : found) {
            while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            View target = row == null ? null : row.findViewById(id);
            if (target != null && target.isShown()) {
                target.performClick();
                settle(millis);
                return true;
            }
        }
        return false;
    }

    private static void collectText(View view, String text, List<View> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** The text of the shown view with this id name, or null. */
    String textOf(String idName) {
        View view = find(idName);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Taps the right icon of the shown title bar with this id name. */
    void tapTitleRight(String titleBarId, long millis) throws Exception {
        ViewGroup right = (ViewGroup) ((TitleBar) find(titleBarId)).getChildAt(2);
        right.getChildAt(1).performClick();
        settle(millis);
    }

    /** Answers the picker the top screen started for a result with a small PNG of this colour, as the gallery would. */
    void pickImage(int color, long millis) throws Exception {
        android.app.Activity top = top();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(top).getNextStartedActivityForResult();
        java.io.File png = new java.io.File(app.getCacheDir(), "picked-" + Integer.toHexString(color) + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(top).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        settle(millis);
    }

    /** A call on the app server as the signed-in user; answers the whole answer (code, message, result). */
    JsonObject post(String path, JsonObject body) throws Exception {
        return call("POST", path, body);
    }

    JsonObject call(String method, String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.ApiServer.baseUrl() + "/" + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Bearer " + new LoginPrefs(app).getAuthToken().get());
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
