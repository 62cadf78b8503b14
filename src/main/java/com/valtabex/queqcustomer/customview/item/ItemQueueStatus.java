/*
 * Renders one queue or order entry as a compound view that inflates view_queue_status into itself
 * and caches its child views. Each setter maps a numeric status from one kind of backend response
 * to a title string, a status image, and whether the waiting count or the image is visible. The
 * counter-service and QMS setters also switch between the current-queue layout and the appointment
 * layout. Each setter writes only the views its branch touches, so anything a branch leaves alone
 * keeps its value from an earlier call on the same instance. The cancel button is not in the
 * inflated layout: it is handed in through setButtonCancel, and setQueueStatus needs it.
 */
package com.valtabex.queqcustomer.customview.item;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valtabex.datamodel.Model_SubmitQueue;
import com.valtabex.dataresponse.QueueInfo;
import com.valtabex.dataresponse.ResponseCounterSeviceImportQueue;
import com.valtabex.dataresponse.ResponseCounterSeviceQueueDetail;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.R;

import java.text.ParseException;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class ItemQueueStatus extends LinearLayout {

    private TextViewCustomRSU tvWaitingQueue;
    private TextViewCustomRSU tvWaitingTitle;
    private TextViewCustomRSU tvQueueNumber;
    private ImageView imQueueStatus;
    /**
     * Not looked up in initialize. It stays null until setButtonCancel supplies it, and
     * setQueueStatus dereferences it in every branch.
     */
    private ButtonCustomRSU btCancel;

    // appointment
    private LinearLayout layoutCurrentQueue;
    /**
     * Shown instead of layoutCurrentQueue by the two appointment setters. The counter-service and
     * QMS status setters hide it again.
     */
    private LinearLayout layoutAppointment;
    private TextViewCustomRSU tvDateAppointment;
    private TextViewCustomRSU tvTimeAppointment;
    private TextViewCustomRSU tvServiceTypeAppointment;
    private TextViewCustomRSU tvServiceTypeName;
    /**
     * Label beside the queue number. Only setQMSStatus changes its text, replacing whatever the
     * layout supplies.
     */
    private TextViewCustomRSU txtQueueNumber;
    private TextViewCustomRSU tvCounterName;
    private LinearLayout layoutStatus;

    public ItemQueueStatus(Context context) {
        super(context);
        initialize();
    }

    public ItemQueueStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ItemQueueStatus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Shared by all three constructors, so every instance has its children cached before any
     * setter runs.
     */
    private void initialize(){
        // The layout is inflated without a parent and then added with explicit MATCH_PARENT width
        // and WRAP_CONTENT height, so the root's own XML layout params are not used. It must be
        // added before the lookups below, because they search this view's children.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_queue_status,null),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // Each lookup casts to the widget type the setters expect. An id missing from the layout
        // leaves that field null, and the first setter that touches it throws.
        tvQueueNumber=(TextViewCustomRSU)findViewById(R.id.tvQueueNumber);
        tvWaitingQueue=(TextViewCustomRSU)findViewById(R.id.tvWaitingQueue);
        tvWaitingTitle=(TextViewCustomRSU)findViewById(R.id.tvWaitingTitle);
        imQueueStatus=(ImageView)findViewById(R.id.imQueueStatus);
        layoutCurrentQueue=(LinearLayout)findViewById(R.id.layoutCurrentQueue);
        layoutAppointment=(LinearLayout)findViewById(R.id.layoutAppointment);
        tvDateAppointment=(TextViewCustomRSU)findViewById(R.id.tvDateAppointment);
        tvTimeAppointment=(TextViewCustomRSU)findViewById(R.id.tvTimeAppointment);
        tvServiceTypeAppointment=(TextViewCustomRSU)findViewById(R.id.tvServiceTypeAppointment);
        tvServiceTypeName=(TextViewCustomRSU)findViewById(R.id.tvServiceTypeName);
        txtQueueNumber=(TextViewCustomRSU)findViewById(R.id.txtQueueNumber);
        tvCounterName=(TextViewCustomRSU)findViewById(R.id.tvCounterName);
        layoutStatus=(LinearLayout)findViewById(R.id.layoutStatus);
    }


    /**
     * Queue status 0 means the queue is still active: a non-negative waiting count shows the count
     * and enables cancel, while a negative count shows the called title and image. Statuses 1, 2,
     * 3, 500 and 501 each pick their own title and image. Any other non-zero status sets neither
     * and keeps the previous title and image, though the count is still hidden and cancel is
     * disabled.
     */
    public void setQueueStatus(Model_SubmitQueue model_submitQueue){
        tvQueueNumber.setText(model_submitQueue.getQueue_number());

        if(model_submitQueue.getQueue_status()==0){
            if(model_submitQueue.getNumber_of_waiting()>=0) {
                // set text รอคิวเพิ่ม
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.txt_getq_wait2));

                tvWaitingQueue.setVisibility(VISIBLE);
                imQueueStatus.setVisibility(GONE);
                // Every branch here yields the plain decimal count; for example, 0 shows "0" and
                // 12 shows "12".
                if(model_submitQueue.getNumber_of_waiting()<10){
                    if(model_submitQueue.getNumber_of_waiting()==0)
                        tvWaitingQueue.setText(model_submitQueue.getNumber_of_waiting()+"");
                    else
                        tvWaitingQueue.setText(""+model_submitQueue.getNumber_of_waiting()+"");
                }else{
                    tvWaitingQueue.setText(model_submitQueue.getNumber_of_waiting()+"");
                }

                // Cancelling is enabled only while the entry is still waiting with a non-negative
                // count.
                btCancel.setEnabled(true);


            }else{
                // set text เรียกคิว
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.txt_getq));
                // set image เรียกคิว
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_call);

                // A negative waiting count is treated as already called, so the image replaces the
                // count.
                tvWaitingQueue.setVisibility(GONE);
                imQueueStatus.setVisibility(VISIBLE);

                // The text is cleared as well as the button being disabled, the same as for every
                // non-zero status below.
                btCancel.setText("");
                btCancel.setEnabled(false);
            }

        }else{

            // set text เรียก
            if(model_submitQueue.getQueue_status()==1) {
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.txt_getq));
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_call);

            }
            // set text ยกเลิก
            else if(model_submitQueue.getQueue_status()==2) {
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.txt_getq_cancel));
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_cancel);

            }
            // set text พลาด
            else if(model_submitQueue.getQueue_status()==3) {
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.txt_getq_miss));
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_miss);

            }
            // awaiting for booking
            else if(model_submitQueue.getQueue_status()==500) {
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.txt_getq_waiting_for_booking));
                imQueueStatus.setBackgroundResource(R.drawable.character_waiting_booking);

            }
            // cannot booking
            else if(model_submitQueue.getQueue_status()==501) {
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.txt_getq_can_not_booking));
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_cancel);

            }

            // Common to every non-zero status, including ones matched by none of the branches
            // above.
            tvWaitingQueue.setVisibility(GONE);
            imQueueStatus.setVisibility(VISIBLE);

            btCancel.setText("");
            btCancel.setEnabled(false);
        }
    }


    /**
     * Maps an order status from 0 to 4 to a title and image, and always hides the count in favour
     * of the image. Statuses 2 and 3 share a branch that chooses the text by orderType rather than
     * by status, so status 3 with "takeaway" still reads ready for pick up. orderType is read only
     * there and must be non-null for those statuses. Any status outside 0 to 4 leaves the title
     * and image as they were.
     */
    public void setOrderStatus(String queueNumber, int status,String orderType) {

        tvQueueNumber.setText(queueNumber);


        // 0 = Wait to confirm
        // 1 = Confirmed and preparing
        // 2 = ready for Pick up
        // 3 = On the way to deliver
        // 4 = Cancel
        if (status == 0) {

            // set text waiting staff confirm
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_inside_staus_wait_to_confirm));
            // set image waiting staff confirm
            imQueueStatus.setBackgroundResource(R.drawable.image_status_waiting_qkung);
        } else if(status == 1){

            // set text preparing order
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_inside_staus_preparing_order));
            // set image preparing order
            imQueueStatus.setBackgroundResource(R.drawable.image_status_cook_qkung);
        }
        else if(
                status == 2
                        ||status == 3
                )
        {
            // An exact, case-sensitive match. Any other value, such as "Takeaway" or "delivery",
            // gets the on-the-way text.
            if(orderType.equals("takeaway")){
                // set text ready for pick up
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_inside_staus_ready_for_pick_up));

            }
            else {
                // set text on the way
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_inside_status_on_the_way));

            }
            // set image ready / on the way
            imQueueStatus.setBackgroundResource(R.drawable.image_status_coupon_qkung);
        }
        else if(status == 4){
            //set text cancel
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.takeaway_order_status_cancel));
            imQueueStatus.setBackgroundResource(R.drawable.image_status_coupon_qcancel);
        }


        // Runs for every status, so this setter never shows a waiting count for orders.
        tvWaitingQueue.setVisibility(GONE);
        imQueueStatus.setVisibility(VISIBLE);
    }


    /**
     * Unlike setOrderStatus, the final else catches every status not listed, so 5 or -1, for
     * example, shows the success text and image. Statuses 1 and 3 share the cooking state, and 2
     * is on the way.
     */
    public void setDeliveryStatus(String queueNumber, int status) {
        tvQueueNumber.setText(queueNumber);
        if (status == 0) {//waiting
            // set text รอยืนยัน
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.takeaway_order_status_waiting));
            // set image รอยืนยัน
            imQueueStatus.setBackgroundResource(R.drawable.character_queue_waiting);
        }
        else if (status == 1 || status == 3) {// กำลังทำ or จัดเตรียม
            // set text อาหารอยู่ระหว่างการจัดเตรียม
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_delivery_cooking));
            // set image
            imQueueStatus.setBackgroundResource(R.drawable.character_delivery_cooking);
        }
        else if (status == 2) {//กำลังเดินทาง
            // set text รอรับอาหาร สถานะ กำลังเดินทาง
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_delivery_on_the_way));
            // set image รอรับอาหาร สถานะ กำลังเดินทาง
            imQueueStatus.setBackgroundResource(R.drawable.character_delivery_on_the_way);
        }
        else if (status == 4) {//ยกเลิก
            // set text ยกเลิก
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.takeaway_order_status_cancel));
            // set image ยกเลิก
            imQueueStatus.setBackgroundResource(R.drawable.character_queue_cancel);


        }
        else{ //อื่นๆ always show finish

            // set text success
            tvWaitingTitle.setText(getContext().getResources().getString(R.string.takeaway_order_status_success));
            // set image success
            imQueueStatus.setBackgroundResource(R.drawable.character_delivery_success);
        }


        tvWaitingQueue.setVisibility(GONE);
        imQueueStatus.setVisibility(VISIBLE);
    }

    /**
     * Reads the counter-service queue from whichever response is present, preferring the detail
     * response. The import response is used only when the detail is null, so at least one must be
     * non-null. It resets to the current-queue layout and hides the counter name, then a switch on
     * the status decides the title, count, image and counter name. A status matched by no case
     * keeps the title, count text and image from earlier calls.
     */
    public void setCounterServiceStatus(ResponseCounterSeviceQueueDetail responseCounterSeviceQueueDetail,
                                         ResponseCounterSeviceImportQueue responseCounterSeviceImportQueue){

        // These resets undo what setCounterServiceAppointment, or an earlier call with a called
        // status, left visible.
        tvServiceTypeName.setVisibility(VISIBLE);

        layoutCurrentQueue.setVisibility(VISIBLE);
        layoutAppointment.setVisibility(GONE);
        tvCounterName.setVisibility(GONE);

        // The debug log tags show which source was taken: 1.2 is the detail response and 1.3 is
        // the import response.
        Log.d("setCounterServiceAppointment","1.1");
        int queueStatus;
        String counterName;
        String tvQueueNumberTxt;
        String tvWaitingQueueTxt;
        String tvServiceTypeNameTxt;

        if(responseCounterSeviceQueueDetail != null){
            Log.d("setCounterServiceAppointment","1.2");
            queueStatus=responseCounterSeviceQueueDetail.getQueue_status();
            counterName=responseCounterSeviceQueueDetail.getCounter_name();
            tvQueueNumberTxt=responseCounterSeviceQueueDetail.getQueue_no();
            tvWaitingQueueTxt=String.valueOf(responseCounterSeviceQueueDetail.getWaiting_queue());
            tvServiceTypeNameTxt=responseCounterSeviceQueueDetail.getService_name();

        }else{
            Log.d("setCounterServiceAppointment","1.3");
            queueStatus=responseCounterSeviceImportQueue.getQueue_status();
            // The import response supplies its service name here, so in this branch a called
            // status shows the service name where a counter name would appear.
            counterName=responseCounterSeviceImportQueue.getService_name();
            tvQueueNumberTxt=responseCounterSeviceImportQueue.getQueue_no();
            tvWaitingQueueTxt=String.valueOf(responseCounterSeviceImportQueue.getWaiting_queue());
            tvServiceTypeNameTxt=responseCounterSeviceImportQueue.getService_name();
        }
        // The number and service name are set before the switch, so they update even for an
        // unmatched status.
        tvQueueNumber.setText(tvQueueNumberTxt);
        tvServiceTypeName.setText(tvServiceTypeNameTxt);
        Log.d("setCounterServiceAppointment","1.4" + " -- "+queueStatus);
        //###### status ########
        // 100 รอรับบริการ
        // 101 เรียกรับบริการ
        // 102 Completed
        // 103 Missed
        // 104 เรียกซ้ำ
        // 105 วนเรียกโดยระบบ
        // 300 รอเรียก
        // 201 ยกเลิก
        // 202 ยกเลิก
        switch (queueStatus) {
            // Waiting: shows the number of queues ahead as text (a waiting_queue of 4 shows "4")
            // and hides the image.
            case 100:
                // set text รอรับบริการ
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_counter_wait));

                tvWaitingQueue.setText(tvWaitingQueueTxt);
                tvWaitingQueue.setVisibility(VISIBLE);
                tvWaitingTitle.setVisibility(VISIBLE);
                imQueueStatus.setVisibility(GONE);
                tvCounterName.setVisibility(GONE);
                break;
            // The called states show only the counter name; the title, count and image are all
            // hidden.
            case 101:
            case 104:
            case 105:
            case 301:
                tvWaitingQueue.setVisibility(GONE);

                // show counter name
                tvCounterName.setVisibility(VISIBLE);
                tvCounterName.setText(counterName);
                tvWaitingTitle.setVisibility(GONE);
                tvWaitingTitle.setVisibility(GONE);

                imQueueStatus.setVisibility(GONE);
                break;
            // Finished states show a title and image, and completed reuses the called image.
            case 102:
                // set text รายการที่เสร็จสิ้น
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_counter_history_completed));
                tvWaitingTitle.setVisibility(VISIBLE);
                // set image รายการที่เสร็จสิ้น
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_call);
                tvWaitingQueue.setVisibility(GONE);
                imQueueStatus.setVisibility(VISIBLE);
                tvCounterName.setVisibility(GONE);

                break;
            case 103:
                // set text รายการที่พลาด
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_counter_history_missed));
                tvWaitingTitle.setVisibility(VISIBLE);

                // set image รายการที่พลาด
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_miss);
                tvWaitingQueue.setVisibility(GONE);
                imQueueStatus.setVisibility(VISIBLE);
                tvCounterName.setVisibility(GONE);


                break;
            // Both cancel codes render the same way.
            case 201:
            case 202:
                tvWaitingTitle.setVisibility(VISIBLE);
                // set text รายการที่ยกเลิก
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_counter_history_canceled));

                // set image รายการที่ยกเลิก
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_cancel);
                tvWaitingQueue.setVisibility(GONE);
                imQueueStatus.setVisibility(VISIBLE);
                tvCounterName.setVisibility(GONE);


                break;

            // The title here comes from a literal rather than a string resource, so it stays the
            // same in every locale.
            case 300:
                // set text รอเรียก
                tvWaitingTitle.setText("รอเรียก");
                tvWaitingTitle.setVisibility(VISIBLE);

                // set image รอเรียก
                imQueueStatus.setBackgroundResource(R.drawable.image_status_waiting_qkung);
                tvWaitingQueue.setVisibility(GONE);
                imQueueStatus.setVisibility(VISIBLE);
                tvCounterName.setVisibility(GONE);
                break;
        }

    }

    /**
     * Switches the entry to its appointment layout and fills the date, time and service from the
     * detail response when it is non-null, otherwise from the import response, so at least one
     * must be given. The counter name's visibility is left as it was.
     */
    public void setCounterServiceAppointment(ResponseCounterSeviceQueueDetail responseCounterSeviceQueueDetail,
                                                        ResponseCounterSeviceImportQueue responseCounterSeviceImportQueue){


        layoutCurrentQueue.setVisibility(GONE);
        layoutAppointment.setVisibility(VISIBLE);
        tvServiceTypeName.setVisibility(VISIBLE);


        if(responseCounterSeviceQueueDetail != null){
            try {
                // If the date cannot be parsed, the raw date string from the response is shown
                // instead and the stack trace is printed, so the field never keeps a date from an
                // earlier binding.
                tvDateAppointment.setText(DateUtils.convertDateLocal2(getContext(),responseCounterSeviceQueueDetail.getQueue_date()));
            } catch (ParseException e) {
                tvDateAppointment.setText(responseCounterSeviceQueueDetail.getQueue_date());
                e.printStackTrace();
            }
            tvTimeAppointment.setText(responseCounterSeviceQueueDetail.getQueue_time());
            tvServiceTypeAppointment.setText(responseCounterSeviceQueueDetail.getService_name());
            // The service name fills both the appointment field and the header field.
            tvServiceTypeName.setText(responseCounterSeviceQueueDetail.getService_name());
        }else{
            try {
                tvDateAppointment.setText(DateUtils.convertDateLocal2(getContext(), responseCounterSeviceImportQueue.getQueue_date()));
            } catch (ParseException e) {
                tvDateAppointment.setText(responseCounterSeviceImportQueue.getQueue_date());
                e.printStackTrace();
            }
            tvTimeAppointment.setText(responseCounterSeviceImportQueue.getQueue_time());
            tvServiceTypeAppointment.setText(responseCounterSeviceImportQueue.getService_name());
            tvServiceTypeName.setText(responseCounterSeviceImportQueue.getService_name());
        }


    }

    /**
     * Binds a QMS queue: it resets to the current-queue layout, sets the number, service name and
     * number label, then picks the display by status, where 1 is called, 2 is waiting and 3 is
     * canceled. Any other status changes none of the title, count or image.
     */
    public void setQMSStatus(QueueInfo queueInfo){

        tvServiceTypeName.setVisibility(VISIBLE);

        layoutCurrentQueue.setVisibility(VISIBLE);
        layoutAppointment.setVisibility(GONE);
        tvCounterName.setVisibility(GONE);

        int queueStatus=queueInfo.getStatus();

        String tvQueueNumberTxt=queueInfo.getQueue_number_text();
        // Converted to text up front, but only status 2 shows it; for example, a queue_waiting of
        // 3 displays "3".
        String tvWaitingQueueTxt=String.valueOf(queueInfo.getQueue_waiting());
        String tvServiceTypeNameTxt=queueInfo.getServe_type_name();

        //###### status ########
        // 1 Called
        // 2 Waiting
        // 3 Canceled


        tvQueueNumber.setText(tvQueueNumberTxt);
        tvServiceTypeName.setText(tvServiceTypeNameTxt);
        // Only this setter relabels the number, so a reused view keeps this label after other
        // setters run.
        txtQueueNumber.setText(getContext().getResources().getString(R.string.text_conter_q_number));

        switch (queueStatus) {
            case 2:
                // set text รอรับบริการ
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_counter_wait));

                tvWaitingQueue.setText(tvWaitingQueueTxt);

                tvWaitingQueue.setVisibility(VISIBLE);
                imQueueStatus.setVisibility(GONE);
                break;
            case 1:

                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_counter_called));
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_call);

                tvWaitingQueue.setVisibility(GONE);
                imQueueStatus.setVisibility(VISIBLE);

                break;

            case 3:
                // set text รายการที่ยกเลิก
                tvWaitingTitle.setText(getContext().getResources().getString(R.string.text_counter_history_canceled));

                // set image รายการที่ยกเลิก
                imQueueStatus.setBackgroundResource(R.drawable.character_queue_cancel);
                tvWaitingQueue.setVisibility(GONE);
                imQueueStatus.setVisibility(VISIBLE);


                break;

        }

    }


    /**
     * The QMS counterpart of setCounterServiceAppointment, taking the date, timeslot name and
     * serve type from one QueueInfo. It also hides the counter name, and an unparseable date falls
     * back to the raw string.
     */
    public void setQMSAppointment(QueueInfo queueInfo) {
        layoutCurrentQueue.setVisibility(GONE);
        layoutAppointment.setVisibility(VISIBLE);
        tvServiceTypeName.setVisibility(VISIBLE);
        tvCounterName.setVisibility(GONE);

        try {
            tvDateAppointment.setText(DateUtils.convertDateLocal2(getContext(),queueInfo.getDate()));
        } catch (ParseException e) {
            tvDateAppointment.setText(queueInfo.getDate());
            e.printStackTrace();
        }
        tvTimeAppointment.setText(queueInfo.getTimeslot_name());
        tvServiceTypeAppointment.setText(queueInfo.getServe_type_name());
        tvServiceTypeName.setText(queueInfo.getServe_type_name());
    }


    /**
     * Must be called before setQueueStatus, which enables, disables or clears this button in every
     * branch.
     */
    public void setButtonCancel(ButtonCustomRSU btCancel) {
        this.btCancel = btCancel;
    }

    /**
     * These getters return the live child views, so callers can restyle them after a setter runs.
     */
    public TextViewCustomRSU getTvWaitingQueue() {
        return tvWaitingQueue;
    }

    public TextViewCustomRSU getTvWaitingTitle() {
        return tvWaitingTitle;
    }

    public ImageView getImQueueStatus() {
        return imQueueStatus;
    }
}
