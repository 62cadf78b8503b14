/*
 * Runs the gate booking flow in one activity by swapping views inside framelayoutContent: an
 * optional channel picker, the form, then the ticket. Server calls go through ConnectService with
 * a Reply callback, which alerts on any reply other than "0000" and calls done only on success.
 * The picked channel, vehicle and date are kept in fields between calls, so the form must be shown
 * before any date, vehicle or booking request. bindTicket keeps one ticket binding and the last
 * detail for refreshes, navigation and cancel.
 */
package com.valtabex.queqcustomer.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.zxing.WriterException;

import com.valtabex.api.service.GateBookingApi;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datarequest.RequestGateCancelQueue;
import com.valtabex.datarequest.RequestGateDateList;
import com.valtabex.datarequest.RequestGateImportQueue;
import com.valtabex.datarequest.RequestGateQueueDetail;
import com.valtabex.datarequest.RequestGateReserveQueue;
import com.valtabex.datarequest.RequestGateTimeList;
import com.valtabex.datarequest.RequestGateVerifyUser;
import com.valtabex.datarequest.Request_BoardToken;
import com.valtabex.dataresponse.LstGateBookingChannel;
import com.valtabex.dataresponse.LstGateMyQueue;
import com.valtabex.dataresponse.LstUserInfo;
import com.valtabex.dataresponse.LstVehicle;
import com.valtabex.dataresponse.ResponseGateBookingChannel;
import com.valtabex.dataresponse.ResponseGateDate;
import com.valtabex.dataresponse.ResponseGateImportQueue;
import com.valtabex.dataresponse.ResponseGateQueueDetail;
import com.valtabex.dataresponse.ResponseGateTime;
import com.valtabex.dataresponse.ResponseGateVehicle;
import com.valtabex.dataresponse.ResponseGateVerifyUser;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.Constant;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.OpenGoogleMap;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.ActivityGateBookingBinding;
import com.valtabex.queqcustomer.databinding.FragmentGatebookingFormBinding;
import com.valtabex.queqcustomer.databinding.FragmentGatebookingTicketBinding;
import com.valtabex.utils.GenerateQRCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import service.library.app.DialogCreate;
import service.library.connection.ConnectService;
import service.library.connection.listener.CallBack;

/**
 * Gate and vaccine-hub bookings. A gate board (extra GATE) asks the traveler's channel
 * (nationality), then the form: name, phone, traveler ID (checked with the ID service), resident
 * address, vehicle and its registration, date and time slot; the booking's ticket follows. The
 * user's booking (EXTRA_MY_QUEUE) or a scanned booking code (GATEBOOKING_QR) opens the ticket,
 * where the booking can be cancelled. A booking or change closes the screen with 2006.
 */
public class GateBookingActivity extends BaseActivity implements HeaderToolbarLayout.OnHeaderClickListener {

    public static final String EXTRA_MY_QUEUE = "GATE_MY_QUEUE";

