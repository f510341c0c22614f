/*
 * Robolectric tests of start-up and log-in. The splash screen goes to Login or to Home depending
 * on the stored log-in, and the Login screen's submit, help and forgot-password handlers are
 * called directly. The login helper fills the number and password fields and calls submitLogin.
 * Error checks read the code of the shown dialog through Harness.shownError, and stored state is
 * read from the repository's shared-preference store.
 */
package com.dalsarel.myconsumercellular.login

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.testing.Harness.NUMBER
import com.dalsarel.testing.Harness.PASSWORD
import com.dalsarel.views.BottomNavigationBar
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: splash, log-in and home, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        // The returned context is used below for the repository and the connectivity service.
        context = Harness.fresh()
    }

    private fun login(number: String, password: String): LoginActivity {
        val login = Harness.launch(LoginActivity::class.java)
        login.findViewById<android.widget.EditText>(R.id.loginScreenPhoneInput).setText(number)
        login.findViewById<android.widget.EditText>(R.id.loginScreenPasswordInput).setText(password)
        login.submitLogin(login.window.decorView)
        return login
    }

    @Test
    fun splashWithoutStoredLoginOpensLogin() {
        Harness.launch(SplashActivity::class.java)
        Harness.follow(LoginActivity::class.java)
    }

    @Test
    fun splashWithAutoLoginLogsInAndOpensHomeWithItsBar() {
        // The bottom bar must be visible with its HOME item checked.
        val home = Harness.home()
        val bar = home.findViewById<BottomNavigationBar>(R.id.bottom_navigation)
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue(bar.menu.getItem(BottomNavigationBar.HOME).isChecked)
    }

    @Test
    fun splashWithAWrongStoredPasswordFallsBackToLogin() {
        // A stored but wrong password makes the automatic log-in fail, so the splash ends at
        // Login.
        Harness.storeLogin(password = "wrong")
        Harness.launch(SplashActivity::class.java)
        Harness.follow(LoginActivity::class.java)
    }

    @Test
    fun rightNumberAndPasswordOpenHome() {
        login(NUMBER, PASSWORD)
        Harness.follow(HomeActivity::class.java)
        // A successful log-in stores the service number.
        assertEquals(NUMBER, MyCCRepository.getInstance(context).sharedPreferenceRepository.getServiceNumber())
    }

    @Test
    fun wrongOrEmptyPasswordShows208AndTurnsAutoLoginOff() {
        // A wrong and an empty password take the same path, error 208 and auto-login off; each
        // round stores the log-in again first, so the flag is set anew before it is checked.
        for (password in listOf("nope", "")) {
            Harness.storeLogin()
            val login = login(NUMBER, password)
            assertEquals(208, Harness.shownError(login))
            assertFalse(MyCCRepository.getInstance(context).sharedPreferenceRepository.autoLogin)
            // The screen is stopped before the next round launches a new one.
            Harness.stop(login)
        }
    }

    @Test
    fun noNetworkShows1000() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        // With no active network, the log-in shows 1000.
        assertEquals(1000, Harness.shownError(login(NUMBER, PASSWORD)))
    }

    @Test
    fun helpShowsItsDialogAndForgotPasswordOpensTheBrowser() {
        val login = Harness.launch(LoginActivity::class.java)
        login.showLoginHelp(login.window.decorView)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Forgot password on this screen leaves the app: it starts a VIEW intent for a web page.
        login.showForgotPassword(login.window.decorView)
        val browse = Harness.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://www.carrier.example/forgot-password", browse.dataString)
    }
}
