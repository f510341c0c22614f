package com.dalsarel.myconsumercellular.chat.chatadapter

import androidx.recyclerview.widget.DiffUtil

class ChatItemDiffCallback(private val mOldChat: List<ChatItem>, private val mNewChat: List<ChatItem>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return mOldChat.size
    }

    override fun getNewListSize(): Int {
        return mNewChat.size
    }

    /**
     * Rows pair up by owner type alone. The id and the text then decide whether a paired row's
     * content changed.
     */
    override fun areItemsTheSame(oldItemPos: Int, newItemPos: Int): Boolean {
        return mNewChat[newItemPos].owner == mOldChat[oldItemPos].owner
    }

    override fun areContentsTheSame(oldItemPos: Int, newItemPos: Int): Boolean {
        val newChat = mNewChat[newItemPos]
        val oldChat = mOldChat[oldItemPos]
        return newChat.id == oldChat.id && newChat.message == oldChat.message
    }
}
