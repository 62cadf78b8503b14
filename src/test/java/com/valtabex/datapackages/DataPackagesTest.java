package com.valtabex.datapackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valtabex.datamodel.Model_MyAdsCoupon;
import com.valtabex.datamodel.Model_MyCoupon;

import java.util.Arrays;

import org.junit.Test;

public class DataPackagesTest {

    @Test
    public void mergedListKeepsWhatIsAddedInOrder() {
        Package_CouponAds pkg = new Package_CouponAds();
        assertTrue(pkg.getDataMergedList().isEmpty());

        Model_MyCoupon coupon = new Model_MyCoupon();
        Model_MyAdsCoupon adsCoupon = new Model_MyAdsCoupon();
        pkg.getDataMergedList().add(coupon);
        pkg.getDataMergedList().addAll(Arrays.asList(adsCoupon));

        assertEquals(2, pkg.getDataMergedList().size());
        assertSame(coupon, pkg.getDataMergedList().get(0));
        assertSame(adsCoupon, pkg.getDataMergedList().get(1));
    }
}
