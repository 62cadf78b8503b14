/*
 * Lists the event dates passed in the arguments, preselects the first one, and sends the chosen
 * date to the host activity when the button is tapped. roundDate holds the current choice:
 * setListDate seeds it, item clicks replace it, and onClick forwards it through EventListener only
 * when it is non-empty. The adapter and roundDate live as long as the fragment, so a recreated
 * view reuses them without loading the dates again.
 */
package com.valtabex.queqcustomer.fragment.getqueueevent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.EventShowDateAdapter;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.listener.EventListener;
import com.valtabex.queqcustomer.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import service.library.widget.ButtonCustomRSU;

public class EventSelectDateFragment extends Fragment implements View.OnClickListener {

    private ButtonCustomRSU btGetTicket;
    private RecyclerView recyclerDate;
    private EventShowDateAdapter eventShowDateAdapter;
    /**
     * An empty value means no date is chosen yet; setListDate also uses it to tell whether the
     * adapter still needs the dates.
     */
    private String roundDate = "";
    private List<String> lstDate = new ArrayList<>();
    private EventListener eventListener;

    /**
     * The list must be an ArrayList, because it is cast to one before being stored in the bundle.
     */
    public static EventSelectDateFragment newInstance(List<String> lstDate){
        EventSelectDateFragment fragment = new EventSelectDateFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("EVENT_LIST_DATE", (ArrayList<String>) lstDate);
        fragment.setArguments(args);
        return fragment;
    }

    public EventSelectDateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created once per fragment rather than once per view, so the dates added
        // in setListDate survive view recreation.
        eventShowDateAdapter = new EventShowDateAdapter(getActivity());
        if (getArguments() != null) {
            lstDate = getArguments().getStringArrayList("EVENT_LIST_DATE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_event_select_date, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerDate = view.findViewById(R.id.recyclerDate);
        btGetTicket = view.findViewById(R.id.btGetQueue);

        btGetTicket.setOnClickListener(this);

        setListDate();

        // Event Click navbar header
        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_1 Back Button");
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"17_1 Select Date");
    }

    private void setListDate(){
        // Runs only on the first view creation with a non-empty list: it fills the adapter,
        // highlights row 0 and selects that row's date. With an empty list nothing is selected and
        // the button does nothing.
        if(roundDate.equals("") && lstDate.size() > 0){
            eventShowDateAdapter.addAll(lstDate);
            eventShowDateAdapter.row = 0;
            roundDate = lstDate.get(0);
        }

        recyclerDate.setAdapter(eventShowDateAdapter);
        recyclerDate.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));

        // The position is looked up in lstDate, so the adapter must show the dates in the same
        // order as lstDate.
        recyclerDate.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        roundDate = lstDate.get(position);
                        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_1 Date Button");
                    }}));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement EventListener; any other context makes attaching fail with an
        // exception.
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
        // Cleared so the fragment keeps no reference to the detached activity.
        eventListener = null;
    }

    @Override
    public void onClick(View v) {
        if(v.equals(btGetTicket)){
            if(!roundDate.equals("")){
                eventListener.onSelectDateClick(roundDate);
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"17_1 Next Button");
            }
        }
    }
}
