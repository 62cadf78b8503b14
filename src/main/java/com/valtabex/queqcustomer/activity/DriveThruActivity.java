package com.valtabex.queqcustomer.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtabex.datamodel.takeaway.Model_RedeemCode;
import com.valtabex.dataresponse.Response_OmiseMyCard;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.databinding.ActivityDriveThruBinding;
import com.valtabex.queqcustomer.fragment.drivethru.DriveThruCartFragment;
import com.valtabex.queqcustomer.fragment.drivethru.DriveThruPaymentFragment;
import com.valtabex.queqcustomer.fragment.drivethru.DriveThruSummaryFragment;

/**
 * Drive-thru ordering for one market board (extra SHOP): the take-away order, picked up from the
 * car, with the drive-thru's own cart, summary (its service charge included) and payment pages.
 */
public class DriveThruActivity extends TakeAwayActivity {

    @Override
    protected View inflateContent() {
        return ActivityDriveThruBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected Fragment cartPage() {
        return DriveThruCartFragment.Companion.newInstance(getCart(), getListService(), String.valueOf(getCart().getPrice()));
    }

    @Override
    protected Fragment summaryPage() {
        return DriveThruSummaryFragment.Companion.newInstance(getCart(), getListService());
    }

    @Override
    protected Fragment paymentPage(Response_OmiseMyCard cards) {
        return DriveThruPaymentFragment.Companion.newInstance(getCart(), getPayments(), cards, getListService());
    }

    /**
     * The summary or payment page showing takes the total with the code.
     */
    @Override
    public void onGetRedeemSuccess(Model_RedeemCode model_redeemCode, double calPrice, double currentPrice) {
        super.onGetRedeemSuccess(model_redeemCode, calPrice, currentPrice);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
        if (shown instanceof DriveThruSummaryFragment) {
            ((DriveThruSummaryFragment) shown).updateTotalPrice(String.valueOf(getCart().getPriceWithRedeem()), true);
        } else if (shown instanceof DriveThruPaymentFragment) {
            ((DriveThruPaymentFragment) shown).updateTotalPrice(String.valueOf(getCart().getPriceWithRedeem()), true);
        }
    }

    /**
     * The summary showing takes the emptied code and the cart's own total.
     */
    @Override
    public void onCancelRedeemCode() {
        super.onCancelRedeemCode();
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
        if (shown instanceof DriveThruSummaryFragment) {
            ((DriveThruSummaryFragment) shown).setModelRedeemCode(new Model_RedeemCode());
            ((DriveThruSummaryFragment) shown).updateTotalPrice(String.valueOf(getCart().getPrice()), false);
        }
    }
}
