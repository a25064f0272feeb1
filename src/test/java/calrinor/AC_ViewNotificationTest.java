/*
 * Robolectric tests for AC_ViewNotification. They seed the default preferences with a
 * notification's title, HTML message, link and link text, then launch the activity with an id
 * extra. They check what the activity shows, that it cancels the website notification, and which
 * URLs its buttons open.
 */
package calrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import ir.aminb.varzeshtanasobandam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AC_ViewNotificationTest {

	/**
	 * Stores the four preference values the activity reads, then drives it through create, start
	 * and resume. commit writes synchronously, so the values exist before onCreate runs.
	 */
	private AC_ViewNotification start(String linktext) {
		Application app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("ntitle", "Match today")
				.putString("nmessage", "<b>Kick-off</b> at 8")
				.putString("nlink", "https://news.example/match")
				.putString("nlinktext", linktext).commit();
		Intent intent = new Intent(app, AC_ViewNotification.class).putExtra("id", "7");
		return Robolectric.buildActivity(AC_ViewNotification.class, intent).setup().get();
	}

	@Test
	public void showsStoredNotificationAndOpensItsLinkOnPress() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(config.NOTIFICATIONID_WEBSITENOTIFICATION, new Notification());
		AC_ViewNotification activity = start("Read more");

		assertEquals("Match today", ((TextView) activity.findViewById(R.id.acViewNotification_txt_Title)).getText().toString());
		// The message is stored with bold tags, and the expected plain text shows the activity
		// renders it as HTML rather than as raw markup.
		assertEquals("Kick-off at 8", ((TextView) activity.findViewById(R.id.acViewNotification_txt_Description)).getText().toString());
		// A notification posted under the website id before launch must be gone afterwards, and
		// merely opening the screen must start nothing.
		assertNull(shadowOf(manager).getNotification(config.NOTIFICATIONID_WEBSITENOTIFICATION));
		assertNull(shadowOf(activity).getNextStartedActivity());

		TextView view = activity.findViewById(R.id.acViewNotification_btn_ViewButton);
		assertEquals("Read more", view.getText().toString());
		// Pressing the view button must fire a view intent whose data is the stored link.
		view.performClick();
		assertEquals("https://news.example/match", shadowOf(activity).getNextStartedActivity().getDataString());
		// button1 opens an address that is not taken from the stored preferences.
		activity.findViewById(R.id.button1).performClick();
		assertEquals("https://app-maker.example/", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void hidesViewButtonWhenLinkTextIsNull() {
		// The literal text "null", not a Java null, is what makes the activity hide the view
		// button.
		AC_ViewNotification activity = start("null");
		assertEquals(View.GONE, activity.findViewById(R.id.acViewNotification_btn_ViewButton).getVisibility());
	}
}
