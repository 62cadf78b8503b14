/*
 * Shows the delivery order summary before payment: the cart items in a list, delivery time,
 * shipping point, price totals, a redeem-code area, and one radio button per supported payment
 * method. The cart, shop and payment list arrive as serialized arguments from newInstance and are
 * read back in onCreate, so they are set before onViewCreated fills the views. Everything else
 * goes through the host activity's DeliveryListener, captured in onAttach and cleared in onDetach.
 * It supplies the cart list and order amount, and it receives redeem-code events, the payment
 * radio group and button, and the confirm click.
 */
package com.valtabex.queqcustomer.fragment.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.DeliveryOrdersItemAdapter;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.customui.widget.RadioButtonCustomRSU;
import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.datapackages.Package_DeliveryCart;
import com.valtabex.dataresponse.LstPayment;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.dataresponse.Response_DynamicPayment;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.listener.DeliveryListener;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DeliverySummaryFragment extends Fragment {

    private TextViewCustomRSU textTotalPrice;
    private RecyclerView recyclerViewOrder;
    private DeliveryOrdersItemAdapter ordersItemAdapter;
    private TextViewCustomRSU textTransportationFee;
    private TextViewCustomRSU textTransportationTime;
    private TextViewCustomRSU textTransportationLocation;
    private RadioGroup radioGroupMethodPayment;
    private ButtonCustomRSU buttonPayment;
    private Response_DynamicPayment responsePaymentByBoard;
    private DeliveryListener deliveryListener;
    private Package_DeliveryCart package_deliveryCart;
    private Response_DeliveryShopList deliveryShop;
    private DeliveryRedeemLayout deliveryRedeemLayout;

    public DeliverySummaryFragment() { }

    /**
     * The keys written here must match the keys read in onCreate, and all three values travel
     * through Bundle.putSerializable, so they must be Serializable.
     */
    public static DeliverySummaryFragment newInstance(Package_DeliveryCart package_deliveryCart,
                                                      Response_DeliveryShopList deliveryShop, Response_DynamicPayment response_dynamicPayment) {
        DeliverySummaryFragment fragment = new DeliverySummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("DELIVERY_CART", package_deliveryCart);
        args.putSerializable("DELIVERY_SHOP", deliveryShop);
        args.putSerializable("LIST_PAYMENT", response_dynamicPayment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built here, before any view exists, and is only attached to the
        // RecyclerView later in setOrderList.
        ordersItemAdapter = new DeliveryOrdersItemAdapter(getActivity(), 1);
        // Without arguments the three fields stay null, yet onViewCreated dereferences
        // deliveryShop, package_deliveryCart and responsePaymentByBoard, so the fragment is meant
        // to be created through newInstance.
        if (getArguments() != null) {
            package_deliveryCart = (Package_DeliveryCart) getArguments().getSerializable("DELIVERY_CART");
            deliveryShop = (Response_DeliveryShopList) getArguments().getSerializable("DELIVERY_SHOP");
            responsePaymentByBoard = (Response_DynamicPayment) getArguments().getSerializable("LIST_PAYMENT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_delivery_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textTotalPrice = (TextViewCustomRSU) view.findViewById(R.id.textTotalPrice);
        recyclerViewOrder = (RecyclerView) view.findViewById(R.id.recyclerViewOrder);
        textTransportationFee = (TextViewCustomRSU) view.findViewById(R.id.textTransportationFee);
        textTransportationTime = (TextViewCustomRSU) view.findViewById(R.id.textTransportationTime);
        textTransportationLocation = (TextViewCustomRSU) view.findViewById(R.id.textTransportationLocation);
        radioGroupMethodPayment = (RadioGroup) view.findViewById(R.id.radioGroupMethodPayment);
        buttonPayment = (ButtonCustomRSU) view.findViewById(R.id.buttonPayment);
        deliveryRedeemLayout = (DeliveryRedeemLayout) view.findViewById(R.id.redeemLayout);

        // The shop's delivery time is inserted into the localized format string, and the shipping
        // point name comes from the point chosen in the cart package.
        textTransportationTime.setText(String.format(getResources().getString(R.string.text_delivery_time_buy), deliveryShop.getDeliveryTime()));
        textTransportationLocation.setText(package_deliveryCart.getShippingPointSelect().getShippingPointName());
        setOrderList();

        // The redeem layout is keyed to the shop code of the first cart entry from the listener,
        // so the listener must already be attached and its cart list non-empty here.
        deliveryRedeemLayout.setShop_Code(((Model_DeliveryCart) deliveryListener.getDeliveryCarts().get(0)).getShop_code());
        deliveryRedeemLayout.setOnRedeemCodeListener(deliveryListener);
        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });
        buttonPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment does not read the checked radio itself; the listener was handed the
                // radio group in crateRadioDynamicPayment.
                deliveryListener.onConfirmPaymentClick();
            }
        });
        // Payment radios are built last, after the button is found, because
        // crateRadioDynamicPayment passes both the group and the button to the listener.
        crateRadioDynamicPayment();
    }

    /**
     * The field is only set when the host implements DeliveryListener and nothing is raised
     * otherwise, while view setup, price display and payment setup all call it, so hosts are
     * expected to implement it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DeliveryListener) {
            deliveryListener = (DeliveryListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        deliveryListener = null;
    }

    /**
     * Binds the cart entries to the adapter and list, then asks the cart package for the price for
     * this shop and shows it through updateTotalPrice.
     */
    private void setOrderList() {
        ordersItemAdapter.setOrderSummary(package_deliveryCart.getDeliveryCarts());
        recyclerViewOrder.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(), LinearLayout.VERTICAL, false));
        recyclerViewOrder.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerViewOrder.setAdapter(ordersItemAdapter);
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        recyclerViewOrder.setNestedScrollingEnabled(false);

        double transFee = package_deliveryCart.getPrice(deliveryShop);
        updateTotalPrice(transFee);
    }

    /**
     * Shows the passed amount as the total, and the shipping fee as the shop's delivery fee
     * multiplied by the listener's order amount; both use the currency sign of the first cart
     * item's menu. For example, a fee of 20 and an order amount of 3 pass the string form of 60 to
     * FormatUtils.decimalPrice, and the result is followed by a space and the sign.
     */
    public void updateTotalPrice(double totalItemPrice) {
        FormatUtils.decimalPrice(String.valueOf((deliveryShop.getDeliveryFee() + totalItemPrice)));
        String transFeeDecimal = FormatUtils.decimalPrice(String.valueOf((deliveryShop.getDeliveryFee() * deliveryListener.getOrderAmount())));
        String sign = getContext().getString(QueQUtils.getCurrency(((Model_DeliveryCart) package_deliveryCart.getDeliveryCarts().get(0)).getDeliveryMenu().getCurrency()));
        // The total text puts the formatted amount first, then a space, then the currency sign.
        textTotalPrice.setText(String.format("%s %s", FormatUtils.decimalPrice(String.valueOf(totalItemPrice)), sign));
        textTransportationFee.setText(transFeeDecimal + " " + sign);
    }

    /**
     * Adds a radio only for entries whose payment code is 1, 4, 5 or 8, each with its own image;
     * any other code gets no button. For example, code 4 becomes the string "4" and gets the
     * credit-card image. The listener receives the group and button even when the list is empty.
     */
    private void crateRadioDynamicPayment(){
        if(!ValidateUtils.isEmpty(responsePaymentByBoard.getLstpayment())){
            for (LstPayment lstPayment : responsePaymentByBoard.getLstpayment()) {
                String paymentDesc = lstPayment.getPaymentDesc();
                switch (String.valueOf(lstPayment.getPaymentCode())) {
                    case "1":
                        addRadio(lstPayment, paymentDesc, R.drawable.image_mpay);
                        break;
                    case "4":
                        addRadio(lstPayment, paymentDesc, R.drawable.image_creditcard);
                        break;
                    case "5":
                        addRadio(lstPayment, paymentDesc, R.drawable.image_rabbit_linepay);
                        break;
                    case "8":
                        addRadio(lstPayment, paymentDesc, R.drawable.image_scb);
                        break;
                }
            }
        }
        deliveryListener.setPaymentView(radioGroupMethodPayment, buttonPayment);
    }

    private void addRadio(LstPayment lstPayment, String detail, int imageResource){
        // Inflating with a null parent drops the layout's root layout params, hence the explicit
        // full-width, wrap-height params on the next line.
        RadioButtonCustomRSU radioButton = (RadioButtonCustomRSU) LayoutInflater.from(getContext()).inflate(R.layout.view_radio_reason, null);
        radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        radioButton.setText(detail);
        // Radio ids are the payment codes, so the group's checked id equals the selected entry's
        // payment code.
        radioButton.setId(lstPayment.getPaymentCode());
        // Places the payment image in the right-hand drawable slot at its intrinsic size.
        radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageResource, 0);
        radioGroupMethodPayment.addView(radioButton);
    }
}
