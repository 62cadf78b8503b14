/*
 * Wraps an int request id that is sent with a payment and compared with the id in the returned
 * result. The no-argument constructor draws a random id, while the int constructor rebuilds one
 * from a saved or received value.
 */
package com.ixtefen.airpay.sdk.helper;

import java.util.UUID;

public class AirPayRequest {
    private int mValue;

    public AirPayRequest() {
        mValue = __generateValue();
    }

    public AirPayRequest(int value) {
        mValue = value;
    }

    public int asInt() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AirPayRequest) {
            return ((AirPayRequest) o).mValue == mValue;
        }
        return false;
    }

    /**
     * XORs the UUID's high 64 bits with the low 16 bits of its low half, keeps the low 32 bits,
     * and makes a negative value positive, so -5 becomes 5.
     */
    private static int __generateValue() {
        UUID uuid = UUID.randomUUID();

        long m = uuid.getMostSignificantBits();
        long l = uuid.getLeastSignificantBits() & 0xFFFFL;
        long result = m ^ l;

        int finalVal = (int) result;

        if (finalVal < 0) {
            finalVal = -finalVal;
        }

        return finalVal;
    }
}
