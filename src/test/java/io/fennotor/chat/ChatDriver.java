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

    /** Taps the right icon of the shown title bar with this id name. */
    void tapTitleRight(String titleBarId, long millis) throws Exception {
        ViewGroup right = (ViewGroup) ((TitleBar) find(titleBarId)).getChildAt(2);
        right.getChildAt(1).performClick();
        settle(millis);
    }

    /** A call on the app server as the signed-in user; answers the result. */
    JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.ApiServer.baseUrl() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + new LoginPrefs(app).getAuthToken().get());
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
