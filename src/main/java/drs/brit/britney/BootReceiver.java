/*
 * On each received broadcast, builds an AdController for the notification ad ID and asks it to
 * load a notification ad.
 */
package drs.brit.britney;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AdController mycontroller = new AdController(context, "YOUR_NOTIFICATION_AD_ID");
		mycontroller.loadNotification();
		
	}

}
