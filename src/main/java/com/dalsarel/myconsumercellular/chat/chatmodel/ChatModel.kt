/*
 * Holds one MutableLiveData string field, updateUIDialogClose, for observers to watch.
 */
package com.dalsarel.myconsumercellular.chat.chatmodel

import androidx.lifecycle.MutableLiveData

class ChatModel {
    var updateUIDialogClose = MutableLiveData<String>()
}
