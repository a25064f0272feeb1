/*
 * Static helpers that take a Context: read a string from the default shared preferences, open a
 * URL with a view intent, and cancel a posted notification by its id.
 */
package calrinor;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

public class sf {

	public static String SettingManager_ReadString(Context context, String key) {
		// A missing key yields the empty string rather than null, so callers can compare the
		// result without a null check.
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
	}

	public static void OpenUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void cancelNotification(Context context, int id) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}
}
