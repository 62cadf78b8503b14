/*
 * Runs the counter-service flow in one activity by swapping whole content views: a service list,
 * then dialogs for date and time, then the ticket. Each server step is an RxJava call run on the
 * io scheduler, observed on the main thread and held in one CompositeDisposable; return code
 * "0000" counts as success, and anything else shows the reply's message. The steps share the
 * selected index, the queue code and the ticket binding. A service must therefore be chosen before
 * a date is asked, and the ticket must be inflated before it is refreshed, confirmed or bound.
 */
package com.valtabex.queqcustomer.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.api.service.counter_service.CounterServiceApi;
import com.valtabex.api.service.counter_service.CounterServiceFactory;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datarequest.RequestCounterServiceCancelQueue;
import com.valtabex.datarequest.RequestCounterServiceConfirmQueue;
import com.valtabex.datarequest.RequestCounterServiceDateList;
import com.valtabex.datarequest.RequestCounterServiceQueueDetail;
import com.valtabex.datarequest.RequestCounterServiceServiceList;
import com.valtabex.datarequest.RequestCounterServiceSubmitQueue;
import com.valtabex.datarequest.RequestCounterServiceTimeList;
import com.valtabex.dataresponse.LstQueue;
import com.valtabex.dataresponse.ResponseCounterSeviceQueueDetail;
import com.valtabex.dataresponse.ResponseCounterSeviceServiceList;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.ResultCode;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.FragmentServiceListServiceBinding;
import com.valtabex.queqcustomer.databinding.FragmentServiceTicketBinding;
import com.valtabex.queqcustomer.databinding.ItemviewServiceBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import service.library.app.DialogCreate;

/**
 * Counter-service appointments. A counter-service board (extra SHOP) lists its services; the
 * chosen one is booked for a date and time slot. The user's queue (EXTRA_QUEUE, or the one just
 * booked) shows its ticket, where an appointment can be confirmed (EXTRA_CONFIRM opens it ready
 * to) or cancelled. A booking or change closes the screen with 2006.
 */
public class CounterServiceActivity extends BaseActivity {

    public static final String EXTRA_QUEUE = "COUNTER_QUEUE";
    public static final String EXTRA_CONFIRM = "COUNTER_CONFIRM";

