/*
 * Lets the user pick one or more services at the shop passed in, then take a queue for them. When
 * its view is created, it asks the host, through GetQueueListener.onGetServiceList, for the shop's
 * service list. A successful reply is stored and loaded into a new ServiceItemAdapter. The adapter
 * calls back through SelectedServiceListener to enable the get-queue button and to fill each row's
 * waiting count by prefix. On click, the selected rows become a comma-joined id string plus an
 * array of display names, which go to onGetQueueForBankClick. The host activity must implement
 * GetQueueListener.
 */
package com.valtabex.queqcustomer.fragment.getqueue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.ServiceItemAdapter;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_Count;
import com.valtabex.dataresponse.Response_Service;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.GetQueueListener;
import com.valtabex.queqcustomer.listener.SelectedServiceListener;

import retrofit2.Call;

import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class GetQueueBankFragment extends BaseFragment implements View.OnClickListener, SelectedServiceListener {


    /**
     * Read from the "SHOP" argument. It supplies the header fields and the board token sent with
     * the service-list request.
     */
    private Model_Board model_board;
    private TextViewCustomRSU tvShopName, tvShopLocation;
    private ImageViewBorder imShop;

    private RecyclerView recyclerService;
    private ButtonCustomRSU btGetQueue;

    /**
     * onClick, onClickItemSelected and getServiceID all read whichever adapter this field holds at
     * the time; setService replaces it on each successful reply.
     */
    private ServiceItemAdapter serviceItemAdapter;

    private HeaderToolbarLayout headerToolbar;

    /**
     * Holds the last successful reply so onSetWaitingQueue can look up counts later; it stays null
     * until setService runs.
     */
    private Response_Service response_service;
    private GetQueueListener getQueueListener;

    public GetQueueBankFragment() {
        // Required empty public constructor
    }

    public static GetQueueBankFragment newInstance(Model_Board model_board) {
        GetQueueBankFragment fragment = new GetQueueBankFragment();
        Bundle args = new Bundle();
        args.putSerializable("SHOP", model_board);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate and again for each service response, with the current language.
        // It reports back through onClickItemSelected and onSetWaitingQueue.
        serviceItemAdapter = new ServiceItemAdapter(getActivity(), PreferencesManager.getInstance(getActivity()).getLanguage(), this);

        if (getArguments() != null) {
            model_board = (Model_Board) getArguments().getSerializable("SHOP");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_queue_bank, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvShopName = (TextViewCustomRSU) view.findViewById(R.id.tvShopName);
        tvShopLocation = (TextViewCustomRSU) view.findViewById(R.id.tvShopLocation);
        imShop = (ImageViewBorder) view.findViewById(R.id.imShop);
        recyclerService = (RecyclerView) view.findViewById(R.id.rvService);
        btGetQueue = (ButtonCustomRSU) view.findViewById(R.id.btGetQueue);
        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);

        // Disabled until onClickItemSelected reports at least one selected row.
        btGetQueue.setEnabled(false);
        recyclerService.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerService.setNestedScrollingEnabled(false);

        if (model_board != null) {
            tvShopName.setText(model_board.getBoard_name());
            tvShopLocation.setText(model_board.getBoard_location());

            imShop.load(model_board.getBoard_picture_url())
                    .placeholder(R.drawable.image_placeholder_q)
                    .error(R.drawable.image_placeholder_q)
                    .setImage();
        }

        btGetQueue.setOnClickListener(this);

        // The left button closes with the value 1000; the right button has no action on this
        // screen.
        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {

            @Override
            public void onHeaderLeftClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_1B Close Button");
                getQueueListener.onBackToShopClick(1000);
            }

            @Override
            public void onHeaderRightClick() {

            }

        });

        // The list is requested again on every view creation, and the notification settings are
        // checked with a null second argument.
        callServiceList();
        ExtensionKt.checkNotificationSettings(getContext(), null);
    }

    public void callServiceList() {
        // The request is delegated to the host along with the stored access token and the shop's
        // board token; only the callback below decides what is shown.
        getQueueListener.onGetServiceList(PreferencesManager.getInstance(getActivity()).getAccessToken(), model_board.getBoard_token(), new CallBack<Response_Service>() {
            @Override
            public void onSuccess(Call<Response_Service> call, Response_Service response_service) {
                try {
                    if (response_service != null) {
                        // Only a result that checkSuccess accepts populates the list; a null
                        // reply, a rejected result or an error leaves the list empty and the
                        // button disabled. A TokenExpireException thrown by the check is caught
                        // and printed.
                        if (CheckResult.checkSuccess(response_service.getResult())) {
                            setService(response_service);
                        }
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_Service> call, Throwable e) {

            }
        });
    }

    /**
     * Builds a fresh adapter with the current language, loads the service list into it, and
     * attaches it. The reply is stored first, so onSetWaitingQueue can find counts once rows bind.
     */
    private void setService(Response_Service response_service) {
        this.response_service = response_service;
        serviceItemAdapter = new ServiceItemAdapter(getActivity(), PreferencesManager.getInstance(getActivity()).getLanguage(), this);
        serviceItemAdapter.addAll(response_service.getService_list());
        recyclerService.setAdapter(serviceItemAdapter);
    }

    /**
     * The name array is sized to the selection count. For each selected position, the English name
     * is used only when the language is "en" and service_name_en is non-null and non-empty;
     * otherwise service_name is used. Ids are appended with commas, so selected ids 3 and 7 give
     * "3" after the first pass and "3,7" after the second.
     */
    private M_SelectService getServiceID() {
        M_SelectService selectService = new M_SelectService();
        selectService.setService_name(new String[serviceItemAdapter.getSelectedItems().size()]);
        // With nothing selected, the result has an empty name array and an empty id string.
        if (serviceItemAdapter.getSelectedItemCount() > 0) {
            for (int i = 0; i < serviceItemAdapter.getSelectedItems().size(); i++) {
                selectService.getService_name()[i] = PreferencesManager.getInstance(getActivity()).getLanguage().equals("en") ?
                        (serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_name_en() != null ?
                                (serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_name_en().equals("") ? serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_name()
                                        : serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_name_en()) : serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_name()) : serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_name();
                if (selectService.getService_list().equals("")) {
                    selectService.setService_list(String.valueOf(serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_id()));
                } else {
                    selectService.setService_list(selectService.getService_list() + "," + String.valueOf(serviceItemAdapter.getItem(serviceItemAdapter.getSelectedItems().get(i)).getService_id()));
                }
            }
        }

        return selectService;

    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "4_1B Queue Type");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GetQueueListener) {
            getQueueListener = (GetQueueListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getQueueListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(btGetQueue)) {
            // The selection count is checked again here, so a click with nothing selected does
            // nothing.
            if (serviceItemAdapter.getSelectedItemCount() > 0) {
                M_SelectService selectService = getServiceID();
                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_1B Reserve Button");
                getQueueListener.onGetQueueForBankClick(selectService.getService_list(), selectService.getService_name());
            }
        }
    }

    @Override
    public void onClickItemSelected() {
        // Called by the adapter on each selection change, so the button tracks whether anything is
        // selected.
        if (serviceItemAdapter.getSelectedItemCount() > 0) {
            btGetQueue.setEnabled(true);
        } else {
            btGetQueue.setEnabled(false);
        }
    }

    @Override
    public void onSetWaitingQueue(TextViewCustomRSU textViewCustomRSU, String prefix) {
        // Scans count_list for the first entry whose prefix equals the row's prefix. Every "X" in
        // the waiting-queue string is replaced with that count, so a count of 5 turns each "X"
        // into "5". If no prefix matches, the text is left unchanged.
        for (int i = 0; i < response_service.getCount_list().size(); i++) {
            if (prefix.equals(response_service.getCount_list().get(i).getPrefix())) {
                textViewCustomRSU.setText(getActivity().getResources().getString(R.string.txt_wiating_q).replaceAll("X", String.valueOf(response_service.getCount_list().get(i).getCount())));
                break;
            }
        }
    }

    /**
     * Holds the display names and the comma-joined ids built by getServiceID. service_list starts
     * as "", which is how getServiceID tells the first id from later ones and avoids a leading
     * comma.
     */
    public class M_SelectService {
        private String[] service_name;
        private String service_list = "";

        public String[] getService_name() {
            return service_name;
        }

        public void setService_name(String[] service_name) {
            this.service_name = service_name;
        }

        public String getService_list() {
            return service_list;
        }

        public void setService_list(String service_list) {
            this.service_list = service_list;
        }
    }

}
