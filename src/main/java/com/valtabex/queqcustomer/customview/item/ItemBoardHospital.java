/*
 * Renders one ticket card for a hospital queue, a general queue or a takeaway order, using a
 * layout inflated once and child views looked up once in initialize. Each of setQueue,
 * setHospitalQueue and setOrder fills the same cached views: title, queue number, status icon,
 * logo and the badge colour on the layoutQueue background. setHospitalQueue first picks a private
 * status helper by queue status code, then applies a payment-status pass that can override
 * subtitle visibility, card background and text colours. The parentQ background captured at
 * start-up is kept so the payment styling can be undone when the card is bound again.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public class ItemBoardHospital extends LinearLayout {

    private TextViewCustomRSU tvTitle, tvTitleQueue;
    private TextViewCustomRSU tvQueueNumber, tvDateTime, tvStation;
    private TextViewCustomRSU tvSubTitle, tvWaitQ;
    private ImageView imStatusQueue;
    private ImageViewBorder imBoardLogo;
    private ViewGroup layoutQueue,parentQ;
    /**
     * Background of parentQ as inflated, saved before any binding so payment status 0 and 2 can
     * put it back after an earlier bind set the payment drawable.
     */
    private Drawable parentQDefaultBackground;

    public ItemBoardHospital(Context context) {
        super(context);
        initialize();
    }

    public ItemBoardHospital(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // Skips inflation when the view already has children, so a second copy of the layout is
        // not added; the lookups below then search whatever tree is present.
        if (getChildCount() == 0) {
            // Inflated with a null root, so the XML root's own layout params are not applied;
            // addView supplies match-parent width and wrap-content height instead.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_board_hospital_queue, null);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        tvTitle = findViewById(R.id.tvTitle);
        tvWaitQ = findViewById(R.id.tvWaitQ);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        tvTitleQueue = findViewById(R.id.tvTitleQueue);
        tvQueueNumber = findViewById(R.id.tvQueueNumber);
        imStatusQueue = findViewById(R.id.imStatusQueue);
        layoutQueue = findViewById(R.id.layoutQueue);
        imBoardLogo = findViewById(R.id.imBoardLogo);
        tvDateTime = findViewById(R.id.tvTimeQueue);
        tvStation = findViewById(R.id.tvStation);
        parentQ = findViewById(R.id.parentQ);
        // Read after all lookups; it depends on parentQ existing in the inflated layout, or
        // getBackground is called on null.
        parentQDefaultBackground = parentQ.getBackground();
    }

    /**
     * Status 0 chooses by waiting count: zero or more gives the waiting title, white badge and
     * hidden icon; a negative count gives the other title, green badge and call icon. Non-zero
     * statuses always show the icon on a white badge; 2 and 3 also set their own title and image,
     * and other codes keep the previous ones.
     */
    public void setQueue(Model_MyQueue data) {
        tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_getq_quenum));
        // Assumes the layoutQueue background is a GradientDrawable; setColor below recolours that
        // drawable in place rather than replacing it.
        GradientDrawable drawableQueue = (GradientDrawable) layoutQueue.getBackground();
        if (data.getQueue_status() == 0) {
            if (data.getNumber_of_waiting() >= 0) {
                tvTitle.setText(getContext().getResources().getString(R.string.txt_getq_wait_item));
                drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                imStatusQueue.setVisibility(View.GONE);
            } else {
                tvTitle.setText(getContext().getResources().getString(R.string.txt_getq));
                drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTab));
                imStatusQueue.setImageResource(R.drawable.character_queue_call);
                imStatusQueue.setVisibility(View.VISIBLE);
            }
        } else {
            if (data.getQueue_status() == 2) {// Queue Cancel
                tvTitle.setText(getContext().getResources().getString(R.string.txt_getq_cancel));
                imStatusQueue.setImageResource(R.drawable.character_queue_cancel);
            } else if (data.getQueue_status() == 3) {// Queue Missed
                tvTitle.setText(getContext().getResources().getString(R.string.txt_getq_miss));
                imStatusQueue.setImageResource(R.drawable.character_queue_miss);
            }
            drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            imStatusQueue.setVisibility(View.VISIBLE);
        }

        tvQueueNumber.setText(data.getQueue_number());
        // Placeholder and error share one image; the URL string is passed as is, while
        // setHospitalQueue parses it into a Uri first.
        imBoardLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(data.getBoard_picture_url()).setImageWithBorderCorner();
        tvDateTime.setText(data.getQueue_datetime());
    }

    public void setHospitalQueue(Model_MyQueue data) {
        GradientDrawable drawableQueue = (GradientDrawable) layoutQueue.getBackground();
        // Codes 0, 1, 92, 90 and 91 map to normal, called, in process, complete and cancel; any
        // other code falls to the helper that shows the server-supplied status name.
        switch (data.getQueue_status()) {
            case 0:
                setHospitalQueueNormal(data, drawableQueue);
                break;
            case 1:
                setHospitalQueueCalled(data, drawableQueue);
                break;
            case 92:
                setHospitalQueueInProcess(data, drawableQueue);
                break;
            case 90:
                setHospitalQueueComplete(data, drawableQueue);
                break;
            case 91:
                setHospitalQueueCancel(data, drawableQueue);
                break;
            default:
                setHospitalQueueProcessing(data, drawableQueue);
        }

        tvQueueNumber.setText(data.getQueue_number());
        imBoardLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(data.getBoard_picture_url())).setImageWithBorderCorner();


        // Runs after the status helper, so its settings win: payment status 2 hides the subtitle
        // and any status other than 0 and 2 shows it, overriding what the helper chose, while 0
        // leaves the helper's choice.
        if (data.getPaymentStatus() == 0) {

            // Removes any compound drawables from the title label in case this view showed them
            // for earlier data.
            tvTitleQueue.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            parentQ.setBackground(parentQDefaultBackground);

            tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_hp_autobooking_q_number));
            String datetime = data.getQueue_datetime();
            // INVISIBLE keeps the date row's space when the string is empty, so the card height
            // does not change.
            tvDateTime.setVisibility(datetime.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            tvDateTime.setText(data.getQueue_datetime());
            tvStation.setVisibility(View.GONE);

            // Payment statuses 0 and 2 both return subtitle, title and wait count to gray, undoing
            // the white text set by the payment branch on an earlier bind.
            int defaultColor = R.color.colorGrayText;
            tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), defaultColor));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), defaultColor));
            tvWaitQ.setTextColor(ContextCompat.getColor(getContext(), defaultColor));


        } else if (data.getPaymentStatus() == 2) {
            tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_hp_autobooking_q_number_payment));
            // Payment status 2 replaces the date line with the station name.
            tvDateTime.setVisibility(View.GONE);

            tvStation.setVisibility(View.VISIBLE);
            tvStation.setText(data.getStationName());
            tvSubTitle.setVisibility(View.GONE);
            parentQ.setBackground(parentQDefaultBackground);

            int defaultColor = R.color.colorGrayText;
            tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), defaultColor));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), defaultColor));
            tvWaitQ.setTextColor(ContextCompat.getColor(getContext(), defaultColor));

        } else {
            tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_hp_autobooking_q_number_payment));
            tvDateTime.setVisibility(View.GONE);

            tvStation.setVisibility(View.VISIBLE);
            tvStation.setText(data.getStationName());
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText("ชำระออนไลน์");
            parentQ.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_cue_card_hospital_payment));

            int defaultColor = R.color.colorWhite;
            tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), defaultColor));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), defaultColor));
            tvWaitQ.setTextColor(ContextCompat.getColor(getContext(), defaultColor));

        }

    }

    /**
     * Each status helper sets the badge colour, title and icon and hides the wait count and
     * subtitle, leaving only the status to show.
     */
    private void setHospitalQueueComplete(Model_MyQueue data, GradientDrawable drawableQueue) {
        drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        tvTitle.setText(getContext().getString(R.string.hospital_completed));
        imStatusQueue.setImageResource(R.drawable.character_queue_call);
        imStatusQueue.setVisibility(View.VISIBLE);
        tvWaitQ.setVisibility(View.GONE);
        tvSubTitle.setVisibility(View.GONE);
    }

    /**
     * Same white badge and waiting icon as the fallback helper, but with a fixed in-progress
     * title.
     */
    private void setHospitalQueueInProcess(Model_MyQueue data, GradientDrawable drawableQueue) {
        drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        tvTitle.setText(getContext().getString(R.string.hospital_inprogress));
        imStatusQueue.setImageResource(R.drawable.character_queue_waiting);
        imStatusQueue.setVisibility(View.VISIBLE);
        tvWaitQ.setVisibility(View.GONE);
        tvSubTitle.setVisibility(View.GONE);
    }

    /**
     * Cancelled state: white badge with the cancel character.
     */
    private void setHospitalQueueCancel(Model_MyQueue data, GradientDrawable drawableQueue) {
        drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        tvTitle.setText(getContext().getString(R.string.hospital_cancel));
        imStatusQueue.setImageResource(R.drawable.character_queue_cancel);
        imStatusQueue.setVisibility(View.VISIBLE);
        tvWaitQ.setVisibility(View.GONE);
        tvSubTitle.setVisibility(View.GONE);
    }

    /**
     * Fallback for unrecognised codes; the title comes straight from data, so its wording is
     * whatever the model holds.
     */
    private void setHospitalQueueProcessing(Model_MyQueue data, GradientDrawable drawableQueue) {
        drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        tvTitle.setText(data.getQueue_status_name());
        imStatusQueue.setImageResource(R.drawable.character_queue_waiting);
        imStatusQueue.setVisibility(View.VISIBLE);
        tvWaitQ.setVisibility(View.GONE);
        tvSubTitle.setVisibility(View.GONE);
    }

    /**
     * Only helper that turns the badge green, marking a called ticket.
     */
    private void setHospitalQueueCalled(Model_MyQueue data, GradientDrawable drawableQueue) {
        drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTab));
        tvTitle.setText(getContext().getString(R.string.hospital_called));
        imStatusQueue.setImageResource(R.drawable.character_queue_call);
        imStatusQueue.setVisibility(View.VISIBLE);
        tvWaitQ.setVisibility(View.GONE);
        tvSubTitle.setVisibility(View.GONE);
    }

    /**
     * Threshold rule: with show_queue_after 5, waiting 3 shows the near-turn title and history
     * icon; waiting 8 shows the waiting title and "8" in tvWaitQ; waiting -99 shows the
     * in-progress title.
     */
    private void setHospitalQueueNormal(Model_MyQueue data, GradientDrawable drawableQueue) {
        if (data.getShow_queue_after() == -1) {
            // Writes the default back into the model, so later reads of the same object see 5
            // instead of -1.
            data.setShow_queue_after(5);
        }
        // The lower bound keeps negative counts out of this branch so -99 can reach its own case
        // below.
        if (data.getNumber_of_waiting() <= data.getShow_queue_after() && data.getNumber_of_waiting() >= 0) {
            tvTitle.setText(getContext().getString(R.string.hospital_waiting_less_after_main));
            drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            imStatusQueue.setImageResource(R.drawable.character_history_small);
            imStatusQueue.setVisibility(View.VISIBLE);
            tvWaitQ.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
        } else if (data.getNumber_of_waiting() > data.getShow_queue_after()) {
            String title = getContext().getString(R.string.txt_getq_wait_item);
            tvTitle.setText(title);
            drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            imStatusQueue.setVisibility(View.GONE);
            // Forces the title visible in case an earlier bind of this view hid it.
            tvTitle.setVisibility(View.VISIBLE);

            tvWaitQ.setVisibility(View.VISIBLE);
            tvSubTitle.setVisibility(View.VISIBLE);
            // Concatenating with "" makes a String; passing the int directly would make setText
            // treat it as a string resource id.
            tvWaitQ.setText("" + data.getNumber_of_waiting());
        } else if (data.getNumber_of_waiting() == -99) {
            String title = getContext().getString(R.string.hospital_inprogress);
            tvTitle.setText(title);
            drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            imStatusQueue.setImageResource(R.drawable.character_queue_waiting);
            imStatusQueue.setVisibility(View.VISIBLE);

            tvTitle.setVisibility(View.VISIBLE);
            tvWaitQ.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);

        }
    }

    /**
     * Order status 2 gives the call title, icon and green badge, 4 gives cancel on white, and
     * every other status gives waiting on white; icon visibility is left as it was.
     */
    public void setOrder(Model_MyOrder data) {
        tvTitleQueue.setText(getContext().getResources().getString(R.string.txt_getq_quenum));
        tvQueueNumber.setText(data.getQueue_no());
        imBoardLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(data.getLogo_path()).setImageWithBorderCorner();

        // Same in-place recolour of the layoutQueue background as the queue binders.
        GradientDrawable drawableQueue = (GradientDrawable) layoutQueue.getBackground();
        if (data.getStatus() == 2) {// Queue Called
            tvTitle.setText(getContext().getResources().getString(R.string.takeaway_order_status_call));
            imStatusQueue.setImageResource(R.drawable.character_queue_call);
            drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorGreenTab));
        } else if (data.getStatus() == 4) {// Queue Cancel
            tvTitle.setText(getContext().getResources().getString(R.string.takeaway_order_status_cancels));
            imStatusQueue.setImageResource(R.drawable.character_queue_cancel);
            drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        } else {
            tvTitle.setText(getContext().getResources().getString(R.string.takeaway_order_status_waiting));
            imStatusQueue.setImageResource(R.drawable.character_queue_waiting);
            drawableQueue.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        }
    }

}
