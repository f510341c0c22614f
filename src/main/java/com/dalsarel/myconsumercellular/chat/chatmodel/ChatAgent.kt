/*
 * Holds an agent's key, display name and avatar URI; a null display name becomes empty.
 */
package com.dalsarel.myconsumercellular.chat.chatmodel

class ChatAgent(displayName: String?, avatarUri: String) {
        var key = ""
        var displayName = ""
        var avatarUri: String

        init {
            this.displayName = displayName ?: ""
            this.avatarUri = avatarUri
        }
}
