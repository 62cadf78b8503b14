/*
 * Runs the park booking as a chain of fragments in one container, with this activity making the
 * park service's calls and keeping the values each step needs for the next. The path without
 * payment stores a reservation body and sends it once a round is picked. The path with payment
 * keeps the form's values, reserves after the service-detail page, lists the payment methods, and
 * pays by QR or by card through PaymentManager and the Omise client. Every park reply passes
 * through ok(), which shows errors in the DialogTakeAway and returns the user to park login on
 * code 9001. Ticket, cancel, receipt, share, and park-member register and reset all work on the
 * current queueCode or on the form kept in registerForm.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valtabex.datamodel.Model_AvailableCoupon;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.park.ModelParkReceipt;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.datarequest.LstReserveTraveler;
import com.valtabex.datarequest.LstReserveTravelerEPayment;
import com.valtabex.datarequest.LstReserveVehicleEPayment;
import com.valtabex.datarequest.Request_AddCard;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.LstParkChannel;
import com.valtabex.dataresponse.LstParkDate;
import com.valtabex.dataresponse.LstParkTime;
import com.valtabex.dataresponse.LstParkVehicle;
import com.valtabex.dataresponse.LstServiceProvider;
import com.valtabex.dataresponse.LstTraveler;
import com.valtabex.dataresponse.ResponseParkMemberAccount;
import com.valtabex.dataresponse.ResponseParkPayQRPayment;
import com.valtabex.dataresponse.ResponseParkPaymentList;
import com.valtabex.dataresponse.ResponseParkQueueDetail;
import com.valtabex.dataresponse.ResponseParkQueueDetailEPayment;
import com.valtabex.dataresponse.ResponseParkTime;
import com.valtabex.dataresponse.Response_AvailableCoupon;
import com.valtabex.dataresponse.Response_Return;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.Constant;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.PaymentManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogTakeAway;
import com.valtabex.queqcustomer.databinding.ActivityParkBookingBinding;
import com.valtabex.queqcustomer.fragment.parkbooking.ParkAddCodeFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.ParkSelectTimeFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.ParkTicketFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkAddCodePaymentFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkQRPayment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkReqReceiptFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkSelectPaymentFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkServiceDetailPaymentFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkTicketDetailPaymentFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.payment.ParkTicketWithQR;
import com.valtabex.queqcustomer.fragment.parkbooking.register.ParkCreatePasswordFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.register.ParkLoginFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.register.ParkPrivacyPolicyFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.register.ParkRegisterFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.register.ParkRegisterListener;
import com.valtabex.queqcustomer.fragment.parkbooking.register.ParkRegisterSuccessfulFragment;
import com.valtabex.queqcustomer.fragment.parkbooking.register.ParkResetPasswordFragment;
import com.valtabex.queqcustomer.fragment.payment.PaymentFragment;
import com.valtabex.queqcustomer.listener.ParkListener;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import service.library.connection.ConnectService;
import service.library.connection.listener.CallBack;
import service.library.connection.listener.RxCallBack;
import service.library.widget.ButtonCustomRSU;

import co.omise.android.Client;
import co.omise.android.TokenRequest;
import co.omise.android.TokenRequestListener;
import co.omise.android.models.Token;

/**
 * National-park booking. From a park board (extra PARK) a park member (logged in, or registered
 * here first) picks a channel, fills the travelers and vehicles, picks a round and, for a park
 * that takes e-payment, pays by card or QR; the booking's ticket follows. With EVENT_RESERVE_CODE
 * (a notification or the user's booking on the board) the ticket of that booking opens directly.
 */
