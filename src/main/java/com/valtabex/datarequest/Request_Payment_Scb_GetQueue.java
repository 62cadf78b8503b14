package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of SCB Pay/Booking: the booking to pay for (the fields of Request_BookingReserveQueue, as
 * for LINE Pay), the deposit and the payment method.
 */
public class Request_Payment_Scb_GetQueue extends Request_BookingReserveQueue implements Serializable {

    private double price;
    private int payment_type;

    public Request_Payment_Scb_GetQueue(double price, int payment_type, String board_token, int queue_line_id, int seat_count,
                                        int show_customer_flag, String reserve_date, String reserve_time) {
        this.price = price;
        this.payment_type = payment_type;
        setBoard_token(board_token);
        setQueue_line_id(queue_line_id);
        setSeat_count(seat_count);
        setShow_customer_flag(show_customer_flag);
        setReserve_date(reserve_date);
        setReserve_time(reserve_time);
    }
}
