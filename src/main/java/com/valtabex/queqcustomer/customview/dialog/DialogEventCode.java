/*
 * Shows the details of a reserved ticket: the round date, the round time, the booked amount and a
 * list of barcodes. The date is in English or Thai form depending on the saved language. All views
 * are filled once, in the constructor, from the Response_ReserveTicket passed in. The close button
 * only dismisses the dialog.
 */
package com.valtabex.queqcustomer.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.EventShowCodeAdapter;
import com.valtabex.dataresponse.Response_ReserveTicket;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DialogEventCode extends Dialog {

    private ImageView imageError;
    private TextViewCustomRSU textDate, textTime, textAmount;
    private RecyclerView recyclerViewCode;
    private ButtonCustomRSU buttonClose;
    private EventShowCodeAdapter eventShowCodeAdapter;

    private Response_ReserveTicket responseReserveTicket;

    public DialogEventCode(Context context, Response_ReserveTicket responseReserveTicket) {
        super(context);
        // Stored before the window setup and before setViewCode, which reads it to fill every
        // view.
        this.responseReserveTicket = responseReserveTicket;
        this.getWindow().requestFeature( Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_event_code);

        textDate = (TextViewCustomRSU) this.findViewById(R.id.textDate);
        textTime = (TextViewCustomRSU)this.findViewById(R.id.textTime);
        textAmount = (TextViewCustomRSU) this.findViewById(R.id.textAmount);
        recyclerViewCode = (RecyclerView) this.findViewById(R.id.recyclerCode);
        buttonClose = (ButtonCustomRSU) this.findViewById(R.id.buttonClose);

        // The adapter is created before setViewCode, which adds the barcodes to it.
        eventShowCodeAdapter = new EventShowCodeAdapter(getContext());
        setViewCode();

        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setViewCode(){
        // Compares the saved language with "en" exactly. Any other value gives the Thai date
        // format.
        if (PreferencesManager.getInstance(getContext()).getLanguage().equals("en")) {
            textDate.setText(DateUtils.dateEnglish(responseReserveTicket.getRound_date()));
        } else {
            textDate.setText(DateUtils.dateThai(responseReserveTicket.getRound_date()));
        }
        // The round time is shown with a fixed suffix appended, whatever the language.
        textTime.setText(responseReserveTicket.getFull_round_time()+" น.");
        // The amount line is first label, space, amount, space, second label. For example, an
        // amount of 3 puts 3 between the two labels.
        textAmount.setText( getContext().getResources().getString(R.string.event_amount) + " " + responseReserveTicket.getAmount_booking() + " " + getContext().getResources().getString(R.string.event_amount2) );

        eventShowCodeAdapter.addAll( responseReserveTicket.getLstBarcode() );
        recyclerViewCode.setAdapter(eventShowCodeAdapter);
        // A vertical, non-reversed list of the barcodes.
        recyclerViewCode.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override public void show() {
        // The button label is set on every show rather than in the constructor.
        buttonClose.setText( getContext().getResources().getString(R.string.takeaway_close));
        super.show();
    }

}
