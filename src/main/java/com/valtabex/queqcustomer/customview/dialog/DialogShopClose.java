/*
 * Shows a single-button notice whose picture and text depend on the show method called: queue
 * closed, inside-shop closed, a delivery message, shop too far, or inside-shop too far. Each of
 * those methods sets the image and description and then goes through show(), which labels the
 * button OK. The button only dismisses the dialog. One instance can be reused for different
 * notices because every show method overwrites both the image and the text.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogShopClose extends Dialog{

    private ButtonCustomRSU buttonClose;
    private ImageView imageError;
    private TextViewCustomRSU textDescription;
    public DialogShopClose(Context context) {
        super(context);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_shop_close);
        imageError = findViewById(R.id.imageError);
        buttonClose = findViewById(R.id.buttonClose);
        textDescription = findViewById(R.id.textDescription);
        // The close button just dismisses the dialog; no callback is reported.
        buttonClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void showDialogShopClose(String close_time){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_queue_close));
        textDescription.setText(getContext().getResources().getString(R.string.dialog_queue_close));
        show();
    }

    public void showDialogInsideShopClose(String close_time){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_queue_close));
        textDescription.setText(getContext().getResources().getString(R.string.text_inside_the_shop_is_closed_please_try_again_later));
        show();
    }

    /**
     * Unlike the other variants, this one shows the caller's message as given, with the event-code
     * image.
     */
    public void showDialogDeliveryMSG(String msg){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_event_code));
        textDescription.setText(msg);
        show();
    }

    public void showDialogShopFar(){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_character_far));
        textDescription.setText(getContext().getResources().getString(R.string.dialog_shop_far));
        show();
    }

    public void showDialogInsideShopFar(){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_character_far));
        textDescription.setText(getContext().getResources().getString(R.string.text_inside_you_are_too_far_from_the_shop_please_go_nearer));
        show();
    }

    /**
     * Every path to display, including the variant methods, resets the button label to OK first.
     */
    @Override
    public void show() {
        buttonClose.setText(getContext().getResources().getString(R.string.txt_ok));
        super.show();
    }
}
