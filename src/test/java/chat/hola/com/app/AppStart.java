/*
 * Starts the application the way a device launch would and reports what appears on screen. The
 * package manager's launch intent names the launcher activity, which is built through its full
 * lifecycle. Its shown texts are then printed depth first, and its decor view is drawn into a
 * bitmap. Native graphics mode makes that drawing produce real pixels.
 */
package chat.hola.com.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chat.hola.com.app.Networking.ChatMqtt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here: {@code mvn -q test -Pstart}. It runs the
 * stubs/ server and the chat's MQTT broker, starts the launcher activity, prints the texts the
 * first screen shows and saves it to target/screenshot.png. Without a launcher it prints the
 * application and its graph.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void start() throws Exception {
        AppController app = AppController.getInstance();
        System.out.println("stubs/ server at " + serverRule.server.url() + ", chat broker at " + System.getProperty(ChatMqtt.BROKER));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With no launcher activity there is nothing to render or capture, so the method returns
        // after reporting.
        if (launch == null) {
            System.out.println(app.getApplicationInfo().loadLabel(app.getPackageManager())
                    + " started: " + app.getClass().getName() + ", its graph built: " + app.activityInjector());
            return;
        }
        // The class is loaded by name and narrowed to Activity, so a component that is not an
        // activity fails here with ClassCastException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        System.out.println(launcher.getSimpleName() + " shows:");
        printTexts(root);
        // The bitmap takes the decor view's size as measured by setup(); a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // FileOutputStream does not create folders, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with its whole subtree, since isShown is false for any
        // descendant of a hidden view.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
