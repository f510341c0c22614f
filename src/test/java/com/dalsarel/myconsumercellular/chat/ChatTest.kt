/*
 * Tests the in-app chat with the app as the visitor while the test plays the agent over HTTP
 * against the server named by mycc.api.base. setUp ends every chat the server lists that is not
 * ENDED, logs in, waits for the stored name and email, and launches ChatActivity. agent sends the
 * agent-side requests and parses the JSON answers, and ours takes the newest chat from that list.
 * rows lays out the chat log and reads it as text, and shows waits until a given row appears
 * there. ShadowUp, used by one test, keeps the last up-navigation intent in a companion field.
 */
package com.dalsarel.myconsumercellular.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cci.usage.R
import com.dalsarel.myconsumercellular.chat.fragments.ChatFragment
import com.dalsarel.myconsumercellular.chat.fragments.EmailTranscriptDialogFragment
import com.dalsarel.myconsumercellular.chat.fragments.EndChatFragment
import com.dalsarel.myconsumercellular.chat.fragments.RatingDialogFragment
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Chat with an agent: the app is the visitor, the test plays the agent through the stand-in server's agent side. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Set in setUp, so each test gets a newly launched chat screen.
     */
    private lateinit var chat: ChatActivity

    @Before
    fun setUp() {
        Harness.fresh()
        // Ending every open chat first makes queue positions count only the chats this test
        // starts.
        for (c in agent("chats").asJsonArray) if (c.asJsonObject["status"].asString != "ENDED") agent("end", "chat" to c.asJsonObject["id"].asString)
        Harness.home()
        val shared = MyCCRepository.getInstance(RuntimeEnvironment.getApplication()).sharedPreferenceRepository
        // The pre-chat form is filled from these stored values, so the screen is launched only
        // after both are non-empty.
        Harness.waitUntil("name and email stored") { shared.customerName.isNotEmpty() && shared.getEmail().isNotEmpty() }
        chat = Harness.launch(ChatActivity::class.java)
    }

    /** Plays the agent: POSTs the fields to /chat/agent/OP (GET without fields) and answers the JSON. */
    private fun agent(op: String, vararg fields: Pair<String, String>): JsonElement {
        val c = URL(System.getProperty("mycc.api.base") + "/chat/agent/" + op).openConnection() as HttpURLConnection
        // Setting doOutput makes HttpURLConnection send a POST. Values are URL-encoded and keys
        // are not, so ("chat", "a b") is sent as chat=a+b.
        if (fields.isNotEmpty()) {
            c.doOutput = true
            c.outputStream.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // Reading the response code sends the request; any status other than 200 fails the test.
        assertEquals(200, c.responseCode)
        return c.inputStream.reader().use { JsonParser.parseReader(it) }
    }

    /** The app's chat on the server: the newest one. */
    private fun ours(): JsonObject = agent("chats").asJsonArray.last().asJsonObject

    /**
     * Walks the tree depth first, the view itself before its children in order.
     */
    private fun <T : View> all(root: View, cls: Class<T>): List<T> =
        (if (cls.isInstance(root)) listOf(cls.cast(root)!!) else emptyList()) +
                (if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it), cls) } else emptyList())

    /**
     * Throws if no EditText has that exact hint.
     */
    private fun field(hint: String) = all(chat.window.decorView, EditText::class.java).first { it.hint == hint }

    private fun click(id: Int, root: View = chat.window.decorView) {
        root.findViewById<View>(id).performClick()
        Harness.idle()
    }

    /** The rows the chat log shows, each as its texts joined. */
    private fun rows(): List<String> {
        val r = chat.findViewById<RecyclerView>(R.id.chat_recycler)
        // A fixed 1080 by 20000 pixel box lets the list lay out many rows at once; only the rows
        // that become child views are read.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        r.layout(0, 0, 1080, 20000)
        // Hidden TextViews are skipped and the rest joined with single spaces, so a row with an
        // agent name and a message reads as the name, a space, then the message.
        return (0 until r.childCount).map { all(r.getChildAt(it), TextView::class.java).filter { t -> t.visibility == View.VISIBLE }.joinToString(" ") { t -> t.text } }
    }

    /**
     * The label is built once, with the rows as they stood before waiting, for the failure
     * message.
     */
    private fun shows(row: String) = Harness.waitUntil("row \"$row\" in ${rows()}") { row in rows() }

    private fun startChat(message: String = "My phone will not ring"): String {
        field("How can we help?").setText(message)
        click(R.id.start_chat)
        // The check searches the server's log as JSON text.
        Harness.waitUntil("the message on the server") { ours()["log"].toString().contains(message) }
        return ours()["id"].asString
    }

    /**
     * Inputs count as on only when both the send button and the upvote button are clickable.
     */
    private fun inputsOn() = chat.findViewById<View>(R.id.chat_send_btn).isClickable && chat.findViewById<View>(R.id.upvote_chat_button).isClickable

    private fun dialog(cls: Class<out DialogFragment>): DialogFragment {
        Harness.idle()
        // The newest fragment of that class is taken, after an idle pass lets it attach.
        return chat.supportFragmentManager.fragments.filterIsInstance(cls).last()
    }

    @Test
    fun preChatIsFilledFromTheStoredLineAndStartNeedsNameEmailAndAMessage() {
        assertEquals(Harness.NUMBER, field("Phone number").text.toString())
        assertEquals("Margaret Lane", field("Name").text.toString())
        assertEquals("margaret@mail.example", field("Email").text.toString())
        val error = chat.findViewById<TextView>(R.id.error_message)
        // A message of one letter padded with spaces is rejected, as is the blank email that
        // follows.
        field("How can we help?").setText(" a ")
        click(R.id.start_chat)
        assertEquals(chat.getString(R.string.chat_prechat_error), error.text.toString())
        error.text = ""
        field("How can we help?").setText("Hi")
        field("Email").setText(" ")
        click(R.id.start_chat)
        assertEquals(chat.getString(R.string.chat_prechat_error), error.text.toString())
        field("Email").setText("margaret@mail.example")
        click(R.id.start_chat)
        // Once all three fields are valid, the chat fragment takes over under its tag.
        assertTrue(chat.supportFragmentManager.findFragmentByTag("ChatFragment") is ChatFragment)
    }

    @Test
    fun anAgentJoinsWritesAndLeavesAndTheVisitorsMessagesGoBothWays() {
        val id = startChat()
        shows(chat.getString(R.string.chat_bot_greeting))
        // The two spaces after the colon are part of the expected row.
        shows("Your place in line:  1")
        shows("My phone will not ring")
        assertEquals("Margaret Lane", ours()["visitor"].asJsonObject["name"].asString)
        agent("join", "chat" to id, "name" to "Dana")
        shows("Dana has joined the chat")
        agent("send", "chat" to id, "name" to "Dana", "message" to "Is it on silent?")
        shows("Dana Is it on silent?")
        chat.findViewById<EditText>(R.id.chat_input).setText("No, it rings now. Thanks!")
        click(R.id.chat_send_btn)
        assertEquals("", chat.findViewById<EditText>(R.id.chat_input).text.toString())
        shows("No, it rings now. Thanks!")
        // The check depends on the exact key order and spacing in the server's JSON text.
        assertTrue(ours()["log"].toString().contains("\"participant\":\"VISITOR\",\"name\":\"Margaret Lane\",\"message\":\"No, it rings now. Thanks!\""))
        assertTrue(inputsOn())
        agent("leave", "chat" to id, "name" to "Dana")
        shows("Dana has left the chat")
        // Inputs go off after the agent leaves, so this waits instead of checking once.
        Harness.waitUntil("inputs off") { !inputsOn() }
    }

    @Test
    fun theQueueMovesUpAsAgentsTakeTheChatsAhead() {
        val base = System.getProperty("mycc.api.base") + "/chat/visitor/"
        // Starts a second chat straight through the visitor API, without the app, and keeps its
        // id.
        val other = JsonParser.parseString((URL(base + "start").openConnection() as HttpURLConnection).run { requestMethod = "POST"; inputStream.reader().readText() }).asJsonObject["id"].asString
        (URL(base + "message").openConnection() as HttpURLConnection).run { doOutput = true; outputStream.write("chat=$other&message=hello".toByteArray()); assertEquals(200, responseCode) }
        // The other chat entered the queue first, so the app's chat is second in line.
        startChat()
        shows("Your place in line:  2")
        // A join without a chat id takes the chat at the head of the queue, which must be the
        // other one.
        assertEquals(other, agent("join", "name" to "Dana").asJsonObject["id"].asString)
        shows("Your place in line:  1")
        // The next join takes the app's chat, whose queue position then reads 0.
        agent("join", "name" to "Lee")
        shows("Lee has joined the chat")
        assertEquals(0, ours()["queuePosition"].asInt)
    }

    @Test
    fun thumbsRateTheChatACommentGoesWithItTheTranscriptIsEmailedAndTheEndTurnsInputsOff() {
        val id = startChat()
        agent("join", "chat" to id, "name" to "Dana")
        shows("Dana has joined the chat")
        click(R.id.upvote_chat_button)
        shows("Chat rated GOOD Leave a comment")
        Harness.waitUntil("rating on the server") { ours()["rating"]?.asString == "GOOD" }
        // The rating row is the one that holds the leave-comment button.
        val row = chat.findViewById<RecyclerView>(R.id.chat_recycler).let { r -> (0 until r.childCount).map { r.getChildAt(it) }.first { it.findViewById<View>(R.id.leave_comment_button) != null } }
        click(R.id.leave_comment_button, row)
        val rating = dialog(RatingDialogFragment::class.java).requireView()
        // The dialog opens showing the rating already given.
        assertTrue(rating.findViewById<View>(R.id.upvote_chat_button).isSelected)
        click(R.id.send_review, rating)
        // Sending with no comment shows the empty-comment error.
        rating.findViewById<TextView>(R.id.error_message).let { assertTrue(it.isShown && it.text == chat.getString(R.string.chat_rating_comment_empty)) }
        click(R.id.downvote_chat_button, rating)
        rating.findViewById<EditText>(R.id.feedback_message).setText("Slow to answer")
        click(R.id.send_review, rating)
        shows("Chat Comment: Slow to answer")
        // The downvote sent with the comment replaces the earlier GOOD rating on the server.
        assertEquals("BAD", ours()["rating"].asString)
        assertEquals("Slow to answer", ours()["comment"].asString)
        click(R.id.email_transcript_button)
        val email = dialog(EmailTranscriptDialogFragment::class.java).requireView()
        val input = email.findViewById<EditText>(R.id.email_input)
        assertEquals("margaret@mail.example", input.text.toString())
        // An address with nothing after the @ is refused with the invalid-email error.
        input.setText("margaret@")
        click(R.id.send_transcript, email)
        email.findViewById<TextView>(R.id.textinput_email_error).let { assertTrue(it.isShown && it.text == chat.getString(R.string.chat_transcript_email_invalid)) }
        input.setText("lane@home.example")
        click(R.id.send_transcript, email)
        // The server keeps the address the transcript is sent to.
        Harness.waitUntil("transcript address on the server") { ours()["transcriptEmail"]?.asString == "lane@home.example" }
        agent("end", "chat" to id)
        Harness.waitUntil("inputs off") { !inputsOn() }
    }

    @Test
    fun outsideChatHoursTheHoursLinkShowsTheHours() {
        val support = Harness.launch(SupportActivity::class.java)
        support.findViewById<View>(R.id.chat_hours).performClick()
        Harness.idle()
        // Weekday hours must fall on the hour with AM or PM; Saturday and Sunday may hold any
        // text.
        val hours = Regex("Live chat is available:\\n\\nMonday - Friday: \\d+:00 [AP]M - \\d+:00 [AP]M\\nSaturday: .+\\nSunday: .+")
        Harness.waitUntil("the hours in the dialog") { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString()?.matches(hours) == true }
    }

    @Test
    @Config(shadows = [ShadowUp::class])
    fun backOrUpAsksFirstThenEndsTheChatAndGoesUpToSupport() {
        startChat()
        // The home menu item is Up, which asks before ending the chat, like Back.
        chat.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        click(R.id.negative_button, dialog(EndChatFragment::class.java).requireView())
        // Declining keeps both the screen and the server's chat going.
        assertFalse(chat.isFinishing)
        assertEquals("STARTED", ours()["status"].asString)
        chat.onBackPressed()
        click(R.id.positive_button, dialog(EndChatFragment::class.java).requireView())
        Harness.waitUntil("the chat ended on the server") { ours()["status"].asString == "ENDED" }
        // Confirming ends the chat on the server and goes up to the Support screen.
        assertEquals(SupportActivity::class.java.name, ShadowUp.intent!!.component!!.className)
    }
}

/** Robolectric carries out no navigateUpTo: this records where the activity went up to. */
@Implements(Activity::class)
class ShadowUp : ShadowActivity() {
    /**
     * The field lives in the companion object, so it outlives each shadow and keeps the last
     * intent between tests.
     */
    companion object { var intent: Intent? = null }

    @Implementation
    protected fun navigateUpTo(upIntent: Intent): Boolean {
        intent = upIntent
        // Returns true without leaving the activity, so the test can still read its state.
        return true
    }
}
