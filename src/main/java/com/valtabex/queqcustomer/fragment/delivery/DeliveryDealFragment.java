/*
 * Renders one flash deal as a page. It shows the shop name, the menu set name and description, the
 * purchase and delivery times, a formatted price with its currency, and a menu image and shop logo
 * loaded with Glide. newInstance puts the deal into the arguments, onCreate reads it back, and
 * onViewCreated binds it to the views. Tapping Buy passes the deal to the host activity's
 * BoardListener, which is attached in onAttach and cleared in onDetach.
 */
package com.valtabex.queqcustomer.fragment.delivery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valtabex.datamodel.delivery.Model_DeliveryFlashDeal;
import com.valtabex.helper.utils.FormatUtils;
import com.valtabex.queqcustomer.QueQUtils;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.BoardListener;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.util.ValidateUtils;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class DeliveryDealFragment extends BaseFragment {
    private Model_DeliveryFlashDeal deliveryFlashDeal;

    private ImageView imageFlashDeal;
    private RoundedImageView imageShop;
    private TextViewCustomRSU textShopName,textMenuName,textMenuDetail,textTimeDelivery,textTimeBuy,textPrice;
    private ButtonCustomRSU buttonBuy;

    private BoardListener boardListener;

    /**
     * Fragment.instantiate builds the fragment by its class name and sets the bundle as its
     * arguments. The Fragment return type lets the pager adapter return the result directly.
     */
    public static Fragment newInstance(Activity activity , Model_DeliveryFlashDeal model_deliveryFlashDeal){
        Bundle bundle = new Bundle();
        bundle.putSerializable("DELIVERY_MENU",model_deliveryFlashDeal);
        Fragment fragment = Fragment.instantiate(activity,DeliveryDealFragment.class.getName(),bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            deliveryFlashDeal = (Model_DeliveryFlashDeal)getArguments().getSerializable("DELIVERY_MENU");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_deal,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs at error level each time the view is created.
        Log.e("onViewCreated","2");
        imageFlashDeal = view.findViewById(R.id.imageFlashDeal);
        imageShop = view.findViewById(R.id.imageShop);
        textShopName = view.findViewById(R.id.textShopName);
        textMenuName = view.findViewById(R.id.textMenuName);
        textMenuDetail = view.findViewById(R.id.textMenuDetail);
        textTimeDelivery = view.findViewById(R.id.textTimeDelivery);
        textTimeBuy = view.findViewById(R.id.textTimeBuy);
        textPrice = view.findViewById(R.id.textPrice);
        buttonBuy = view.findViewById(R.id.buttonBuy);

        // deliveryFlashDeal and its menu model are used without null checks, so the DELIVERY_MENU
        // argument must carry a deal that has a menu.
        textShopName.setText(deliveryFlashDeal.getShop_name());
        textMenuName.setText(deliveryFlashDeal.getModel_deliveryMenu().getMenu_set_name());
        textMenuDetail.setText(deliveryFlashDeal.getModel_deliveryMenu().getDescription());
        // Each label joins a resource string and a value with a single space. The delivery label
        // also adds the location-select string at the end.
        textTimeBuy.setText(getString(R.string.text_delivery_time_buy)+" "+deliveryFlashDeal.getTime_expired());
        textTimeDelivery.setText(getString(R.string.text_delivery_time_delivery)+" "+deliveryFlashDeal.getTime_delivery()+" "+getString(R.string.text_delivery_location_select));
        // decimalPrice formats the menu price, and getCurrency maps the menu's currency code to a
        // string resource id, which is then resolved.
        textPrice.setText(FormatUtils.decimalPrice(String.valueOf(deliveryFlashDeal.getModel_deliveryMenu().getPrice()))
                + " " + getString(QueQUtils.getCurrency(deliveryFlashDeal.getModel_deliveryMenu().getCurrency())));

        // The image is requested only when a detail image path exists, so no load is started for
        // an empty path. The options center-crop the image, use the banner placeholder for loading
        // and on error, keep every variant in the disk cache and skip the memory cache.
        if(!ValidateUtils.isEmpty(deliveryFlashDeal.getModel_deliveryMenu().getImg_path_detail())){
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder_banner_head)
                    .error(R.drawable.image_placeholder_banner_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true);
            Glide
                    .with(getActivity())
                    .asBitmap()
                    .apply(options)
                    .load(deliveryFlashDeal.getModel_deliveryMenu().getImg_path_detail())
                    .apply(options)
                    .into(imageFlashDeal);

        }
        // The shop logo is fitted inside its view rather than cropped, and it uses the large
        // banner placeholder.
        if(!ValidateUtils.isEmpty(deliveryFlashDeal.getShop_logo())){
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.image_placeholder_banner_large)
                    .error(R.drawable.image_placeholder_banner_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true);
            Glide
                    .with(getActivity())
                    .asBitmap()
                    .apply(options)
                    .load(deliveryFlashDeal.getShop_logo())
                    .apply(options)
                    .into(imageShop);
        }


        buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers hosts that do not implement BoardListener, and clicks that
                // arrive after onDetach has cleared the listener.
                if(boardListener != null){
                    boardListener.onDeliveryDealMenuClick(deliveryFlashDeal);
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof BoardListener){
            boardListener = (BoardListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        boardListener = null;
    }
}
