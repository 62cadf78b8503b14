/*
 * Shows a title-less, fullscreen error popup on a transparent background, with a fixed image, a
 * message text and a close button. The constructor inflates the layout and binds the views.
 * showDialog sets the text and shows the popup, and setBtnClickToFinish replaces the close action.
 */
package service.library.connection.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import service.library.R;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogShopClose extends Dialog {

    private ImageView imageError;
    private ButtonCustomRSU buttonClose;
    private TextViewCustomRSU textDescription;

    public DialogShopClose(Context context) {
        super(context);
        // The window is set up before setContentView because requestFeature must be called before
        // any content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_shop_close);
        imageError = (ImageView) findViewById(R.id.imageError);
        buttonClose = (ButtonCustomRSU) findViewById(R.id.buttonClose);
        textDescription = (TextViewCustomRSU) findViewById(R.id.textDescription);

        // By default, close only dismisses the dialog.
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        imageError.setImageResource(R.drawable.image_popup_1x);
    }

    public void showDialog(String message) {
        textDescription.setText(message);
        show();
    }

    /**
     * Replaces the dismiss listener, so pressing close finishes the given activity and no longer
     * calls dismiss on the dialog.
     */
    public void setBtnClickToFinish(final Activity activity) {
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }
}