public class ParkBookingActivity extends BaseActivity implements ParkListener, ParkRegisterListener,
        PaymentManager.PaymentCallback, DialogTakeAway.onDialogTakeAwayCallBack {

    /**
     * The park service's calls made by this screen (the fragments make their own).
     */
    interface ParkHostApi {
        /**
         * Every call sends the app user token in the park header and a JSON body built by body()
         * or by Gson.
         */
        @POST("QueQParkBooking/Master/ReqChannelList")
        Call<ChannelList> reqChannelList(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Master/ReqTimeList")
        Call<ResponseParkTime> reqTimeList(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        /**
         * Reservation without payment; the form body already holds the round.
         */
        @POST("QueQParkBooking/Queue/ReserveQueue")
        Call<Reserved> reserveQueue(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        /**
         * Reservation with payment; its queue code is then used for the payment list and for the
         * payment itself.
         */
        @POST("QueQParkBooking/Queue/ReserveQueueEPayment")
        Call<Reserved> reserveQueueEPayment(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Queue/ReqQueueDetailEPayment")
        Call<ResponseParkQueueDetailEPayment> reqQueueDetailEPayment(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Queue/CancelQueue")
        Call<Response_Return> cancelQueue(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Queue/ReqReceipt")
        Call<Response_Return> reqReceipt(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Master/ReqPaymentList")
        Call<ResponseParkPaymentList> reqPaymentList(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        /**
         * Returns a payment page address, or an empty one when there is no page to open.
         */
        @POST("QueQParkBooking/Pay/DebitCredit")
        Call<PayUrl> payDebitCredit(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Pay/QRPayment")
        Call<ResponseParkPayQRPayment> payQRPayment(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Member/Register")
        Call<Response_Return> register(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);

        @POST("QueQParkBooking/Member/ResetPassword")
        Call<Response_Return> resetPassword(@Header("x-queqparkbooking-usertoken") String userToken, @Body JsonObject body);
    }

    /**
     * The channels a park is booked through.
     */
    static class ChannelList extends Response_Return implements Serializable {
        /**
         * Read in startBooking to pick the channel.
         */
        ArrayList<LstParkChannel> lstChannel = new ArrayList<>();
    }

    /**
     * A booking just made: the code its ticket is asked with.
     */
    static class Reserved extends Response_Return implements Serializable {
        String queue_code = "";
    }

    /**
     * The card payment page of a booking.
     */
    static class PayUrl extends Response_Return implements Serializable {
        /**
         * Empty when the payment needs no page, which payByCard treats as paid.
         */
        String url = "";
    }

    /**
     * Tag of the ticket page.
     */
    private static final String TAG_TICKET = "PARK_TICKET";

    private ConnectService<ParkHostApi> service;
    /**
     * Shows every error, success and payment dialog; its dismissal comes back through
     * onDialogDismiss.
     */
    private DialogTakeAway dialog;
    private PaymentManager paymentManager;
    /**
     * The park from the intent; null when the intent carries none.
     */
    private Model_Board board;
    /**
     * The chosen channel, whose code goes into both kinds of reservation.
     */
    private LstParkChannel channel;

    /**
     * Booking state, filled by the two form callbacks and read by the round, reservation and
     * payment steps that follow.
     */
    private LstParkDate selectedDate;
    private String phone = "";
    /**
     * Holds the form's vehicles text on the path without payment and its checkOut value on the
     * path with payment; both are passed to the round page.
     */
    private String amountTraveler = "";
    /**
     * Price and discount from the form; the amount shown for payment is their difference.
     */
    private double summaryPrice;
    private double summaryDiscount;
    private ArrayList<LstReserveTravelerEPayment> travelerEPayments = new ArrayList<>();
    private ArrayList<LstTraveler> travelers = new ArrayList<>();
    private ArrayList<LstReserveVehicleEPayment> vehicleEPayments = new ArrayList<>();
    private String vehicleType = "";
    private LstParkTime selectedTime;
    /**
     * The booking in hand: set by a reservation with payment or by a ticket refresh, and used by
     * payments, ticket, cancel, share and receipt.
     */
    private String queueCode = "";
    /**
     * The last chosen method; payByCard sends it and onRequestTransaction repeats it.
     */
    private String paymentType = "";

    /**
     * The register form, kept between the form page and the password page; null when none is
     * pending.
     */
    private JsonObject registerForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityParkBookingBinding binding = ActivityParkBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        service = newInstanceService(ParkHostApi.class, "https://api10-portal.parking.example/");
        dialog = new DialogTakeAway(this, this);
        // PaymentManager reports back through this activity's PaymentCallback methods.
        paymentManager = new PaymentManager(this);
        paymentManager.setPaymentCallback(this);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        String reserveCode = getIntent().getStringExtra("EVENT_RESERVE_CODE");
        board = (Model_Board) getIntent().getSerializableExtra(Constant.PARK_MODEL);
        // A reserve code wins over a board, and the ticket opens without any login check.
        if (reserveCode != null && !reserveCode.isEmpty()) {
            onQueueEventTicketRefresh(reserveCode);
        } else if (board != null) {
            // With a board but no park member token, park login comes first; onLogInSuccessful
            // continues from there.
            if (memberToken().isEmpty()) {
                replaceFragment(R.id.framelayout_content, ParkLoginFragment.Companion.newInstance(), "PARK_LOGIN");
            } else {
                startBooking();
            }
        } else {
            // With neither extra there is nothing to show, so the screen closes.
            finish();
        }
    }

    private String token() {
        return PreferencesManager.getInstance(this).getAccessToken();
    }

    private String memberToken() {
        return PreferencesManager.getInstance(this).getParkMemberToken();
    }

    /**
     * Turns key, value pairs into a JSON object of strings; an odd last key is dropped, e.g.
     * body("a", "1", "b") gives {"a":"1"}.
     */
    private JsonObject body(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            object.addProperty(pairs[i], pairs[i + 1]);
        }
        return object;
    }

    /**
     * The single check for park replies: a null reply shows the connection-loss error, 9001 drops
     * the stored park member token and reopens park login, and any code other than 0000 shows the
     * server's message.
     */
    private boolean ok(Response_Return reply) {
        if (reply == null) {
            dialog.showDialogError(getString(R.string.txAlertloss), false);
            return false;
        }
        if ("9001".equals(reply.getReturn_code())) {
            PreferencesManager.getInstance(this).clearParkMemberToken();
            replaceFragment(R.id.framelayout_content, ParkLoginFragment.Companion.newInstance(), "PARK_LOGIN");
            return false;
        }
        if (!"0000".equals(reply.getReturn_code())) {
            dialog.showDialogError(reply.getReturn_message(), false);
            return false;
        }
        return true;
    }

    /**
     * Callback base whose done runs only for replies that pass ok(), so each caller handles
     * success alone.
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

    // region booking

    /**
     * The park's channels; a park with several lets the user choose.
     */
    private void startBooking() {
        service.callService(service.service().reqChannelList(token(), body("board_token", board.getBoard_token(), "member_token", memberToken())),
                new Reply<ChannelList>() {
                    @Override
                    void done(ChannelList reply) {
                        // No channel books with an empty one; exactly one is used without asking.
                        if (reply.lstChannel.size() <= 1) {
                            openBookingForm(reply.lstChannel.isEmpty() ? new LstParkChannel() : reply.lstChannel.get(0));
                        } else {
                            String[] names = new String[reply.lstChannel.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = reply.lstChannel.get(i).getChannel_name();
                            }
                            // Several channels are offered by name; cancelling the chooser closes
                            // the screen.
                            new AlertDialog.Builder(ParkBookingActivity.this)
                                    .setItems(names, (d, which) -> openBookingForm(reply.lstChannel.get(which)))
                                    .setOnCancelListener(d -> finish())
                                    .show();
                        }
                    }
                });
    }

    /**
     * A park that takes e-payment books with prices and payment; any other only reserves.
     */
    private void openBookingForm(LstParkChannel channel) {
        this.channel = channel;
        // A null e-payment flag counts as false, so such a park gets the form without payment.
        if (Boolean.TRUE.equals(board.getEpayment_service())) {
            replaceFragment(R.id.framelayout_content, ParkAddCodePaymentFragment.Companion.newInstance(board, channel), "PARK_FORM");
        } else {
            replaceFragment(R.id.framelayout_content, ParkAddCodeFragment.Companion.newInstance(board, channel), "PARK_FORM");
        }
    }

    /**
     * The reservation form without payment: the round is asked next, and the booking is made when
     * it is picked.
     */
    @Override
    public void onAddCodeClick(LstParkDate date, String checkIn, LstParkVehicle vehicle, String vehicles,
                               ArrayList<LstReserveTraveler> listTraveler, LstServiceProvider provider, String serviceProviderName) {
        selectedDate = date;
        phone = checkIn;
        // The vehicles text is kept as amountTraveler for the round page.
        amountTraveler = vehicles;
        // The reservation body is built now and is only completed with the round's times in
        // onSelectTimeClick.
        JsonObject reservation = body("board_token", board.getBoard_token(), "member_token", memberToken(),
                "channel_code", channel.getChannel_code(), "date", date.getDate(), "tel", checkIn, "car_number", serviceProviderName);
        // Lists and objects go through Gson and are parsed back, so they nest as JSON rather than
        // as quoted strings.
        reservation.add("lstTraveler", com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(listTraveler)));
        reservation.add("vehicle", com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(vehicle)));
        reservation.add("service_provider", com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(provider)));
        // A non-null pendingReservation marks the path without payment for onSelectTimeClick.
        pendingReservation = reservation;
        askRounds();
    }

    private JsonObject pendingReservation;

    /**
     * The booking form with payment: the round is asked next.
     */
    @Override
    public void onAddCodeEPaymentClick(LstParkDate date, String checkIn, String checkOut, Double lat, Double lng,
                                       ArrayList<LstReserveTravelerEPayment> listTravelerGroup, ArrayList<LstTraveler> itemLstGroupTravel,
                                       ArrayList<LstReserveVehicleEPayment> listVehicleGroup, String note) {
        selectedDate = date;
        phone = checkIn;
        amountTraveler = checkOut;
        // lat and lng are taken as the summary price and discount; null gives 0.
        summaryPrice = lat != null ? lat : 0;
        summaryDiscount = lng != null ? lng : 0;
        travelerEPayments = listTravelerGroup;
        travelers = itemLstGroupTravel;
        vehicleEPayments = listVehicleGroup;
        vehicleType = note;
        // Clearing the stored reservation sends onSelectTimeClick down the payment path, even if a
        // reservation without payment was started earlier.
        pendingReservation = null;
        askRounds();
    }

    private void askRounds() {
        // Rounds are asked for this park on the chosen date.
        service.callService(service.service().reqTimeList(token(), body("board_token", board.getBoard_token(), "date", selectedDate.getDate())),
                new Reply<ResponseParkTime>() {
                    @Override
                    void done(ResponseParkTime reply) {
                        replaceFragmentToBackStack(R.id.framelayout_content,
                                ParkSelectTimeFragment.Companion.newInstance(reply, selectedDate.getDate(), amountTraveler), "PARK_TIME");
                    }
                });
    }

    @Override
    public void onSelectTimeClick(LstParkTime timeModel) {
        selectedTime = timeModel;
        if (pendingReservation != null) {
            // The round's start and end complete the stored body; a successful reservation opens
            // its ticket straight away.
            pendingReservation.addProperty("start_time", timeModel.getStart_time());
            pendingReservation.addProperty("end_time", timeModel.getEnd_time());
            service.callService(service.service().reserveQueue(token(), pendingReservation), new Reply<Reserved>() {
                @Override
                void done(Reserved reply) {
                    onQueueEventTicketRefresh(reply.queue_code);
                }
            });
        } else {
            // On the payment path the round is only kept; the service-detail page shows all the
            // collected values before anything is reserved.
            replaceFragmentToBackStack(R.id.framelayout_content, ParkServiceDetailPaymentFragment.Companion.newInstance(board, selectedDate.getDate(),
                    timeModel, phone, amountTraveler, summaryPrice, summaryDiscount, travelerEPayments, travelers, vehicleEPayments, vehicleType), "PARK_SERVICE_DETAIL");
        }
    }

    /**
     * The booking is made; its payment methods follow.
     */
    @Override
    public void onServiceDetailClickListener() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Built from the values the payment form and the round left in fields; price and discount
        // are added as numbers, not strings.
        JsonObject reservation = body("board_token", board.getBoard_token(), "member_token", memberToken(),
                "channel_code", channel.getChannel_code(), "date", selectedDate.getDate(), "tel", phone, "vehicle_type", vehicleType,
                "start_time", selectedTime.getStart_time(), "end_time", selectedTime.getEnd_time());
        reservation.addProperty("summary_price", summaryPrice);
        reservation.addProperty("summary_discount_price", summaryDiscount);
        // toJsonTree nests the traveler and vehicle lists directly.
        reservation.add("lstTraveler", gson.toJsonTree(travelerEPayments));
        reservation.add("lstVehicle", gson.toJsonTree(vehicleEPayments));
        service.callService(service.service().reserveQueueEPayment(token(), reservation), new Reply<Reserved>() {
            @Override
            void done(Reserved reply) {
                // The new queue code is kept before asking for its payment methods, which need it.
                queueCode = reply.queue_code;
                askPayments();
            }
        });
    }

    private ResponseParkPaymentList payments;

    private void askPayments() {
        service.callService(service.service().reqPaymentList(token(), body("board_token", board.getBoard_token(), "queue_code", queueCode)),
                new Reply<ResponseParkPaymentList>() {
                    @Override
                    void done(ResponseParkPaymentList reply) {
                        // Kept so setPaymentView can fill the method list from it.
                        payments = reply;
                        // The amount shown is price minus discount as text, e.g. 500.0 and 50.0
                        // give 450.0.
                        replaceFragmentToBackStack(R.id.framelayout_content,
                                ParkSelectPaymentFragment.Companion.newInstance(reply, String.valueOf(summaryPrice - summaryDiscount)), "PARK_PAYMENT");
                    }
                });
    }

    @Override
    public void setPaymentView(RecyclerView recyclerView, ButtonCustomRSU firstButton, ButtonCustomRSU secondButton) {
        // Until a payment list arrives an empty one is used; the member account passed here is
        // always empty.
        paymentManager.setRecyclerViewMethodParkPayment(recyclerView, payments != null ? payments : new ResponseParkPaymentList(),
                new ResponseParkMemberAccount(), firstButton, secondButton, this);
    }

    /**
     * The chosen method pays: PromptPay shows its QR code, a card its payment page, QueQ credit at once.
     */
    @Override
    public void setPaymentType(String s) {
        paymentType = s;
        // PromptPay gets its QR page; credit and fast pay go to payByCard with no token or card;
        // any other method shows the add-on error.
        if (PaymentManager.PAYMENT_METHOD_PROMPTPAY.equals(s)) {
            service.callService(service.service().payQRPayment(token(), body("queue_code", queueCode, "payment_type", s)),
                    new Reply<ResponseParkPayQRPayment>() {
                        @Override
                        void done(ResponseParkPayQRPayment reply) {
                            replaceFragmentToBackStack(R.id.framelayout_content, ParkQRPayment.Companion.newInstance(reply), "PARK_QR");
                        }
                    });
        } else if (PaymentManager.PAYMENT_METHOD_CREDIT.equals(s) || PaymentManager.PAYMENT_METHOD_FASTPAY.equals(s)) {
            payByCard("", "");
        } else {
            onDialogErrorItemAddOn();
        }
    }

    private void payByCard(String omiseToken, String cardId) {
        // Sends the method stored by setPaymentType, so that call must come first.
        service.callService(service.service().payDebitCredit(token(), body("queue_code", queueCode, "payment_type", paymentType, "omise_token", omiseToken, "card_id", cardId)),
                new Reply<PayUrl>() {
                    @Override
                    void done(PayUrl reply) {
                        // An empty url means there is no page to pay on, so success shows at once;
                        // otherwise the page opens in PaymentFragment.
                        if (reply.url.isEmpty()) {
                            onPaymentSuccess();
                        } else {
                            replaceFragmentToBackStack(R.id.framelayout_content,
                                    PaymentFragment.newInstance(reply.url, "booking", true, false), "PARK_WEB_PAYMENT");
                        }
                    }
                });
    }

    /**
     * A new card is tokenized by Omise first; the token pays.
     */
    @Override
    public void onAddNewCreditCard(boolean isMaster, Request_AddCard reqAddOmise, String cardNumber, String holderName, double shopId) {
        TokenRequest request = new TokenRequest();
        request.number = reqAddOmise.getCard_no();
        request.name = reqAddOmise.getName();
        request.securityCode = reqAddOmise.getSecurity_code();
        request.expirationMonth = reqAddOmise.getExpire_month();
        request.expirationYear = reqAddOmise.getExpire_year();
        TokenRequestListener listener = new TokenRequestListener() {
            @Override
            public void onTokenRequestSucceed(TokenRequest tokenRequest, Token token) {
                // Payment goes ahead only with a card whose security code check passed; otherwise
                // the incorrect-card dialog shows.
                if (token.card != null && token.card.securityCodeCheck) {
                    payByCard(token.id, token.card.id);
                } else {
                    onPaymentFailed();
                }
            }

            @Override
            public void onTokenRequestFailed(TokenRequest tokenRequest, Throwable throwable) {
                onPaymentFailed();
            }
        };
        try {
            // An exception from sending goes down the same failure path as a refused token.
            new Client("OMISE_PUBLIC_KEY_PLACEHOLDER").send(request, listener);
        } catch (Exception e) {
            listener.onTokenRequestFailed(request, e);
        }
    }

    @Override
    public void onPaymentSuccess() {
        // Dismissing this dialog leads, through onDialogDismiss, to the refreshed ticket.
        dialog.showDialogPaymentSuccess();
    }

    @Override
    public void onPaymentFailed() {
        dialog.showDialogError(getString(R.string.text_omise_incorrect_credit_card_info),
                ContextCompat.getDrawable(this, R.drawable.image_event_code));
    }

    // endregion

    // region ticket

    /**
     * Shows (or refreshes) the booking's ticket.
     */
    @Override
    public void onQueueEventTicketRefresh(String queueId) {
        // A null code becomes empty and is still sent.
        queueCode = queueId != null ? queueId : "";
        service.callService(service.service().reqQueueDetailEPayment(token(), body("queue_code", queueCode)),
                new Reply<ResponseParkQueueDetailEPayment>() {
                    @Override
                    void done(ResponseParkQueueDetailEPayment reply) {
                        // The pop brings the form back; it stays without a view, whose creation would load the form again.
                        Fragment form = getSupportFragmentManager().findFragmentByTag("PARK_FORM");
                        if (form != null) {
                            getSupportFragmentManager().beginTransaction().setMaxLifecycle(form, Lifecycle.State.CREATED).commit();
                        }
                        // Every back-stack entry is cleared, so the ticket is the only page and
                        // back leaves the screen.
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        replaceFragment(R.id.framelayout_content, ParkTicketFragment.Companion.newInstance(reply), TAG_TICKET);
                        // Kept for the ticket QR page and for sharing.
                        detail = reply;
                    }
                });
    }

    private ResponseParkQueueDetailEPayment detail;

    @Override
    public void onTicketDetailClick(ResponseParkQueueDetail data) {
        // Refreshes the current booking's ticket; the data passed in is not used.
        onQueueEventTicketRefresh(queueCode);
    }

    @Override
    public void onTicketDetailClickEPayment(ResponseParkQueueDetailEPayment data) {
        replaceFragmentToBackStack(R.id.framelayout_content, ParkTicketDetailPaymentFragment.Companion.newInstance(data), "PARK_TICKET_DETAIL");
    }

    @Override
    public void onTicketQrClick() {
        // Uses the detail kept by the last ticket refresh.
        replaceFragmentToBackStack(R.id.framelayout_content, ParkTicketWithQR.Companion.newInstance(detail), "PARK_TICKET_QR");
    }

    @Override
    public void onTicketClick() {
        // Same as onTicketDetailClick: the ticket of queueCode is loaded again.
        onQueueEventTicketRefresh(queueCode);
    }

    @Override
    public void onCancelQueueClick(String queueId) {
        // Asks before cancelling; only OK calls onCancelQueue.
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_dialog_warniing_cancel_q)
                .setPositiveButton(R.string.txt_ok, (d, w) -> onCancelQueue(queueId))
                .setNegativeButton(R.string.txt_cancel, null)
                .show();
    }

    @Override
    public void onCancelQueue(String queueId) {
        service.callService(service.service().cancelQueue(token(), body("queue_code", queueId)), new Reply<Response_Return>() {
            @Override
            void done(Response_Return reply) {
                // A cancelled booking makes the board refresh before the screen closes.
                setResult(ResultCode.REFRESH_HOME);
                finish();
            }
        });
    }

    @Override
    public void onShareClick() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Board name, date and code separated by spaces, or only the code when no ticket has
        // loaded yet.
        share.putExtra(Intent.EXTRA_TEXT, (detail != null ? detail.getBoard_name() + " " + detail.getDate() + " " : "") + queueCode);
        startActivity(Intent.createChooser(share, getString(R.string.txt_share_caption)));
    }

    @Override
    public void onReqReceiptClick() {
        replaceFragmentToBackStack(R.id.framelayout_content, ParkReqReceiptFragment.Companion.newInstance(), "PARK_RECEIPT");
    }

    @Override
    public void onSubmitReceiptClick(ModelParkReceipt modelParkReceipt) {
        // The receipt form is serialized as it is, and the current queue code is added.
        JsonObject receipt = new com.google.gson.Gson().toJsonTree(modelParkReceipt).getAsJsonObject();
        receipt.addProperty("queue_code", queueCode);
        service.callService(service.service().reqReceipt(token(), receipt), new Reply<Response_Return>() {
            @Override
            void done(Response_Return reply) {
                popBackStack();
                // The form is popped, then the success text is shown in the dialog.
                dialog.showDialogError(getString(R.string.text_reserve_success), false);
            }
        });
    }

    @Override
    public void onPassLatLong(String apiKey, String access_token, Double shopId, Double type, RxCallBack<Package_CouponAds> rxCallBack) {
        // The park ticket carries no deals.
        rxCallBack.onNext(new Package_CouponAds());
        // Completes at once with an empty package, so nothing waits on it.
        rxCallBack.onComplete();
    }

    @Override
    public void onRedeemAdsClick(Ads ads) {
        Intent intent = new Intent(this, GetDealActivity.class);
        intent.putExtra("ADS", ads);
        // Deals and coupons open their own screens with the get-deal request code.
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onRedeemCouponClick(Model_AvailableCoupon model_availableCoupon) {
        Response_AvailableCoupon coupons = new Response_AvailableCoupon();
        // The coupon is wrapped as a one-item list and opened at position 0.
        coupons.getCoupon_list().add(model_availableCoupon);
        Intent intent = new Intent(this, CouponActivity.class);
        intent.putExtra("CONPON", coupons);
        intent.putExtra("COUPON_POSITION", 0);
        nextActivity(intent, RequestCode.REQUESTCODE_GET_DEAL);
    }

    @Override
    public void onDialogErrorItemAddOn() {
        dialog.showDialogErrorItemAddOn();
    }

    // endregion

    // region member

    @Override
    public void onLogInSuccessful() {
        // With a board the booking starts over from the channels; without one the ticket of the
        // current queue code is asked for again.
        if (board != null) {
            startBooking();
        } else {
            onQueueEventTicketRefresh(queueCode);
        }
    }

    @Override
    public void onRegisterClick() {
        replaceFragmentToBackStack(R.id.framelayout_content, ParkPrivacyPolicyFragment.Companion.newInstance(), "PARK_PRIVACY");
    }

    @Override
    public void onPrivacyAccept() {
        // The policy page is popped before the register form opens, so it is no longer below the
        // form.
        popBackStack();
        replaceFragmentToBackStack(R.id.framelayout_content, ParkRegisterFragment.Companion.newInstance(), "PARK_REGISTER");
    }

    @Override
    public void onPrivacyDeny() {
        popBackStack();
    }

    @Override
    public void onResetPasswordClick() {
        replaceFragmentToBackStack(R.id.framelayout_content, ParkResetPasswordFragment.Companion.newInstance(), "PARK_RESET");
    }

    @Override
    public void onSubmitEmailResetPassword(String email) {
        // Asks the park service for a password reset; on success the form closes and the
        // wait-for-password text shows.
        service.callService(service.service().resetPassword(token(), body("email", email)), new Reply<Response_Return>() {
            @Override
            void done(Response_Return reply) {
                popBackStack();
                dialog.showDialogError(getString(R.string.txWaitPassword), false);
            }
        });
    }

    /**
     * The form is kept until its password is given.
     */
    @Override
    public void onSubmitFormClick(int titleID, String fullName, String cardNumber, String nationalityCode, String email,
                                  String mobileNumber, String address, int provinceID, String postCode) {
        // Text fields go in as strings, and the title and province ids as numbers.
        registerForm = body("full_name", fullName, "card_number", cardNumber, "nationality_code", nationalityCode,
                "email", email, "mobile_number", mobileNumber, "address", address, "post_code", postCode);
        registerForm.addProperty("title_id", titleID);
        registerForm.addProperty("province_id", provinceID);
        replaceFragmentToBackStack(R.id.framelayout_content, ParkCreatePasswordFragment.Companion.newInstance(), "PARK_PASSWORD");
    }

    @Override
    public void onSubmitPasswordClick(String password) {
        // Without a kept form there is nothing to register.
        if (registerForm == null) {
            return;
        }
        registerForm.addProperty("password", password);
        // The e-mail is read now for the success page, because the form is cleared once
        // registration succeeds.
        String email = registerForm.get("email").getAsString();
        service.callService(service.service().register(token(), registerForm), new Reply<Response_Return>() {
            @Override
            void done(Response_Return reply) {
                registerForm = null;
                // Registration clears every back-stack entry before the success page opens.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                replaceFragmentToBackStack(R.id.framelayout_content, ParkRegisterSuccessfulFragment.Companion.newInstance(email), "PARK_REGISTERED");
            }
        });
    }

    @Override
    public void onFinishRegisterClick() {
        // Clears the whole back stack, leaving the page the register flow started from.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    // endregion

    // region PaymentManager callbacks the park methods use

    @Override
    public void onRequestTransaction() {
        // Repeats the payment with the last chosen method.
        setPaymentType(paymentType);
    }

    @Override
    public void onStartLinePayPayment() {
        // Starting this method shows the add-on error instead of paying.
        onDialogErrorItemAddOn();
    }

    @Override
    public void onLinePayConfirm(String transactionId) {
    }

    @Override
    public void onLinePayCancel() {
    }

    @Override
    public void onStartWalletPayment() {
    }

    @Override
    public void onStartCreditPayment() {
        // A card chosen in the method list pays with no new token or card id.
        payByCard("", "");
    }

    @Override
    public void onStartAirPayPayment() {
    }

    @Override
    public void onStartScbPayment() {
    }

    @Override
    public void onCloseOmisePayment(com.valtabex.dataresponse.LstPayment lstPayment, boolean isActive) {
    }

    @Override
    public void onStartOmisePayment(com.valtabex.dataresponse.LstPayment lstPayment) {
    }

    @Override
    public void onStartWalletInputPhone() {
    }

    @Override
    public void onStartEcPay() {
    }

    @Override
    public void onStartIPay88() {
    }

    @Override
    public void onStartCashOnDelivery() {
    }

    @Override
    public void onDeleteCard(com.valtabex.dataresponse.LstPayment lstPayment, int postions) {
    }

    /**
     * Paid: the ticket; any other dialog only closes (or, when it says so, closes the screen).
     */
    @Override
    public void onDialogDismiss(int type, boolean isFinish) {
        dialog.dismiss();
        // Only a payment success moves on: the board is told to refresh and the ticket loads;
        // other dialogs close the screen only when isFinish is set.
        if (type == DialogTakeAway.SHOW_PAYMENT_SUCCESS) {
            setResult(ResultCode.REFRESH_HOME);
            onQueueEventTicketRefresh(queueCode);
        } else if (isFinish) {
            finish();
        }
    }

    // endregion
}
