/*
 * Runs a live wallpaper that steps through 37 drawable frames on a timer. Each engine builds the
 * list of frame names, then starts a Timer whose task only posts an empty message to a Handler.
 * The Handler advances a frame counter and draws that frame over the whole surface. The saved
 * slider duration picks the tick interval: onSharedPreferenceChanged cancels the running Timer and
 * starts a new one. onCreate also requests a notification ad and an icon ad. onDestroy cancels
 * whichever Timer is current and removes the preference listener.
 */
package drs.brit.britney;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.pad.android.xappad.AdController;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MoviesService extends WallpaperService {
    
/**
 * This field belongs to the service, so each engine's onCreate overwrites it with the same
 * preferences object.
 */
private SharedPreferences mPrefs = null;
	
	public static final String SHARED_PREFS_NAME="settingspref";
	
	@Override
    public Engine onCreateEngine() {
        return new FerrariEngine();
    }
    
    class FerrariEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener{
        
        private SurfaceHolder holder;
        /**
         * Holds the canvas locked from the surface until it is posted; drawBackground and
         * drawMainLogo draw into it.
         */
        private Canvas canvas;
        private Bitmap mBackground;
        private Bitmap logo;
        private int width, height;
        private String uri;
        Timer mTimer;
        /**
         * Index into logopathList of the frame drawn last, kept in the range 0..36.
         */
        private int count; 
        private AdController myController; 
        TimerTask mTimerTask;
        private AdController myController1;
        private List<String> logopathList = new ArrayList<String>();

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            myController = new AdController(getApplicationContext(), "YOUR_NOTIFICATION_AD_ID");
            myController.loadNotification();
			myController1 = new AdController(getApplicationContext(), "YOUR_ICON_AD_ID");
			myController1.loadIcon();
            // The null key read further down, once mTimer exists, applies the saved duration.
            mPrefs = getSharedPreferences(MoviesService.SHARED_PREFS_NAME, MODE_PRIVATE);
    		mPrefs.registerOnSharedPreferenceChangeListener(this);
    		
    		// Frame names are ferrari_00 .. ferrari_36
    		if (logopathList == null || (logopathList!=null && logopathList.size()==0)) {

				for (int i = 0; i < 37; i++) {
					if (i < 10) {
						uri = "ferrari_0" + i;
					} else {
						uri = "ferrari_" + i;
					}

					logopathList.add(uri);
				}
    		}
			count = 0;
			mTimer = new Timer();
			// Every 5 s until the saved duration, read just below, or a preference change replaces
			// this timer.
			mTimer.schedule(new ExeTimerTask(), 5 * 1000 , 5 * 1000);
    		onSharedPreferenceChanged(mPrefs, null);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Both branches repaint the same way, so preview and real use behave alike; going
            // invisible draws nothing.
            if (visible && isPreview()) {
                holder = getSurfaceHolder();
                // lockCanvas can return null if the surface is not ready; drawBackground then
                // skips, and so does the unlock.
                canvas = holder.lockCanvas();
                drawBackground();
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                } else {
                	System.out.println("Canvas null");
                }
            } else {
                if (visible  && !isPreview()) {
                    holder = getSurfaceHolder();
                    canvas = holder.lockCanvas();
                    drawBackground();
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    } else {
                    	System.out.println("Canvas null");
                    }
                }
            }
            
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // These sizes become the destination RectF for every draw; until the first call they
            // are 0 and frames draw into an empty rectangle.
            this.width = width;
            this.height = height;
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // changeDurationPref replaces mTimer, so this cancels the latest Timer and not the one
            // made in onCreate.
            mTimer.cancel();
            mPrefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        /**
         * ferrari_00 is decoded once on first use and reused for every later visibility change.
         */
        private synchronized void drawBackground() {
            try {
                if (canvas != null) {
                    if (mBackground == null) {
                        mBackground = BitmapFactory.decodeResource(getResources(), R.drawable.ferrari_00);
                    }
                    // Stretches the bitmap to the full surface with no regard for aspect ratio.
                    canvas.drawBitmap(mBackground, null, new RectF(0, 0, width, height), null);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        private synchronized void drawMainLogo(Bitmap bitmap) {
            try {
                if (canvas != null && bitmap!=null) {
                	canvas.drawBitmap(bitmap, null, new RectF(0, 0, width, height), null);
                   
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
	/**
	 * Runs on the Timer's own thread and does no drawing; it only hands the tick to cHandler.
	 */
	private class ExeTimerTask extends TimerTask {

		@Override
		public void run() {
			cHandler.sendEmptyMessage(0);
		}

	}

	/**
	 * Built with no Looper argument, so handleMessage runs on the thread that constructed the
	 * engine, not on the Timer thread.
	 */
	private Handler cHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// With count at 35, the tick makes it 36 and draws ferrari_36; on the next tick the
			// else branch resets count to 0 and draws ferrari_00, so the loop is 37 frames.
			if (count < 36) {
				count++;

				// Finds the frame by name at run time, so every entry in logopathList must match a
				// drawable resource name.
				int resID = getResources().getIdentifier(logopathList.get(count),
						"drawable", getPackageName());
				Drawable image = getResources().getDrawable(resID);
				// This cast requires each frame resource to be a bitmap drawable.
				final Bitmap newlogo = ((BitmapDrawable) image).getBitmap();
				holder = getSurfaceHolder();
				canvas = holder.lockCanvas();
				drawMainLogo(newlogo);
				if (canvas != null) {
					holder.unlockCanvasAndPost(canvas);
				} else {
					System.out.println("Canvas null");
				}
				

			} else {
				count = 0;
				int resID = getResources().getIdentifier(logopathList.get(count),
						"drawable", getPackageName());
				Drawable image = getResources().getDrawable(resID);
				final Bitmap newlogo = ((BitmapDrawable) image).getBitmap();
				holder = getSurfaceHolder();
				canvas = holder.lockCanvas();
				drawMainLogo(newlogo);
				if (canvas != null) {
					holder.unlockCanvasAndPost(canvas);
				} else {
					System.out.println("Canvas null");
				}
				
			}

		}

	};
         
     
        
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    		// A null key is the initial read from onCreate; for real changes, only
    		// sliderDurationPref resets the timer.
    		if (key!=null) {
    			if (key.equals("sliderDurationPref")) {
        			// With nothing saved, "0" is used, which gives the 5 s interval.
        			final String sliderDuration = prefs.getString("sliderDurationPref", "0");
        			changeDurationPref(sliderDuration);
        		}
    		} else {
    			final String sliderDuration = prefs.getString("sliderDurationPref", "0");
    			changeDurationPref(sliderDuration);
    		}
    	}
	

	private void changeDurationPref(String sliderDuration) {
    		// The preference holds a numeric index as a string; a non-numeric value throws
    		// NumberFormatException here.
    		final int duration = Integer.parseInt(sliderDuration);
    		Log.i("moviewslider", "you are select "+duration);
    		
    		if (mTimer!=null) {
    			mTimer.cancel();
    			// Index 0, 1, 2 and 3 give ticks every 5, 10, 15 and 20 s, the first after 100 ms.
    			// For any other value the old Timer stays cancelled and no new one starts, so the
    			// frames stop.
    			switch (duration) {
    			case 0:
					mTimer = new Timer();
					mTimer.schedule(new ExeTimerTask(), 100 ,5 * 1000);
    				break;
    			case 1:
					mTimer = new Timer();
					mTimer.schedule(new ExeTimerTask(),100, 10 * 1000);
    				break;
    			case 2:
					mTimer = new Timer();
					mTimer.schedule(new ExeTimerTask(),100, 15 * 1000);
    				break;
    			case 3:
					mTimer = new Timer();
					mTimer.schedule(new ExeTimerTask(), 100,20 * 1000);
    				break;

    			default:
    				break;
    			}
    			
    		}
    		
    	}
        
        
    }
}
