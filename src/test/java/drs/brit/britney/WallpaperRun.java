package drs.brit.britney;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: plays the wallpaper host for the real MoviesService on a phone-sized
 * screen and writes each posted frame to target/frames, for about 20 s.
 * Run it with: mvn -B test -Dtest=WallpaperRun
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperRun {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		ShadowWallpaperEngine.Screen screen = ShadowWallpaperEngine.show(
				Robolectric.setupService(MoviesService.class).onCreateEngine(), 1080, 1920);
		File frames = new File("target/frames");
		frames.mkdirs();
		for (int post = 0; post < 5; post++) {
			if (post > 0 && !screen.awaitPost(6000)) {
				break;
			}
			File file = new File(frames, "screen_" + post + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				screen.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Frame on screen: " + file);
		}
	}
}
