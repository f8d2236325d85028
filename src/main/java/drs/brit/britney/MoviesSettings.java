/*
 * Preference screen storing the entries of R.xml.settings in the MoviesService.SHARED_PREFS_NAME
 * file.
 */
package drs.brit.britney;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class MoviesSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The engine listens on these SharedPreferences for sliderDurationPref.
		getPreferenceManager().setSharedPreferencesName(MoviesService.SHARED_PREFS_NAME);
		// Comes after the name is set, so the loaded entries read and write that file.
		addPreferencesFromResource(R.xml.settings);
	}
}
