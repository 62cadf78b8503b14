/*
 * Shows a read-only summary of one finished order transaction, passed in as a serialized argument.
 * newInstance stores the transaction under "TRANSACTION", and onCreate reads it back and builds
 * the item adapter. onViewCreated binds every view, fills it from the transaction, then calls
 * setOrderList to attach the order lines to the RecyclerView. The toolbar's left control and the
 * close button both go back through the activity's back press, and onResume reports a screen view
 * to analytics each time the screen comes to the foreground.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.TakeAwayOrdersItemAdapter;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.dataresponse.Response_OrderTransaction;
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

public class TakeAwayOrderFragment extends BaseFragment implements View.OnClickListener , HeaderToolbarLayout.OnHeaderClickListener {

    private ImageViewBorder imShop;
    private ButtonCustomRSU btClose;
    private TextViewCustomRSU
            tvShopLocation,tvShopName,tvTransactionNo,tvOrderNo
            ,tvQueueNo,tvPrice,textRedeemDesc,textRedeemCode,tvOrderType,tvFee,tvPaymentType;
    private LinearLayout layoutRedeemDetail;
    private RecyclerView recyclerViewOrder;
    private HeaderToolbarLayout headerToolbar;
    private RelativeLayout layoutFee;
    private TakeAwayOrdersItemAdapter takeAwayOrdersItemAdapter;
    private Response_OrderTransaction response_orderTransaction;

    /**
     * The transaction goes into the arguments bundle, not a field, because the framework keeps
     * that bundle across fragment recreation; the key "TRANSACTION" must match the one read in
     * onCreate.
     */
    public static TakeAwayOrderFragment newInstance(Response_OrderTransaction orderTransaction) {
        TakeAwayOrderFragment fragment = new TakeAwayOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("TRANSACTION",orderTransaction);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor and then restores the
     * arguments bundle, so no state may be passed here.
     */
    public TakeAwayOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built before any view exists so setOrderList can fill it later; the
        // second argument is 0 here, while the payment screen passes 1.
        takeAwayOrdersItemAdapter = new TakeAwayOrdersItemAdapter(getActivity(),0);
        // With no arguments the transaction stays null, but onViewCreated reads it
        // unconditionally, so the fragment must be created through newInstance.
        if (getArguments() != null) {
            response_orderTransaction = (Response_OrderTransaction) getArguments().getSerializable("TRANSACTION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_away_order, container, false);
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
        layoutRedeemDetail = view.findViewById(R.id.layoutRedeemDetail);
        recyclerViewOrder = view.findViewById(R.id.recyclerViewOrder);
        tvOrderType = view.findViewById(R.id.tvOrderType);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        tvFee = view.findViewById(R.id.tvFee);
        layoutFee = view.findViewById(R.id.layoutFee);
        tvPaymentType = view.findViewById(R.id.tvPaymentType);

        headerToolbar.setOnHeaderClickListener(this);
        btClose.setOnClickListener(this);
        // The same placeholder drawable is shown while the logo loads and when it fails.
        imShop.load(response_orderTransaction.getLogo_path())
                .placeholder(R.drawable.image_placeholder_q)
                .error(R.drawable.image_placeholder_q)
                .setImage();

        tvShopName.setText(response_orderTransaction.getBoard_name());
        tvShopLocation.setText(response_orderTransaction.getBoard_location());
        // The reference number wins when it is not the empty string; for example ref_no "" with
        // order_no "A12" shows "A12".
        if(!response_orderTransaction.getRef_no().equals("")){
            tvOrderNo.setText(response_orderTransaction.getRef_no());
        }else{
            tvOrderNo.setText(response_orderTransaction.getOrder_no());
        }

        tvQueueNo.setText(response_orderTransaction.getQueue_no());
        tvTransactionNo.setText(response_orderTransaction.getTransaction_no());
        // The sum is turned into a string, formatted by decimalPrice, and followed by a space and
        // the currency text resource that QueQUtils.getCurrency picks for the transaction's
        // currency.
        tvPrice.setText(FormatUtils.decimalPrice(String.valueOf(response_orderTransaction.getSum_order_price())) + " " + getContext().getString(QueQUtils.getCurrency(response_orderTransaction.getCurrency())));

        // Only an exact, case-sensitive "takeaway" gets the take-away label; every other order
        // type shows the delivery label.
        if(response_orderTransaction.getOrder_type().equals("takeaway")) {
            tvOrderType.setText(getResources().getString(R.string.text_take_away));
        }else{
            tvOrderType.setText(getResources().getString(R.string.text_delivery_type));
        }

        // The fee row is hidden only when the service charge is exactly 0; any other value,
        // negative included, is formatted like the total price.
        if(response_orderTransaction.getService_charge() != 0) {
            tvFee.setText(FormatUtils.decimalPrice(String.valueOf(response_orderTransaction.getService_charge())) + " " + getContext().getString(QueQUtils.getCurrency(response_orderTransaction.getCurrency())));
        }else{
            layoutFee.setVisibility(View.GONE);
        }

        // The redeem section is made visible only for a non-empty redeem code; otherwise it keeps
        // the visibility set in the layout.
        if (!ValidateUtils.isEmpty(response_orderTransaction.getRedeem_code())) {
            textRedeemCode.setText(response_orderTransaction.getRedeem_code());
            textRedeemDesc.setText(response_orderTransaction.getRedeem_desc());
            layoutRedeemDetail.setVisibility(View.VISIBLE);
        }

        // Payment codes "9" and "13" map to fixed string resources; any other code shows the
        // payment_type text from the transaction as it is.
        if(response_orderTransaction.getPayment_type_code().equals("9")){
            tvPaymentType.setText(R.string.text_inside_creditcard_debitcard);
        }else if(response_orderTransaction.getPayment_type_code().equals("13")){
            tvPaymentType.setText(R.string.text_inside_cash);
        }else{
            tvPaymentType.setText(response_orderTransaction.getPayment_type());
        }

        setOrderList();
    }

    /**
     * Fills the adapter with the transaction's detail lines and currency, then sets a vertical
     * layout manager and a divider. Nested scrolling is turned off so the list moves with its
     * scrolling parent instead of scrolling on its own.
     */
    private void setOrderList(){
        takeAwayOrdersItemAdapter.setOrderTransactions(response_orderTransaction.getLstOrderDetail());
        takeAwayOrdersItemAdapter.setCurrency(response_orderTransaction.getCurrency());
        recyclerViewOrder.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(), LinearLayoutManagerSmoothScroller.VERTICAL, false));
        recyclerViewOrder.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerViewOrder.setAdapter(takeAwayOrdersItemAdapter);
        recyclerViewOrder.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs the view again.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"QQIS19005-1 OrderSum");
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
    public void onHeaderLeftClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {

    }

    @Override
    public void onClick(View view) {
        if(view.equals(btClose)){
            getActivity().onBackPressed();
        }
    }
}
