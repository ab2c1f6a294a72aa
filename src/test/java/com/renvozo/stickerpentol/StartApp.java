package com.renvozo.stickerpentol;

import com.renvozo.stickerpentol.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire's includes don't match its name): "mvn -q test-compile exec:exec@start"
 * runs it through JUnitCore: SplashActivity starts, MainActivity lists the packs, and a
 * screenshot is saved to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity main = Shots.start();
        Shots.awaitTrays(main.recyclerView);
        System.out.println("screenshot: " + Shots.screenshot(main, "main.png").getAbsolutePath());
    }
}
