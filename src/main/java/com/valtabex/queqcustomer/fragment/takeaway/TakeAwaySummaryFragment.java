/*
 * Shows a take-away order summary: the cart's items in a list, the shop and delivery details, the
 * service charge, its discount, the grand total and a payment button. The cart, service and
 * address travel as serialized Bundle arguments from newInstance and are read back in onCreate.
 * The host must implement TakeAwayListener and be a TakeAwayActivity, because onViewCreated casts
 * the activity and calls the listener. The public update methods let callers change the figures
 * after the view exists. Every printed amount uses the currency of the first cart item's menu, so
 * the cart must hold at least one item.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.TakeAwayOrdersItemAdapter;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.datamodel.ListService;
import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.datamodel.takeaway.Model_RedeemCode;
import com.valtabex.datamodel.takeaway.Model_TakeAwayCart;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.datapackages.Package_TakeAwayCart;
import com.valtabex.dataresponse.Response_CalculateCharge;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.TakeAwayActivity;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.TakeAwayRedeemLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Listens for the header toolbar's clicks and for its own view clicks, which only react to the
 * payment button.
 */
public class TakeAwaySummaryFragment extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener, View.OnClickListener {

    /**
     * Cart being summarised; its items fill the list and its price is the base of the total.
     */
    private Package_TakeAwayCart package_TakeAway_cart;
    private TakeAwayListener takeAwayListener;
    private TakeAwayOrdersItemAdapter takeAwayOrdersItemAdapter;
    private TakeAwayRedeemLayout takeAwayRedeem;
    private HeaderToolbarLayout headerToolbar;
    /**
     * Service details; its service charge is added to every total and can be replaced by
     * updateServiceChargeDiscount.
     */
    private ListService listService;
    private RecyclerView recyclerViewOrder;
    private TextViewCustomRSU textTotalPrice;
    private TextViewCustomRSU textTotalPriceService ,textTotalPriceServiceDiscount;
    private ButtonCustomRSU buttonPayment;
    private LinearLayout layoutLocationDelivery;
    private TextViewCustomRSU tvAddress,tvName,tvPhone,tvShopName;
    /**
     * Shop and customer details shown in the delivery block; onViewCreated dereferences it, so it
     * must be passed to newInstance.
     */
    private Model_Address modelAddress;
    private LinearLayout layoutServiceCharge,layoutServiceChargeDiscount;
    private TakeAwayActivity takeAwayActivity;
    /**
     * Blocks repeated payment requests until onResume clears it.
     */
    private boolean isClickPayment = false;

