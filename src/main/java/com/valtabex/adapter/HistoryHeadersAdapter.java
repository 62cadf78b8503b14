/*
 * Shows a merged, day-grouped history list in a RecyclerView with sticky date headers. A
 * Package_MyHistory holds a flat list of Model_HistoryItem entries, and each entry carries a type
 * code, a date_time string and an index into one of the package's per-service lists.
 * onBindViewHolder reads the type, fetches the record through the matching getter and calls one
 * HistoryViewHolder setter, which fills the shared row layout and colours its status badge.
 * getHeaderId turns the day part of date_time into a number so the header library groups rows from
 * the same day, and onBindHeaderViewHolder prints that day. New data must arrive through
 * setPackage_myHistory, which refreshes every row.
 */
package com.valtabex.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.datamodel.Model_HistoryItem;
import com.valtabex.datamodel.Model_Hospital;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.event.Model_Ticket;
import com.valtabex.datamodel.takeaway.Model_MyOrder;
import com.valtabex.datapackages.Package_MyHistory;
import com.valtabex.dataresponse.LstGateMyQueue;
import com.valtabex.dataresponse.LstParkMyQueue;
import com.valtabex.dataresponse.LstQueue;
import com.valtabex.dataresponse.QueueInfo;
import com.valtabex.dataresponse.ResponseReserveMeetingBookingDetail;
import com.valtabex.dataresponse.hospital.AppointmentResponse;
import com.valtabex.dataresponse.salon.ListQueue;
import com.valtabex.dataresponse.salon.ListReserveTime;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.utils.UtilsExtensionKt;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Objects;

import service.library.widget.TextViewCustomRSU;

/**
 * Besides the normal adapter calls, the sticky-header decoration calls getHeaderId,
 * onCreateHeaderViewHolder and onBindHeaderViewHolder on this adapter, so header grouping depends
 * on the item order in the package's flat list.
 */
