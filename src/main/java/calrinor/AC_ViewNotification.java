/*
 * Shows a stored notification full screen. onCreate sets up a title-less, fullscreen layout,
 * enables JavaScript on the web view and points the first button at a fixed site. Each onResume
 * reads title, HTML message, link and link text through sf.SettingManager_ReadString, fills the
 * views and sets up the link button. It then cancels the status bar notification that uses
 * config's website id.
 */
package calrinor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.varzeshtanasobandam.R;

public class AC_ViewNotification extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The title feature has to be requested before setContentView adds content, or Android
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.ac_viewnotification);


		WebView webView = findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);

		Button websiteButton = findViewById(R.id.button1);
		websiteButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-maker.example/")));
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Needs the launching intent to carry extras, since getExtras returns null when there are
		// none and the chained call would throw.
		this.getIntent().getExtras().getString("id");
		
		String title = sf.SettingManager_ReadString(this, "ntitle");
		String description = sf.SettingManager_ReadString(this, "nmessage");
		String link = sf.SettingManager_ReadString(this, "nlink");
		String linktext = sf.SettingManager_ReadString(this, "nlinktext");
		
		((TextView) findViewById(R.id.acViewNotification_txt_Title)).setText(title);
		((TextView) findViewById(R.id.acViewNotification_txt_Description)).setText(Html.fromHtml(description));
		
		
		// The link button appears only for a non-empty link whose text is not "null" after
		// trimming and lowercasing; for example, a link text of " NULL " hides it.
		if (link.length() > 0 && !linktext.toLowerCase().trim().equals("null"))
		{
			((Button) findViewById(R.id.acViewNotification_btn_ViewButton)).setText(linktext);
			findViewById(R.id.acViewNotification_btn_ViewButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					sf.OpenUrl(AC_ViewNotification.this, link);
				}
			});
		}else{
			// GONE also frees the button's layout space, unlike INVISIBLE.
			findViewById(R.id.acViewNotification_btn_ViewButton).setVisibility(View.GONE);
		}
		
		// Uses the shared id from config, so it removes the notification posted under that id.
		sf.cancelNotification(this, config.NOTIFICATIONID_WEBSITENOTIFICATION);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with no items shows an empty options menu.
		return true;
	}

}
