/*
 * Checks that picking a duration in MoviesSettings reaches an engine already running, through the
 * shared preferences file both use.
 */
package drs.brit.britney;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoviesSettingsTest {

	/**
	 * "-1" stops the engine's ticks so none outlive the test.
	 */
	@After
	public void stopFrames() {
		MoviesServiceTest.setDuration("-1");
	}

	@Test
	public void choosingADurationReschedulesTheRunningEngine() throws Exception {
		// The activity is set up first so its preference list exists to be clicked.
		MoviesSettings settings = Robolectric.buildActivity(MoviesSettings.class).setup().get();
		ShadowWallpaperEngine.Screen screen = ShadowWallpaperEngine.show(
				Robolectric.setupService(MoviesService.class).onCreateEngine(), 480, 800);
		screen.awaitPost(1000); // the saved duration's first tick

		// Position 0 is the first preference row; clicking it opens its choice dialog.
		settings.getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the dialog shows before it is tapped
		// Picks the dialog's second entry, which stores a new duration and so should reschedule
		// the engine.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

		// Without the change, the next frame would come 5 s after onCreate.
		assertTrue(screen.awaitPost(1000));
	}
}
