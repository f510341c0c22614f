/*
 * Implements ChatInfo over public fields: opening and closing hours for weekdays, Saturday and
 * Sunday, plus a current open flag.
 */
package com.dalsarel.networking.models.response;

public class ChatResponse implements ChatInfo {

    /**
     * Set only by the constructor and not exposed through ChatInfo.
     */
    public long id;
    public String openWeekday;
    public String shutWeekday;
    public String openSaturday;
    public String shutSaturday;
    public String openSunday;
    public String shutSunday;
    public boolean chatOpen;

    public ChatResponse(long id) {
        this.id = id;
    }

    public String getOpenWeekday() {
        return openWeekday;
    }

    public String getShutWeekday() {
        return shutWeekday;
    }

    public String getOpenSaturday() {
        return openSaturday;
    }

    public String getShutSaturday() {
        return shutSaturday;
    }

    public String getOpenSunday() {
        return openSunday;
    }

    public String getShutSunday() {
        return shutSunday;
    }

    @Override
    public boolean getChatOpen() {
        return chatOpen;
    }
}
