/*
 * Drives the app as a user would, under Robolectric with native graphics. When the mycc.api.base
 * property is unset it first reads Harness.server. It then launches the splash screen and goes
 * through log-in, Home, payment, three bottom-bar tabs, Support and the E911 screen. Each activity
 * it reaches becomes the screen the next step reads views from. After each step save draws that
 * screen to a PNG whose name comes from the shared shot counter, so the files sort in the order
 * they were visited. The walk stops early at the reset form when log-in leads to
 * ForgotPasswordActivity.
 */
package com.dalsarel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import cci.usage.R
import cci.usage.stubs.ApiServer
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.extras.ExtrasActivity
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.ForgotPasswordActivity
import com.dalsarel.myconsumercellular.login.LoginActivity
import com.dalsarel.myconsumercellular.login.SplashActivity
import com.dalsarel.myconsumercellular.payment.PaymentActivity
import com.dalsarel.myconsumercellular.settings.SettingsActivity
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.myconsumercellular.wifiCalling.ViewE911Activity
import com.dalsarel.testing.Harness
import com.dalsarel.views.BottomNavigationBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start (README): the stand-in server (in-process, unless mycc.api.base points at one
 * already running), then the launcher activity under Robolectric, following the screens it opens
 * and saving a screenshot of each in app/target/screens. Log-in: -Dmycc.number and -Dmycc.password,
 * else the first account of the server's data file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Incremented before it is formatted, so the first file is 01-login.png; two digits keep the
     * names sorted up to 99 screens.
     */
    private var shot = 0

    @Test
    fun start() {
        // The value of Harness.server is thrown away. It is read only when no mycc.api.base is
        // given, so a server named by that property is used as it is.
        if (System.getProperty("mycc.api.base") == null) Harness.server
        Harness.launch(SplashActivity::class.java)
        val login = Harness.follow(LoginActivity::class.java).also { save(it, "login") }
        login.findViewById<View>(R.id.loginForgotPassword).performClick()
        // Prints whatever data string the next started intent carries, or null when there is none.
        println("forgot password opens: " + Harness.nextStarted()?.dataString)
        login.findViewById<EditText>(R.id.loginScreenPhoneInput).setText(System.getProperty("mycc.number", Harness.NUMBER))
        login.findViewById<EditText>(R.id.loginScreenPasswordInput).setText(System.getProperty("mycc.password", Harness.PASSWORD))
        // The form is submitted through submitLogin directly, with the window's root view passed
        // as the clicked view.
        login.submitLogin(login.window.decorView)
        var next: Intent? = null
        // next is assigned inside the check, so the intent seen by the last check is the one
        // launched below.
        Harness.waitUntil("the screen after log-in") { next = Harness.nextStarted(); next != null }
        // A log-in that leads to ForgotPasswordActivity ends the run after one screenshot, because
        // everything after this needs Home.
        if (next!!.component!!.className == ForgotPasswordActivity::class.java.name) {
            // A temporary password opens the reset form
            save(Harness.launch(ForgotPasswordActivity::class.java, next), "reset")
            return
        }
        // Reassigned on each tab below, so after the loop it holds the last tab's activity.
        var screen: Activity = Harness.launch(HomeActivity::class.java, next)
        save(screen, "home")
        // Home's own button opens the payment screen
        Harness.waitUntil("the bill") { screen.findViewById<TextView>(R.id.text_view_amount_due).text.isNotEmpty() }
        screen.findViewById<View>(R.id.button_make_payment).performClick()
        save(Harness.follow(PaymentActivity::class.java), "payment")
        // SETTING must stay last in this list, because the E911 step casts the final screen to
        // SettingsActivity.
        for ((tab, cls) in listOf(BottomNavigationBar.EXTRA to ExtrasActivity::class.java,
                BottomNavigationBar.SUPPORT to SupportActivity::class.java,
                BottomNavigationBar.SETTING to SettingsActivity::class.java)) {
            // Looked up again on each pass, since each tab replaces screen with a new activity.
            val bar = screen.findViewById<BottomNavigationBar>(R.id.bottom_navigation)
            // The tab constant is used as a menu index: the item at that position supplies the id
            // that is selected.
            bar.selectedItemId = bar.menu.getItem(tab).itemId
            screen = Harness.follow(cls)
            save(screen, cls.simpleName)
            if (screen is SupportActivity) support(screen)
        }
        // Settings' E911 entry
        ((screen as SettingsActivity).supportFragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragmentCompat)
            .findPreference<Preference>("editE911AddressPreference")!!.performClick()
        save(Harness.follow(ViewE911Activity::class.java), "e911")
    }

    /** Support: Chat now when chat is open, then the first answer that offers the speed test, which runs. */
    private fun support(s: SupportActivity) {
        val chat = s.findViewById<View>(R.id.chat_now)
        // Waits for the chat-hours data, then runs ten idle rounds of 50 ms (about half a second)
        // so the Chat now view can take on its clickable state.
        Harness.waitUntil("the chat hours") { s.repo.networkRepository.chatResponseMutableLiveData.value != null }
        repeat(10) { Harness.idle(); Thread.sleep(50) }
        if (chat.isClickable) {
            chat.performClick()
            save(Harness.follow(ChatActivity::class.java), "chat")
        }
        // The question count is taken once, after the list has at least one item.
        val count = s.findViewById<RecyclerView>(R.id.faq_recyclerview).let { l -> Harness.waitUntil("questions") { (l.adapter?.itemCount ?: 0) > 0 }; l.adapter!!.itemCount }
        for (i in 0 until count) {
            val list = s.findViewById<RecyclerView>(R.id.faq_recyclerview)
            list.scrollToPosition(i)
            // A view holder exists only for a row that has been laid out, so the scroll must come
            // first.
            Harness.waitUntil("question $i") { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            var actions: ViewGroup? = null
            // actions is read inside the check, so the container that held buttons at the last
            // check is the one used below.
            Harness.waitUntil("answer $i") { actions = s.findViewById(R.id.topaction_container); (actions?.childCount ?: 0) > 0 }
            // Every child of the container is cast to TextView, and a match needs the exact text
            // "Speed test".
            val test = (0 until actions!!.childCount).map { actions!!.getChildAt(it) as TextView }.firstOrNull { it.text == "Speed test" }
            // Backs out of an answer without the test so the next question can be opened.
            if (test == null) { s.onBackPressed(); continue }
            save(s, "answer")
            test.performClick()
            Harness.idle()
            s.findViewById<View>(R.id.test_again).performClick()
            Harness.waitUntil("the speed") { s.findViewById<TextView>(R.id.speed_test_results).text.isNotEmpty() }
            save(s, "speed-test")
            // Only the first answer that offers the speed test is run; later questions are
            // skipped.
            return
        }
    }

    private fun save(activity: Activity, name: String) {
        // Forty idle rounds of 50 ms, about two seconds, let the screen settle before it is drawn.
        repeat(40) { Harness.idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        // The root view needs a non-zero size, since Bitmap.createBitmap rejects a width or height
        // of zero.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The path is relative, so it resolves against the working directory of the test run.
        val file = File("target/screens/%02d-%s.png".format(++shot, name))
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect on the output.
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + file.absolutePath)
    }
}