    private ActivityGateBookingBinding binding;
    /**
     * Built in onCreate before initialize, which may send a request at once.
     */
    private ConnectService<GateBookingApi> service;
    private Model_Board board;
    /**
     * Set by showForm; read by the date, time and reserve requests.
     */
    private LstGateBookingChannel channel;
    /**
     * Null until a vehicle is picked; verifyAndBook refuses to continue while it is null.
     */
    private LstVehicle vehicle;
    /**
     * Empty until a date is picked; verifyAndBook refuses to continue while it is empty.
     */
    private String date = "";
    private String queueCode = "";
    private FragmentGatebookingFormBinding form;
    private FragmentGatebookingTicketBinding ticket;
    /**
     * Last loaded ticket detail; the navigator button reads it at click time, so it follows
     * refreshes.
     */
    private ResponseGateQueueDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGateBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        service = newInstanceService(GateBookingApi.class, "https://api-portal.example/");
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        LstGateMyQueue myQueue = (LstGateMyQueue) getIntent().getSerializableExtra(EXTRA_MY_QUEUE);
        String qr = getIntent().getStringExtra(Constant.GATEBOOKING_QR);
        board = (Model_Board) getIntent().getSerializableExtra(Constant.GATE_MODEL);
        // Precedence is a saved booking first, then a non-empty scanned code, then a board; with
        // none of them the screen closes.
        if (myQueue != null) {
            showTicket(myQueue.getQueue_code());
        } else if (qr != null && !qr.isEmpty()) {
            importQueue(qr);
        } else if (board != null) {
            askChannel();
        } else {
            finish();
        }
    }

    private String token() {
        return PreferencesManager.getInstance(this).getAccessToken();
    }

    /**
     * Success means a non-null reply with return code "0000". Otherwise the alert shows the
     * reply's message, or the connection-loss text when the reply is null or its message is empty,
     * and false stops the caller.
     */
    private boolean ok(Response_Return reply) {
        if (reply != null && "0000".equals(reply.getReturn_code())) {
            return true;
        }
        DialogCreate.Alert(this, reply != null && !reply.getReturn_message().isEmpty() ? reply.getReturn_message() : getString(R.string.txAlertloss));
        return false;
    }

    /**
     * Adapts CallBack so each request only writes its success path; done is never called for a
     * null or rejected reply.
     */
    private abstract class Reply<T extends Response_Return> implements CallBack<T> {
        abstract void done(T reply);

        @Override
        public void onSuccess(Call<T> call, T reply) {
            if (ok(reply)) {
                done(reply);
            }
        }

        @Override
        public void onError(Call<T> call, Throwable t) {
        }
    }

    private interface Choice {
        void chosen(int which);
    }

    /**
     * Reports the tapped index, so callers look the item up in their own list; dismissing the
     * dialog calls nothing.
     */
    private void choose(List<String> names, Choice choice) {
        new AlertDialog.Builder(this)
                .setItems(names.toArray(new String[0]), (d, which) -> choice.chosen(which))
                .show();
    }

    // region booking

    private void askChannel() {
        service.callService(service.service().callChannelList(token(), new Request_BoardToken(board.getBoard_token())), new Reply<ResponseGateBookingChannel>() {
            @Override
            void done(ResponseGateBookingChannel reply) {
                ArrayList<LstGateBookingChannel> channels = reply.getLstChannel();
                // With no channel the form gets an empty channel object, with one the form opens
                // straight away, and with two or more the user picks by name. For example, three
                // channels show three names, and tapping index 1 opens the form for the second.
                if (channels.size() <= 1) {
                    showForm(channels.isEmpty() ? new LstGateBookingChannel() : channels.get(0));
                } else {
                    List<String> names = new ArrayList<>();
                    for (LstGateBookingChannel item : channels) {
                        names.add(item.getChannel_name());
                    }
                    choose(names, which -> showForm(channels.get(which)));
                }
            }
        });
    }

    private void showForm(LstGateBookingChannel channel) {
        this.channel = channel;
        // Inflated without attaching, then added after the container is cleared, so only one page
        // shows at a time.
        form = FragmentGatebookingFormBinding.inflate(getLayoutInflater(), binding.framelayoutContent, false);
        binding.framelayoutContent.removeAllViews();
        binding.framelayoutContent.addView(form.getRoot());
        form.headerToolbar.setOnHeaderClickListener(this);
        form.tvShopName.setText(board.getBoard_name());
        form.tvShopLocation.setText(board.getBoard_location());
        form.imShop.load(board.getBoard_picture_url()).placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).setImage();
        form.tvGateDate.setOnClickListener(v -> askDate());
        form.tvGateCarType.setOnClickListener(v -> askVehicle());
        form.btnNavigator.setOnClickListener(v -> new OpenGoogleMap().openGoogleMap(board.getLatitude(), board.getLongitude(), this, this));
        form.btGetQueue.setOnClickListener(v -> verifyAndBook());
    }

    private void askDate() {
        service.callService(service.service().callDateList(token(), new RequestGateDateList(board.getBoard_token(), channel.getChannel_code())), new Reply<ResponseGateDate>() {
            @Override
            void done(ResponseGateDate reply) {
                // The picked date is stored and shown; it is sent later with the time and reserve
                // requests.
                choose(reply.getLstDate(), which -> {
                    date = reply.getLstDate().get(which);
                    form.tvGateDate.setText(date);
                });
            }
        });
    }

    private void askVehicle() {
        service.callService(service.service().callVehicleList(token()), new Reply<ResponseGateVehicle>() {
            @Override
            void done(ResponseGateVehicle reply) {
                List<String> names = new ArrayList<>();
                for (LstVehicle item : reply.getLstVehicle()) {
                    names.add(item.getVehicle_name());
                }
                choose(names, which -> {
                    vehicle = reply.getLstVehicle().get(which);
                    form.tvGateCarTypeName.setText(vehicle.getVehicle_name());
                });
            }
        });
    }

    /**
     * Every field is needed; the traveler's ID must pass the ID check before the time slot is
     * asked.
     */
    private void verifyAndBook() {
        // All text fields are checked after trim, so a field of only spaces counts as empty.
        String id = form.etTravelerId.getText().toString().trim();
        if (form.etFullName.getText().toString().trim().isEmpty() || form.etGatePhone.getText().toString().trim().isEmpty()
                || id.isEmpty() || form.etRegisCarNumber.getText().toString().trim().isEmpty() || vehicle == null || date.isEmpty()) {
            DialogCreate.Alert(this, getString(R.string.takeaway_dialog_addon));
            return;
        }
        // Only the traveler ID goes to the ID service, and booking continues only after that call
        // succeeds.
        service.callService(service.service().callVerifyUser(token(), new RequestGateVerifyUser(id)), new Reply<ResponseGateVerifyUser>() {
            @Override
            void done(ResponseGateVerifyUser reply) {
                // Any entry with a false result stops the flow and alerts with that entry's name;
                // an empty list passes straight to askTime.
                for (LstUserInfo info : reply.getLstUserInfo()) {
                    if (!info.getResult()) {
                        DialogCreate.Alert(GateBookingActivity.this, info.getName());
                        return;
                    }
                }
                askTime();
            }
        });
    }

    private void askTime() {
        service.callService(service.service().callTimeList(token(), new RequestGateTimeList(board.getBoard_token(), channel.getChannel_code(), date)), new Reply<ResponseGateTime>() {
            @Override
            void done(ResponseGateTime reply) {
                // Tapping a slot reserves it at once, with no further confirmation step.
                choose(reply.getLstTime(), which -> reserve(reply.getLstTime().get(which)));
            }
        });
    }

    private void reserve(String time) {
        // Built from the stored channel and date, the picked slot, the vehicle code and the
        // trimmed registration.
        RequestGateReserveQueue request = new RequestGateReserveQueue(board.getBoard_token(), channel.getChannel_code(), date, time,
                vehicle.getVehicle_code(), form.etRegisCarNumber.getText().toString().trim());
        service.callService(service.service().callReserveQueue(token(), request), new Reply<ResponseGateQueueDetail>() {
            @Override
            void done(ResponseGateQueueDetail reply) {
                // The result is set before binding, so any later exit reports the new booking.
                setResult(ResultCode.REFRESH_HOME);
                // The reserve reply already holds the ticket detail, so no separate detail request
                // is made.
                bindTicket(reply);
            }
        });
    }

    // endregion

    // region ticket

    private void importQueue(String qr) {
        service.callService(service.service().callImportQueue(token(), new RequestGateImportQueue(qr)), new Reply<ResponseGateImportQueue>() {
            @Override
            void done(ResponseGateImportQueue reply) {
                // Importing a scanned code adds a booking, so the result is set before the
                // returned code's detail is loaded.
                setResult(ResultCode.REFRESH_HOME);
                showTicket(reply.getQueue_code());
            }
        });
    }

    private void showTicket(String code) {
        service.callService(service.service().callQueueDetail(token(), new RequestGateQueueDetail(code)), new Reply<ResponseGateQueueDetail>() {
            @Override
            void done(ResponseGateQueueDetail reply) {
                bindTicket(reply);
            }
        });
    }

    private void bindTicket(ResponseGateQueueDetail reply) {
        detail = reply;
        queueCode = reply.getQueue_code();
        // The ticket binding and its listeners are built once; later calls only swap it back in
        // and rebind the text.
        if (ticket == null) {
            ticket = FragmentGatebookingTicketBinding.inflate(getLayoutInflater(), binding.framelayoutContent, false);
            ticket.headerToolbar.setOnHeaderClickListener(this);
            ticket.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorGreenText));
            ticket.swipeRefreshLayout.setOnRefreshListener(() -> {
                // The spinner is stopped at once and the detail reloaded; the new reply goes
                // through bindTicket again.
                ticket.swipeRefreshLayout.setRefreshing(false);
                showTicket(queueCode);
            });
            ticket.btBackHome.setOnClickListener(v -> finish());
            ticket.btQueueDetail.setVisibility(View.GONE);
            ticket.btCancelQueue.setOnClickListener(v -> askCancel());
            ticket.btnNavigator.setOnClickListener(v -> new OpenGoogleMap().openGoogleMap(detail.getLatitude(), detail.getLongitude(), this, this));
        }
        binding.framelayoutContent.removeAllViews();
        binding.framelayoutContent.addView(ticket.getRoot());
        ticket.tvShopName.setText(reply.getBoard_name());
        ticket.tvShopLocation.setText(reply.getBoard_location());
        ticket.imShop.load(reply.getBoard_picture_url()).placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).setImage();
        ticket.tvReserveDate.setText(reply.getReserve_date());
        ticket.tvReserveTime.setText(reply.getReserve_time());
        ticket.tvRoundDate.setText(reply.getReserve_date());
        ticket.tvRoundTime.setText(reply.getReserve_time());
        ticket.tvChannel.setText(reply.getChannel_name());
        ticket.tvPassengerName.setText(reply.getFullname());
        ticket.tvIdCard.setText(reply.getId_card());
        ticket.tvDescription.setText(reply.getNote());
        // A QR image is made only when the reply has a code, as a 400 by 400 bitmap; if encoding
        // fails the image is cleared.
        if (!reply.getQr_code().isEmpty()) {
            try {
                ticket.ivQrCode.setImageBitmap(new GenerateQRCode().generateQRCode(reply.getQr_code(), 400, 400));
            } catch (WriterException e) {
                ticket.ivQrCode.setImageBitmap(null);
            }
        }
    }

    private void askCancel() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_dialog_warniing_cancel_q)
                .setPositiveButton(R.string.txt_ok, (d, w) -> cancel())
                .setNegativeButton(R.string.txt_cancel, null)
                .show();
    }

    private void cancel() {
        // Cancels the code of the ticket last bound; on success it sets REFRESH_HOME and closes
        // the screen.
        service.callService(service.service().callCancelQueue(token(), new RequestGateCancelQueue(queueCode)), new Reply<Response_Return>() {
            @Override
            void done(Response_Return reply) {
                setResult(ResultCode.REFRESH_HOME);
                finish();
            }
        });
    }

    // endregion

    @Override
    public void onHeaderLeftClick() {
        // The form and ticket headers both use this activity as their listener, so back on either
        // closes the screen.
        finish();
    }

    @Override
    public void onHeaderRightClick() {
    }
}
