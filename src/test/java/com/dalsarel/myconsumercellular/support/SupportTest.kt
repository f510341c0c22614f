/*
 * Helpers and Robolectric tests for the support screens, run against the harness's API server.
 * server() reaches the server's private data JSON by reflection, and tests edit it in place to set
 * up a case, restoring most changes in finally blocks. frames() advances the main looper and runs
 * inside nearly every Harness.waitUntil poll so posted work and network callbacks get delivered.
 * fromStart() and openAnswer() bring a SupportActivity to a given answer, and chatHours() opens or
 * closes chat around a block; VoTCTest uses chatHours too. SupportTest then checks the question
 * list, answers, server-side actions, line features, self-help dispatch and the chat-hours rule.
 */
package com.dalsarel.myconsumercellular.support

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cci.usage.R
import cci.usage.stubs.ApiServer
import com.dalsarel.myconsumercellular.changeplan.ChangePlanActivity
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.payment.PaymentActivity
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel
import com.dalsarel.myconsumercellular.webview.VideoEnabledWebChromeClient
import com.dalsarel.myconsumercellular.webview.WebViewActivity
import com.dalsarel.myconsumercellular.wifiCalling.ViewE911Activity
import com.dalsarel.networking.models.response.QuestionResponse
import com.dalsarel.persistance.model.ChatEntity
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.util.Constants
import com.dalsarel.views.BottomNavigationBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone

/**
 * Runs main-looper tasks due within the next 50 ms of shadow time; one call may not be enough, so
 * callers repeat it while polling.
 */
internal fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/**
 * Gives the server's own JsonObject, not a copy, so edits to it change what the server answers.
 */
internal fun server() = ApiServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(Harness.server) as JsonObject

/** Sets the server's chat hours of every day, in minutes from now, while the block runs. */
internal fun chatHours(open: Long, shut: Long, block: () -> Unit) {
    // Edits the live chat object; the deep copy keeps the seed values that the finally block puts
    // back.
    val chat = server().getAsJsonObject("chat")
    val seed = chat.deepCopy()
    // Times are taken in the zone the server data names, so "now" matches the server's view. With
    // now 14:30, open -60 and shut 60 give 1330 and 1530.
    val now = LocalTime.now(ZoneId.of(server()["zone"].asString))
    val hhmm = DateTimeFormatter.ofPattern("HHmm")
    for (day in listOf("Weekday", "Saturday", "Sunday")) {
        chat.addProperty("open$day", now.plusMinutes(open).format(hhmm))
        chat.addProperty("shut$day", now.plusMinutes(shut).format(hhmm))
    }
    try { block() } finally { seed.entrySet().forEach { chat.add(it.key, it.value) } }
}

/**
 * Goes through Home first and then switches to the support tab. atHome runs while Home is up, so a
 * test can change server data after Home's first loads.
 */
internal fun fromStart(atHome: () -> Unit = {}): SupportActivity {
    val home = Harness.home()
    atHome()
    home.findViewById<BottomNavigationBar>(R.id.bottom_navigation).selectedItemId = R.id.support
    return Harness.follow(SupportActivity::class.java)
}

/**
 * Runs frames() first so the list is laid out, then takes only the children attached at that
 * moment.
 */
internal fun rows(list: RecyclerView) = frames().let { (0 until list.childCount).map { list.getChildAt(it) } }

internal fun titles(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.question_title).text.toString() }

/**
 * Questions carrying a deviceType are left out, matching the list the support screen shows.
 */
internal fun questions() = server().getAsJsonArray("questions").map { it.asJsonObject }.filter { !it.has("deviceType") }

/** Taps the question on the support list and waits for its answer's action buttons. */
internal fun openAnswer(s: SupportActivity, id: Int): List<Button> {
    var list: RecyclerView? = null
    Harness.waitUntil("questions") { frames(); list = s.findViewById(R.id.faq_recyclerview); (list?.adapter?.itemCount ?: 0) > 0 }
    // The row index is the question's position in questions(), so this relies on the list showing
    // them in server order.
    rows(list!!)[questions().indexOfFirst { it["id"].asInt == id }].performClick()
    var box: LinearLayout? = null
    // Also checks the view model's answer id, because buttons from an earlier answer can still be
    // in the box.
    Harness.waitUntil("answer $id") { frames(); box = s.findViewById(R.id.topaction_container); (box?.childCount ?: 0) > 0 && s.supportViewModel.getAnswer().id == id }
    return (0 until box!!.childCount).map { box!!.getChildAt(it) as Button }
}

