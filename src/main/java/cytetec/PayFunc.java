/*
 * Holds the app id and payment endpoints, plus input checks that show a short toast when they
 * fail. checkEmail and checkPhone reject an empty string first, then leave the format check to
 * NetworkUtil. checkInternet only asks NetworkUtil about connectivity.
 */
package cytetec;

import android.content.Context;
import android.widget.Toast;

import ir.aminb.varzeshtanasobandam.R;

public class PayFunc {
    /**
     * LatestVersion compares this with the server's app_id before offering an update.
     */
    public static final int APP_ID = 89;
    public static final String PRE_BUY_URL = "https://pay.app-maker.example/android/buy.php";
    public static final String BUY_URL = "https://pay.app-maker.example/android/request.php";
    public static final String ACTIVE_URL = "https://pay.app-maker.example/android/active.php";
    public static final String ACTIVE_URL_Bymobil = "https://pay.app-maker.example/android/sands.php";

    /**
     * Blocks the calling thread for 500 ms; if interrupted, the trace is printed and the wait ends
     * early.
     */
    public void threadDelay() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }

    public static boolean checkEmail(Context context, String email) {
        boolean result;
        // The email must be non-null; an empty value gets the "enter email" toast and skips the
        // format check.
        if (email.equals("")) {
            Toast.makeText(context, R.string.please_enter_email,
                    Toast.LENGTH_SHORT).show();
            result = false;

        } else if (!NetworkUtil.isValidEmail(email)) {

            Toast.makeText(context, R.string.email_is_invalid,
                    Toast.LENGTH_SHORT).show();
            result = false;
        } else
            result = true;

        return result;

    }

    public static boolean checkPhone(Context context, String phone) {
        boolean result;
        // Same order as checkEmail: an empty phone is reported before an invalid one.
        if (phone.equals("")) {
            Toast.makeText(context, R.string.please_enter_phone,
                    Toast.LENGTH_SHORT).show();
            result = false;

        } else if (!NetworkUtil.isValidPhone(phone)) {

            Toast.makeText(context, R.string.phone_is_invalid,
                    Toast.LENGTH_SHORT).show();
            result = false;
        } else
            result = true;

        return result;

    }

    public static boolean checkInternet(Context context) {
        boolean result;
        // Returns false whenever NetworkUtil reports no connection.
        if (!NetworkUtil.isNetworkConnected(context)) {
            Toast.makeText(context, "",
                    Toast.LENGTH_SHORT).show();
            result = false;
        } else
            result = true;

        return result;
    }

}
