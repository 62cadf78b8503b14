/*
 * Shows one delivery menu item (name, description, original and discounted price, image) and lets
 * the user choose a quantity and add it to the cart. newInstance stores the arguments, onCreate
 * reads them back, and onViewCreated binds the views, builds an AmountHelper for the minus and
 * plus buttons capped at the shop's max order, and renders the item. The host activity must
 * implement DeliveryListener, which onAttach enforces; it supplies the current cart count, the
 * cart list and the view used for the fly-to-cart animation. On add, the fragment posts the menu
 * on the EventBus, animates a view from the quantity label to the cart badge, and hands shop, menu
 * and quantity to the listener.
 */
package com.valtabex.queqcustomer.fragment.delivery;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.TransferAnimation;
import com.valtabex.datamodel.bus.ModelBus_DeliveryMenu;
import com.valtabex.datamodel.delivery.Model_DeliveryCart;
import com.valtabex.datapackages.Package_DeliveryCart;
import com.valtabex.dataresponse.LstAddOnDetail;
import com.valtabex.dataresponse.Model_DeliveryMenu;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.dataresponse.Response_DeliveryShopList;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.DeliveryActivity;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.AmountHelper;
import com.valtabex.queqcustomer.listener.DeliveryListener;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DeliveryMenuDetailFragment extends BaseFragment implements View.OnClickListener {

    //view
    private TextViewCustomRSU tvMenuName,tvMenuPrice,tvMenuDesc,textCount;
    private ImageButton ibMinus,ibPlus;
    private ButtonCustomRSU btAddMenu;
    private RelativeLayout layoutView;
    //listener
    private DeliveryListener deliveryListener;
    //argument
    private Model_DeliveryMenu modelDeliveryMenu;
    private Model_DeliveryShop modelDeliveryShop;
    private Response_DeliveryShopList responseDeliveryShopList;
    /**
     * Read from the "DELIVERY_CART" argument; when it is null the quantity callback counts the
     * cart as empty.
     */
    private Package_DeliveryCart package_deliveryCart;
    /**
     * Holds the chosen quantity. It is created in onViewCreated and read again in onClick and in
     * the animation callbacks.
     */
    private AmountHelper amountHelper;
    private ImageView imMenu,imageMenu;
    private HeaderToolbarLayout headerToolbar;
    /**
     * Cart badge in the header showing how many items are in the cart; it is also the destination
     * view of the transfer animation.
     */
    private TextViewCustomRSU textAmount;
    private RoundedImageView imageShop;
    private TextViewCustomRSU tvMenuPriceDiscount;
    private LstAddOnDetail[] menuAddonItemSelected = null;
    private ImageButton buttonMinus;
    private ImageButton buttonPlus;
    private TextViewCustomRSU textShopName;
    private TextViewCustomRSU textTimeDelivery;
    private TextViewCustomRSU textTimeBuy;
    private TextViewCustomRSU textMenuName;
    private TextViewCustomRSU textMenuDesc;
    private TextViewCustomRSU textMenuPrice;


    public DeliveryMenuDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The models are stored as Serializable arguments under the keys that onCreate reads back, so
     * a fragment re-created through the empty constructor gets them again.
     */
    public static DeliveryMenuDetailFragment newInstance(Response_DeliveryShopList responseDeliveryShopList, Model_DeliveryShop modelDeliveryShop, Model_DeliveryMenu modelDeliveryMenu) {
        DeliveryMenuDetailFragment fragment = new DeliveryMenuDetailFragment();
        Bundle args = new Bundle();

        args.putSerializable("DELIVERY_MENU",modelDeliveryMenu);
        args.putSerializable("RESPONSE_DELIVERY_SHOPLIST",responseDeliveryShopList);
        args.putSerializable("DELIVERY_SHOP",modelDeliveryShop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            modelDeliveryMenu = (Model_DeliveryMenu) getArguments().getSerializable("DELIVERY_MENU");
            package_deliveryCart = (Package_DeliveryCart) getArguments().getSerializable("DELIVERY_CART");
            responseDeliveryShopList = (Response_DeliveryShopList) getArguments().getSerializable("RESPONSE_DELIVERY_SHOPLIST");
            modelDeliveryShop = (Model_DeliveryShop) getArguments().getSerializable("DELIVERY_SHOP");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_menu_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //menu
        tvMenuName = view.findViewById(R.id.tvMenuName);
        tvMenuPrice = view.findViewById(R.id.tvMenuPrice);
        tvMenuDesc = view.findViewById(R.id.tvMenuDesc);
        textCount = view.findViewById(R.id.tvCount);
        ibMinus = view.findViewById(R.id.ibMinus);
        ibPlus = view.findViewById(R.id.ibPlus);
        //delivery
        btAddMenu = view.findViewById(R.id.btAddMenu);
        layoutView = view.findViewById(R.id.layoutView);
        imMenu = view.findViewById(R.id.imMenu);

        headerToolbar = view.findViewById(R.id.headerToolbar);
        textAmount = view.findViewById(R.id.tvAmount);
        tvMenuPriceDiscount = view.findViewById(R.id.tvMenuPriceDiscount);

        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"16_2 Cart Button");
                // deliveryListener is non-null here because onAttach sets it before the view
                // exists and onDetach clears it only after the view is gone.
                deliveryListener.onOpenCartClick();
            }
        });

        //Amount Helper
        amountHelper = new AmountHelper(ibMinus, ibPlus, null, new AmountHelper.AmountCallBack() {
            @Override
            public void onAmountChange(int amount) {
                // Sums the amounts of the cart entries. The label is updated only while that total
                // is within maxOrder; for example, with maxOrder 10 and a cart total of 12 the
                // displayed count stays unchanged.
                int cartItemAmount = 0;
                if (package_deliveryCart !=null){

                    for (int i = 0 ; i < package_deliveryCart.getDeliveryOrders().size(); i++){
                        cartItemAmount += ((Model_DeliveryCart) package_deliveryCart.getDeliveryCarts().get(i)).getAmount();
                    }
                }

                if (cartItemAmount <= responseDeliveryShopList.getMaxOrder()){
                    textCount.setText(String.valueOf(amount));
                }
            }

            @Override
            public void onNoteChange(String note) {

            }
        },false);
        // Caps the counter at the shop's per-order limit, the same limit onClick checks against
        // the projected cart total.
        amountHelper.setMaxOrder(responseDeliveryShopList.getMaxOrder());
        amountHelper.setDeliveryListener(deliveryListener);
        textCount.setText(String.valueOf(amountHelper.getAmount()));
        tvMenuName.setText(modelDeliveryMenu.getMenuName());

        // A description that contains the "menudesc" marker is split on it. The first part loses a
        // newline followed by "[", and the second part goes on a new line with "]" removed. For
        // example, "Rice\n[menudesc egg]" becomes "Rice" plus "\n egg".
        if (modelDeliveryMenu.getMenuDesc() !=null && !modelDeliveryMenu.getMenuDesc().contains("menudesc") ){
            tvMenuDesc.setText(modelDeliveryMenu.getMenuDesc());
        }else {
            if (modelDeliveryMenu.getMenuDesc() != null){
                String[] strSplit = modelDeliveryMenu.getMenuDesc().split("menudesc");
                tvMenuDesc.setText(strSplit[0].replaceAll("\n\\[","")+(strSplit.length > 1?"\n"+strSplit[1].replaceAll("]",""):""));
            }else {
                tvMenuDesc.setText("");
            }
        }

        // Replaces a null currency with "" on the argument model itself, so later readers of the
        // same object never see null.
        if (modelDeliveryMenu.getCurrency() == null){
            modelDeliveryMenu.setCurrency("");
        }

        // Price after discounts is price minus queqDiscount minus otherDiscount. For example, 100
        // − 10 − 5 gives 85, which is passed through FormatUtils.decimalPrice before the baht
        // string is appended.
        tvMenuPriceDiscount.setText(FormatUtils.decimalPrice(String.valueOf(modelDeliveryMenu.getPrice() - modelDeliveryMenu.getQueqDiscount() - modelDeliveryMenu.getOtherDiscount()))+" "+getResources().getString(R.string.txt_baht));

        // The undiscounted price goes into the txt_delivery_from template. It is shown only when
        // at least one discount is non-zero, struck through next to the discounted price.
        tvMenuPrice.setText(String.format((String) getActivity().getResources().getText(R.string.txt_delivery_from),FormatUtils.decimalPrice(String.valueOf(modelDeliveryMenu.getPrice())),getResources().getString(R.string.txt_baht)));
        if (modelDeliveryMenu.getQueqDiscount() == 0 && modelDeliveryMenu.getOtherDiscount() == 0){
            tvMenuPrice.setVisibility(View.GONE);
        }else{
            tvMenuPrice.setVisibility(View.VISIBLE);
        }
        // The flag is OR-ed onto the existing paint flags so any other flags already set stay in
        // place.
        tvMenuPrice.setPaintFlags(tvMenuPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(getContext()).load(modelDeliveryMenu.getMenuImgDetail()).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(imMenu);

        btAddMenu.setOnClickListener(this);
        // Initialises the cart badge from the listener's current order count.
        setAmount();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DeliveryListener; any other context fails fast with a
        // RuntimeException.
        if (context instanceof DeliveryListener) {
            deliveryListener = (DeliveryListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        deliveryListener = null;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(btAddMenu)){

            // Projected total is the items already in the cart plus the chosen quantity. For
            // example, with 8 in the cart, 3 chosen and maxOrder 10, the total is 11, so the error
            // dialog is shown instead of adding.
            int cartAmount = deliveryListener.getOrderAmount();
            cartAmount+= amountHelper.getAmount();
            if (cartAmount <= responseDeliveryShopList.getMaxOrder())
            {
                ModelBus_DeliveryMenu modelBusDeliveryMenu = new ModelBus_DeliveryMenu(modelDeliveryMenu);
                EventBus.getDefault().post(modelBusDeliveryMenu);

                int[] location = new int[2];
                // Starts the animation at the quantity label's screen position, shifted up by 75
                // pixels and sized like the label.
                textCount.getLocationOnScreen(location);
                animationMenu(location[0], location[1]-75, textCount.getWidth(), textCount.getHeight());

                // Passes the listener's own cart list back to it together with the chosen shop,
                // menu and quantity.
                deliveryListener.onAddMenuClick(modelDeliveryShop,modelDeliveryMenu,amountHelper.getAmount(),deliveryListener.getDeliveryCarts());
                QueQApplication.Companion.analyticsTrackEvent(getContext(),"16_2 Add Cart Button");

            }else {
                deliveryListener.onDialogErrorItemAddOn();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Places the listener-supplied view inside layoutView, using l and t as margins. It sets
     * DeliveryActivity.animPlaying while the animation runs and, after a 100 ms delay, transfers
     * the view onto the cart badge.
     */
    public void animationMenu(int l, int t, int width, int height){
        final LinearLayout view = deliveryListener.getAnimView(amountHelper.getAmount());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,height);
        layoutParams.leftMargin = l;
        layoutParams.topMargin = t;
        layoutView.addView(view,layoutParams);
        DeliveryActivity.animPlaying = true;
        // The Handler uses the calling thread's looper, which is the UI thread when this runs from
        // onClick, so the delayed work may touch views.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                    new TransferAnimation(view)
                            .setDestinationView(textAmount)
                            .setListener(new AnimationListener() {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // Adds the chosen quantity to the number already shown on the
                                    // badge. For example, a badge of "2" plus 3 gives "5". This
                                    // needs the badge text to be a plain integer, which setAmount
                                    // ensures.
                                    textAmount.setText(String.valueOf(amountHelper.getAmount() + Integer.parseInt(textAmount.getText().toString())));
                                    textAmount.setVisibility(View.VISIBLE);
                                    view.removeAllViews();
                                    layoutView.removeView(view);
                                    DeliveryActivity.animPlaying = false;
                                }
                            }).animate();
                }catch (Exception e){
                    textAmount.setText(String.valueOf(amountHelper.getAmount() + Integer.parseInt(textAmount.getText().toString())));
                    textAmount.setVisibility(View.VISIBLE);
                    if (view != null){
                        view.removeAllViews();
                        layoutView.removeView(view);
                    }
                    DeliveryActivity.animPlaying = false;
                    e.printStackTrace();
                }
            }
        },100);
    }

    /**
     * INVISIBLE hides a zero count while keeping its layout space. The text is always written so
     * later Integer.parseInt calls on the badge get a number.
     */
    private void setAmount(){
        int amount = deliveryListener.getOrderAmount();
        if (amount>0){
            textAmount.setVisibility(View.VISIBLE);
        }else{
            textAmount.setVisibility(View.INVISIBLE);
        }
        textAmount.setText(String.valueOf(amount));
    }

}
