/*
 * Shows a message dialog for event results, with one image, one description and a single button
 * that only dismisses it. Each showDialog method fills the same three views with its own image,
 * text and button label and then calls show(), so the last call decides what is on screen. Several
 * variants differ only in whether the description comes from the caller or from a string resource.
 * showDialogValidFormError also logs an analytics event before showing.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogEvent extends Dialog {

    private ImageView imageError;
    private TextViewCustomRSU textDescription;
    private ButtonCustomRSU buttonClose;

    public DialogEvent(Context context) {
        super(context);
        // Window features must be requested before setContentView, hence this order.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_event);

        imageError = findViewById(R.id.imageError);
        buttonClose = findViewById(R.id.buttonClose);
        textDescription = findViewById(R.id.textDescription);

        // The button closes the dialog without any callback, so callers get no notice when it is
        // dismissed.
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * showDialogEventUsed, showDialogEventInvalid, showDialogEventInvalidChannel and
     * showDialogEventError set the same image and OK label. Each shows the caller's text
     * unchanged.
     */
    public void showDialogEventUsed(String description){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_popup_1x));
        textDescription.setText(description);
        buttonClose.setText(getContext().getResources().getString(R.string.txt_ok));
        this.show();
    }

    public void showDialogEventInvalid(String description){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_popup_1x));
        textDescription.setText(description);
        buttonClose.setText(getContext().getResources().getString(R.string.txt_ok));
        this.show();
    }

    public void showDialogEventInvalidChannel(String description){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_popup_1x));
        textDescription.setText(description);
        buttonClose.setText(getContext().getResources().getString(R.string.txt_ok));
        this.show();
    }


    /**
     * Without an argument, the reminder text comes from resources. The overload below takes the
     * text from the caller and shows a different image.
     */
    public void showDialogEventTicket(){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_popup_1x));
        textDescription.setText(getContext().getResources().getString(R.string.text_event_dialog_reminder));
        buttonClose.setText(getContext().getResources().getString(R.string.text_event_dialog_reminder_button));
        this.show();
    }

    /**
     * Keeps the reminder button label of the no-argument form, but shows the caller's message with
     * the event-time image.
     */
    public void showDialogEventTicket(String msg){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_event_time));
        textDescription.setText(msg);
        buttonClose.setText(getContext().getResources().getString(R.string.text_event_dialog_reminder_button));
        this.show();
    }

    /**
     * The duplicate-code text is fixed from resources, and no caller text is taken.
     */
    public void showDialogEventDuplicate(){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_popup_1x));
        textDescription.setText(getContext().getResources().getString(R.string.text_event_dialog_code_duplicate));
        buttonClose.setText(getContext().getResources().getString(R.string.txt_ok));
        this.show();
    }

    public void showDialogEventError(String msg){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.image_popup_1x));
        textDescription.setText(msg);
        buttonClose.setText(getContext().getResources().getString(R.string.txt_ok));
        this.show();
    }

    /**
     * The only variant that reports analytics. The event is logged when the dialog opens, before
     * show() runs.
     */
    public void showDialogValidFormError( String error ){
        imageError.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.character_incomplete));
        textDescription.setText(error);
        buttonClose.setText(getContext().getResources().getString(R.string.txt_ok));

        QueQApplication.Companion.analyticsTrackEvent(getContext(), "8 close popup not input data ads Button");

        this.show();
    }

    @Override public void show() {
        super.show();
    }
}
