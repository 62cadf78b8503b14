package com.valtabex.datapackages;

import com.valtabex.datamodel.Model_Banner;
import com.valtabex.dataresponse.Response_AvailableCoupon;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds the available coupons response and the Model_Banner list that createBanner builds from it.
 */
public class Package_Banner implements Serializable {
    private Response_AvailableCoupon response_ads = new Response_AvailableCoupon();
    private ArrayList<Model_Banner> model_banners = new ArrayList<>();

    public Response_AvailableCoupon getResponse_availableCoupon() {
        return response_ads;
    }

    public void setResponse_availableCoupon(Response_AvailableCoupon response_ads) {
        this.response_ads = response_ads;
    }

    public ArrayList<Model_Banner> getModel_banners() {
        return model_banners;
    }

    public void setModel_banners(ArrayList<Model_Banner> model_banners) {
        this.model_banners = model_banners;
    }


    /**
     * With a null response or no coupon and no place nothing changes, so banners built earlier are
     * kept. Otherwise the list is cleared and one type-1 banner is added per coupon, then one
     * type-2 banner per place: two coupons and a place give (1,0), (1,1), (2,0).
     */
    public void createBanner(){
        boolean is_empty_banner_resp = getResponse_availableCoupon() == null
                || (getResponse_availableCoupon().getCoupon_list().isEmpty() && getResponse_availableCoupon().getPlace_list().isEmpty());
        if(!is_empty_banner_resp) {
            getModel_banners().clear();
            for (int i=0;i<getResponse_availableCoupon().getCoupon_list().size();i++){
                getModel_banners().add(getM_banner(1,i));
            }
            for (int i=0;i<getResponse_availableCoupon().getPlace_list().size();i++){
                getModel_banners().add(getM_banner(2,i));
            }
        }
    }
    private Model_Banner getM_banner(int banner_type, int ads_pos){
        return new Model_Banner(banner_type,ads_pos);
    }
}