    /**
     * Factory that stores the three inputs under the keys onCreate reads; creating the fragment
     * any other way leaves them null and onViewCreated then fails.
     */
    public static TakeAwaySummaryFragment newInstance(Package_TakeAwayCart package_TakeAwayCart, ListService listService,Model_Address modelAddress) {
        TakeAwaySummaryFragment fragment = new TakeAwaySummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("CART", package_TakeAwayCart);
        args.putSerializable(AppPreferences.Type.ServiceType.name(), listService);
        args.putSerializable("ADDRESS", modelAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built before any view exists, and setOrderList fills it later.
        takeAwayOrdersItemAdapter = new TakeAwayOrdersItemAdapter(getActivity(), 1);
        // Without arguments the three fields stay null.
        if (getArguments() != null) {
            package_TakeAway_cart = (Package_TakeAwayCart) getArguments().getSerializable("CART");
            listService = (ListService) getArguments().getSerializable(AppPreferences.Type.ServiceType.name());
            modelAddress = (Model_Address)getArguments().getSerializable("ADDRESS");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_away_summary, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ExtensionKt.checkNotificationSettings(getContext(),null);

        takeAwayRedeem = view.findViewById(R.id.redeemLayout);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        recyclerViewOrder = view.findViewById(R.id.recyclerViewOrder);
        textTotalPrice = view.findViewById(R.id.textTotalPrice);
        buttonPayment = view.findViewById(R.id.buttonPayment);
        layoutServiceCharge = view.findViewById(R.id.layoutServiceCharge);
        textTotalPriceService = view.findViewById(R.id.textTotalPriceService);
        layoutLocationDelivery = view.findViewById(R.id.layoutLocationDelivery);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvName = view.findViewById(R.id.tvName);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvShopName = view.findViewById(R.id.tvShopName);

        layoutServiceChargeDiscount = view.findViewById(R.id.layoutServiceChargeDiscount);
        textTotalPriceServiceDiscount = view.findViewById(R.id.textTotalPriceServiceDiscount);

        // Throws ClassCastException if the host is another kind of activity; the redeem price and
        // discount lookups below depend on this cast.
        takeAwayActivity = (TakeAwayActivity)getActivity();
        headerToolbar.setOnHeaderClickListener(this);
        buttonPayment.setOnClickListener(this);

        takeAwayRedeem.setServiceConnection(getActivity());
        // takeAwayListener is set in onAttach, which the fragment lifecycle runs before
        // onViewCreated.
        takeAwayRedeem.setBoard_token(takeAwayListener.getBoardToken());
        takeAwayRedeem.setOnRedeemCodeListener(takeAwayListener);

        // The shop name and location are joined with one space, for example "Shop A" and "Floor 2"
        // become "Shop A Floor 2".
        tvShopName.setText(String.format("%s %s",modelAddress.getShopName(),modelAddress.getShopLocaton()));
        tvAddress.setText(modelAddress.getAddress());
        tvName.setText(modelAddress.getName());
        tvPhone.setText(modelAddress.getPhone());

        // Fills the list and prints the first total from the cart price before any redeem code or
        // charge change is applied.
        setOrderList();

        // Carries an already applied redeem code over to the redeem widget.
        if (package_TakeAway_cart.getModel_redeemCode() != null) {
            setModelRedeemCode(package_TakeAway_cart.getModel_redeemCode());
        }

        // Delivery orders show the address block; when the activity's redeem price is 0 the
        // listener is asked to calculate the charge, and when a redeem price exists but the total
        // discount is 0 the plain service charge goes into the discount field.
        if (listService.getService_type().equalsIgnoreCase("DELIVERY")) {
            layoutLocationDelivery.setVisibility(View.VISIBLE);
            if (takeAwayActivity.getRedeemPrice() == 0) {
                takeAwayListener.onCallCalculateCharge();
            } else {
              if (takeAwayActivity.getTotalDiscountPrice() == 0) {
                  getBaseServiceDiscount();
              }
            }
        } else {
            // For other service types, 0 is written into the discount field only when it has no
            // text yet, so a value set earlier is kept.
            if (textTotalPriceServiceDiscount.getText().equals("")) {
                textTotalPriceServiceDiscount.setText(String.format("%s %s",
                        FormatUtils.decimalPrice(String.valueOf(0)),
                        getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));
            }
            layoutLocationDelivery.setVisibility(View.GONE);
            layoutServiceCharge.setVisibility(View.VISIBLE);
        }
        // Runs for both branches and prints the current service charge.
        textTotalPriceService.setText(String.format("%s %s",
                FormatUtils.decimalPrice(String.valueOf(listService.getService_charge())),
                getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));

    }

    /**
     * Hands the redeem code to the redeem widget, so takeAwayRedeem must already be bound in
     * onViewCreated.
     */
    public void setModelRedeemCode(Model_RedeemCode model_redeemCode) {
        takeAwayRedeem.setModel_redeemCode(model_redeemCode);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without TakeAwayListener fails fast here instead of at the first listener call.
        if (context instanceof TakeAwayListener) {
            takeAwayListener = (TakeAwayListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TakeAwayListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to its host.
        takeAwayListener = null;
    }

    @Override
    public void onHeaderLeftClick() {
        // The back arrow does the same as the system back action.
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
    }

    @Override
    public void onClick(View v) {
        if (v.equals(buttonPayment)) {
            // Only the first tap sends onPaymentClick; later taps are ignored until onResume runs
            // again.
            if (!isClickPayment) {
                isClickPayment = true;
                takeAwayListener.onPaymentClick();
            }
        }
    }

    private void setOrderList() {
        // Uses the cart's item list as given, with no copy or filtering.
        takeAwayOrdersItemAdapter.setOrderSummary(package_TakeAway_cart.getModel_TakeAway_carts());
        recyclerViewOrder.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewOrder.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerViewOrder.setAdapter(takeAwayOrdersItemAdapter);
        // Turns off nested scrolling so the list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerViewOrder.setNestedScrollingEnabled(false);
        updateTotalPrice(String.valueOf(package_TakeAway_cart.getPrice()));
    }

    /**
     * Parses price as a double and adds the current service charge, for example "120" with a
     * charge of 20 prints 140 through decimalPrice; a null or non-numeric string throws.
     */
    public void updateTotalPrice(String price) {
        textTotalPrice.setText(String.format("%s %s",FormatUtils.decimalPrice(String.valueOf(Double.parseDouble(price) + listService.getService_charge())), getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));
    }

    /**
     * A positive discount gets a strikethrough background, and zero or less clears it; for example
     * "15" prints 15 struck through, while "0" prints 0 plain.
     */
    public void updateTotalDiscount(String price) {
        if (Double.parseDouble(price) > 0) {
            textTotalPriceServiceDiscount.setBackground(getResources().getDrawable(R.drawable.strikethrough_layerlist));
        } else {
            textTotalPriceServiceDiscount.setBackgroundResource(0);
        }
        textTotalPriceServiceDiscount.setText(String.format("%s %s",
                FormatUtils.decimalPrice(String.valueOf(price)),
                getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));
    }

    /**
     * Replaces the stored service charge with the calculated one, so every later updateTotalPrice
     * call adds the new charge.
     */
    public void updateServiceChargeDiscount(Response_CalculateCharge data) {
        listService.setService_charge(data.getService_charge());
        // Both charge rows become visible whatever the service type.
        layoutServiceChargeDiscount.setVisibility(View.VISIBLE);
        layoutServiceCharge.setVisibility(View.VISIBLE);
        textTotalPriceService.setText(String.format("%s %s",
                FormatUtils.decimalPrice(String.valueOf(listService.getService_charge())),
                getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));
        textTotalPriceServiceDiscount.setText(String.format("%s %s",
                FormatUtils.decimalPrice(String.valueOf(data.getDiscount())),
                getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));

        // The total is recomputed from the cart price (less its redeem code) because the service charge may have changed.
        updateTotalPrice(String.valueOf(package_TakeAway_cart.getModel_redeemCode() != null ? package_TakeAway_cart.getPriceWithRedeem() : package_TakeAway_cart.getPrice()));
    }

    /**
     * Writes the current service charge, not a separate discount, into the discount field.
     */
    private void getBaseServiceDiscount() {
        textTotalPriceServiceDiscount.setText(String.format("%s %s",
                FormatUtils.decimalPrice(String.valueOf(listService.getService_charge())),
                getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));
    }

    /**
     * Truncates the cart price to a whole number, then adds each add-on price; for example a price
     * of 99.5 with add-ons of 10 and 5 gives 99 + 15 = 114.0.
     */
    private Double priceSum(Model_TakeAwayMenuAddOn.M_Item[] modelMenuAddOnArrayList) {
        int price = (int)package_TakeAway_cart.getPrice();
        double sum = 0;
        for (Model_TakeAwayMenuAddOn.M_Item addOn : modelMenuAddOnArrayList) {
            sum += addOn.getItem_price();
        }
        return sum + price;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the payment button each time the fragment returns to the foreground, for
        // example after leaving a payment screen.
        isClickPayment = false;
    }

}
