/*
 * Tests PayFunc's input and connectivity checks under Robolectric. Each check returns false on bad
 * input, and the email and phone checks show a toast naming the problem, which ShadowToast reads
 * back.
 */
package cytetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayFuncTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void checkEmailToastsEmptyAndInvalid() {
        // An empty email gets its own message, distinct from the one for a malformed address such
        // as one with no domain.
        assertFalse(PayFunc.checkEmail(context, ""));
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        assertFalse(PayFunc.checkEmail(context, "player@"));
        assertEquals("The email is invalid", ShadowToast.getTextOfLatestToast());
        // A well-formed address passes; the test checks no toast text for this case.
        assertTrue(PayFunc.checkEmail(context, "player@club.example"));
    }

    @Test
    public void checkPhoneRejectsInvalid() {
        assertFalse(PayFunc.checkPhone(context, "call me"));
        assertEquals("The phone number is invalid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkInternetFalseWhenOffline() {
        // Clearing the active network info simulates having no connection, which checkInternet
        // must report as false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(PayFunc.checkInternet(context));
    }
}
