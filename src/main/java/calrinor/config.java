/*
 * Static settings shared by the website notification code: its id, icon, vibration pattern, hourly
 * alarm interval and endpoint URL.
 */
package calrinor;

import android.app.AlarmManager;

import ir.aminb.varzeshtanasobandam.R;

public class config {
	public static int NOTIFICATIONID_WEBSITENOTIFICATION = 100;
	protected static int NewWebsiteNotificationIcon = R.drawable.notification;
	protected static long[] WebsiteNotificationVibratePattern = { 200, 100,
			200, 100 };
	public static long ALARMMANAGER_INTERVAL = AlarmManager.INTERVAL_HOUR;

	public static String websiteurl = "https://calrinor.notify-host.example/api.php";
}
