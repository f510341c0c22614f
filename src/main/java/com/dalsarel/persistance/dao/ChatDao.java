/*
 * Declares the chat-table operations: insert, update, clear all rows, and blocking or LiveData
 * lookup of a row by number.
 */
package com.dalsarel.persistance.dao;

import androidx.lifecycle.LiveData;

import com.dalsarel.persistance.model.ChatEntity;

public interface ChatDao {
    long insert(ChatEntity chatEntity);

    int update(ChatEntity chatEntity);

    void deleteAll();

    ChatEntity getChat(long loggedInPhoneNumber);

    LiveData<ChatEntity> getChatLive(long loggedInPhoneNumber);
}