    private CounterServiceApi api;
    /**
     * Every subscription is added here, so clearing it in onDestroy stops replies that arrive
     * later from reaching their callbacks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Model_Board board;
    /**
     * Set only when the screen opens on an existing queue; bindTicket falls back to its board name
     * and location when no board was passed.
     */
    private LstQueue queue;
    /**
     * Filled once by showServices and read by position, both by the adapter and by serviceCode.
     */
    private final ArrayList<ResponseCounterSeviceServiceList.LstService> services = new ArrayList<>();
    /**
     * Index into services of the tapped row, where -1 means none. btConfirm stays disabled until a
     * row is tapped, so the confirm button never reaches serviceCode with -1.
     */
    private int selected = -1;
    /**
     * Code of the queue the ticket page shows; set by showTicket and sent by the refresh, confirm
     * and cancel requests.
     */
    private String queueCode = "";
    private ServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API must exist before initialize runs, because initialize may start a request
        // straight away.
        api = new CounterServiceFactory().getServiceCounterServiceNew();
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        // An existing queue wins over a board: with both extras the ticket opens, and with neither
        // the screen closes at once.
        queue = (LstQueue) getIntent().getSerializableExtra(EXTRA_QUEUE);
        board = (Model_Board) getIntent().getSerializableExtra("SHOP");
        if (queue != null) {
            showTicket(queue.getQueue_code(), getIntent().getBooleanExtra(EXTRA_CONFIRM, false));
        } else if (board != null) {
            showServices();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private String token() {
        return PreferencesManager.getInstance(this).getAccessToken();
    }

    /**
     * A null or empty server message falls back to the generic error string, so the user never
     * sees a blank alert.
     */
    private void alert(String message) {
        DialogCreate.Alert(this, message == null || message.isEmpty() ? getString(R.string.txt_alert_error) : message);
    }

    // region booking

    private void showServices() {
        // The list page replaces the whole content view; its confirm button starts the date, time
        // and submit chain.
        FragmentServiceListServiceBinding page = FragmentServiceListServiceBinding.inflate(getLayoutInflater());
        setContentView(page.getRoot());
        page.headerToolbar.setOnHeaderClickListener(new com.valtabex.queqcustomer.customview.HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                finish();
            }

            @Override
            public void onHeaderRightClick() {
            }
        });
        adapter = new ServiceAdapter(page);
        page.rvService.setLayoutManager(new LinearLayoutManager(this));
        page.rvService.setAdapter(adapter);
        // Disabled until a service is tapped, since serviceCode needs a valid selected index.
        page.btConfirm.setEnabled(false);
        page.btConfirm.setOnClickListener(v -> askDate());
        // The list is requested once per page; on success the old entries are replaced and every
        // row is rebound.
        disposables.add(api.callServiceList(token(), new RequestCounterServiceServiceList(board.getBoard_token()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if ("0000".equals(reply.getReturnCode())) {
                        services.clear();
                        services.addAll(reply.getLstService());
                        adapter.notifyDataSetChanged();
                    } else {
                        alert(reply.getReturnMessage());
                    }
                }, e -> alert(getString(R.string.txAlertloss))));
    }

    /**
     * Code of the tapped service; throws if selected is still -1 or past the end of services.
     */
    private String serviceCode() {
        return services.get(selected).getService_code();
    }

    private void askDate() {
        disposables.add(api.callDateList(token(), new RequestCounterServiceDateList(board.getBoard_token(), serviceCode()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // A successful reply with no dates is handled like a failure. With return code
                    // "0000", an empty list and an empty message, alert shows the generic error.
                    if ("0000".equals(reply.getReturnCode()) && !reply.getLstDate().isEmpty()) {
                        // The tapped date is passed to askTime, which asks for slots for the same
                        // board and service.
                        choose(reply.getLstDate(), this::askTime);
                    } else {
                        alert(reply.getReturnMessage());
                    }
                }, e -> alert(getString(R.string.txAlertloss))));
    }

    private void askTime(String date) {
        disposables.add(api.callTimeList(token(), new RequestCounterServiceTimeList(board.getBoard_token(), serviceCode(), date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if ("0000".equals(reply.getReturnCode()) && !reply.getLstTime().isEmpty()) {
                        // The date is captured in the lambda, so submit gets the date and time
                        // pair that was actually picked.
                        choose(reply.getLstTime(), time -> submit(date, time));
                    } else {
                        alert(reply.getReturnMessage());
                    }
                }, e -> alert(getString(R.string.txAlertloss))));
    }

    /**
     * Callback for a picked list entry; it receives the entry's text rather than its index.
     */
    private interface Choice {
        void chosen(String value);
    }

    /**
     * Shows values as a plain item list. The array is built once, so the click maps which straight
     * back to the same entry. Dismissing the dialog calls nothing, which ends the chain.
     */
    private void choose(List<String> values, Choice choice) {
        String[] items = values.toArray(new String[0]);
        new AlertDialog.Builder(this)
                .setItems(items, (d, which) -> choice.chosen(items[which]))
                .show();
    }

    private void submit(String date, String time) {
        disposables.add(api.callSubmitQueue(token(), new RequestCounterServiceSubmitQueue(board.getBoard_token(), serviceCode(), date, time))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if ("0000".equals(reply.getReturnCode())) {
                        // The result is set before moving to the ticket, so leaving the ticket
                        // later still reports the new booking to the caller.
                        setResult(ResultCode.REFRESH_HOME);
                        // The new queue's ticket replaces the list page with confirm false, since
                        // the booking was just made.
                        showTicket(reply.getQueue_code(), false);
                    } else {
                        alert(reply.getReturnMessage());
                    }
                }, e -> alert(getString(R.string.txAlertloss))));
    }

    // endregion

    // region ticket

    private FragmentServiceTicketBinding ticket;

    /**
     * Inflates a fresh ticket page on each call and replaces the current content. The ticket field
     * must point at this page before refreshTicket or bindTicket run, as both write through it.
     */
    private void showTicket(String code, boolean confirm) {
        queueCode = code;
        ticket = FragmentServiceTicketBinding.inflate(getLayoutInflater());
        setContentView(ticket.getRoot());
        ticket.layoutNotSuccess.setVisibility(View.GONE);
        ticket.layoutPrivilegeDeal.setVisibility(View.GONE);
        ticket.ivSliderBanner.setVisibility(View.GONE);
        ticket.ivSingleBanner.setVisibility(View.GONE);
        ticket.headerToolbar.setOnHeaderClickListener(new com.valtabex.queqcustomer.customview.HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                finish();
            }

            @Override
            public void onHeaderRightClick() {
            }
        });
        ticket.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorGreenText));
        // Pull-to-refresh repeats the detail request for queueCode.
        ticket.swipeRefreshLayout.setOnRefreshListener(this::refreshTicket);
        ticket.btBackHome.setOnClickListener(v -> finish());
        ticket.btConfirmQueue.setOnClickListener(v -> confirm());
        // Both cancel buttons lead to the same confirmation dialog.
        ticket.btCancelQueue.setOnClickListener(v -> askCancel());
        ticket.btCancel.setOnClickListener(v -> askCancel());
        // The detail load starts before the optional confirm, so both requests run at once; when
        // confirm succeeds it refreshes the ticket again.
        refreshTicket();
        if (confirm) {
            confirm();
        }
    }

    private void refreshTicket() {
        disposables.add(api.callQueueDetail(token(), new RequestCounterServiceQueueDetail(queueCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // The spinner is stopped on every outcome (success, error reply or failed
                    // call), so a pull-to-refresh never stays spinning.
                    ticket.swipeRefreshLayout.setRefreshing(false);
                    if ("0000".equals(reply.getReturnCode())) {
                        bindTicket(reply);
                    } else {
                        alert(reply.getReturnMessage());
                    }
                }, e -> {
                    ticket.swipeRefreshLayout.setRefreshing(false);
                    alert(getString(R.string.txAlertloss));
                }));
    }

    /**
     * Date and time each fill two places on the ticket. The place name comes from the board when
     * there is one, else from the queue; with neither, those fields keep their layout text.
     */
    private void bindTicket(ResponseCounterSeviceQueueDetail detail) {
        ticket.tvID.setText(detail.getQueue_no());
        ticket.tvDate.setText(detail.getQueue_date());
        ticket.tvTime.setText(detail.getQueue_time());
        ticket.tvTicketAppointmentDate.setText(detail.getQueue_date());
        ticket.tvTicketAppointmentTime.setText(detail.getQueue_time());
        ticket.tvRemark.setText(detail.getService_name());
        if (board != null) {
            ticket.tvShopName.setText(board.getBoard_name());
            ticket.tvShopLocation.setText(board.getBoard_location());
        } else if (queue != null) {
            ticket.tvShopName.setText(queue.getBoard_name());
            ticket.tvShopLocation.setText(queue.getBoard_location());
        }
        ticket.queueStatus.setCounterServiceStatus(detail, null);
    }

    /**
     * Confirms queueCode. On success the result is set and the ticket reloaded so its status shows
     * the change; on failure the ticket is left as it was.
     */
    private void confirm() {
        disposables.add(api.callConfirmQueue(token(), new RequestCounterServiceConfirmQueue(queueCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if ("0000".equals(reply.getReturnCode())) {
                        setResult(ResultCode.REFRESH_HOME);
                        refreshTicket();
                    } else {
                        alert(reply.getReturnMessage());
                    }
                }, e -> alert(getString(R.string.txAlertloss))));
    }

    /**
     * Cancelling is sent only after the user agrees; the negative button just closes the dialog.
     */
    private void askCancel() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.text_dialog_warniing_cancel_q)
                .setPositiveButton(R.string.txt_ok, (d, w) -> cancel())
                .setNegativeButton(R.string.txt_cancel, null)
                .show();
    }

    private void cancel() {
        disposables.add(api.callCancelQueue(token(), new RequestCounterServiceCancelQueue(queueCode, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if ("0000".equals(reply.getReturnCode())) {
                        // A cancelled queue has no ticket to show, so the screen closes with
                        // REFRESH_HOME instead of refreshing.
                        setResult(ResultCode.REFRESH_HOME);
                        finish();
                    } else {
                        alert(reply.getReturnMessage());
                    }
                }, e -> alert(getString(R.string.txAlertloss))));
    }

    // endregion

    /**
     * The board's services; the one tapped is chosen.
     */
    private final class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.Holder> {

        /**
         * The list page, kept so its confirm button can be enabled once a row is tapped.
         */
        private final FragmentServiceListServiceBinding page;

        ServiceAdapter(FragmentServiceListServiceBinding page) {
            this.page = page;
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ItemviewServiceBinding row;

            Holder(ItemviewServiceBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemviewServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ResponseCounterSeviceServiceList.LstService service = services.get(position);
            holder.row.tvNameService.setText(service.getService_name());
            holder.row.tvWaitingQ.setText(String.valueOf(service.getWaiting_queue()));
            // Only the selected row shows its check mark; INVISIBLE rather than GONE keeps the
            // mark's space in every row.
            holder.row.imSelect.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
            holder.row.layoutItem.setOnClickListener(v -> {
                // The holder's current position is read at click time, because the position passed
                // to onBindViewHolder can be stale after the adapter changes.
                selected = holder.getBindingAdapterPosition();
                page.btConfirm.setEnabled(true);
                // Every row is rebound, so the previously selected row hides its mark.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return services.size();
        }
    }
}
