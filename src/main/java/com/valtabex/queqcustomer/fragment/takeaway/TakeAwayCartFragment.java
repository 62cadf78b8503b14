/*
 * Shows a take-away cart: its items in a list, the price with its currency, the shop and contact
 * details, and an optional pick-up time row. The cart package, service type and address arrive as
 * serialized fragment arguments in onCreate and are drawn in onViewCreated. checkEmpty switches
 * between the cart layout and the empty layout. For a non-empty cart, setCartList attaches the
 * adapter and then fills in the price and time. The host activity, as a TakeAwayListener, receives
 * the confirm and time-picker actions. invalidate and changeAmountMenu are public so the cart can
 * be redrawn after its contents or amounts change.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.TakeAwayCartsItemAdapter;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.datamodel.ListService;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn;
import com.valtabex.datapackages.Package_TakeAwayCart;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

import java.util.Locale;

public class TakeAwayCartFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {
    private RecyclerView recyclerViewCart;
    private HeaderToolbarLayout headerToolbar;
    private TakeAwayCartsItemAdapter takeAwayCartsItemAdapter;
    private TakeAwayListener takeAwayListener;
    private ButtonCustomRSU btPayment, btTakeOrder;
    private TextViewCustomRSU tvPrice,textTitleMenu,tvPriceService;
    private View timeLayout;
    private LinearLayout layoutEmpty,layoutTime;
    private RelativeLayout layoutCart,layoutServiceCharge;
    private LinearLayout layoutLocationDelivery;
    private TextViewCustomRSU tvName, tvPhone, tvAddress, tvShopName;
    private ListService listService;

    /**
     * The cart's items, orders, price, time list and selected time index; every render method
     * reads from this one object.
     */
    private Package_TakeAwayCart package_TakeAway_cart;
    private Model_Address modelAddress;
    private Integer timeSelectedPosition;

    public TakeAwayCartFragment() {
    }

    /**
     * The arguments are stored under "CART", "ADDRESS" and the ServiceType enum name, and onCreate
     * reads them back with the same keys.
     */
    public static TakeAwayCartFragment newInstance(Package_TakeAwayCart package_TakeAway_cart, ListService listService, String shopName, Model_Address modelAddress) {
        TakeAwayCartFragment fragment = new TakeAwayCartFragment();
        Bundle args = new Bundle();
        args.putSerializable("CART", package_TakeAway_cart);
        args.putSerializable(AppPreferences.Type.ServiceType.name(), listService);
        args.putSerializable("ADDRESS", modelAddress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance; setCartList and invalidate give it
        // the cart's item list.
        takeAwayCartsItemAdapter = new TakeAwayCartsItemAdapter(getActivity());
        if (getArguments() != null) {
            package_TakeAway_cart = (Package_TakeAwayCart) getArguments().getSerializable("CART");
            listService = (ListService) getArguments().getSerializable(AppPreferences.Type.ServiceType.name());
            modelAddress = (Model_Address) getArguments().getSerializable("ADDRESS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_away_cart, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerViewCart = view.findViewById(R.id.recyclerViewCart);
        btPayment = view.findViewById(R.id.btPayment);
        btTakeOrder = view.findViewById(R.id.btTakeOrder);
        tvPrice = view.findViewById(R.id.tvPrice);
        layoutCart = view.findViewById(R.id.layoutCart);
        layoutEmpty = view.findViewById(R.id.layoutEmpty);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        textTitleMenu = view.findViewById(R.id.textTitleMenu);
        timeLayout = view.findViewById(R.id.timeLayout);
        layoutTime = view.findViewById(R.id.layoutTime);
        layoutServiceCharge = view.findViewById(R.id.layoutServiceCharge);
        tvPriceService = view.findViewById(R.id.tvPriceService);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvName = view.findViewById(R.id.tvName);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvShopName = view.findViewById(R.id.tvShopName);
        layoutLocationDelivery = view.findViewById(R.id.layoutLocationDelivery);

        headerToolbar.setOnHeaderClickListener(this);
        btPayment.setOnClickListener(this);
        btTakeOrder.setOnClickListener(this);
        Log.d("checkTake","1");
        // modelAddress must be non-null at this point. The shop name and location are joined with
        // one space, so "Shop A" and "Central" show as "Shop A Central".
        tvShopName.setText(String.format("%s %s", modelAddress.getShopName(), modelAddress.getShopLocaton()));
        tvAddress.setText(modelAddress.getAddress());
        tvName.setText(modelAddress.getName());
        tvPhone.setText(modelAddress.getPhone());

        // The service type is upper-cased with the ROOT locale, so the comparison does not depend
        // on the device language. "delivery" or "Delivery" shows the delivery address block, and
        // any other type hides it.
        if (listService.getService_type().toUpperCase(Locale.ROOT).equals("DELIVERY")) {
            layoutLocationDelivery.setVisibility(View.VISIBLE);
        } else {
            layoutLocationDelivery.setVisibility(View.GONE);
        }

        // For a non-empty cart, checkEmpty has already set the price, and setCartList sets it
        // again after attaching the list.
        if (!checkEmpty()) {
            setCartList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"QQIS19004-1 Cart");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TakeAwayListener) {
            takeAwayListener = (TakeAwayListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        takeAwayListener = null;
    }

    /**
     * Returns true when the cart has no items. In that case it shows the empty layout and sets no
     * price. Otherwise it shows the cart layout and updates the price.
     */
    private boolean checkEmpty() {
        boolean cartEmpty;
        if (ValidateUtils.isEmpty(package_TakeAway_cart.getModel_TakeAway_carts())) {
            layoutCart.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            cartEmpty = true;
        } else {
            layoutCart.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            cartEmpty = false;
            setPrice();
        }

        return cartEmpty;
    }

    private void setCartList() {
        takeAwayCartsItemAdapter.setModel_TakeAway_carts(package_TakeAway_cart.getModel_TakeAway_carts());
        // setCartList runs once for each created view, so each new RecyclerView gets a single
        // divider decoration and layout manager.
        recyclerViewCart.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewCart.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerViewCart.setAdapter(takeAwayCartsItemAdapter);
        setPrice();
        setTime();
    }

    public void setTime(){
        // The time row appears only when the cart has at least one time. The selected index must
        // lie inside that list: with three times, index 2 shows the third one. A tap opens the
        // host's time dialog, so takeAwayListener must be attached by then.
        if(package_TakeAway_cart.getLstTime()!=null && package_TakeAway_cart.getLstTime().size()>0) {
            layoutTime.setVisibility(View.VISIBLE);
            int timePosition = package_TakeAway_cart.getTimeSelectedPosition();
            String times = package_TakeAway_cart.getLstTime().get(timePosition).getTime();
            textTitleMenu.setText(times);
            timeLayout.setOnClickListener(v -> {
                QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"QQIS19004-1 Select Time Button");
                takeAwayListener.onShowTogoTimeDialog();
            });
        }else {
            layoutTime.setVisibility(View.GONE);
        }

    }

    /**
     * The displayed text is the package's own price, formatted by FormatUtils.decimalPrice, then a
     * space and the currency string that QueQUtils maps from the first item's menu currency. The
     * cart must therefore hold at least one item, which both callers ensure.
     */
    private void setPrice() {
        Double total = 0.0;
        Double price = package_TakeAway_cart.getPrice();

        // The loop pairs each cart item with the order at the same index. The item list and the
        // order list must have the same length and order.
        for(int j = 0; j< package_TakeAway_cart.getModel_TakeAway_carts().size(); j++){
            for (Model_TakeAwayMenuAddOn.M_Item addon : package_TakeAway_cart.getModel_TakeAway_carts().get(j).getAddOns()) {
                total += addon.getItem_price() * package_TakeAway_cart.getModel_TakeAway_orders().get(j).getOrder_count();
            }
        }
        tvPrice.setText(FormatUtils.decimalPrice(String.valueOf(price)) + " " + (getContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.getModel_TakeAway_carts().get(0).getModel_TakeAway_menu().getCurrency()))));

    }

    /**
     * Gives the adapter the current item list again, then re-runs checkEmpty. That toggles the
     * empty layout and, for a non-empty cart, recomputes the price.
     */
    public void invalidate() {
        this.takeAwayCartsItemAdapter.setModel_TakeAway_carts(package_TakeAway_cart.getModel_TakeAway_carts());
        checkEmpty();
    }

    /**
     * Recomputes only the price text; the list and layouts are not touched.
     */
    public void changeAmountMenu() {
        setPrice();
    }

    @Override
    public void onClick(View v) {
        // "Take order" goes back to the previous screen, while "Payment" logs the confirm event
        // and hands off to the host's order summary.
        if (v.equals(btTakeOrder)) {
            getActivity().onBackPressed();
        } else if (v.equals(btPayment)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(),"QQIS19004-1 Confirm Button");
            takeAwayListener.onOrderSummaryClick();
        }
    }

    @Override
    public void onHeaderLeftClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(),"QQIS19004-1 Back Button");
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {

    }

    private void showTogoTimeDialog(Model_Board modelBoard, boolean status){
    }
}
