package co.kr.sydatro.dokdokkids;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;

import stubs.banner.BannerServer;

/**
 * The start: launches the app through the manifest's launcher intent under Robolectric, saves a
 * picture of the screen that came up to target/start.png and prints the visible texts of the open
 * screens, the one in front last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws IOException {
        BannerServer server = new BannerServer(18089, Paths.get("stubs", "banner"));
        try {
            Host host = new Host().installSomeApps();
            Activity screen = host.launchApp();
            View decor = screen.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("In front: " + screen.getClass().getSimpleName() + ", pictured in target/start.png");
            for (Activity open : host.screens()) {
                String texts = Host.texts(open.getWindow().getDecorView());
                System.out.println(open.getClass().getSimpleName() + (texts.isEmpty() ? " shows no text" : " shows:"));
                System.out.print(texts.replaceAll("(?m)^", "  "));
            }
        } finally {
            server.stop();
        }
    }
}
