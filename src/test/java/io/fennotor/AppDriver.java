package io.fennotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.di.AppComponent;

import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

import java.lang.reflect.Field;
import java.util.Map;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app in Robolectric as a user would, for the start command and the job tests: signs in on
 * the server replacement, starts activities from intents (following the ones the app starts itself),
 * lets the main looper and the app's background work run, finds and taps views by id name, and
 * reads the text on screen.
 */
public class AppDriver {

    public final Application app = RuntimeEnvironment.getApplication();
    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    /** The screens of the drivers of this class loader: Robolectric keeps a test's activities running after it ends. */
    private static final List<ActivityController<? extends Activity>> RUNNING = new ArrayList<>();

    /** A new driver is a new test: it ends the screens an earlier test left running, with their timers and toasts. */
    public AppDriver() {
        for (ActivityController<? extends Activity> controller : RUNNING) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        RUNNING.clear();
    }
    /** Per started activity: the activity that started it and the intent, to hand back its result. */
    private final Map<Activity, Object[]> starters = new HashMap<>();

    /** Starts the server replacement once per JVM on one port: UrlConfig reads its hosts once. */
    public static String startServer() {
        String port = System.getProperty("fennotor.test.port");
        String base = server.ApiServer.start(port == null ? 0 : Integer.parseInt(port));
        System.setProperty("fennotor.test.port", base.substring(base.lastIndexOf(':') + 1));
        return base;
    }

    /** Signs in on the server as snsType:snsUserId and stores the account as the app does; returns the user seq. */
    public long signIn(String user) throws Exception {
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
        return result.get("userSeq").getAsLong();
    }

    /** The manifest's launcher intent. */
    public Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity the intent names (or the manifest resolves) inside the app, then lets it work. */
    public Activity start(Intent intent, long millis) throws Exception {
        open(intent);
        settle(millis);
        return top();
    }

    @SuppressWarnings("unchecked")
    public void open(Intent intent) throws ClassNotFoundException {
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
        Activity starter = top();
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent);
        activities.add(controller);
        RUNNING.add(controller);
        starters.put(controller.get(), new Object[] {starter, intent});
        controller.setup();
    }

    /** Lets the app work for this long: runs the main looper and follows the activities it starts. */
    public void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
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
                    returnResult(activity);
                }
            }
            Thread.sleep(25);
        }
    }

    /** Hands a finished activity's result to the activity that started it for a result. */
    private void returnResult(Activity finished) {
        Object[] started = starters.remove(finished);
        if (started == null || started[0] == null || ((Activity) started[0]).isDestroyed()) {
            return;
        }
        try {
            shadowOf((Activity) started[0]).receiveResult((Intent) started[1],
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to hand back
        }
    }

    /** The top activity that is still running. */
    public Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The top activity's window, then the dialog and popup windows over it. */
    public List<View> roots() {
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

    /** The shown view with this id name, topmost window first, or null. */
    public View find(String idName) {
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

    /** Taps the shown view with this id name and lets the app work; false when it is not on screen. */
    public boolean tap(String idName, long millis) throws Exception {
        View view = find(idName);
        if (view == null) {
            return false;
        }
        view.performClick();
        settle(millis);
        return true;
    }

    /** The visible view tree of every window on screen, one view a line: class, #id name, "text". */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            print(root, "", out);
        }
        return out.toString();
    }

    private void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(app.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) out.append(" \"").append(text.getText()).append('"');
            else if (text.getHint() != null) out.append(" [").append(text.getHint()).append(']');
        } else if (view.getContentDescription() != null) {
            out.append(" (").append(view.getContentDescription()).append(')');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** The app's DI component, read from the injector HolicApp built. */
    public AppComponent component() throws Exception {
        DispatchingAndroidInjector<?> injector = field(app, DaggerApplication.class, "androidInjector");
        Map<?, ?> factories = field(injector, DispatchingAndroidInjector.class, "injectorFactories");
        for (Object provider : factories.values()) {
            for (Field f : provider.getClass().getDeclaredFields()) {
                if (f.getType() == AppComponent.class) {
                    f.setAccessible(true);
                    return (AppComponent) f.get(provider);
                }
            }
        }
        throw new IllegalStateException("no component");
    }

    /** What the component's provider field of this name provides. */
    @SuppressWarnings("unchecked")
    public <T> T provided(String providerField) throws Exception {
        AppComponent component = component();
        return (T) ((javax.inject.Provider<?>) field(component, AppComponent.class, providerField)).get();
    }

    /** Loads home as the home tab does when the app starts: the signed-in user's authors reach the device's store. */
    public void loadHome() throws Exception {
        ((AppRepository) provided("commonDataProvider")).loadHome().blockingGet();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
