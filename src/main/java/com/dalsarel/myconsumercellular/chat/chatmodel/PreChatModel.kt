/*
 * Collects name, email, phone number and message for a pre-chat form, and pushes the three contact
 * fields to the Zendesk Chat profile provider as visitor info.
 */
package com.dalsarel.myconsumercellular.chat.chatmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import zendesk.chat.Chat
import zendesk.chat.VisitorInfo

class PreChatModel : BaseObservable() {
    var name: String = ""
    var email: String = ""
    var phoneNumber: String = ""

    var message = ""

    var errorChat = MutableLiveData<Int>()

    fun initVisitorInfo(){
        val profileProvider = Chat.INSTANCE.providers()!!.profileProvider()
        val visitorInfo = VisitorInfo.builder().withPhoneNumber(phoneNumber).withEmail(email).withName(name).build()
        // A null callback means the result of setting visitor info is not reported back here.
        profileProvider.setVisitorInfo(visitorInfo, null)
    }
}
