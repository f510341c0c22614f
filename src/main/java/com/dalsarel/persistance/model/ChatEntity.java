/*
 * Holds one chat-availability record: opening and closing times for weekdays, Saturday and Sunday,
 * plus an open flag. Each ChatInfo getter returns its public field unchanged.
 */
package com.dalsarel.persistance.model;

import com.dalsarel.networking.models.response.ChatInfo;

public class ChatEntity implements ChatInfo {
    /**
     * Only the constructor sets id. The time strings stay null and chatOpen stays false until a
     * caller assigns them.
     */
    public long id;

    public String openWeekday;
    public String shutWeekday;
    public String openSaturday;
    public String shutSaturday;
    public String openSunday;
    public String shutSunday;
    public boolean chatOpen;

    public ChatEntity(final long id) {
        this.id = id;
    }

    @Override
    public String getOpenWeekday(){
        return openWeekday;
    }

    @Override
    public String getShutWeekday(){
        return shutWeekday;
    }

    @Override
    public String getOpenSaturday(){
        return openSaturday;
    }

    @Override
    public String getShutSaturday(){
        return shutSaturday;
    }

    @Override
    public String getOpenSunday() {
        return openSunday;
    }

    @Override
    public String getShutSunday(){
        return shutSunday;
    }

    @Override
    public boolean getChatOpen(){
        return chatOpen;
    }
}
