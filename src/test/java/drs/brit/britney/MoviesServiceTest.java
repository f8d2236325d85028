/*
 * Drives MoviesService engines through ShadowWallpaperEngine.show and Screen.awaitPost, checking
 * which frame is painted and when frames post as sliderDurationPref changes. Each test writes the
 * preference through setDuration into the SharedPreferences file the engine listens on. The @After
 * hook writes "-1", a value outside 0 to 3, which the tests treat as stopping frames, so ticks end
 * after every test.
 */
package drs.brit.britney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoviesServiceTest {

	@After
	public void stopFrames() {
		setDuration("-1");
	}

	/**
	 * commit() rather than apply() stores the value before returning, so the next awaitPost
	 * already sees the change.
	 */
	static void setDuration(String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(MoviesService.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString("sliderDurationPref", value).commit();
	}

	/**
	 * Compares the screen's top-left, bottom-right and centre pixels with the drawable's top-left
	 * pixel, so the frame must cover both corners and the centre.
	 */
	static void assertShows(int frame, Bitmap screen) {
		int colour = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), frame)
				.getPixel(0, 0);
		assertEquals(colour, screen.getPixel(0, 0));
		assertEquals(colour, screen.getPixel(screen.getWidth() - 1, screen.getHeight() - 1));
		assertEquals(colour, screen.getPixel(screen.getWidth() / 2, screen.getHeight() / 2));
	}

	@Test
	public void showsFrame00ThenTheNextFrameOnEachTick() throws Exception {
		ShadowWallpaperEngine.Screen screen = ShadowWallpaperEngine.show(
				Robolectric.setupService(MoviesService.class).onCreateEngine(), 480, 800);
		assertShows(R.drawable.ferrari_00, screen.bitmap);

		// The following tick must post within 2 s and show ferrari_01.
		assertTrue(screen.awaitPost(2000));
		assertShows(R.drawable.ferrari_01, screen.bitmap);
	}

	@Test
	public void durationRules() throws Exception {
		ShadowWallpaperEngine.Screen screen = ShadowWallpaperEngine.show(
				Robolectric.setupService(MoviesService.class).onCreateEngine(), 48, 80);
		screen.awaitPost(1000); // the saved duration's first tick

		RuntimeEnvironment.getApplication().getSharedPreferences(MoviesService.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString("otherPref", "0").commit();
		// Changing a key other than sliderDurationPref must not bring a post within 1 s.
		assertFalse("another key reschedules", screen.awaitPost(1000));

		setDuration("1");
		assertTrue(screen.awaitPost(1000));
		assertFalse("\"1\" gives 5 s", screen.awaitPost(5500));
	}

	@Test
	public void valueOutsideZeroToThreeStopsTheFrames() throws Exception {
		ShadowWallpaperEngine.Screen screen = ShadowWallpaperEngine.show(
				Robolectric.setupService(MoviesService.class).onCreateEngine(), 48, 80);
		screen.awaitPost(1000);

		// "4" lies outside 0 to 3, so no post may follow within 5.5 s.
		setDuration("4");
		assertFalse(screen.awaitPost(5500));
	}

	@Test
	public void savedDurationIsUsedWhenTheEngineIsCreated() throws Exception {
		// Written before the engine exists, so the engine must pick the value up at creation.
		setDuration("1");
		ShadowWallpaperEngine.Screen screen = ShadowWallpaperEngine.show(
				Robolectric.setupService(MoviesService.class).onCreateEngine(), 48, 80);

		assertTrue(screen.awaitPost(1000));
		assertFalse("\"1\" gives 5 s", screen.awaitPost(5500));
	}

	@Test
	public void destroyedEngineDrawsNoMore() throws Exception {
		WallpaperService.Engine engine = Robolectric.setupService(MoviesService.class).onCreateEngine();
		ShadowWallpaperEngine.Screen screen = ShadowWallpaperEngine.show(engine, 48, 80);
		screen.awaitPost(1000);

		// After onDestroy, even a change to "0" must bring no post within 5.5 s.
		engine.onDestroy();
		setDuration("0");
		assertFalse(screen.awaitPost(5500));
	}
}
