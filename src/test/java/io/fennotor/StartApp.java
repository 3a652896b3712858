package io.fennotor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.SchemeLaunchActivity;
import io.fennotor.writing.PassThroughEncoder;
import io.fennotor.writing.StoryPageWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StoryPageWebView.class)
public class StartApp {

    @BeforeClass
    public static void startServer() {
        // Before the app starts: UrlConfig reads the server's address once.
        System.out.println("server: " + AppDriver.startServer());
    }

    @AfterClass
    public static void stopServer() {
        server.ApiServer.stop();
    }

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        // The stand-ins for the WebView's page engine and the hardware video encoder (story export)
        PassThroughEncoder.register();
        long wait = Long.getLong("start.wait", 2000L);
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            System.out.println("signed in as " + user + " (user " + driver.signIn(user) + ")");
        }
        driver.start(firstIntent(driver.app), wait);
        for (String tap : list(System.getProperty("start.taps", ""))) {
            boolean shown = driver.tap(tap, wait);
            System.out.println("tap " + tap + (shown ? "" : ": no such view on screen"));
        }
        Activity top = driver.top();
        System.out.println("== " + (top == null ? "no activity" : top.getClass().getName()));
        System.out.print(driver.screen());
        String png = System.getProperty("start.png", "target/screen.png");
        if (!png.isEmpty() && top != null) {
            writePng(driver, new File(png));
            System.out.println("screen: " + new File(png).getAbsolutePath());
        }
    }

    private Intent firstIntent(Application app) {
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

    /** Draws the top activity's window, then each dialog window over it (centered, dimmed behind). */
    private void writePng(AppDriver driver, File file) throws Exception {
        List<View> roots = driver.roots();
        View decor = roots.get(0);
        int width = decor.getWidth() > 0 ? decor.getWidth() : driver.app.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : driver.app.getResources().getDisplayMetrics().heightPixels;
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

    private static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim());
        }
        return items;
    }
}
