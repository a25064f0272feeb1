/*
 * Tests LatestVersion against a local HTTP server that serves one JSON reply naming an app id,
 * newest version, download link, message and title. A dialog is expected only when that app id
 * equals PayFunc.APP_ID.
 */
package cytetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import ir.aminb.varzeshtanasobandam.R;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LatestVersionTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds the JSON body with the given app id and serves it on a free port, since port 0 lets
     * the system choose. It then runs the task, waits for it, and drains the main looper. Returns
     * the latest dialog, or null when none was shown.
     */
    private Dialog check(int appId) throws Exception {
        byte[] body = ("{\"app_id\":\"" + appId + "\",\"last_version\":\"2\",\"download_link\":\"https://dl.example/app.apk\","
                + "\"message_text\":\"Version 2 is out\",\"dialog_title\":\"Update\"}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // get() blocks until the background work ends, but results posted back to the main
            // looper still wait for the idle call below.
            new LatestVersion(activity).execute("http://127.0.0.1:" + server.getAddress().getPort() + "/version").get();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowDialog.getLatestDialog();
        } finally {
            // Stopping the server in finally frees the port even when the task throws.
            server.stop(0);
        }
    }

    @Test
    public void newerVersionShowsDownloadDialog() throws Exception {
        Dialog dialog = check(PayFunc.APP_ID);
        assertEquals("Update", ((TextView) dialog.findViewById(R.id.last_dialog_title)).getText().toString());
        assertEquals("Version 2 is out", ((TextView) dialog.findViewById(R.id.last_message_text)).getText().toString());
        // The download button must open the served download link.
        dialog.findViewById(R.id.last_btn_download).performClick();
        assertEquals("https://dl.example/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void otherAppShowsNoDialog() throws Exception {
        // An id other than APP_ID, here APP_ID + 1, must show no dialog even though the served
        // version is "2".
        assertNull(check(PayFunc.APP_ID + 1));
    }
}