/** Support: questions and answers, the self-help actions, line features and the chat-hours rule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SupportTest {
    private lateinit var context: Context
    /**
     * A getter, so each use looks up the repository for this test's context.
     */
    private val repo get() = MyCCRepository.getInstance(context)

    @Before
    fun setUp() {
        context = Harness.fresh()
        // A dialer, so call dialogs offer to call
        val dialer = ComponentName("dialer", "Dialer")
        // A dialer for tel: intents, so call dialogs offer to call.
        shadowOf(context.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(context.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
    }

    /**
     * The first line of the first account, which holds the voicemail PIN and features the tests
     * read.
     */
    private fun line() = server().getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("lines")[0].asJsonObject

    private fun opened() = Harness.nextStarted()!!.component!!.className

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /** Taps Call in the call dialog; gives the number dialled. */
    private fun dialed(): String {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.callDialogCall).performClick()
        // The scheme-specific part of the tel: URI is the number dialled.
        return Harness.nextStarted()!!.data!!.schemeSpecificPart
    }

    private fun success(s: SupportActivity): android.app.AlertDialog {
        var d: DialogFragment? = null
        // The success dialog is a DialogFragment tagged DialogSuccess; its dialog is non-null only
        // once it has been created.
        Harness.waitUntil("success dialog") { frames(); d = s.supportFragmentManager.findFragmentByTag("DialogSuccess") as DialogFragment?; d?.dialog != null }
        return d!!.dialog as android.app.AlertDialog
    }

    @Test
    fun supportHomeListsQuestionsChatNowFollowsTheHoursAndResumeRefreshes() = chatHours(-60, 60) {
        val billing = server().getAsJsonArray("accounts")[0].asJsonObject.getAsJsonObject("billing")
        val balance = billing["balanceDue"].asDouble
        try {
            val s = fromStart {
                Harness.waitUntil("home's bill") { repo.networkRepository.billingInfoResponseMutableLiveData.value != null }
                // Raised only after Home has its bill, so a later balance of balance + 1 shows
                // that support refreshed it.
                billing.addProperty("balanceDue", balance + 1)
            }
            val list = s.findViewById<RecyclerView>(R.id.faq_recyclerview)
            Harness.waitUntil("questions") { list.adapter!!.itemCount > 0 }
            assertEquals(questions().map { it["title"].asString }, titles(list))
            val chatNow = s.findViewById<Button>(R.id.chat_now)
            Harness.waitUntil("chat open") { frames(); chatNow.isClickable && s.findViewById<View>(R.id.chat_hours).visibility == View.GONE }
            chatNow.performClick()
            assertEquals(ChatActivity::class.java.name, opened())
            // On resume: the voicemail number, the directory and the bill
            Harness.waitUntil("refresh") { repo.networkRepository.billingInfoResponseMutableLiveData.value?.balanceDue == balance + 1 }
            Harness.waitUntil("voicemail") { context.getSharedPreferences(Constants.CCI_PREF_KEY, 0).getString("VOICEMAIL", "") == Harness.NUMBER }
            s.findViewById<View>(R.id.btn_call).performClick()
            assertEquals("8885550123", dialed())
        } finally {
            billing.addProperty("balanceDue", balance)
        }
    }

    @Test
    fun aQuestionShowsItsAnswerRelatedQuestionsActionsAndVideoOnWifi() = chatHours(60, 120) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected Wi-Fi network, so the answer's video is loaded.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        val s = fromStart()
        Harness.waitUntil("chat hours") { frames(); s.findViewById<View>(R.id.chat_hours)?.visibility == View.VISIBLE }
        val q = questions().first { it["id"].asInt == 3 }
        assertEquals(listOf("Speed test", "Refresh data"), openAnswer(s, 3).map { it.text.toString() })
        assertEquals(q["title"].asString, s.findViewById<TextView>(R.id.faq_header_title).text.toString())
        // lastLoadData is the HTML last passed to loadData, compared against the server's answer
        // text.
        assertEquals(q["answerText"].asString, shadowOf(s.findViewById<WebView>(R.id.faq_content_text)).lastLoadData.data)
        // Chat is closed: Chat now stays off once the answer is shown
        frames()
        assertFalse(s.findViewById<View>(R.id.chat_now).isClickable)
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.chat_hours).visibility)
        // Up to four others that share a topic (Data or Network) with it
        val related = s.findViewById<RecyclerView>(R.id.faq_recycler_view)
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.view_group_launch_faq).visibility)
        // Expected in this order.
        assertEquals(listOf(4, 6, 8, 9).map { id -> questions().first { it["id"].asInt == id }["title"].asString }, titles(related))
        val video = shadowOf(s.findViewById<WebView>(R.id.youtube_webview))
        assertEquals("https://www.youtube.com/embed/dataSpeedHelp", video.lastLoadedUrl)
        assertTrue(video.webChromeClient is VideoEnabledWebChromeClient)
        s.findViewById<View>(R.id.rating_positive_button).performClick()
        val like = FirebaseAnalytics.getInstance(context).events.last()
        // The like event carries the question id in its "yes" parameter.
        assertEquals("mycc_qa_like" to "3", like.first to like.second.getString("yes"))
    }

    @Test
    fun serverActionsResetThePinSendATestTextAndRefreshService() {
        val s = fromStart()
        openAnswer(s, 1)[0].performClick()
        confirm()
        // The success message must contain the PIN held in the server's line data.
        val pin = shadowOf(success(s)).message
        assertEquals(s.getString(R.string.DIALOG_RESETVOICEMAILPIN_SUCCESS, line()["voicemailPin"].asString), pin)
        success(s).dismiss()
        Harness.serverLog { log ->
            s.supportFragmentManager.popBackStack()
            openAnswer(s, 6)[0].performClick()
            confirm()
            assertEquals(s.getString(R.string.DIALOG_TEST_TEXT_SUCCESS), shadowOf(success(s)).message)
            success(s).dismiss()
            s.supportFragmentManager.popBackStack()
            // The second button of answer 3 is Refresh data, as the previous test shows.
            openAnswer(s, 3)[1].performClick()
            confirm()
            assertEquals(s.getString(R.string.DIALOG_REFRESH_SERVICE_SUCCESS), shadowOf(success(s)).message)
            success(s).dismiss()
            // Polled because the server may log the resend after the dialog shows.
            Harness.waitUntil("resent settings") { log().contains("over-the-air settings sent to 5555550100") }
            assertTrue(log().contains("test text sent to 5555550100"))
        }
    }

    @Test
    fun featuresToggleWifiCallingOnTheServerAndE911OpensItsScreen() {
        val s = fromStart()
        openAnswer(s, 4)[0].performClick()
        confirm()
        var list: RecyclerView? = null
        Harness.waitUntil("features") { frames(); list = s.findViewById(R.id.feature_rv); list?.adapter?.itemCount == 2 }
        val rows = rows(list!!)
        assertEquals(listOf("Mobile Hotspot", "WiFi Calling"), rows.map { it.findViewById<TextView>(R.id.feature_item_name).text.toString() })
        // Mobile Hotspot starts off and WiFi Calling on.
        assertEquals(listOf(false, true), rows.map { it.findViewById<CheckBox>(R.id.feature_toggle).isChecked })
        fun active(code: Int) = line().getAsJsonArray("features").first { it.asJsonObject["code"].asInt == code }.asJsonObject["active"].asBoolean
        for (on in listOf(false, true)) {
            // Cleared before each tap so the wait below sees this tap's response, not the last
            // one.
            repo.networkRepository.setFeaturesLiveData.value = null
            rows(list!!)[1].findViewById<View>(R.id.feature_toggle).performClick()
            Harness.waitUntil("synchronized") { repo.networkRepository.setFeaturesLiveData.value != null }
            // Each tap flips WiFi Calling, off then on, and features 109 and 118 on the server
            // must change together.
            assertEquals(listOf(on, on), listOf(active(109), active(118)))
        }
        val e911 = s.findViewById<View>(R.id.edit_e911_button)
        assertEquals(View.VISIBLE, e911.visibility)
        e911.performClick()
        assertEquals(ViewE911Activity::class.java.name, opened())
    }

    @Test
    fun selfHelpActionsDispatchToTheirEnds() {
        Harness.storeLogin()
        // Launched directly rather than from Home.
        val s = Harness.launch(SupportActivity::class.java)
        // Waits for the directory and voicemail, which the dial actions below read their numbers
        // from.
        Harness.waitUntil("directory and voicemail") { repo.networkRepository.directoryLiveData.value != null && repo.networkRepository.voiceMailLiveData.value != null }
        val view = s.findViewById<View>(R.id.content_support)
        // Calls the dispatcher directly with a category whose id picks the action, then runs
        // frames().
        fun act(id: Int) = s.supportHandlerModel.selfHelpFunctionality(view, QuestionResponse.QuestionCategories().apply { this.id = id; name = "action $id" }, 1).also { frames() }
        fun started(id: Int) = act(id).let { Harness.nextStarted()!! }
        fun web(id: Int) = started(id).let { assertEquals(WebViewActivity::class.java.name, it.component!!.className); it.getStringExtra(WebViewActivity.WEBVIEW_URL) }
        // Pops the back stack after checking, so the next action starts from the same screen.
        fun shown(tag: String) = (s.supportFragmentManager.findFragmentByTag(tag)?.isAdded == true).also { s.supportFragmentManager.popBackStackImmediate() }
        act(102); assertEquals(Harness.NUMBER, dialed())
        act(103); assertEquals("8885550125", dialed())
        assertEquals("content://contacts/people/", started(104).dataString)
        assertEquals("https://www.carrier.example/", started(105).dataString)
        // Actions 106 and 107 ask for confirmation before opening the features fragment.
        act(106); confirm(); frames(); assertTrue(shown("FeatureFragment"))
        act(107); confirm(); frames(); assertTrue(shown("FeatureFragment"))
        act(108); assertTrue(shown("SpeedTestFragment"))
        act(111); assertEquals(ChangePlanActivity::class.java.name, opened())
        act(112); assertEquals(PaymentActivity::class.java.name, opened())
        for ((id, url) in listOf(113 to "https://account.carrier.example/login", 114 to "https://shop.carrier.example/cart/phones/choose/1",
                115 to "https://www.carrier.example/activate", 117 to "https://www.carrier.example/support")) assertEquals(url, web(id))
        act(116); assertEquals("8885550124", dialed())
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, started(118).action)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started(119).action)
        val dialog = ShadowDialog.getLatestDialog()
        act(120)
        assertNull(Harness.nextStarted())
        // Action 120 neither starts anything nor shows a dialog: the latest dialog is still the
        // same object.
        assertTrue(dialog === ShadowDialog.getLatestDialog())
    }

    @Test
    fun chatIsOpenStrictlyWithinTheDaysHours() {
        val zone = TimeZone.getDefault()
        // Waits out the last seconds of a minute so the clock stays at 12:00 while the cases run.
        while (LocalTime.now().second > 50) Thread.sleep(1000)
        // A zone where it is now 12:00
        val utc = LocalTime.now(ZoneOffset.UTC)
        // Offset in minutes that makes local time 12:00, kept within -720..719. At 15:30 UTC: 720
        // - 930 = -210, +720 = 510, mod 1440 = 510, -720 = -210, i.e. UTC-03:30.
        val minutes = Math.floorMod(12 * 60 - utc.hour * 60 - utc.minute + 720, 1440) - 720
        // Changes the JVM default zone; the finally block puts the original back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)))
        try {
            val vm = SupportViewModel(repo)
            fun chat(weekday: String, weekend: String = weekday) = ChatEntity(1).apply {
                openWeekday = weekday.substringBefore('-'); shutWeekday = weekday.substringAfter('-')
                openSaturday = weekend.substringBefore('-'); shutSaturday = weekend.substringAfter('-')
                openSunday = openSaturday; shutSunday = shutSaturday
            }
            assertFalse(vm.checkChatAvailability(null))
            // A blank Sunday closing time makes chat unavailable, and the assertion holds on any
            // day, weekdays at 12:00 included.
            assertFalse(vm.checkChatAvailability(chat("0900-1700").apply { shutSunday = " " }))
            // At 12:00 both ends are exclusive: 1200-1700 and 0900-1200 are closed. 2200-1300
            // spans midnight and is open; 1300-1100 is not.
            for ((hours, open) in listOf("0900-1700" to true, "1300-1700" to false, "0800-1100" to false, "1200-1700" to false,
                    "0900-1200" to false, "2200-1300" to true, "1300-1100" to false))
                assertEquals(hours, open, vm.checkChatAvailability(chat(hours)))
            val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            // Weekday hours contain 12:00 but weekend hours don't, so the result follows today's
            // day of week.
            assertEquals(day != Calendar.SATURDAY && day != Calendar.SUNDAY, vm.checkChatAvailability(chat("0900-1700", "1300-1400")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
