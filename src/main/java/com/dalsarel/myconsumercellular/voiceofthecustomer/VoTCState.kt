/*
 * Named string keys for the steps of the feedback survey flow.
 */
package com.dalsarel.myconsumercellular.voiceofthecustomer

object VoTCState {
    /**
     * Each value is a plain string, so states compare by string equality.
     */
    val START_STATE = "start"
    val RATE_STATE = "rate"
    val FEEDBACK_START_STATE = "feedback_start"
    val NAVIGATION_STATE = "navigation"
    val INPUT_FEEDBACK_STATE = "input_feedback"
    val CHAT_STATE = "chat"
    val FEEDBACK_REMINDER_STATE = "reminder"
    val THANK_YOU_STATE = "thankyou"
    val LAUNCH_PLAYSTORE = "launch_playstore"
    val LAUNCH_CHAT = "launch_chat"
    val END_STATE = "end"
}
