/*
 * A list cell that shows one event ticket: the round date and time, the number booked, a queue
 * badge coloured from the ticket data and the board logo. initialize inflates the layout and looks
 * up the views, and setTicket then fills them from a Model_Ticket.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valtabex.datamodel.event.Model_Ticket;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import java.text.ParseException;

import service.library.widget.TextViewCustomRSU;

public class ItemBoardTicket extends LinearLayout {

    private TextViewCustomRSU tvTicketDate;
    private TextViewCustomRSU tvTicketTime;
    private TextViewCustomRSU tvTitleAmount;
    private TextViewCustomRSU tvAmount;

    private RelativeLayout layoutQueue;

    private ImageViewBorder imBoardLogo;

    public ItemBoardTicket(Context context) {
        super(context);
        initialize();
    }

    public ItemBoardTicket(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // The layout is inflated only when the cell has no children yet, so running this again
        // cannot add a second copy.
        if (this.getChildCount() == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_board_ticket, null);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        tvTicketDate = findViewById(R.id.tvTicketDate);
        tvTicketTime = findViewById(R.id.tvTicketTime);
        tvTitleAmount = findViewById(R.id.tvTitleAmount);
        tvAmount = findViewById(R.id.tvAmount);
        layoutQueue = findViewById(R.id.layoutQueue);

        imBoardLogo = findViewById(R.id.imBoardLogo);
    }

    public void setTicket(Model_Ticket model_ticket) {
        // The round date is formatted by DateUtils.convertDateLocal2; if it cannot be parsed, the
        // raw date string is shown instead.
        try {
            tvTicketDate.setText(DateUtils.convertDateLocal2(getContext(), model_ticket.getRound_date()));
        } catch (ParseException ex) {
            tvTicketDate.setText(model_ticket.getRound_date());
            ex.printStackTrace();
        }

        // The background of layoutQueue must be a GradientDrawable for this cast to work.
        // color_code goes through Color.parseColor, so "#FF0000" gives red and an unknown format
        // throws IllegalArgumentException.
        GradientDrawable drawable = (GradientDrawable) layoutQueue.getBackground();
        drawable.setColor(Color.parseColor(model_ticket.getColor_code()));


        tvTicketTime.setText(model_ticket.getFull_round_time());
        // The booked amount is shown as a plain number, so 3 becomes "3".
        tvAmount.setText(String.valueOf(model_ticket.getAmount_booking()));

        //set cell logo
        imBoardLogo.placeholder(R.drawable.image_placeholder_q).
                error(R.drawable.image_placeholder_q).
                load(model_ticket.getBoard_picture_url()).setImageWithBorder();
    }
}
