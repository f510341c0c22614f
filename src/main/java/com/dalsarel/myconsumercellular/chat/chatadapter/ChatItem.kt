/*
 * Holds one chat-log row. The owner code picks the row kind from the companion constants. Each
 * constructor fills only the fields that kind uses and leaves the rest null or zero, so a rating
 * row has no message or id.
 */
package com.dalsarel.myconsumercellular.chat.chatadapter

import androidx.databinding.BaseObservable
import com.dalsarel.myconsumercellular.chat.chatmodel.ChatAgent
import zendesk.chat.ChatRating

class ChatItem : BaseObservable {
    var message: String? = null
    var owner = 0
    var id: String? = null
    var ownerAgent: ChatAgent? = null
    var ratings: ChatRating? = null
    var position = 0

    constructor(message: String?, owner: Int, id: String?) {
        this.message = message
        this.owner = owner
        this.id = id
    }

    constructor(message: String?, ownerAgent: ChatAgent, owner: Int, id: String?) : this(message, owner, id) {
        this.ownerAgent = ownerAgent
    }

    constructor(ratings: ChatRating) : this(null, CHATRATING, null) {
        this.ratings = ratings
    }

    constructor(text: String?) : this(text, TEXTNOTIFICATION, null) {}
    /**
     * A waitlist row starts with only its queue position set. Its message and id stay null.
     */
    constructor(position: Int) : this(null, AGENT_WAITLIST, null) {
        this.position = position
    }

    companion object {
        const val VISITOR = 1
        const val AGENT = 2
        const val CHATRATING = 3
        const val TEXTNOTIFICATION = 4
        const val AGENT_BOT = 5
        const val AGENT_WAITLIST = 6
    }
}
