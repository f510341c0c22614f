/*
 * Read-only chat availability: open and shut times per day group, and whether chat is open.
 */
package com.dalsarel.networking.models.response;

public interface ChatInfo {
    String getOpenWeekday();

    String getShutWeekday();

    String getOpenSaturday();

    String getShutSaturday();

    String getOpenSunday();

    String getShutSunday();

    boolean getChatOpen();
}
