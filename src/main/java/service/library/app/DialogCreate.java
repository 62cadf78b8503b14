/*
 * Static helpers that build and at once show non-cancelable AlertDialogs with one or two buttons,
 * or build an indeterminate ProgressDialog without showing it. The shorter Alert forms fill in the
 * library's OK text and delegate to the full Alert. Callers must null-check what Alert and
 * Alert2Button return.
 */
package service.library.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import service.library.R;

/**
 * Plain alert and progress dialogs. Nothing is shown for a missing or finishing Activity.
 */
public class DialogCreate {

    public static AlertDialog Alert(Activity activity, String message) {
        // The null check has to come before getString. The full Alert then returns null for this
        // case.
        return Alert(activity, message, activity == null ? null : activity.getString(R.string.text_dialog_ok), null);
    }

    public static AlertDialog Alert(Activity activity, String message, DialogInterface.OnClickListener onClickListener) {
        return Alert(activity, message, activity == null ? null : activity.getString(R.string.text_dialog_ok), onClickListener);
    }

    /**
     * button is the text of the one button, which runs onClickListener (or only closes the dialog).
     */
    public static AlertDialog Alert(Activity activity, String message, String button,
                                    DialogInterface.OnClickListener onClickListener) {
        // Showing a dialog on a finishing Activity can fail with a BadTokenException, since its
        // window is going away.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Because the dialog is not cancelable, back presses and outside taps do not close it.
        // Only the button does.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, onClickListener)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * firstButton runs firstListener, secondButton runs secondListener.
     */
    public static AlertDialog Alert2Button(Activity activity, String message, String firstButton, String secondButton,
                                           DialogInterface.OnClickListener firstListener,
                                           DialogInterface.OnClickListener secondListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(firstButton, firstListener)
                .setPositiveButton(secondButton, secondListener)
                .create();
        dialog.show();
        return dialog;
    }

    public static ProgressDialog ProgressDialog(Context context) {
        // This method does not check context for null. The dialog comes back unshown, so the
        // caller shows and dismisses it.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.text_dialog_loading));
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }
}
