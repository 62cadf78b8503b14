/*
 * Renders one board card for a reservation by inflating view_board_reserve once and filling it
 * with the model's time, date and shop image. The constructors run initialize to cache the child
 * views, and setReserve then binds a Model_MyReserve into them, always showing the same clock icon
 * as the status image.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valtabex.datamodel.Model_MyReserve;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public class ItemBoardReserved extends LinearLayout {

    /**
     * Found by id in initialize and reused by setReserve; the ids must exist in
     * view_board_reserve, or these stay null and setReserve fails.
     */
    private TextViewCustomRSU tvTitleQueue, tvQueueTime, tvTitleDate;
    private ImageView imStatusQueue;
    private RelativeLayout layoutQueue;
    private ImageViewBorder imBoardLogo;
    private LinearLayout layoutNumber;

    public ItemBoardReserved(Context context) {
        super(context);
        initialize();
    }

    public ItemBoardReserved(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // Inflates only when the layout has no children yet; with a null root, the child's size
        // comes from the explicit MATCH_PARENT by WRAP_CONTENT params below.
        if (getChildCount() == 0) {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_board_reserve, null);
            addView(mView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            ));
        }
        tvTitleQueue = (TextViewCustomRSU) findViewById(R.id.tvTitleQueue);
        tvQueueTime = (TextViewCustomRSU) findViewById(R.id.tvQueueTime);
        tvTitleDate = (TextViewCustomRSU) findViewById(R.id.tvTitleDate);
        imStatusQueue = (ImageView) findViewById(R.id.imStatusQueue);
        layoutQueue = (RelativeLayout) findViewById(R.id.layoutQueue);
        imBoardLogo = (ImageViewBorder) findViewById(R.id.imBoardLogo);
        layoutNumber = (LinearLayout) findViewById(R.id.layoutNumber);
    }

    public void setReserve(Model_MyReserve objReserve) {
        tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_getq_booking_title));
        tvQueueTime.setText(objReserve.getReserve_time());
        tvTitleDate.setText(objReserve.getReserve_date());
        // Uses setImageWithBorder rather than the corner variant in ItemBoardQueue, with the same
        // placeholder while loading and on error.
        imBoardLogo.placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .load(objReserve.getShop_img())
                .setImageWithBorder();
        imStatusQueue.setImageResource(R.drawable.obj_clock_red);
    }
}
