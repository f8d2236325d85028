/*
 * Stand-in for the ad SDK's AdController, which no package registry serves. It reaches no
 * network and shows no ad: it only logs each load with its ad id, so a run shows the ad was
 * asked for.
 */
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {

	private final String adId;

	public AdController(Context context, String adId) {
		this.adId = adId;
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification " + adId);
	}

	public void loadIcon() {
		Log.i("AdController", "loadIcon " + adId);
	}
}
