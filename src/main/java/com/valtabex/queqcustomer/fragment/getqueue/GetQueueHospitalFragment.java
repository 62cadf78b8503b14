/*
 * Shows a hospital queue ticket from a Response_QueueHospitalFromQr argument. onCreate reads the
 * queue. onViewCreated wires the header, the pull-to-refresh and the done button, hides cancel,
 * attaches StationAdapter and only then calls bindQueue. bindQueue fills the texts and refills the
 * stations list that the adapter reads. The order matters because bindQueue calls
 * notifyDataSetChanged on the adapter it expects to find. Every user action goes to the host
 * listener captured in onAttach; the fragment loads nothing itself.
 */
package com.valtabex.queqcustomer.fragment.getqueue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtabex.dataresponse.Response_QueueHospitalFromQr;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.databinding.AdapterItemHospitalStationBinding;
import com.valtabex.queqcustomer.databinding.FragmentGetQueueHospitalBinding;
import com.valtabex.queqcustomer.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket of a hospital queue imported from its QR code: hospital, queue number, people waiting and
 * the stations of the visit with a mark on those already checked in. The host implements
 * OnClickBackToMainListener: a pull asks for onRefresh, done and the header's left button
 * onClickBackToMain, the header's right button shares (not for guests).
 */
public class GetQueueHospitalFragment extends BaseFragment implements
        HeaderToolbarLayout.OnHeaderClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String QUEUE = "HOSPITAL_QUEUE";

    private FragmentGetQueueHospitalBinding binding;
    private Response_QueueHospitalFromQr queue;
    private OnClickBackToMainListener listener;
    /**
     * Written by bindQueue and read by StationAdapter. It is cleared before each refill, so
     * binding twice never duplicates rows.
     */
    private final List<Response_QueueHospitalFromQr.LstStation> stations = new ArrayList<>();

    public GetQueueHospitalFragment() {
    }

    public static GetQueueHospitalFragment newInstance(Response_QueueHospitalFromQr queue) {
        GetQueueHospitalFragment fragment = new GetQueueHospitalFragment();
        Bundle args = new Bundle();
        args.putSerializable(QUEUE, queue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            queue = (Response_QueueHospitalFromQr) getArguments().getSerializable(QUEUE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGetQueueHospitalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.headerToolbar.setOnHeaderClickListener(this);
        // Guests lose the header's right (share) button.
        if (PreferencesManager.getInstance(getActivity()).isGuestUser()) {
            binding.headerToolbar.setVisibilityButtonRight(View.GONE);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorGreenText));
        // The done button leaves the same way as the header's left button.
        binding.btBackHome.setOnClickListener(v -> listener.onClickBackToMain());
        // A hospital queue is cancelled at the hospital's counter, not from this ticket.
        binding.btCancel.setVisibility(View.GONE);

        binding.rvDepartment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must be set before bindQueue runs; otherwise getAdapter() would return null at its
        // notify call.
        binding.rvDepartment.setAdapter(new StationAdapter());

        // A null queue leaves the layout's default texts and an empty, still-visible station list.
        if (queue != null) {
            bindQueue(queue);
        }
    }

    private void bindQueue(Response_QueueHospitalFromQr queue) {
        binding.tvShopName.setText(queue.getHospitalName());
        binding.tvShopLocation.setText(queue.getLocation());
        // The same drawable serves as placeholder and error image.
        binding.imShop.load(queue.getHospitalImg())
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .setImage();
        binding.tvQueueNumber.setText(queue.getQueueNo());
        binding.tvDepartment.setText(queue.getStationName());
        // Date and time are shown exactly as sent, with no localising step.
        binding.tvDate.setText(queue.getCreatedDate());
        binding.tvTime.setText(queue.getCreatedTime());
        // The hospital may not report a count; then the field stays empty.
        Integer waiting = queue.getWaitQueue();
        // For example, 5 shows "5", and null shows empty text rather than "null".
        binding.tvWaitingCount.setText(waiting == null ? "" : String.valueOf(waiting));

        // Clearing first lets a second bind replace the stations instead of appending to them.
        stations.clear();
        if (queue.getLstStation() != null) {
            stations.addAll(queue.getLstStation());
        }
        // An empty station list hides the list; with two stations, two rows show.
        binding.rvDepartment.setVisibility(stations.isEmpty() ? View.GONE : View.VISIBLE);
        // A full refresh, because the whole list was replaced.
        binding.rvDepartment.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "4_2H Hospital Queue Ticket");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnClickBackToMainListener) {
            listener = (OnClickBackToMainListener) context;
        } else {
            // Failing at attach time means listener is null only after onDetach.
            throw new RuntimeException(context.toString() + " must implement OnClickBackToMainListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once; the host performs the actual reload.
        binding.swipeRefreshLayout.setRefreshing(false);
        listener.onRefresh();
    }

    @Override
    public void onHeaderLeftClick() {
        listener.onClickBackToMain();
    }

    @Override
    public void onHeaderRightClick() {
        // Shares the hospital name, or empty text when there is no queue or no name.
        listener.onClickShareButton(queue != null && queue.getHospitalName() != null ? queue.getHospitalName() : "");
    }

    private class StationAdapter extends RecyclerView.Adapter<StationAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final AdapterItemHospitalStationBinding row;

            ViewHolder(AdapterItemHospitalStationBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(AdapterItemHospitalStationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position indexes the same stations list that getItemCount sizes.
            Response_QueueHospitalFromQr.LstStation station = stations.get(position);
            holder.row.tvDepartment.setText(station.getStationName());
            // INVISIBLE rather than GONE keeps the mark's space, so station names line up whether
            // or not a station is checked in.
            holder.row.ivStatusVerify.setVisibility(station.isVerified() ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            return stations.size();
        }
    }

    /**
     * Contract the host activity must fulfil; onAttach enforces it.
     */
    public interface OnClickBackToMainListener {
        void onClickBackToMain();

        void onClickShareButton(String shopName);

        void onRefresh();
    }
}
