/*
 * Shows the park booking pickers as dialog fragments in a bare AppCompatActivity and taps their
 * rows. show commits the dialog, idles the main looper and lays out its recyclerChannel so row
 * view holders exist. The traveler picker gets a list of counts and reports the tapped text and
 * index, then dismisses itself. The vehicle picker gets a price list and must answer through the
 * payment callback, never the non-payment one.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.dataresponse.LstParkVehicle;
import com.valtabex.dataresponse.LstVehicle;
import com.valtabex.dataresponse.ResponseParkVehiclePriceList;
import com.valtabex.queqcustomer.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The park form's pickers: the traveler count stays within the park's limit, and a priced vehicle
 * list answers with the chosen type and its price.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkDialogsTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity before setup so AppCompat views in the
        // dialogs inflate against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private RecyclerView show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "picker");
        // Idling commits the show transaction, so requireDialog finds a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.requireDialog().findViewById(R.id.recyclerChannel);
        // measure(0, 0) is unspecified in both directions; laying out at 1000 by 2000 then binds
        // every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static TextView row(RecyclerView list, int position, int textId) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId);
    }

    @Test
    public void travelerCountOffersOnlyTheParkLimitAndReportsTheTap() {
        // The park allows 3 travelers, so the form offers "1" to "3".
        DialogParkTravelerFragment dialog = DialogParkTravelerFragment.newInstance(
                new ArrayList<>(Arrays.asList("1", "2", "3")), -1);
        // A two-slot array, because the lambda can only capture effectively final locals.
        String[] picked = new String[2];
        dialog.onClickItemConfirmTravelerListener((data, position) -> {
            picked[0] = data;
            picked[1] = String.valueOf(position);
        });
        RecyclerView list = show(dialog);

        assertEquals(3, list.getAdapter().getItemCount());
        // Position 2 is the third row, showing "3", the last count the limit allows.
        assertEquals("3", row(list, 2, R.id.tvDepartment).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3", picked[0]);
        // The tap reports the row's text and its zero-based index as a string.
        assertEquals("2", picked[1]);
        // The picker removes itself after the tap, so its tag no longer finds a fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("picker"));
    }

    @Test
    public void pricedVehicleListShowsPricesAndAnswersThePaymentCallback() {
        ResponseParkVehiclePriceList prices = new ResponseParkVehiclePriceList();
        prices.getLstVehicle().add(new LstVehicle("V1", "Car", 100.0));
        prices.getLstVehicle().add(new LstVehicle("V2", "Van", 250.0));
        DialogParkVehicleFragment dialog = DialogParkVehicleFragment.newInstance(prices, -1);
        // Slots 0 and 1 take the payment callback's vehicle and index; slot 2 stays null unless
        // the non-payment callback fires.
        Object[] picked = new Object[3];
        dialog.onClickItemConfirmVehicleListener(new DialogParkVehicleFragment.CallBackDialogParkVehicle() {
            @Override
            public void onConfirmParkVehiclePayment(LstVehicle data, int position) {
                picked[0] = data;
                picked[1] = position;
            }

            @Override
            public void onConfirmParkVehicleNonePayment(LstParkVehicle data, int position) {
                picked[2] = data;
            }
        });
        RecyclerView list = show(dialog);

        // The expected text is built from the same string resource with 250.0, the price of the
        // second vehicle.
        assertEquals(activity.getString(R.string.DNPGlobalVariables_PriceBaht, 250.0),
                row(list, 1, R.id.tvVehiclePrice).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Row 1 is V2, so the callback receives the second vehicle at index 1.
        assertEquals("V2", ((LstVehicle) picked[0]).getVehicle_code());
        assertEquals(1, picked[1]);
        assertNull(picked[2]);
    }
}
