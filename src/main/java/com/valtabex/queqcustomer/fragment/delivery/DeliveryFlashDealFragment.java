/*
 * Hosts a paged carousel of flash deals. onCreate reads the deal list from the arguments, and
 * setViewPager builds a DealPagerAdapter on the child fragment manager that turns each deal into
 * its own DeliveryDealFragment page. The adapter is also registered as the pager's page change
 * listener.
 */
package com.valtabex.queqcustomer.fragment.delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtabex.customui.widget.ViewPagerCustomDuration;
import com.valtabex.datamodel.delivery.Model_DeliveryFlashDeal;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;

import java.util.ArrayList;

public class DeliveryFlashDealFragment extends BaseFragment {
    private ArrayList<Model_DeliveryFlashDeal> model_deliveryFlashDeals;

    private ViewPagerCustomDuration viewPagerDeal;

    private DealPagerAdapter dealPagerAdapter;

    public static DeliveryFlashDealFragment newInstance(ArrayList<Model_DeliveryFlashDeal> model_deliveryFlashDeals){
        DeliveryFlashDealFragment fragment = new DeliveryFlashDealFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DELIVERY_FLASH_DEAL",
                model_deliveryFlashDeals);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            model_deliveryFlashDeals = (ArrayList<Model_DeliveryFlashDeal>) getArguments().getSerializable("DELIVERY_FLASH_DEAL");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_flash_deal,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPagerDeal = view.findViewById(R.id.viewPagerDeal);
        // Setting a click listener makes the root view clickable, so taps on empty areas are
        // consumed here and do not reach views behind the fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setViewPager();
    }

    private void setViewPager(){
        dealPagerAdapter = new DealPagerAdapter(getChildFragmentManager(), model_deliveryFlashDeals);
        viewPagerDeal.setAdapter(dealPagerAdapter);
        viewPagerDeal.setOnPageChangeListener(dealPagerAdapter);
        // The page margin is read from a dimension resource, converted to pixels and truncated to
        // an int. An offscreen limit of 3 keeps up to three pages on each side of the current one
        // alive.
        viewPagerDeal.setPageMargin( (int) this.getResources().getDimension(R.dimen.__35sdp ));
        viewPagerDeal.setOffscreenPageLimit(3);
    }

    /**
     * Provides one deal page per list entry. Its page change callbacks are registered with the
     * pager but do nothing.
     */
    public class DealPagerAdapter extends FragmentPagerAdapter
            implements ViewPager.OnPageChangeListener{

        private ArrayList<Model_DeliveryFlashDeal> model_deliveryFlashDeals = new ArrayList<>();

        public DealPagerAdapter(FragmentManager fm,ArrayList<Model_DeliveryFlashDeal> model_deliveryFlashDeals) {
            super(fm);
            // The adapter keeps the caller's list reference, which replaces the empty list from
            // the field initializer, so the pages follow that same list.
            this.model_deliveryFlashDeals = model_deliveryFlashDeals;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the child fragment manager has no
            // fragment for that position yet. Each call builds a new DeliveryDealFragment for the
            // deal at that index.
            return DeliveryDealFragment.newInstance(getActivity(),model_deliveryFlashDeals.get(position));
        }

        @Override
        public int getCount() {
            return model_deliveryFlashDeals.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Delegates to FragmentPagerAdapter, which detaches the page fragment rather than
            // removing it, so its instance can be reused later.
            super.destroyItem(container, position, object);

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
