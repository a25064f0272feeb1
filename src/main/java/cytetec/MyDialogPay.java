/*
 * Wraps one Dialog that has no title bar. Call setConfig before showDialog so the layout is in
 * place, and use getInstance to find views or dismiss the dialog.
 */
package cytetec;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class MyDialogPay {
    private Dialog dialog;

    public MyDialogPay(Context context) {
        dialog = new Dialog(context);
        // The title feature has to be requested here, before setConfig sets the content view,
        // because Android throws if it is requested afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setConfig(int layout, boolean cancelable, boolean canceledOnTouchOutside) {
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public Dialog getInstance() {
        return dialog;
    }

    public void showDialog() {
        dialog.show();
    }
}
