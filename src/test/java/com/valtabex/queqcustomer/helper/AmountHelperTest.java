/*
 * Exercises the quantity stepper wired to two plain ImageButtons: clicks drive the helper and the
 * callback records each reported amount. The tests cover the floor of one and the maxOrder
 * ceiling. With countCart set, they also cover a cart total that blocks growth.
 */
package com.valtabex.queqcustomer.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AmountHelperTest {

    /**
     * JUnit builds a new instance per test, so each test gets fresh buttons and an empty reported
     * list.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageButton minus = new ImageButton(context);
    private final ImageButton plus = new ImageButton(context);
    private final List<Integer> reported = new ArrayList<>();

    private AmountHelper helper(boolean countCart) {
        return new AmountHelper(minus, plus, null, new AmountHelper.AmountCallBack() {
            @Override
            public void onAmountChange(int amount) {
                reported.add(amount);
            }

            @Override
            public void onNoteChange(String note) {
            }
        }, countCart);
    }

    @Test
    public void amountNeverGoesBelowOne() {
        AmountHelper helper = helper(false);
        // At the floor of one, minus leaves the amount, disables itself and reports nothing.
        minus.performClick();
        assertEquals(1, helper.getAmount());
        assertFalse(minus.isEnabled());

        plus.performClick();
        minus.performClick();
        minus.performClick();
        assertEquals(1, helper.getAmount());
        // Only the real changes, 1 to 2 and 2 to 1, are reported; the presses of minus at 1 add
        // nothing.
        assertEquals(List.of(2, 1), reported);
    }

    @Test
    public void amountStopsAtTheMaxOrder() {
        AmountHelper helper = helper(false);
        helper.setMaxOrder(3);
        // Five presses against a max of 3 stop at 3 and leave plus disabled.
        for (int i = 0; i < 5; i++) {
            plus.performClick();
        }
        assertEquals(3, helper.getAmount());
        assertFalse(plus.isEnabled());
    }

    @Test
    public void aFullCartStopsEveryRowFromGrowing() {
        AmountHelper helper = helper(true);
        helper.setMaxOrder(5);
        helper.setAmount(2);
        // With countCart set, a cart total of 5, equal to maxOrder 5, blocks plus. At 4 one more
        // is allowed, taking the row from 2 to 3, and that is the only report.
        helper.setTotalCart(5);
        plus.performClick();
        assertEquals(2, helper.getAmount());

        helper.setTotalCart(4);
        plus.performClick();
        assertEquals(3, helper.getAmount());
        assertEquals(List.of(3), reported);
    }
}
