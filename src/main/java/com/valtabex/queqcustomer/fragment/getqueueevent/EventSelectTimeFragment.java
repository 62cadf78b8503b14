/*
 * Shows the showtime picker for one event. newInstance stores a Response_ShowTime and a round date
 * in the fragment arguments, and onCreate reads them back. onViewCreated then fills the banner,
 * warning text, date and booking amount, and hands the showtime list to an
 * EventShowDurationTimeAdapter. The confirm button passes the adapter's selected round time to the
 * host activity through EventListener, which onAttach requires the host to implement. Analytics
 * events are logged on back, on confirm and each time the screen resumes.
 */
package com.valtabex.queqcustomer.fragment.getqueueevent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valtabex.adapter.EventShowDurationTimeAdapter;
import com.valtabex.dataresponse.Response_ShowTime;
import com.valtabex.helper.utils.DateUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.listener.EventListener;

import java.text.ParseException;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class EventSelectTimeFragment extends Fragment implements View.OnClickListener {

    private EventShowDurationTimeAdapter eventShowDurationTimeAdapter;
    private Response_ShowTime response_showTime;
    private EventListener eventListener;
    /**
     * Starts empty and is replaced by the EVENT_DATE argument in onCreate when arguments exist.
     */
    private String roundDate = "";

    private ButtonCustomRSU layoutGetTime;
    private RecyclerView recyclerDurationTime;
    private ImageView imEvent;
    private TextViewCustomRSU tvDate,tvAmount,tvWarningMessage;

    public EventSelectTimeFragment() {
        // Required empty public constructor
    }

    /**
     * The keys "EVENT_SHOWTIME" and "EVENT_DATE" must match the ones read in onCreate. Keeping the
     * values in the arguments bundle lets them survive when the framework recreates the fragment.
     */
    public static EventSelectTimeFragment newInstance(Response_ShowTime response_showTime, String roundDate) {
        EventSelectTimeFragment fragment = new EventSelectTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable("EVENT_SHOWTIME",response_showTime);
        args.putString("EVENT_DATE",roundDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment instance, not per view, so it keeps its items and
        // selection when the view is recreated from the back stack.
        eventShowDurationTimeAdapter = new EventShowDurationTimeAdapter(getActivity());
        if(getArguments() != null){
            response_showTime = (Response_ShowTime) getArguments().getSerializable("EVENT_SHOWTIME");
            roundDate = getArguments().getString("EVENT_DATE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event_select_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imEvent = view.findViewById(R.id.imageEvent);
        tvDate = view.findViewById(R.id.textDate);
        tvAmount = view.findViewById(R.id.textAmount);
        tvWarningMessage = view.findViewById(R.id.tvWarningMessage);
        layoutGetTime = view.findViewById(R.id.btGetQueue);
        recyclerDurationTime = view.findViewById(R.id.recyclerDurationTime);
        layoutGetTime.setOnClickListener(this);
        // Glide is started only for a non-empty banner path, otherwise imEvent keeps the image
        // from the layout. The small banner placeholder shows while loading and also when the load
        // fails.
        if(!ValidateUtils.isEmpty(response_showTime.getImg_path_banner())){
            Glide.with(getActivity())
                    .load(response_showTime.getImg_path_banner())
                    .placeholder(R.drawable.image_placeholder_banner_small)
                    .error(R.drawable.image_placeholder_banner_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imEvent);
        }
        tvWarningMessage.setText(response_showTime.getWarning_msg());
        // If convertDateLocal2 throws ParseException, the catch shows the raw roundDate after the
        // same label instead of the localized date.
        try {
            tvDate.setText(String.format("%s %s", getActivity().getResources().getString(R.string.event_date), DateUtils.convertDateLocal2(getContext(), roundDate)));
        }catch (ParseException e){
            tvDate.setText(String.format("%s %s", getActivity().getResources().getString(R.string.event_date), roundDate));
            e.printStackTrace();
        }
        // The "%d" slot requires getAmount_booking to return an integer type. For example, an
        // amount of 3 renders as the event_amount label, then 3, then the event_amount2 label.
        tvAmount.setText(String.format("%s %d %s", getActivity().getResources().getString(R.string.event_amount), response_showTime.getAmount_booking(),getActivity().getResources().getString(R.string.event_amount2)));

        setShowBetweenTimeList();
        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_2 Back Button");
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });
    }

    /**
     * Items are added only while the adapter is empty, so a second view creation reuses the
     * existing list instead of appending the showtimes again. Nested scrolling is turned off so
     * the list scrolls with its parent.
     */
    private void setShowBetweenTimeList() {
        if (eventShowDurationTimeAdapter.getItemCount() == 0) {
            eventShowDurationTimeAdapter.addAll(response_showTime.getLstShowTimes());
        }
        recyclerDurationTime.setAdapter(eventShowDurationTimeAdapter);
        recyclerDurationTime.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        recyclerDurationTime.setNestedScrollingEnabled(false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement EventListener, otherwise attaching throws a
        // RuntimeException.
        if (context instanceof EventListener) {
            eventListener = (EventListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach means the fragment keeps no reference to the activity
        // after leaving it.
        eventListener = null;
    }

    @Override
    public void onClick(View view) {
        if(view.equals(layoutGetTime)){
            // An empty round time from the adapter means no showtime is selected, and in that case
            // the confirm tap does nothing.
            if(!eventShowDurationTimeAdapter.getRoundTime().equals("")){
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_2 Confirm Button");
                eventListener.onSelectTimeClick(eventShowDurationTimeAdapter.getRoundTime());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"17_2 Select Showtimes");
    }
}
