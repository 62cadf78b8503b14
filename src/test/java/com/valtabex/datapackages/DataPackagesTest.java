/*
 * Tests two data packages. One is a merged coupon list that must start empty and keep its items in
 * the order they are added. The other builds history items from a queue list so that later queues
 * come first.
 */
package com.valtabex.datapackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valtabex.datamodel.Model_MyAdsCoupon;
import com.valtabex.datamodel.Model_MyCoupon;
import com.valtabex.datamodel.Model_MyQueue;

import java.util.Arrays;

import org.junit.Test;

public class DataPackagesTest {

    @Test
    public void mergedListKeepsWhatIsAddedInOrder() {
        Package_CouponAds pkg = new Package_CouponAds();
        // A new package must already have a list, not null, so callers can add to it at once.
        assertTrue(pkg.getDataMergedList().isEmpty());

        Model_MyCoupon coupon = new Model_MyCoupon();
        Model_MyAdsCoupon adsCoupon = new Model_MyAdsCoupon();
        pkg.getDataMergedList().add(coupon);
        // The merged list holds both coupon types side by side, and appending a second collection
        // with addAll keeps the first item in place.
        pkg.getDataMergedList().addAll(Arrays.asList(adsCoupon));

        assertEquals(2, pkg.getDataMergedList().size());
        assertSame(coupon, pkg.getDataMergedList().get(0));
        assertSame(adsCoupon, pkg.getDataMergedList().get(1));
    }

    @Test
    public void historyListsANoonQueueBeforeAMorningOne() {
        Package_MyHistory history = new Package_MyHistory();
        Model_MyQueue morning = new Model_MyQueue();
        morning.setQueue_datetime("2024-03-01 09:15:00");
        Model_MyQueue noon = new Model_MyQueue();
        noon.setQueue_datetime("2024-03-01 12:30:00");
        // In queue_list the morning queue is at index 0 and the noon queue at index 1.
        history.getP_queueHistory().getQueue_list().addAll(Arrays.asList(morning, noon));

        // Builds the history items from the queue list. Item 0 is a leading entry, and each item
        // after it records as getPosition the index of its queue in queue_list.
        history.createHistoryItem();

        // Newest first, after the leading entry: the 12:30 queue, then the 09:15 one.
        assertEquals(1, history.getModel_historyItems().get(1).getPosition());
        assertEquals(0, history.getModel_historyItems().get(2).getPosition());
    }
}
