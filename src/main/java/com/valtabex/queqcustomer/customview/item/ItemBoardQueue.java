/*
 * Renders one board card for a customer's queue ticket, hospital queue, takeaway order or delivery
 * order by inflating a layout once and binding model fields into its views. The constructors call
 * initialize, which caches the child views, and one of the four public setters then fills them
 * from a given model. Each setter writes the queue number, title text, status image and the fill
 * color of the queue panel's rounded background, choosing them from the model's numeric status.
 * The same view can be rebound with a different model, so setters reset some state first, and
 * anything a setter does not touch keeps the value from the previous bind.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.delivery.Model_MyDeliveryOrder;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public class ItemBoardQueue extends LinearLayout {

    /**
     * Child views found by id in initialize and reused by every setter; the ids must exist in
     * view_board_queue, or findViewById returns null and the setters fail on first use.
     */
    private TextViewCustomRSU tvTitleStatus, tvTitleQueue, tvQueueNumber, tvWaitingQueue;
    private ImageView imStatusQueue;
    private RelativeLayout layoutQueue;
    private ImageViewBorder imBoardLogo;
    private LinearLayout layoutNumber;
    /**
     * Only setOrder touches this image, hiding it; the other setters leave its visibility as the
     * last bind set it.
     */
    private AppCompatImageView ivBackgroundType;

    public ItemBoardQueue(Context context) {
        super(context);
        initialize();
    }

    public ItemBoardQueue(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // Inflates only when the layout has no children yet, so the lookups below always run
        // against a single copy of view_board_queue.
        if (getChildCount() == 0) {
            // Inflating with a null root drops the layout's own root layout params, which is why
            // the child is added with explicit MATCH_PARENT width and WRAP_CONTENT height.
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_board_queue, null);
            addView(mView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            ));
        }
        tvTitleStatus = (TextViewCustomRSU) findViewById(R.id.tvTitleStatus);
        tvTitleQueue = (TextViewCustomRSU) findViewById(R.id.tvTitleQueue);
        tvQueueNumber = (TextViewCustomRSU) findViewById(R.id.tvQueueNumber);
        tvWaitingQueue = (TextViewCustomRSU) findViewById(R.id.tvWaitingQueue);
        imStatusQueue = (ImageView) findViewById(R.id.imStatusQueue);
        layoutQueue = (RelativeLayout) findViewById(R.id.layoutQueue);
        imBoardLogo = (ImageViewBorder) findViewById(R.id.imBoardLogo);
        layoutNumber = (LinearLayout) findViewById(R.id.layoutNumber);
        ivBackgroundType = (AppCompatImageView) findViewById(R.id.ivBackgroundType);
    }

    /**
     * Status 0 chooses between a waiting count and the called state by the waiting number, while 2
     * and 3 pick the cancel and miss strings and images.
     */
    public void setQueue(Model_MyQueue objQueue) {
        tvTitleStatus.setVisibility(VISIBLE);
        tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_getq_quenum));
        // The panel background must be a GradientDrawable for this cast to succeed; its fill color
        // is changed in place on every bind.
        GradientDrawable drawable = (GradientDrawable) layoutQueue.getBackground();
        if (objQueue.getQueue_status() == 0) {
            // A waiting count of zero or more shows the count on gray with the image hidden, for
            // example 4 waiting shows "4"; a negative count shows the call text and image on green
            // with no count.
            if (objQueue.getNumber_of_waiting() >= 0) {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.txt_getq_wait_item));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
                imStatusQueue.setVisibility(GONE);
                tvWaitingQueue.setVisibility(VISIBLE);
                tvWaitingQueue.setText(String.valueOf(objQueue.getNumber_of_waiting()));
            } else {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.txt_getq));
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTab));
                imStatusQueue.setBackgroundResource(R.drawable.character_queue_call);
                imStatusQueue.setVisibility(VISIBLE);
                tvWaitingQueue.setVisibility(GONE);
            }
        } else {
            // Any other nonzero status keeps the title text and image from the previous bind but
            // still gets the gray background and a visible image.
            if (objQueue.getQueue_status() == 2) {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.txt_getq_cancel));
                imStatusQueue.setBackgroundResource(R.drawable.character_queue_cancel);
            } else if (objQueue.getQueue_status() == 3) {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.txt_getq_miss));
                imStatusQueue.setBackgroundResource(R.drawable.character_queue_miss);
            }
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
            imStatusQueue.setVisibility(VISIBLE);
            tvWaitingQueue.setVisibility(GONE);
        }
        // The same placeholder is shown while the board picture loads and if loading fails.
        tvQueueNumber.setText(objQueue.getQueue_number());
        imBoardLogo.placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .load(objQueue.getBoard_picture_url())
                .setImageWithBorderCorner();
    }

    /**
     * Hospital tickets use the model's own status name for waiting states, and status 0 is handed
     * to setHospitalQueueNormal along with the panel drawable.
     */
    public void setHospitalQueue(Model_MyQueue objQueue) {
        tvTitleStatus.setVisibility(VISIBLE);
        tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_getq_quenum));
        GradientDrawable drawable = (GradientDrawable) layoutQueue.getBackground();
        if (objQueue.getQueue_status() == 0) {
            setHospitalQueueNormal(objQueue, drawable);
        } else {
            // Status 1 shows the waiting image with no count, 2 and 3 mirror setQueue, and other
            // values keep the previous title and image.
            if (objQueue.getQueue_status() == 1) {
                tvTitleStatus.setText(objQueue.getQueue_status_name());
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
                imStatusQueue.setBackgroundResource(R.drawable.character_queue_waiting);
                imStatusQueue.setVisibility(VISIBLE);
                tvWaitingQueue.setVisibility(GONE);
            } else if (objQueue.getQueue_status() == 2) {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.txt_getq_cancel));
                imStatusQueue.setBackgroundResource(R.drawable.character_queue_cancel);
            } else if (objQueue.getQueue_status() == 3) {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.txt_getq_miss));
                imStatusQueue.setBackgroundResource(R.drawable.character_queue_miss);
            }
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
            imStatusQueue.setVisibility(VISIBLE);
            tvWaitingQueue.setVisibility(GONE);
        }
        tvQueueNumber.setText(objQueue.getQueue_number());
        imBoardLogo.placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .load(objQueue.getBoard_picture_url())
                .setImageWithBorderCorner();
    }

    /**
     * Chooses among three displays for a waiting hospital ticket by comparing the waiting count
     * with the show-after threshold held on the model.
     */
    private void setHospitalQueueNormal(Model_MyQueue objQueue, GradientDrawable drawable) {
        // The default of 5 is written back into the model, so the caller's object is changed by
        // this bind.
        if (objQueue.getShow_queue_after() == -1) //หาไม่เจอให้แสดงผล 5
            objQueue.setShow_queue_after(5);
        // With a threshold of 5, 3 waiting takes this branch and shows the title plus "3", 7
        // waiting takes the next branch and hides the title, and -1 waiting falls to the green
        // call branch.
        if (objQueue.getNumber_of_waiting() <= objQueue.getShow_queue_after() && objQueue.getNumber_of_waiting() >= 0) {
            //ถ้าคิวรอ ไม่เกินที่ shop ตั้งค่าไว้ จะแสดงสถานะพร้อมจำนวนคิวที่รอ
            tvTitleStatus.setText(objQueue.getQueue_status_name());

            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
            imStatusQueue.setBackgroundResource(R.drawable.character_queue_waiting);
            imStatusQueue.setVisibility(VISIBLE);
            tvWaitingQueue.setVisibility(VISIBLE);
            tvWaitingQueue.setText(String.valueOf(objQueue.getNumber_of_waiting()));
        } else if (objQueue.getNumber_of_waiting() > objQueue.getShow_queue_after()) {
            //ถ้าคิวรอ มากกว่าที่ shop ตั้งค่าไว้ จะซ่อนสถานะ แสดงเฉพาะจำนวนคิวที่รอ

            tvTitleStatus.setText(objQueue.getQueue_status_name());

            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
            imStatusQueue.setBackgroundResource(R.drawable.character_queue_waiting);
            imStatusQueue.setVisibility(VISIBLE);
            tvWaitingQueue.setVisibility(VISIBLE);
            // setHospitalQueue makes the title visible again on the next bind.
            tvTitleStatus.setVisibility(View.GONE);
            tvWaitingQueue.setText(String.valueOf(objQueue.getNumber_of_waiting()));
        } else {
            //ถ้าคิวรอติดลบ ถือว่าถึงคิวแล้ว ไม่แสดง "คิวที่รอ" แต่เปลี่ยนเป็นสถานะเรียกคิวแทน
            tvTitleStatus.setText(getContext().getResources().getString(R.string.txt_getq));
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTab));
            imStatusQueue.setBackgroundResource(R.drawable.character_queue_call);
            imStatusQueue.setVisibility(VISIBLE);
            tvWaitingQueue.setVisibility(GONE);
        }
    }

    /**
     * Unlike the queue setters, this sets the number and logo first and paints the panel gray for
     * every status; the visibility of the status image and the waiting count stays as the last
     * bind set it.
     */
    public void setOrder(Model_MyOrder objOrder) {
        tvTitleStatus.setVisibility(VISIBLE);
        tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_getq_quenum));
        tvQueueNumber.setText(objOrder.getQueue_no());
        imBoardLogo.placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .load(objOrder.getLogo_path())
                .setImageWithBorderCorner();

        GradientDrawable drawable = (GradientDrawable) layoutQueue.getBackground();
        // Hidden on every order bind; no other setter shows it again.
        ivBackgroundType.setVisibility(View.GONE);
        // Status picks the title string and image; values outside 0 to 4 leave both as the
        // previous bind set them.
        if (objOrder.getStatus() == 0) {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.text_inside_staus_wait_to_confirm));
            imStatusQueue.setBackgroundResource(R.drawable.image_status_waiting_qkung);
        } else if (objOrder.getStatus() == 1) {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.text_inside_staus_preparing_order));
            imStatusQueue.setBackgroundResource(R.drawable.image_status_cook_qkung);
        } else if (objOrder.getStatus() == 2) {
            // Only the exact string "takeaway" gets the pick-up text, and any other type gets the
            // on-the-way text; the order type must be non-null here, or equals throws.
            if (objOrder.getOrder_type().equals("takeaway")) {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.text_inside_staus_ready_for_pick_up));
            } else {
                tvTitleStatus.setText(getContext().getResources().getString(R.string.text_inside_status_on_the_way));
            }
            imStatusQueue.setBackgroundResource(R.drawable.image_status_coupon_qkung);
        } else if (objOrder.getStatus() == 4) {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.takeaway_order_status_cancel));
            imStatusQueue.setBackgroundResource(R.drawable.image_status_coupon_qcancel);
        } else if (objOrder.getStatus() == 3){
            tvTitleStatus.setText(getContext().getResources().getString(R.string.text_inside_status_completed));
            imStatusQueue.setBackgroundResource(R.drawable.image_status_coupon_qkung);
        }

        drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
    }

    /**
     * Unlike setOrder, this leaves ivBackgroundType alone and sets the panel color inside each
     * branch, green only for the final case.
     */
    public void setDeliveryOrder(Model_MyDeliveryOrder objOrder) {
        tvTitleStatus.setVisibility(VISIBLE);
        tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_getq_quenum));
        tvQueueNumber.setText(objOrder.getQueueNo());
        imBoardLogo.placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .load(objOrder.getLogoPath())
                .setImageWithBorderCorner();

        GradientDrawable drawable = (GradientDrawable) layoutQueue.getBackground();
        if (objOrder.getStatus() == 0) {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.takeaway_order_status_waiting));
            imStatusQueue.setBackgroundResource(R.drawable.character_queue_waiting);
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
        } else if (objOrder.getStatus() == 1 || objOrder.getStatus() == 3) {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.text_delivery_cooking));
            imStatusQueue.setBackgroundResource(R.drawable.character_delivery_cooking);
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
        } else if (objOrder.getStatus() == 2) {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.text_delivery_on_the_way));
            imStatusQueue.setBackgroundResource(R.drawable.character_delivery_on_the_way);
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
        } else if (objOrder.getStatus() == 4) {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.takeaway_order_status_cancel));
            imStatusQueue.setBackgroundResource(R.drawable.character_queue_cancel);
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGrayText));
        } else {
            tvTitleStatus.setText(getContext().getResources().getString(R.string.takeaway_order_status_success));
            imStatusQueue.setBackgroundResource(R.drawable.character_delivery_success);
            drawable.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTab));
        }
    }

}
