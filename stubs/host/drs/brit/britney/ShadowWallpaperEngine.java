/*
 * Stand-in for Android's wallpaper host, whose window and surface Robolectric cannot attach to an
 * engine: a shadow of WallpaperService.Engine with just what the engine calls of its host, and a
 * SurfaceHolder whose canvas draws on a Bitmap that stands for the screen.
 */
package drs.brit.britney;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {

	private final Screen screen = new Screen();

	@Implementation
	protected boolean isPreview() {
		return false;
	}

	@Implementation
	protected SurfaceHolder getSurfaceHolder() {
		return screen;
	}

	/** Does the host's part: creates the engine on a surface of that size and shows it. */
	public static Screen show(WallpaperService.Engine engine, int width, int height) {
		Screen screen = (Screen) engine.getSurfaceHolder();
		engine.onCreate(screen);
		screen.setFixedSize(width, height);
		engine.onSurfaceChanged(screen, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		return screen;
	}

	public static class Screen extends ShadowSurfaceView.FakeSurfaceHolder {

		/** The screen: what is drawn on it shows once posted. */
		public Bitmap bitmap;
		private int posts;

		@Override
		public void setFixedSize(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		@Override
		public Canvas lockCanvas() {
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			posts++;
		}

		/** Runs the main looper, as the host's UI thread would, until the next post or the timeout. */
		public boolean awaitPost(long timeoutMillis) throws InterruptedException {
			int before = posts;
			long end = System.currentTimeMillis() + timeoutMillis;
			while (posts == before && System.currentTimeMillis() < end) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			return posts != before;
		}
	}
}
