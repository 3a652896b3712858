package io.fennotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.SchemeLaunchActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The start command: runs the app in Robolectric against the server replacement (stubs/server)
 * and shows what is on screen. Not a test (the name does not end in Test); run it as
 * <pre>
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [options]
 *   -Dstart.user=google:seed-mina     sign in first as this server account (snsType:snsUserId)
 *   -Dstart.link=witapp://story/5001  open a link (through the manifest's SchemeLaunchActivity)
 *   -Dstart.activity=.presentation.noti.NotiActivity   open this activity instead of the launcher
 *   -Dstart.extras=storyId:long=5001,title=Hi          its extras (types: long, int, bool, else text)
 *   -Dstart.taps=id1,id2              then tap these views, by view id name, one after the other
 *   -Dstart.wait=2000                 milliseconds to let the app work after each step
 *   -Dstart.png=target/screen.png     where the picture of the screen goes
 * </pre>
 * Without a link or an activity it starts the manifest's launcher activity. It prints the visible
 * view tree (class, id name, text) of the top activity and its dialogs and writes the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private Application app;

    @BeforeClass
    public static void startServer() {
        // Before the app starts: UrlConfig reads the server's address once.
        System.out.println("server: " + server.ApiServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        server.ApiServer.stop();
    }

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            signIn(user);
        }
        open(firstIntent());
        settle();
        for (String tap : list(System.getProperty("start.taps", ""))) {
            View view = find(tap);
            System.out.println("tap " + tap + (view == null ? ": no such view on screen" : ""));
            if (view != null) {
                view.performClick();
                settle();
            }
        }
        Activity top = top();
        System.out.println("== " + (top == null ? "no activity" : top.getClass().getName()));
        for (View root : roots()) {
            print(root, "");
        }
        String png = System.getProperty("start.png", "target/screen.png");
        if (!png.isEmpty() && top != null) {
            writePng(new File(png));
            System.out.println("screen: " + new File(png).getAbsolutePath());
        }
    }

    private Intent firstIntent() throws ClassNotFoundException {
        String link = System.getProperty("start.link", "");
        String activity = System.getProperty("start.activity", "");
        if (!link.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            if (app.getPackageManager().resolveActivity(intent, 0) == null) {
                intent.setClass(app, SchemeLaunchActivity.class);
            }
            return intent;
        }
        if (!activity.isEmpty()) {
            Intent intent = new Intent().setClassName(app, activity.startsWith(".") ? "io.fennotor" + activity : activity);
            for (String extra : list(System.getProperty("start.extras", ""))) {
                String[] kv = extra.split("=", 2);
                String[] nameType = kv[0].split(":", 2);
                String type = nameType.length > 1 ? nameType[1] : "";
                String value = kv.length > 1 ? kv[1] : "";
                if (type.equals("long")) intent.putExtra(nameType[0], Long.parseLong(value));
                else if (type.equals("int")) intent.putExtra(nameType[0], Integer.parseInt(value));
                else if (type.equals("bool")) intent.putExtra(nameType[0], Boolean.parseBoolean(value));
                else intent.putExtra(nameType[0], value);
            }
            return intent;
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            System.out.println("no LAUNCHER activity in the manifest; starting LaunchActivity");
            launcher = new Intent(app, LaunchActivity.class);
        }
        return launcher;
    }

    /** Starts the activity the intent names (or the manifest resolves) inside the app. */
    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            System.out.println("started outside the app: " + intent);
            return;
        }
        System.out.println("start " + name + (intent.getData() != null ? " " + intent.getData() : ""));
        activities.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup());
    }

    /** Lets the app work: runs the main looper, follows the activities it starts. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 2000L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                open(next);
            }
            for (ActivityController<? extends Activity> controller : activities) {
                Activity activity = controller.get();
                if (activity.isFinishing() && !activity.isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            }
            Thread.sleep(25);
        }
    }

    private Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The top activity's window, then the dialog and popup windows over it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top == null) {
            return roots;
        }
        roots.add(top.getWindow().getDecorView());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown() && !isActivityWindow(root)) {
                roots.add(root);
            }
        }
        return roots;
    }

    private boolean isActivityWindow(View root) {
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get().getWindow().peekDecorView() == root) {
                return true;
            }
        }
        return false;
    }

    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(app.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
            else if (text.getHint() != null) line.append(" [").append(text.getHint()).append(']');
        } else if (view.getContentDescription() != null) {
            line.append(" (").append(view.getContentDescription()).append(')');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Draws the top activity's window, then each dialog window over it (centered, dimmed behind). */
    private void writePng(File file) throws Exception {
        List<View> roots = roots();
        View decor = roots.get(0);
        int width = decor.getWidth() > 0 ? decor.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View root : roots.subList(1, roots.size())) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) params).dimAmount), 0, 0, 0));
            }
            int save = canvas.save();
            canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Signs in on the server as snsType:snsUserId and stores the account as the app does. */
    private void signIn(String user) throws Exception {
        String[] parts = user.split(":", 2);
        JsonObject body = new JsonObject();
        body.addProperty("snsType", parts[0]);
        body.addProperty("snsUserId", parts.length > 1 ? parts[1] : parts[0]);
        body.addProperty("deviceId", "start");
        HttpURLConnection http = (HttpURLConnection) new URL(server.ApiServer.baseUrl() + "/api/user/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject result = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("result");
        LoginPrefs prefs = new LoginPrefs(app);
        prefs.getLoginToken().set(result.get("loginToken").getAsString());
        prefs.getAuthToken().set(result.getAsJsonObject("authToken").get("token").getAsString());
        prefs.userSeq().set(result.get("userSeq").getAsLong());
        prefs.userRole().set(result.get("userRole").getAsInt());
        prefs.getLoginType().set(parts[0]);
        System.out.println("signed in as " + user + " (user " + result.get("userSeq") + ")");
    }

    private static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim());
        }
        return items;
    }
}
