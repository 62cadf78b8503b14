/*
 * Shows the user's inbox in a RecyclerView, first from the copy cached in AppPreferences and then
 * from a fresh request, which replaces both the list and the cache. The messages list is shared
 * with the inner adapter and is rewritten only by show. Row taps and long presses call back into
 * the activity, which opens a rating, marks a message read, or asks before deleting and then
 * reloading. All network calls go through one CompositeDisposable that is cleared in onDestroy.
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

import com.valtabex.api.service.inbox.InboxApi;
import com.valtabex.api.service.inbox.InboxServiceFactory;
import com.valtabex.datarequest.ReqMsg;
import com.valtabex.datarequest.RequestDeleteMessage;
import com.valtabex.datarequest.Request_SubmitRating;
import com.valtabex.datarequest.UpdateStatusMsg;
import com.valtabex.dataresponse.NotificationCustomData;
import com.valtabex.dataresponse.ResponseReqMsg;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.ActivityInBoxBinding;
import com.valtabex.queqcustomer.databinding.ItemInBoxBinding;
import com.valtabex.queqcustomer.rating.RatingAfterBookingActivity;
import com.valtabex.queqcustomer.rating.RatingAfterBookingModel;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's inbox: the messages the services sent (queue called, orders, bookings, rating
 * requests), newest first. Opening a message marks it read; a rating request opens its rating; a
 * long press deletes a message.
 */
public class InBoxActivity extends BaseActivity implements HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Sent with 1 in every inbox request; nothing asks for more, so the list holds only what that
     * one reply returns.
     */
    private static final int PAGE_SIZE = 50;

    private ActivityInBoxBinding binding;
    private InboxApi api;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The adapter's only data; show replaces its whole content before notifying.
     */
    private final ArrayList<NotificationCustomData> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new InboxServiceFactory().getService();
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        binding.headerToolbar.setOnHeaderClickListener(this);
        binding.recyclerInbox.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerInbox.setAdapter(adapter);
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorGreenText));
        // A pull-to-refresh reruns the same request as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener(this::load);
        // The cached reply fills the list before the network answers, so an offline open still
        // shows the last inbox received.
        ResponseReqMsg saved = AppPreferences.INSTANCE.getDataInBox();
        if (saved != null) {
            show(saved);
        }
        load();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private String token() {
        return PreferencesManager.getInstance(this).getAccessToken();
    }

    private void load() {
        // The spinner stops on every outcome; a reply whose code is not 0000, or an error, leaves
        // the list as it was.
        binding.swipeRefreshLayout.setRefreshing(true);
        disposables.add(api.reqMsg(token(), new ReqMsg(1, PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if ("0000".equals(reply.getReturnCode())) {
                        // Only a successful reply overwrites the cache, so a failed refresh keeps
                        // the older copy for next time.
                        AppPreferences.INSTANCE.setDataInBox(reply);
                        show(reply);
                    }
                }, e -> binding.swipeRefreshLayout.setRefreshing(false)));
    }

    private void show(ResponseReqMsg reply) {
        messages.clear();
        messages.addAll(reply.getLstMsg());
        adapter.notifyDataSetChanged();
        // Zero messages hides the list and shows the no-data layout; one or more shows the list
        // and hides the layout.
        binding.layoutNoData.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerInbox.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A rating request opens its rating (which marks the message itself); any other message is
     * marked read.
     */
    private void onMessageClick(NotificationCustomData message) {
        // The type is matched ignoring case, so RATING and rating both open the rating screen.
        if ("rating".equalsIgnoreCase(message.getType())) {
            int queueLineId = 0;
            try {
                // A queue line id that is not a whole number leaves 0 in the rating request.
                queueLineId = Integer.parseInt(message.getQueueLineId());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Request_SubmitRating request = new Request_SubmitRating(queueLineId, message.getQueueNumber(), 0, message.getProgramType(),
                    "", message.getBoardToken(), message.getServiceCompanyId(), message.getEventCode(), message.getEventCode());
            RatingAfterBookingActivity.open(this, new RatingAfterBookingModel(message.getImgLogo(), message.getBoardName(),
                    message.getLocation(), message.getProgramType(), message.getInboxId(), request));
        } else {
            // The reply is discarded and the list is not reloaded, so the row looks unchanged
            // until the next load.
            disposables.add(api.updateStatusMsg(token(), new UpdateStatusMsg(message.getInboxId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reply -> { }, Throwable::printStackTrace));
        }
    }

    private void onMessageLongClick(NotificationCustomData message) {
        // The confirmation shows the message title; OK deletes on the server and reloads the list
        // once that completes, while a failure is only logged.
        new AlertDialog.Builder(this)
                .setMessage(message.getTitle())
                .setPositiveButton(R.string.txt_ok, (d, w) -> disposables.add(
                        api.reqDeleteMessage(token(), new RequestDeleteMessage(message.getInboxId()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::load, Throwable::printStackTrace)))
                .setNegativeButton(R.string.txt_cancel, null)
                .show();
    }

    @Override
    public void onHeaderLeftClick() {
        finish();
    }

    @Override
    public void onHeaderRightClick() {
    }

    private final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        final class Holder extends RecyclerView.ViewHolder {
            final ItemInBoxBinding row;

            Holder(ItemInBoxBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemInBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NotificationCustomData message = messages.get(position);
            holder.row.textNotifTitle.setText(message.getTitle());
            holder.row.textNotifMessage.setText(message.getMsg());
            holder.row.textNotifLocation.setText(message.getBoardName());
            // Date and time are joined by a space and trimmed, so an empty time leaves no trailing
            // space.
            holder.row.textNotifDate.setText(String.format("%s %s", message.getNotifyDate(), message.getNotifyTime()).trim());
            holder.row.imageLogo.load(message.getImgLogo())
                    .placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .setImage();
            // Listeners are set again on every bind because rows are reused and must point at the
            // message now shown.
            holder.row.getRoot().setOnClickListener(v -> onMessageClick(message));
            holder.row.getRoot().setOnLongClickListener(v -> {
                onMessageLongClick(message);
                // Returning true consumes the long press, so the plain click does not fire as
                // well.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
