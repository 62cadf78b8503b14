/*
 * Shows the receipt of a placed delivery order: shop logo, name and location, order, queue and
 * transaction numbers, total price and delivery fee with currency, delivery time and place, an
 * optional redeem code, and the ordered items in a list. The transaction passed to newInstance is
 * read back in onCreate and rendered in onViewCreated, and setOrderList hands its detail list to
 * the adapter created in onCreate. The currency of the first order detail is used for every
 * amount, so the detail list must not be empty. The close button and the header's left button both
 * navigate back, each logging its own analytics event.
 */
package com.valtabex.queqcustomer.fragment.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.DeliveryOrdersItemAdapter;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.datamodel.delivery.Model_DeliveryOrderTransaction;
import com.valtabex.dataresponse.Response_DeliveryOrderTransaction;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.fragment.BaseFragment;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Acts as its own click listener for the close button and for the header toolbar.
 */
public class DeliveryOrderFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {

    //argument
    private Response_DeliveryOrderTransaction response_orderTransaction;

    //View
    private ImageViewBorder imShop;
    private TextViewCustomRSU tvShopLocation,tvShopName,tvTransactionNo,tvOrderNo,tvQueueNo,tvPrice;
    private ButtonCustomRSU btClose;
    private RecyclerView recyclerViewOrder;
    private HeaderToolbarLayout headerToolbar;
    private LinearLayout layoutRedeemDetail;
    private TextViewCustomRSU textRedeemDesc,textRedeemCode,textTransportationTime,textTransportationLocation,textTransportationFee;

    /**
     * Created in onCreate, before any view exists, and attached to the RecyclerView in
     * setOrderList.
     */
    private DeliveryOrdersItemAdapter deliveryOrdersItemAdapter;

    public DeliveryOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The transaction is stored as a Serializable argument under "TRANSACTION", the key onCreate
     * reads back.
     */
    public static DeliveryOrderFragment newInstance(Response_DeliveryOrderTransaction response_orderTransaction) {
        DeliveryOrderFragment fragment = new DeliveryOrderFragment();
        Bundle args = new Bundle();

        args.putSerializable("TRANSACTION",response_orderTransaction);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliveryOrdersItemAdapter = new DeliveryOrdersItemAdapter(getActivity(),0);
        if (getArguments() != null) {
            response_orderTransaction = (Response_DeliveryOrderTransaction) getArguments().getSerializable("TRANSACTION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imShop = view.findViewById(R.id.imShop);
        btClose = view.findViewById(R.id.btClose);
        tvShopLocation = view.findViewById(R.id.tvShopLocation);
        tvShopName = view.findViewById(R.id.tvShopName);
        tvTransactionNo = view.findViewById(R.id.tvTransactionNo);
        tvOrderNo = view.findViewById(R.id.tvOrderNo);
        tvQueueNo = view.findViewById(R.id.tvQueueNo);
        tvPrice = view.findViewById(R.id.tvPrice);
        textRedeemDesc = view.findViewById(R.id.textRedeemDesc);
        textRedeemCode = view.findViewById(R.id.textRedeemCode);
        textTransportationTime = view.findViewById(R.id.textTransportationTime);
        textTransportationLocation = view.findViewById(R.id.textTransportationLocation);
        textTransportationFee = view.findViewById(R.id.textTransportationFee);
        layoutRedeemDetail = view.findViewById(R.id.layoutRedeemDetail);



        recyclerViewOrder = view.findViewById(R.id.recyclerViewOrder);
        headerToolbar = view.findViewById(R.id.headerToolbar);

        headerToolbar.setOnHeaderClickListener(this);
        btClose.setOnClickListener(this);

        // The same placeholder drawable is shown while the logo loads and when loading fails.
        imShop.load(response_orderTransaction.getLogo_path()).placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).setImage();
        tvShopName.setText(response_orderTransaction.getBoard_name());
        tvShopLocation.setText(response_orderTransaction.getBoard_location());
        tvOrderNo.setText(response_orderTransaction.getOrder_no());
        tvQueueNo.setText(response_orderTransaction.getQueue_no());
        tvTransactionNo.setText(response_orderTransaction.getTransaction_no());
        // The currency string resource is chosen by QueQUtils.getCurrency from the first order
        // detail's currency. get(0) throws if the detail list is empty.
        tvPrice.setText(FormatUtils.decimalPrice(String.valueOf(response_orderTransaction.getOrder_price()))+" "+getContext().getString(QueQUtils.getCurrency(((Model_DeliveryOrderTransaction) response_orderTransaction.getLstOrderDetail().get(0)).getCurrency())));
        // The delivery time is inserted into the text_delivery_time_buy template.
        textTransportationTime.setText(String.format(getString(R.string.text_delivery_time_buy),response_orderTransaction.getDelivery_time()));
        textTransportationLocation.setText(response_orderTransaction.getShipping_place());
        textTransportationFee.setText(FormatUtils.decimalPrice(String.valueOf(response_orderTransaction.getDelivery_fee()))+" "+getContext().getString(QueQUtils.getCurrency(((Model_DeliveryOrderTransaction) response_orderTransaction.getLstOrderDetail().get(0)).getCurrency())));

        // The redeem section is made visible only when a redeem code is present; otherwise it
        // keeps the visibility set in the layout.
        if (!ValidateUtils.isEmpty(response_orderTransaction.getRedeem_code())){
            textRedeemCode.setText(response_orderTransaction.getRedeem_code());
            textRedeemDesc.setText(response_orderTransaction.getRedeem_desc());
            layoutRedeemDetail.setVisibility(View.VISIBLE);
        }

        setOrderList();
    }

    /**
     * Gives the adapter the item list and the first item's currency, then sets up a vertical list
     * with dividers. Nested scrolling is turned off on the RecyclerView.
     */
    private void setOrderList(){
        deliveryOrdersItemAdapter.setOrderTransactions(response_orderTransaction.getLstOrderDetail());
        deliveryOrdersItemAdapter.setCurrency(((Model_DeliveryOrderTransaction) response_orderTransaction.getLstOrderDetail().get(0)).getCurrency());
        recyclerViewOrder.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(),LinearLayoutManager.VERTICAL, false));
        recyclerViewOrder.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerViewOrder.setAdapter(deliveryOrdersItemAdapter);
        recyclerViewOrder.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view is ignored; only btClose leads back.
        if (v.equals(btClose)){
            QueQApplication.Companion.analyticsTrackEvent(getActivity(),"16_9 Back Button");
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onHeaderLeftClick() {
        // Same back navigation as the close button, but logged under a different event name.
        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"16_10 Close Button");
        getActivity().onBackPressed();
    }

    /**
     * The right header action does nothing on this screen.
     */
    @Override
    public void onHeaderRightClick() {

    }
}
