/*
 * Shows one selectable queue line as a compound view that inflates view_seat, keeps its child
 * views, and holds a Model_QueueLine and an index that the caller assigns. setModel_queueLine must
 * come before setText or setTvWaitingQueue, since both read the model. setSelect and setUnSelect
 * switch the highlight between a white circle with green text and a plain white background with
 * gray text.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.valtabex.datamodel.Model_QueueLine;
import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public class ItemSeat extends LinearLayout {

    private LinearLayout layoutSelect;
    private TextViewCustomRSU tvTypeName;
    private TextViewCustomRSU tvWaitingQueue;
    private ImageView imType;
    private Model_QueueLine model_queueLine;
    private Context context;


    /**
     * Position assigned by the caller; it stays 0 until setIndex is called.
     */
    private int index = 0;

    public ItemSeat(Context context) {
        super(context);
        this.context=context;
        // Inflated without a parent and added with addView's default params, so the root's XML
        // layout params are not used.
        View view=LayoutInflater.from(getContext()).inflate(R.layout.view_seat,null);
        tvTypeName=view.findViewById(R.id.tvTypeName);
        tvWaitingQueue=view.findViewById(R.id.tvWaitingQueue);
        layoutSelect=view.findViewById(R.id.layoutSelect);
        imType=view.findViewById(R.id.imType);
        addView(view);
    }
    public void setText(){
        tvTypeName.setText(model_queueLine.getQueue_line_name());
    }
    public void setTvWaitingQueue(){
        // Formats the count in parentheses followed by the unit string, so a count of 3 becomes
        // "(3 " plus the unit plus ")".
        tvWaitingQueue.setText("("+model_queueLine.getNumber_of_waiting()+" "+context.getResources().getString(R.string.txt_getq_wait_item_unit)+")");
    }

    public void setSelect(){
        layoutSelect.setBackground(ContextCompat.getDrawable(context,R.drawable.draw_circle_white));
        // Select and unselect set the same type image, so only the background and text colour
        // change.
        imType.setBackground(ContextCompat.getDrawable(context,R.drawable.image_type1_));
        tvTypeName.setTextColor(context.getResources().getColor(R.color.colorGreenText));
    }

    public void setUnSelect(){
        layoutSelect.setBackgroundColor(Color.WHITE);
        imType.setBackground(ContextCompat.getDrawable(context,R.drawable.image_type1_));
        tvTypeName.setTextColor(context.getResources().getColor(R.color.colorGrayText));

    }

    public Model_QueueLine getModel_queueLine() {
        return model_queueLine;
    }

    public void setModel_queueLine(Model_QueueLine model_queueLine) {
        this.model_queueLine = model_queueLine;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
