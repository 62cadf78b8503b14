/*
 * Declares callbacks that carry a selected date, time, code list or queue id, plus parameterless
 * ticket, share and refresh notifications.
 */
package com.valtabex.queqcustomer.listener;

import java.util.List;

public interface EventListener {

    void onSelectDateClick(String date);

    void onSelectTimeClick(String time);

    void onAddFormClick(String date);

    void onAddCodeClick(List<String> codeList);

    void onTicketClick();

    void onShareClick();

    void onQueueEventTicketRefresh();

    void onCancelQueueClick(String queueId);
}
