/*
 * Checks for a newer release in the background and offers a download dialog. The constructor reads
 * the installed versionCode. doInBackground fetches JSON from the URL passed to execute, or yields
 * null when NetworkUtil reports no connection. onPostExecute runs on the UI thread and reads five
 * string fields. It shows the MyDialogPay dialog only when app_id equals PayFunc.APP_ID and
 * last_version is above the installed code.
 */
package cytetec;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.varzeshtanasobandam.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LatestVersion extends AsyncTask<String, Integer, JSONObject> {
    /**
     * Stays 0 if the package lookup fails, so any positive last_version then counts as newer.
     */
    private int currentVersionCode = 0;
    private static final int APP_ID = PayFunc.APP_ID;
    private Context mContext;

    public LatestVersion(Context context) {
        mContext = context;

        PackageManager manager = mContext.getPackageManager();
        try {
            currentVersionCode = manager.getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject doInBackground(String... strings) {
        JSONObject jObj = null;
        if (NetworkUtil.isNetworkConnected(mContext)) {
            // The caller must pass the URL as the first execute argument.
            jObj = new NetworkUtil().getJsonFromUrl(strings[0]);
        }
        return jObj;
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        super.onPostExecute(jsonObject);
        if (jsonObject != null) {
            String app_id = "";
            String last_version = "";
            String download_link = "";
            String message_text = "";
            String dialog_title = "";
            try {
                app_id = jsonObject.getString("app_id");
                last_version = jsonObject.getString("last_version");
                download_link = jsonObject.getString("download_link");
                message_text = jsonObject.getString("message_text");
                dialog_title = jsonObject.getString("dialog_title");
            } catch (JSONException e) {
                e.printStackTrace();
                // A missing field abandons the check without showing anything.
                return;
            }
            // Both fields are parsed with Integer.valueOf, which throws on non-numeric text. For
            // example, app_id "89", last_version "7" and an installed code of 5 show the dialog.
            if (Integer.valueOf(app_id) == APP_ID && currentVersionCode < Integer.valueOf(last_version)) {
                MyDialogPay m = new MyDialogPay(mContext);
                m.setConfig(R.layout.dialog_last_version , true , true);
                Dialog dialog = m.getInstance();

                TextView txtTitle = dialog.findViewById(R.id.last_dialog_title);
                txtTitle.setText(dialog_title);

                TextView txtMessage = dialog.findViewById(R.id.last_message_text);
                txtMessage.setText(message_text);

                Button btnDownload = dialog.findViewById(R.id.last_btn_download);
                // Copied into a final local so the anonymous listener can capture it.
                final String finalDownload_link = download_link;
                btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NetworkUtil.openBrowserLink(mContext, finalDownload_link);
                    }
                });

                m.showDialog();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
