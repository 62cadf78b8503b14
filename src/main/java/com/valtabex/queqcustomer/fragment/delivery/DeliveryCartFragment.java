/*
 * Shows the cart for one delivery shop. onCreate reads the cart package, the shop and a shipping
 * point back from the arguments, and onViewCreated binds the views and fills in the delivery time
 * and both shipping point labels. It then either shows the empty layout or fills the item list and
 * the two price lines. setPrice and the click handlers use deliveryListener, which is set in
 * onAttach only when the host activity implements DeliveryListener. The host calls
 * changeShippingPoint, changeAmountMenu and invalidate to refresh the screen after the user acts
 * on it.
 */
package com.valtabex.queqcustomer.fragment.delivery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.DeliveryCartsItemAdapter;
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller;
import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.datapackages.Package_DeliveryCart;
import com.valtabex.dataresponse.DeliveryShippingPoint;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.DeliveryListener;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DeliveryCartFragment extends BaseFragment implements View.OnClickListener{
    private Package_DeliveryCart package_deliveryCart;
    private Response_DeliveryShopList deliveryShop;
    private DeliveryShippingPoint deliveryShippingPoints;

    private LinearLayout layoutEmpty;
    private RelativeLayout layoutCart,layoutChangeShippingPoint;
    private ButtonCustomRSU buttonTakeOrder,buttonPayment;
    private RoundedImageView imageShop;
    private TextViewCustomRSU textShopName,textPrice,textShippingPoint,textTransportationFee,tvShippingTime,
            tvPlaceMessage;
    private RecyclerView recyclerViewCart;

    private DeliveryCartsItemAdapter deliveryCartsItemAdapter;
    private DeliveryListener deliveryListener;

    /**
     * Each object is stored as a Serializable argument under a fixed key, and onCreate reads it
     * back under the same key, so the keys in both places must match.
     */
    public static DeliveryCartFragment newInstance(Package_DeliveryCart package_deliveryCart,
                                                   Response_DeliveryShopList deliveryShop,
                                                   DeliveryShippingPoint deliveryShippingPoints){
        DeliveryCartFragment fragment = new DeliveryCartFragment();
        Bundle args = new Bundle();
        args.putSerializable("DELIVERY_CART",package_deliveryCart);
        args.putSerializable("DELIVERY_SHOP",deliveryShop);
        args.putSerializable("DELIVERY_SHIPPINGPOINT",deliveryShippingPoints);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, before any view exists, so the same instance lives across
        // view recreation and is the one that invalidate notifies.
        deliveryCartsItemAdapter = new DeliveryCartsItemAdapter(getActivity());
        if(getArguments() != null){
            package_deliveryCart = (Package_DeliveryCart) getArguments().getSerializable("DELIVERY_CART");
            deliveryShop = (Response_DeliveryShopList) getArguments().getSerializable("DELIVERY_SHOP");
            deliveryShippingPoints = (DeliveryShippingPoint) getArguments().getSerializable("DELIVERY_SHIPPINGPOINT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_cart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutEmpty = view.findViewById(R.id.layoutEmpty);
        layoutCart = view.findViewById(R.id.layoutCart);
        buttonTakeOrder = view.findViewById(R.id.buttonTakeOrder);
        imageShop = view.findViewById(R.id.imageShop);
        textShopName = view.findViewById(R.id.textShopName);
        textPrice = view.findViewById(R.id.textPrice);
        textShippingPoint = view.findViewById(R.id.tvName);
        textTransportationFee = view.findViewById(R.id.textTransportationFee);
        recyclerViewCart = view.findViewById(R.id.recyclerViewCart);
        buttonPayment = view.findViewById(R.id.buttonPayment);
        tvShippingTime = view.findViewById(R.id.tvShippingTime);
        layoutChangeShippingPoint = view.findViewById(R.id.layoutChangeShippingPoint);
        tvPlaceMessage = view.findViewById(R.id.tvPlaceMessage);


        // deliveryShop, package_deliveryCart and deliveryShippingPoints are used here without null
        // checks, so all three must have been passed to newInstance. The delivery time is put into
        // the text_delivery_time_buy resource through String.format.
        tvShippingTime.setText(String.format(getResources().getString(R.string.text_delivery_time_buy),deliveryShop.getDeliveryTime()));
        // textShippingPoint, bound to the view id tvName, shows the cart's current selection.
        // tvPlaceMessage shows the point given as an argument, and changeShippingPoint later
        // updates only textShippingPoint.
        textShippingPoint.setText(package_deliveryCart.getShippingPointSelect().getShippingPointName());
        tvPlaceMessage.setText(deliveryShippingPoints.getShippingPointName());

        buttonTakeOrder.setOnClickListener(this);
        buttonPayment.setOnClickListener(this);
        layoutChangeShippingPoint.setOnClickListener(this);

        HeaderToolbarLayout.setOnHeaderClickListener(view, new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        // checkEmpty already switches the layouts and calls setPrice when there are items.
        // setCartList then attaches the adapter and calls setPrice a second time.
        if(!checkEmpty()){
            setCartList();
        }
    }

    private void setCartList() {
        // The shop's maxOrder is handed to the adapter together with the cart items.
        int maxOrder = deliveryShop.getMaxOrder();
        deliveryCartsItemAdapter.setModel_Delivery_carts(package_deliveryCart.getDeliveryCarts(),maxOrder);
        recyclerViewCart.setLayoutManager(new LinearLayoutManagerSmoothScroller(getContext(),LinearLayoutManagerSmoothScroller.VERTICAL,false));
        recyclerViewCart.setAdapter(deliveryCartsItemAdapter);
        setPrice();
    }

    /**
     * Returns true and shows only the empty layout when ValidateUtils.isEmpty reports no cart
     * items. Otherwise it shows the cart layout, refreshes both prices and returns false.
     */
    private boolean checkEmpty(){
        if(ValidateUtils.isEmpty(package_deliveryCart.getDeliveryCarts())){
            layoutCart.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            return true;
        }

        layoutCart.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        setPrice();
        return false;
    }

    private void setPrice() {
        // The fee is the shop's per-order delivery fee multiplied by the order amount that the
        // listener reports. For example, a fee of 20 with 3 orders gives 60 before decimalPrice
        // formats it.
        String fee = String.valueOf(deliveryShop.getDeliveryFee()*deliveryListener.getOrderAmount());
        // The item total comes from the cart package, priced against this shop.
        String price = FormatUtils.decimalPrice(String.valueOf(package_deliveryCart.getPrice(deliveryShop)));
        fee = FormatUtils.decimalPrice(fee);
        // The currency code comes from the first cart item alone, so this line needs a non-empty
        // cart. Every caller of setPrice reaches it only after items were found.
        // QueQUtils.getCurrency turns the code into a string resource id.
        String currency = ((Model_DeliveryCart) package_deliveryCart.getDeliveryCarts().get(0)).getDeliveryMenu().getCurrency();
        currency = getContext().getString(QueQUtils.getCurrency(currency));

        textPrice.setText(price + " " + currency);
        textTransportationFee.setText(fee + " " + currency);
    }

    /**
     * Updates the selection stored in the cart and its label. It leaves tvPlaceMessage and the
     * prices unchanged.
     */
    public void changeShippingPoint(DeliveryShippingPoint deliveryShippingPoints){
        package_deliveryCart.setShippingPointSelect(deliveryShippingPoints);
        textShippingPoint.setText(deliveryShippingPoints.getShippingPointName());
    }

    /**
     * Recomputes the item total and the fee from the cart's current state.
     */
    public void changeAmountMenu(){
        setPrice();
    }

    /**
     * Notifies the adapter first and then sets the layout visibility. The checkEmpty call
     * afterwards sets the same visibility again and also refreshes the prices when items remain.
     */
    public void invalidate(){

        deliveryCartsItemAdapter.notifyDataSetChanged();

        if(!ValidateUtils.isEmpty(package_deliveryCart.getDeliveryCarts())){
            layoutCart.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        }else{
            layoutCart.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
        checkEmpty();
    }

    /*--------------------------------------------Listener-----------------------------------------------------*/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // deliveryListener stays null when the host does not implement DeliveryListener.
        if(context instanceof DeliveryListener){
            deliveryListener = (DeliveryListener) context;
        }
    }


    @Override
    public void onClick(View v) {
        // Take order returns to the previous screen. Payment and change-shipping-point only
        // forward the click to the host through the listener.
        if(v.equals(buttonTakeOrder)){
            getActivity().onBackPressed();
        }else if(v.equals(buttonPayment)){
            deliveryListener.onOrderSummaryClick();
        }else if(v.equals(layoutChangeShippingPoint)){
            deliveryListener.onSelectShippingPoint();
        }
    }
}
