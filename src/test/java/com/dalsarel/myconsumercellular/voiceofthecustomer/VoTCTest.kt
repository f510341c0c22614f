/*
 * Robolectric tests of the customer survey. The UI tests store a login and a login count of 4,
 * launch SplashActivity, follow it to HomeActivity, and answer the survey dialogs in order through
 * press(). They then check the feedback records the server kept, the saved next survey date, or
 * what a recreate leaves. The last test calls VoTCViewModel directly to trace when a survey
 * becomes due.
 */
package com.dalsarel.myconsumercellular.voiceofthecustomer

import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.SplashActivity
import com.dalsarel.myconsumercellular.support.chatHours
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.util.KTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The customer survey: offered when due on Home, sent to the server, next one 180 days on. */
@RunWith(RobolectricTestRunner::class)
class VoTCTest {
    private lateinit var context: Context
    /**
     * A getter, so each use looks up the repository for the current context.
     */
    private val shared get() = MyCCRepository.getInstance(context).sharedPreferenceRepository

    @Before
    fun setUp() {
        context = Harness.fresh()
    }

    private fun press(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idles after every press so the next dialog is showing before the next press.
        Harness.idle()
    }

    @Test
    fun dueSurveyIsOfferedOnHomeAndItsAnswersReachTheServer() {
        Harness.storeLogin()
        // One login short of due, as the readiness test shows, so the launch below makes the
        // survey due.
        shared.setVoiceOfTheCustomerLoginAction(4)
        // Counted first so the wait below recognises the record this test adds.
        val sent = Harness.server.records("feedback").size()
        Harness.launch(SplashActivity::class.java)
        val home = Harness.follow(HomeActivity::class.java)
        press(AlertDialog.BUTTON_NEGATIVE)   // not enjoying the app
        press(AlertDialog.BUTTON_POSITIVE)   // write feedback
        val input = home.supportFragmentManager.findFragmentByTag(VoTCState.INPUT_FEEDBACK_STATE) as DialogFragment
        input.requireView().findViewById<EditText>(R.id.feedback_input).setText("Bigger text please")
        input.requireView().findViewById<Button>(R.id.positive_button).performClick()
        Harness.idle()
        press(AlertDialog.BUTTON_POSITIVE)   // thank you
        Harness.waitUntil("the feedback at the server") { Harness.server.records("feedback").size() > sent }
        val answer = Harness.server.records("feedback").last().asJsonObject
        assertEquals("Bigger text please", answer.get("feedback").asString)
        assertFalse(answer.get("enjoyTheApp").asBoolean)
        // Gives late responses time to arrive before checking that no error dialog appeared.
        Thread.sleep(300)
        Harness.idle()
        assertTrue("no error after the answers are sent", home.supportFragmentManager.fragments.none { it is DialogFragment })
        val next = KTime.ParseToCalendar(shared.getVoiceOfTheCustomerDate(), "yyyy-MM-ddTkk:mm:ss.SSSz", "UTC")
        // The next survey date must lie more than 179 days ahead.
        assertTrue(next.after(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 179) }))
    }

    @Test
    fun aRotationWhileTheFeedbackFormShowsClosesIt() {
        Harness.storeLogin()
        shared.setVoiceOfTheCustomerLoginAction(4)
        Harness.launch(SplashActivity::class.java)
        val home = Harness.follow(HomeActivity::class.java)
        press(AlertDialog.BUTTON_NEGATIVE)   // not enjoying the app
        press(AlertDialog.BUTTON_POSITIVE)   // write feedback
        // Recreating the activity, as a rotation does, must drop the feedback form.
        val again = Harness.recreate(home)
        Harness.idle()
        assertNull(again.supportFragmentManager.findFragmentByTag(VoTCState.INPUT_FEEDBACK_STATE))
    }

    @Test
    fun theChatAnswerWithinTheHoursOpensChat() = chatHours(-60, 60) {
        Harness.storeLogin()
        shared.setVoiceOfTheCustomerLoginAction(4)
        Harness.launch(SplashActivity::class.java)
        Harness.follow(HomeActivity::class.java)
        press(AlertDialog.BUTTON_NEGATIVE)   // not enjoying the app
        press(AlertDialog.BUTTON_NEGATIVE)   // chat with us
        Harness.follow(ChatActivity::class.java)
        Harness.waitUntil("the answers at the server") { Harness.server.records("feedback").size() > 0 }
        val answer = Harness.server.records("feedback").last().asJsonObject
        assertTrue(answer.get("didEnterChat").asBoolean)
        assertFalse(answer.get("chatWasUnavailable").asBoolean)
    }

    @Test
    fun readinessNeedsAPastDateAndEnoughLoginsOrMajorActions() {
        val viewModel = VoTCViewModel(MyCCRepository.getInstance(context))
        shared.setVoiceOfTheCustomerLoginAction(4)
        shared.setVoiceOfTheCustomerMajorAction(1)
        // With 4 logins and 1 major action it is not due; one more login makes it due.
        assertFalse(viewModel.isVOTCReady())
        viewModel.increaseLoginCount()
        assertTrue(viewModel.isVOTCReady())
        // Asking once moves the next date on, so a second check is false at once.
        assertFalse("asked once, the next is 180 days on", viewModel.isVOTCReady())
        viewModel.votcLogoutHandler()
        viewModel.increaseMajorActionCount()
        // After votcLogoutHandler one major action is not enough; a second makes it due.
        assertFalse(viewModel.isVOTCReady())
        viewModel.increaseMajorActionCount()
        assertTrue(viewModel.isVOTCReady())
    }
}
