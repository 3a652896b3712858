package io.fennotor.reading;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.fennotor.AppDriver;
import io.fennotor.data.user.LoginPrefs;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the reading tests need on top of AppDriver: the shown texts under a view, taps on a text
 * (rows of lists that listen to touches get a real touch), and the server's answer to the signed-in
 * user, to check what an action stored.
 */
final class Screens {

    private Screens() {
    }

    /** The texts of the shown text views under the shown view with this id (every window when null). */
    static List<String> texts(AppDriver driver, String idName) {
        List<String> out = new ArrayList<>();
        int id = idName == null ? 0 : driver.app.getResources().getIdentifier(idName, "id", driver.app.getPackageName());
        for (View root : driver.roots()) {
            collect(root, id, id == 0, out);
        }
        return out;
    }

    private static void collect(View view, int id, boolean inside, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        inside = inside || view.getId() == id;
        if (inside && view instanceof TextView && !(view instanceof EditText)) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, inside, out);
            }
        }
    }

    /** Fails, with the screen, unless the shown texts under the view with this id hold all these texts. */
    static void assertShows(AppDriver driver, String idName, String... expected) {
        List<String> shown = texts(driver, idName);
        for (String text : expected) {
            if (!shown.contains(text)) {
                throw new AssertionError("\"" + text + "\" not under " + idName + "\n" + driver.screen());
            }
        }
    }

    /** The shown text view with exactly this text, topmost window first, or null. */
    static TextView text(AppDriver driver, String text) {
        List<View> roots = driver.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = find(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text (a tab, a chip, a row). */
    static void tapText(AppDriver driver, String text, long millis) throws Exception {
        View view = text(driver, text);
        if (view == null) {
            throw new AssertionError("not on screen: " + text + "\n" + driver.screen());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle(millis);
    }

    /** Clicks the view with this id in the list row holding the text (a row's menu button). */
    static void tapInRow(AppDriver driver, String text, String idName, long millis) throws Exception {
        View row = text(driver, text);
        if (row == null) {
            throw new AssertionError("not on screen: " + text + "\n" + driver.screen());
        }
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(driver.app.getResources().getIdentifier(idName, "id", driver.app.getPackageName())).performClick();
        driver.settle(millis);
    }

    /** Touches the list row holding the text, for lists that take taps from a touch listener. */
    static void touchRow(AppDriver driver, String text, long millis) throws Exception {
        View row = text(driver, text);
        if (row == null) {
            throw new AssertionError("not on screen: " + text + "\n" + driver.screen());
        }
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.settle(millis);
    }

    /** Posts to the server as the signed-in user; answers the "result" of the reply. */
    static JsonObject post(AppDriver driver, String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.ApiServer.baseUrl() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + new LoginPrefs(driver.app).getAuthToken().get());
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        JsonElement result = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("result");
        return result == null || result.isJsonNull() ? new JsonObject() : result.getAsJsonObject();
    }

    /** The titles of a "storyList" the server answers. */
    static List<String> titles(JsonObject result) {
        List<String> titles = new ArrayList<>();
        for (JsonElement story : result.getAsJsonArray("storyList")) {
            titles.add(story.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }
}