public class HistoryHeadersAdapter extends RecyclerView.Adapter<HistoryHeadersAdapter.HistoryViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Starts as a fresh Package_MyHistory and is only replaced as a whole by setPackage_myHistory.
     * Every position lookup reads through it, so the flat item list and the per-service lists its
     * indices point into must come from the same package.
     */
    private Package_MyHistory            package_myHistory;
    /**
     * Used for strings and colours and handed to every view holder, so rows resolve resources
     * against this context rather than the parent view's.
     */
    private Context                      context;

    public HistoryHeadersAdapter(Context context) {
        this.package_myHistory = new Package_MyHistory();

        // RecyclerView only accepts this before an observer is registered, which is why it is set
        // in the constructor before the adapter can be attached.
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the entry's hashCode widened to long, so RecyclerView can match views
        // to entries across notifyDataSetChanged; entries whose hash codes are equal get the same
        // id.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the flat list, header entries of type -1 included, and this count
        // also drives the last-row margin check in onBindViewHolder.
        return getPackage_myHistory().getModel_historyItems().size();
    }

    /**
     * Holds one row layout with two blocks: layoutTop for a header-style row and layoutHis for a
     * history card. Any holder can be recycled between these uses, so every setter sets the
     * visibility of both blocks itself.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private Context           context;
        private TextViewCustomRSU tvShopName;
        private TextViewCustomRSU tvShopLocation;
        private TextViewCustomRSU tvQueue;
        private TextViewCustomRSU tvDate;
        private TextViewCustomRSU tvTime;
        /**
         * Status label drawn inside layoutHisRight; each setter sets its text together with the
         * badge colour.
         */
        private TextViewCustomRSU tvHisStatus;
        private LinearLayout      layoutTop;
        private LinearLayout      layoutHis;
        /**
         * Its background must be a GradientDrawable, because every setter casts it to one to
         * recolour the badge.
         */
        private LinearLayout      layoutHisRight;

        public HistoryViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            tvShopName = itemView.findViewById(R.id.tvShopName);
            tvShopLocation = itemView.findViewById(R.id.tvShopLocation);
            tvQueue = itemView.findViewById(R.id.tvQueue);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvHisStatus = itemView.findViewById(R.id.tvHisStatus);
            layoutTop = itemView.findViewById(R.id.layoutTop);
            layoutHis = itemView.findViewById(R.id.layoutHis);
            layoutHisRight = itemView.findViewById(R.id.layoutHisRight);
        }

        /**
         * Only swaps block visibility, so the card's text views keep whatever an earlier bind left
         * in them while hidden.
         */
        public void setHeader() {
            layoutTop.setVisibility(View.VISIBLE);
            layoutHis.setVisibility(View.GONE);
        }

        /**
         * Binds an event ticket. The badge is grey with the cancelled text when the ticket is
         * already cancelled, and green with the reserved text otherwise.
         */
        public void setMyTicket(Model_Ticket model_ticket) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_ticket.getEvent_name());
            tvShopLocation.setText(model_ticket.getEvent_location());
            // %d needs an integral booking amount, so an amount of 2 shows as "2 " followed by the
            // event_amount2 string.
            tvQueue.setText(String.format("%d %s", model_ticket.getAmount_booking(), context.getResources().getString(R.string.event_amount2)));
            // If the round date cannot be parsed, the catch shows the raw string, so the row still
            // shows a date.
            try {
                tvDate.setText(DateUtils.convertDateLocal2(context, model_ticket.getRound_date()));
            } catch (ParseException e) {
                tvDate.setText(model_ticket.getRound_date());
                e.printStackTrace();
            }
            tvTime.setText(model_ticket.getFull_round_time());

            // setColor changes this background drawable in place, which is why each setter sets a
            // colour on every path and no stale colour stays from a recycled row.
            GradientDrawable hisStatusShape = (GradientDrawable) layoutHisRight.getBackground();
            if (model_ticket.getAlready_cancelled()) {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.event_text_cancelled));
            } else {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText(context.getResources().getString(R.string.event_text_reserve));
            }
        }

        /**
         * Binds a plain queue. Status 1 gives a green badge, status 3 gives grey with the
         * txt_his_status_3 text, and every other value gives grey with txt_his_status_2.
         */
        public void setMyQueue(Model_MyQueue model_myQueue) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_myQueue.getBoard_name());
            tvShopLocation.setText(model_myQueue.getBoard_location());
            tvQueue.setText(context.getResources().getString(R.string.txt_num_queue) + " " + model_myQueue.getQueue_number());
            try {
                tvDate.setText(DateUtils.convertDateLocal(context, model_myQueue.getQueue_datetime()));
            } catch (ParseException e) {
                tvDate.setText(model_myQueue.getQueue_datetime());
                e.printStackTrace();
            }
            // Takes the text after the first space as the time, so "day 09:15" shows "09:15". A
            // datetime with no space throws ArrayIndexOutOfBoundsException here, and this line is
            // outside the try block.
            tvTime.setText(model_myQueue.getQueue_datetime().split(" ")[1]);

            GradientDrawable hisStatusShape = (GradientDrawable) layoutHisRight.getBackground();
            if (model_myQueue.getQueue_status() == 1) {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText(context.getResources().getString(R.string.txt_his_status));
            } else if (model_myQueue.getQueue_status() == 3) {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.txt_his_status_3));
            } else {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.txt_his_status_2));
            }
        }

        /**
         * Binds an order. Status 3 shows completed in green, status 2 shows green with a text
         * chosen by order type, and any other status shows the cancel text in grey.
         */
        public void setMyOrder(Model_MyOrder useOrder) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(useOrder.getBoard_name());
            tvShopLocation.setText(useOrder.getBoard_location());
            // The queue label and the order's queue number are joined with one space, through
            // String.format with two %s slots.
            tvQueue.setText(String.format("%s %s", context.getResources().getString(R.string.txt_num_queue), useOrder.getQueue_no()));
            String date = useOrder.getQueue_datetime().split(" ")[0];
            try {
                tvDate.setText(DateUtils.convertDateLocal(context, useOrder.getQueue_datetime()));
            } catch (ParseException e) {
                tvDate.setText(useOrder.getQueue_datetime());
                e.printStackTrace();
            }
            // Like the queue row, the time is the second space-separated part of the datetime and
            // needs a space to be present.
            tvTime.setText(useOrder.getQueue_datetime().split(" ")[1]);

            GradientDrawable hisStatusShape = (GradientDrawable) layoutHisRight.getBackground();
            if (useOrder.getStatus() == 3) {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText(context.getResources().getString(R.string.text_inside_status_completed));
            } else if (useOrder.getStatus() == 2) {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                // Calling equals on getOrder_type means a null order type throws
                // NullPointerException on the status-2 path. Only the exact value "takeaway" picks
                // the pick-up text, and every other type gets the on-the-way text.
                if (useOrder.getOrder_type().equals("takeaway")) {
                    tvHisStatus.setText(context.getResources().getString(R.string.text_inside_staus_ready_for_pick_up));
                } else {
                    tvHisStatus.setText(context.getResources().getString(R.string.text_inside_status_on_the_way));
                }
            } else {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.takeaway_order_status_cancel));
            }
        }

        /**
         * Binds a hospital queue. The location is made visible, the creation date is reformatted
         * from dd/MM/yyyy to dd MMM yyyy, and the badge follows the status switch below.
         */
        public void setMyHospital(Model_Hospital model_hospital) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_hospital.getHospitalName());
            tvShopLocation.setVisibility(View.VISIBLE);
            tvShopLocation.setText(model_hospital.getLocation());
            tvQueue.setText(String.format("%s %s", context.getResources().getString(R.string.txt_num_queue), model_hospital.getQueueNo()));
            // A null creation date shows an empty date instead of passing null to the formatter.
            if (model_hospital.getCreatedDate() != null) {
                tvDate.setText(UtilsExtensionKt.getDateLocal(model_hospital.getCreatedDate(), "dd/MM/yyyy", "dd MMM yyyy"));
            } else {
                tvDate.setText("");
            }
            tvTime.setText(model_hospital.getCreatedTime());
            GradientDrawable hisStatusShape = (GradientDrawable) layoutHisRight.getBackground();

            // status codes: 0 waiting, 1 called, 90 completed, 91 cancelled
            switch (model_hospital.getCurrentStatus()) {
                // A status of -1 is handled as well and shows the literal "Void" on grey.
                case -1:
                    tvHisStatus.setText("Void");
                    hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                    break;
                case 0:
                    tvHisStatus.setText(context.getResources().getString(R.string.hospital_waiting_less_after_main));
                    hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                    break;
                case 1:
                    tvHisStatus.setText(context.getResources().getString(R.string.hospital_called));
                    hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                    break;
                case 90:
                    // A completed visit with payment status -1 still shows "Void" on grey. Any
                    // other payment status shows the completed text in green.
                    if (model_hospital.getPaymentStatus() == -1) {
                        tvHisStatus.setText("Void");
                        hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                    } else {
                        tvHisStatus.setText(context.getResources().getString(R.string.hospital_completed));
                        hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                    }
                    break;
                case 91:
                    tvHisStatus.setText(context.getResources().getString(R.string.hospital_cancel));
                    hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                    break;
                // Any status code not listed, for example 2, shows the in-progress text on grey.
                default:
                    tvHisStatus.setText(context.getResources().getString(R.string.hospital_inprogress));
                    hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                    break;
            }
        }

        /**
         * Binds a hospital appointment. The card's queue line holds the appointment date and slot,
         * and the date and time fields show when the request was submitted.
         */
        private void setMyHospitalAppointment(AppointmentResponse appointmentResponse) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(appointmentResponse.getHospitalName());
            tvShopLocation.setVisibility(View.VISIBLE);
            // A null province shows the literal "Unknown" instead of an empty location.
            tvShopLocation.setText(appointmentResponse.getProvince() == null ? "Unknown" : appointmentResponse.getProvince());
            // Builds two lines: the appointment label, a colon and the date reformatted from
            // yyyy-MM-dd to "d MMM yyyy", then a line break, the time label, a colon and the slot
            // text.
            tvQueue.setText(
                    context.getResources().getString(R.string.txt_hospital_appointment_card)+": "
                            + UtilsExtensionKt.getDateLocal(appointmentResponse.getAppointmentDate(), "yyyy-MM-dd", "d MMM yyyy")
                            + "\n" + context.getResources().getString(R.string.time) + ": " + appointmentResponse.getAppointmentTimeSlot()
            );
            tvDate.setText(UtilsExtensionKt.getDateLocal(appointmentResponse.getSubmitDate(), "yyyy-MM-dd", "d MMM yyyy"));
            tvTime.setText(appointmentResponse.getSubmitTime());
            GradientDrawable hisStatusShape = (GradientDrawable) layoutHisRight.getBackground();

            // The badge is grey for every appointment status; only the text below varies.
            hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
            tvHisStatus.setText(appointmentResponse.getStatusName());

            // Status codes 1, 12 and 13 use local string resources. Every other status shows the
            // server-supplied status name as it is.
            if (appointmentResponse.getStatus() == 1) {
                tvHisStatus.setText(R.string.text_appointment_status_waiting_for_confirm);
            } else if ( appointmentResponse.getStatus() == 12) {
                tvHisStatus.setText(R.string.text_appointment_status_canceled_by_patient);
            } else if ( appointmentResponse.getStatus() == 13) {
                tvHisStatus.setText(R.string.text_appointment_status_canceled_by_nurse);
            } else {
                tvHisStatus.setText(appointmentResponse.getStatusName());
            }
        }

        /**
         * Binds a counter-service entry. Entries with a queue number show that number and the
         * transaction time, while entries without one show the appointment label and the queue
         * time.
         */
        private void setMyQueueCounterService(LstQueue model_counterService) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_counterService.getBoard_name());
            tvShopLocation.setVisibility(View.VISIBLE);
            tvShopLocation.setText(model_counterService.getBoard_location());
            try {
                tvDate.setText(DateUtils.convertDateLocal2(context, model_counterService.getTransaction_date()));
            } catch (ParseException e) {
                tvDate.setText(model_counterService.getTransaction_date());
                e.printStackTrace();
            }
            // Calling equals on getQueue_no means a null queue number throws NullPointerException.
            // An empty value switches the row to the appointment form.
            if (!model_counterService.getQueue_no().equals("")) {
                tvQueue.setText(context.getResources().getString(R.string.txt_num_queue) + " " + model_counterService.getQueue_no());
                tvTime.setText(model_counterService.getTransaction_time());
            } else {
                tvQueue.setText(context.getResources().getString(R.string.text_counter_appointment));
                tvTime.setText(model_counterService.getQueue_time());
            }

            // Codes 201 and 202 map to the canceled text, 102 to completed in green and 103 to
            // missed. Any other code also falls back to canceled on grey.
            if (model_counterService.getQueue_status() == 201 || model_counterService.getQueue_status() == 202) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.text_counter_history_canceled));

            } else if (model_counterService.getQueue_status() == 102) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText(R.string.text_counter_history_completed);

            } else if (model_counterService.getQueue_status() == 103) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(R.string.text_counter_history_missed);

            } else {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.text_counter_history_canceled));
            }
        }

        /**
         * Binds a meeting-room booking. The building name, place name, room name and slot times
         * are read down the chain booking, slot_time, room, building, place, so a null link
         * anywhere throws NullPointerException.
         */
        private void setMyQueueBookingRoom(ResponseReserveMeetingBookingDetail model_reserveBoookingRoom) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_reserveBoookingRoom.getBooking().getSlot_time().getRoom().getBuilding().getBuilding_name());
            tvShopLocation.setVisibility(View.VISIBLE);
            tvShopLocation.setText(model_reserveBoookingRoom.getBooking().getSlot_time().getRoom().getBuilding().getPlace().getPlace_name());
            try {
                // requireNonNull makes a null booking date throw NullPointerException. That
                // exception is not a ParseException, so it escapes this try block instead of
                // falling back to the raw text.
                tvDate.setText(DateUtils.convertDateLocal2(context, Objects.requireNonNull(model_reserveBoookingRoom.getBooking().getBooking_date())));
            } catch (ParseException e) {
                tvDate.setText(model_reserveBoookingRoom.getBooking().getBooking_date());
                e.printStackTrace();
            }
            tvQueue.setText(model_reserveBoookingRoom.getBooking().getSlot_time().getRoom().getRoom_name());
            // The time shows the slot's start and end joined by a hyphen.
            tvTime.setText(model_reserveBoookingRoom.getBooking().getSlot_time().getTime_from() + "-" + model_reserveBoookingRoom.getBooking().getSlot_time().getTime_to());

            // Statuses 0, 1 and 2 show green badges with their own fixed labels, while 900 and 901
            // show grey. Any other status shows grey with the same label as 900.
            if (model_reserveBoookingRoom.getBooking().getBooking_status() == 0) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText("รอยืนยันการจอง");

            } else if (model_reserveBoookingRoom.getBooking().getBooking_status() == 1) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText("ยืนยันการจอง");

            } else if (model_reserveBoookingRoom.getBooking().getBooking_status() == 2) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText("จองเสร็จสมบูรณ์");

            } else if (model_reserveBoookingRoom.getBooking().getBooking_status() == 900) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText("ยกเลิกการจอง");

            } else if (model_reserveBoookingRoom.getBooking().getBooking_status() == 901) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText("ไม่ยืนยันการจอง");

            } else {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText("ยกเลิกการจอง");
            }
        }

        /**
         * Binds a park booking. An active booking is green with the reserved text. An inactive one
         * is grey, with the unsuccessful text only when e-payment applies and payment is not done,
         * and the cancel text otherwise.
         */
        public void setMyParkBooking(LstParkMyQueue model_myparkBooking) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_myparkBooking.getBoard_name());
            tvShopLocation.setText(model_myparkBooking.getBoard_location());
            // "%d%s" puts no space between the count and the persons string, so 3 travellers show
            // as "3" followed directly by text_park_persons.
            tvQueue.setText(String.format("%d%s", model_myparkBooking.getAmount_traveler(), context.getResources().getString(R.string.text_park_persons)));
            try {
                tvDate.setText(DateUtils.convertDateLocal2(context, model_myparkBooking.getDate()));
            } catch (ParseException e) {
                tvDate.setText(model_myparkBooking.getDate());
                e.printStackTrace();
            }
            tvTime.setText(model_myparkBooking.getTime());

            GradientDrawable hisStatusShape = (GradientDrawable) layoutHisRight.getBackground();
            if (model_myparkBooking.getStatus()) {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText(context.getResources().getString(R.string.event_text_reserve));
            } else {
                // Both conditions must hold for the unsuccessful text; an e-payment booking that
                // is already paid, or a booking without e-payment, falls to the cancel text.
                if (model_myparkBooking.getEpayment_service() && !model_myparkBooking.getPayment_status()) {
                    hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                    tvHisStatus.setText(R.string.text_park_status_unsuccessful);
                } else {
                    hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                    tvHisStatus.setText(R.string.text_park_status_cancel);
                }
            }
        }

        /**
         * Binds a gate booking the same way as a park booking, except that inactive bookings
         * always show the cancel text because payment is not checked.
         */
        public void setMyGateBooking(LstGateMyQueue model_myGateBooking) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_myGateBooking.getBoard_name());
            tvShopLocation.setText(model_myGateBooking.getBoard_location());
            tvQueue.setText(String.format("%d%s", model_myGateBooking.getAmount_traveler(), context.getResources().getString(R.string.text_park_persons)));
            try {
                tvDate.setText(DateUtils.convertDateLocal2(context, model_myGateBooking.getReserve_date()));
            } catch (ParseException e) {
                tvDate.setText(model_myGateBooking.getReserve_date());
                e.printStackTrace();
            }
            tvTime.setText(model_myGateBooking.getReserve_time());

            GradientDrawable hisStatusShape = (GradientDrawable) layoutHisRight.getBackground();
            if (model_myGateBooking.getStatus()) {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText(context.getResources().getString(R.string.event_text_reserve));
            } else {
                hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(R.string.text_park_status_cancel);
            }
        }

        /**
         * Binds a salon ticket. The queue line always shows the appointment label, and the badge
         * is always green with the reserve-success text, whatever the ticket's state.
         */
        public void setMySalonTicket(ListQueue model_salonTicket) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_salonTicket.getBoard_name());
            tvShopLocation.setVisibility(View.VISIBLE);
            tvShopLocation.setText(model_salonTicket.getBoard_location());
            tvQueue.setText(context.getResources().getString(R.string.text_counter_appointment));

            // The date is made visible explicitly here, while the other setters leave the date's
            // visibility as the layout or an earlier bind set it.
            tvDate.setVisibility(View.VISIBLE);
            try {
                tvDate.setText(DateUtils.convertDateLocal2(context, model_salonTicket.getReserve_date()));
            } catch (ParseException e) {
                tvDate.setText(model_salonTicket.getReserve_date());
                e.printStackTrace();
            }

            // Only the first reserved time is shown, by its start time. An empty list hides the
            // time field, and a null list throws NullPointerException on size().
            ArrayList<ListReserveTime> listReserveTime = model_salonTicket.getLstReserveTime();
            if (listReserveTime.size() > 0) {
                ListReserveTime item = listReserveTime.get(0);

                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(item.getStart_time());
            } else {
                tvTime.setVisibility(View.GONE);
            }

            GradientDrawable hisStatusShape = (GradientDrawable) this.layoutHisRight.getBackground();
            hisStatusShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
            tvHisStatus.setText(R.string.text_reserve_success);
        }

        /**
         * Binds a QMS booking queue entry. A queue number text gives a numbered queue line, an
         * empty one gives the appointment label, and the timeslot name fills the time field.
         */
        private void setMyQueueTrueQMS(QueueInfo model_myQueueTrueQMS) {
            layoutTop.setVisibility(View.GONE);
            layoutHis.setVisibility(View.VISIBLE);

            tvShopName.setText(model_myQueueTrueQMS.getBranch_name());
            tvShopLocation.setVisibility(View.VISIBLE);
            tvShopLocation.setText(model_myQueueTrueQMS.getLocation_name());
            try {
                tvDate.setText(DateUtils.convertDateLocal2(context, model_myQueueTrueQMS.getCreate_date()));
            } catch (ParseException e) {
                tvDate.setText(model_myQueueTrueQMS.getCreate_date());
                e.printStackTrace();
            }

            if (!model_myQueueTrueQMS.getQueue_number_text().equals("")) {
                tvQueue.setText(context.getResources().getString(R.string.txt_num_queue) + " " + model_myQueueTrueQMS.getQueue_number_text());
            } else {
                tvQueue.setText(context.getResources().getString(R.string.text_counter_appointment));
            }

            // An empty timeslot name hides the time field. The text is still set below, so the
            // hidden field holds an empty string.
            if (model_myQueueTrueQMS.getTimeslot_name().isEmpty()) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
            }

            tvTime.setText(model_myQueueTrueQMS.getTimeslot_name());

            // Status 3 and every status other than 2 show the canceled text on grey; only status 2
            // shows completed in green.
            if (model_myQueueTrueQMS.getStatus() == 3) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.text_counter_history_canceled));

            } else if (model_myQueueTrueQMS.getStatus() == 2) {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGreenTab));
                tvHisStatus.setText(R.string.text_counter_history_completed);

            } else {
                GradientDrawable hisRightShape = (GradientDrawable) layoutHisRight.getBackground();
                hisRightShape.setColor(ContextCompat.getColor(context, R.color.colorGrayHisRight));
                tvHisStatus.setText(context.getResources().getString(R.string.text_counter_history_canceled));

            }
        }
    }


    /**
     * Every row, header entry or record, uses the same itemview_history layout, so viewType is not
     * used here.
     */
    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_history, parent, false);
        // The holder gets the adapter's context, not the parent's, for its resource lookups.
        return new HistoryViewHolder(view, context);
    }

    /**
     * Sets the row's top and bottom margins from its position and day, then dispatches on the
     * entry's type code to the matching setter, fetching the record by the entry's index into that
     * service's list.
     */
    @Override
    public void onBindViewHolder(HistoryViewHolder viewHolder, int position) {
        // link header and item
        if (viewHolder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
            // Position 0 always gets zero margins. Otherwise the last row gets top and bottom
            // margins, a row on the same day as the row before gets a top margin only, and the
            // first row of a new day gets none.
            if (position == 0) {
                params.setMargins(0, 0, 0, 0);
            } else if (position == (getItemCount() - 1) || getItem(position).getDate_time().split(" ")[0].equals(getItem(position - 1).getDate_time().split(" ")[0])) {
                if (position == (getItemCount() - 1)) {
                    params.setMargins(0, getMargins(), 0, getMargins());
                } else {
                    params.setMargins(0, getMargins(), 0, 0);
                }
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            // Margin changes on an already laid-out, recycled view only apply after a new layout
            // pass, so one is requested here.
            viewHolder.itemView.requestLayout();
        }

        // binding item data
        viewHolder.tvTime.setVisibility(View.VISIBLE);
        // Time is made visible before dispatch because the salon and QMS setters may hide it, and
        // a recycled holder would otherwise keep it hidden. A type code that no branch lists
        // leaves the rest of the row as it was.
        if (getItem(position).getType_history() == -1) { // header

            viewHolder.setHeader();
        } else if (getItem(position).getType_history() == 2) { // ticket

            viewHolder.setMyTicket(getTicket_History(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 0) { // queue

            viewHolder.setMyQueue(getQueue_History(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 3) { // hospital

            viewHolder.setMyHospital(getTicket_Hospital(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 1) { // order

            viewHolder.setMyOrder(getOrder_History(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 4) { // hospital Appointment

            // This branch reads the appointments list straight from the package instead of through
            // a getter. getPosition indexes that list, not the flat list.
            viewHolder.setMyHospitalAppointment(package_myHistory.getAppointmentHistory().getAppointments().get(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 5) { // counter service

            viewHolder.setMyQueueCounterService(getTicket_CounterService(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 6) { // booking room

            viewHolder.setMyQueueBookingRoom(getTicket_BookingRoom(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 7) { // park history

            viewHolder.setMyParkBooking(getMyParkBooking(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 8) { // TrueQMS history

            viewHolder.setMyQueueTrueQMS(getMyTrueQMS(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 9) { // gate history

            viewHolder.setMyGateBooking(getMyGateBooking(getItem(position).getPosition()));
        } else if (getItem(position).getType_history() == 10) { // salon ticket history

            viewHolder.setMySalonTicket(getMySalonTicket(getItem(position).getPosition()));
        }
    }

    /**
     * Header entries of type -1 all share id -1. Every other entry's id is the digits of its
     * yyyy-MM-dd day joined together, so rows from the same day share one sticky header.
     */
    @Override
    public long getHeaderId(int position) {
        if (getItem(position).getType_history() == -1) {
            return -1;
        } else {
            // For a day part of 1234-05-06 the pieces "1234", "05" and "06" join to 12340506.
            // Zero-padded pieces keep later days at larger ids. Fewer than three pieces throws
            // ArrayIndexOutOfBoundsException, and non-digit text throws NumberFormatException.
            String[] dsplit = getItem(position).getDate_time().split(" ")[0].split("-");
            return Long.parseLong(dsplit[0] + dsplit[1] + dsplit[2]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_history_header, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated header view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextViewCustomRSU textView = (TextViewCustomRSU) viewHolder.itemView.findViewById(R.id.tvDate);
        // Shows the part of date_time before the first space, reformatted from yyyy-MM-dd to dd
        // MMM yyyy, so it needs the same date format that getHeaderId parses.
        textView.setText(UtilsExtensionKt.getDateLocal(getItem(position).getDate_time().split(" ")[0], "yyyy-MM-dd", "dd MMM yyyy"));
    }

    /**
     * Maps month numbers 1 to 11 to their string resources. Any other value, including 0, 13 or
     * negatives, falls to the last branch and returns the txt_m12 string.
     */
    private String getMonth(int month) {
        if (month == 1) {
            return context.getResources().getString(R.string.txt_m1);
        } else if (month == 2) {
            return context.getResources().getString(R.string.txt_m2);
        } else if (month == 3) {
            return context.getResources().getString(R.string.txt_m3);
        } else if (month == 4) {
            return context.getResources().getString(R.string.txt_m4);
        } else if (month == 5) {
            return context.getResources().getString(R.string.txt_m5);
        } else if (month == 6) {
            return context.getResources().getString(R.string.txt_m6);
        } else if (month == 7) {
            return context.getResources().getString(R.string.txt_m7);
        } else if (month == 8) {
            return context.getResources().getString(R.string.txt_m8);
        } else if (month == 9) {
            return context.getResources().getString(R.string.txt_m9);
        } else if (month == 10) {
            return context.getResources().getString(R.string.txt_m10);
        } else if (month == 11) {
            return context.getResources().getString(R.string.txt_m11);
        } else {
            return context.getResources().getString(R.string.txt_m12);
        }
    }

    public Package_MyHistory getPackage_myHistory() {
        return package_myHistory;
    }

    /**
     * Swaps in the whole package and calls notifyDataSetChanged, which rebinds every row and
     * header. As with any RecyclerView adapter change, this must run on the main thread.
     */
    public void setPackage_myHistory(Package_MyHistory package_myHistory) {
        this.package_myHistory = package_myHistory;
        notifyDataSetChanged();
    }

    public Model_HistoryItem getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list. Every lookup by
        // adapter position in this class goes through here.
        return getPackage_myHistory().getModel_historyItems().get(position);
    }

    /**
     * The position given to this and the following getters is the entry's index into one service's
     * list, taken from Model_HistoryItem.getPosition, not an adapter position.
     */
    public Model_MyOrder getOrder_History(int position) {
        return this.getPackage_myHistory().getOrder_History(position);
    }

    public Model_MyQueue getQueue_History(int position) {
        return this.getPackage_myHistory().getQueue_History(position);
    }

    public Model_Ticket getTicket_History(int position) {
        return this.getPackage_myHistory().getTicket_History(position);
    }

    /**
     * Reads the hospital queue list held inside the package's hospital history. A null list or an
     * out-of-range index throws when the row is bound.
     */
    public Model_Hospital getTicket_Hospital(int position) {
        return this.getPackage_myHistory().getP_HospitalHistory().getLstQueue().get(position);
    }

    public LstQueue getTicket_CounterService(int position) {
        return this.getPackage_myHistory().getMyHistoryQueueCounterSeviceList().getLstQueue().get(position);
    }

    public ResponseReserveMeetingBookingDetail getTicket_BookingRoom(int position) {
        // Both requireNonNull calls make a missing data object or a missing booking-details list
        // throw NullPointerException here, before get is reached.
        return Objects.requireNonNull(Objects.requireNonNull(this.getPackage_myHistory().getMyHistoryBookingRoomList().getData()).getBooking_details()).get(position);
    }

    public LstParkMyQueue getMyParkBooking(int position) {
        return this.getPackage_myHistory().getResponseParkMyQueueList().getLstQueue().get(position);
    }

    public LstGateMyQueue getMyGateBooking(int position) {
        return this.getPackage_myHistory().getResponseGateMyQueueList().getLstQueue().get(position);
    }

    public QueueInfo getMyTrueQMS(int position) {
        // QMS entries come from the booking_queue_list of the package's QMS response, indexed like
        // the other per-service lists.
        return this.getPackage_myHistory().getResponseQMSBookingQueueList().getBooking_queue_list().get(position);
    }

    public ListQueue getMySalonTicket(int position) {
        return this.getPackage_myHistory().getResponseSalonMyQueueList().getLstQueue().get(position);
    }

    /**
     * A fixed margin in pixels, because setMargins takes pixels; onBindViewHolder uses it as the
     * top margin of same-day and last rows and the bottom margin of the last row.
     */
    private int getMargins() {
        return (35);
    }
}
