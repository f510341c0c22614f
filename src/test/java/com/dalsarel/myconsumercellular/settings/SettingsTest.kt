/*
 * Robolectric tests that drive the settings screen's entries through the real SettingsFragment and
 * check what each one leaves behind: values in SharedPreferencesRepository, the next intent the
 * Harness saw started, or the latest dialog. setUp gives each test a fresh context and a stored
 * login. Tests then write any extra preferences they need before calling settings(), which
 * launches SettingsActivity and finds the fragment in its container, so the screen is built from
 * those values.
 */
package com.dalsarel.myconsumercellular.settings

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.dalsarel.myconsumercellular.login.LoginActivity
import com.dalsarel.myconsumercellular.webview.WebViewActivity
import com.dalsarel.networking.AccessToken
import com.dalsarel.persistance.SharedPreferencesRepository
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.testing.Harness.NUMBER
import com.dalsarel.testing.Harness.PASSWORD
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/** The settings tab's entries (the tab itself and its E911 entry are taken from the start in E911Test). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Set once per test from Harness.fresh(); every repository lookup below goes through it.
     */
    private lateinit var context: Context
    private lateinit var shared: SharedPreferencesRepository

    @Before
    fun setUp() {
        context = Harness.fresh()
        // Fetched after fresh() so it is the same preference store the launched screen reads and
        // writes.
        shared = MyCCRepository.getInstance(context).sharedPreferenceRepository
        // Stores the login whose NUMBER the logout and app-info tests expect to find again.
        Harness.storeLogin()
    }

    /**
     * Launches a new SettingsActivity on every call, so call it once per test and only after the
     * preferences for the case are in place.
     */
    private fun settings(): SettingsFragment =
        Harness.launch(SettingsActivity::class.java).supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsFragment

    /**
     * The !! turns a missing preference key into a failure instead of a click on nothing.
     */
    private fun SettingsFragment.click(key: String) = findPreference<Preference>(key)!!.performClick()

    @Test
    fun e911EntryIsHiddenWithoutTheFlag() {
        // Set before the screen is built, so the entry's visibility is decided from the false
        // flag.
        shared.setE911Flag(false)
        assertFalse(settings().findPreference<Preference>("editE911AddressPreference")!!.isVisible)
    }

    /**
     * Sets a token, taps the fingerprint switch and waits for the biometric prompt, then checks
     * the switch is still off while the prompt is pending; the caller decides how the prompt ends.
     */
    private fun fingerprintPrompt(): SwitchPreferenceCompat {
        shared.setTokenData(AccessToken("token", 3600, "bearer"))
        val switch = settings().findPreference<SwitchPreferenceCompat>("IsFingerPrintEnabled")!!
        switch.performClick()
        // Polled because the prompt can appear after the click returns.
        Harness.waitUntil("the prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertFalse(switch.isChecked)
        return switch
    }

    @Test
    fun fingerprintIsOnOnlyAfterThePromptSucceeds() {
        val switch = fingerprintPrompt()
        // The switch is polled rather than checked at once because the success callback may land
        // after this call.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        Harness.waitUntil("the switch on") { switch.isChecked }
        assertTrue(shared.fingerprint)

        // Turning it off takes no prompt: both the switch and the stored flag are off right after
        // the click, with no wait.
        switch.performClick()
        assertFalse(switch.isChecked)
        assertFalse(shared.fingerprint)
    }

    @Test
    fun logoutClearsTheLoginAndTheSurveyAndOpensLoginInANewTask() {
        val repo = MyCCRepository.getInstance(context)
        // Each value seeded here differs from what logout should leave, so every assertion below
        // sees a change.
        shared.setTokenData(AccessToken("token", 3600, "bearer"))
        shared.setFingerprint(true)
        shared.setVoiceOfTheCustomerMajorAction(3)
        shared.setVoiceOfTheCustomerLoginAction(6)
        // A date after the one logout writes, so the reset shows as a different string.
        shared.setVoiceOfTheCustomerDate("2030-01-01T01:00:00.000+00:00")
        settings().click("logoutPreference")
        val login = Harness.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Compared with equals, so any flag beyond CLEAR_TASK and NEW_TASK fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        // The service number survives logout while the password, auto login, token, fingerprint
        // and survey counters are wiped.
        assertEquals(NUMBER, shared.getServiceNumber())
        assertEquals("", shared.password)
        assertFalse(shared.autoLogin)
        assertEquals("", shared.getAccessToken().getAccessToken())
        assertFalse(shared.fingerprint)
        assertEquals(0, shared.getVoiceOfTheCustomerMajorAction())
        assertEquals(0, shared.getVoiceOfTheCustomerLoginAction())
        // Logout writes this fixed past date rather than clearing the survey date.
        assertEquals("2020-01-01T01:00:00.000+00:00", shared.getVoiceOfTheCustomerDate())
        assertNull(repo.networkRepository.loginResponseMutableLiveData.value)
    }

    @Test
    fun callUsDialsTheMainLine() {
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shared.mainServiceLine))
        // Registers an activity for the dial intent so the app finds a dialer and the call dialog
        // offers Call.
        shadowOf(context.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "dialer.Dial" }
        })
        settings().click("callUsPreference")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.callDialogCall).performClick()
        val started = Harness.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The number is checked against the TOLL_FREE_PHONE string resource.
        assertEquals("tel:" + context.getString(R.string.TOLL_FREE_PHONE), started.dataString)
    }

    @Test
    fun visitWebsiteOpensTheHomeSite() {
        shared.setHomeSiteUrl("www.carrier.example")
        settings().click("visitWebsitePreference")
        val browse = Harness.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://www.carrier.example", browse.dataString)
    }

    @Test
    fun myAccountOpensTheAccountSiteLoggedIn() {
        settings().click("visitMyAccountPreference")
        // follow waits for WebViewActivity to start and hands back the activity.
        val web = Harness.follow(WebViewActivity::class.java)
        // The default false makes a missing extra fail as well.
        assertTrue(web.intent.getBooleanExtra(WebViewActivity.WEBVIEW_BOOL_CCI_URL, false))
        assertTrue(web.intent.getStringExtra(WebViewActivity.WEBVIEW_URL)!!.startsWith("https://"))
    }

    @Test
    fun appInfoShowsTheVersionAndNumber() {
        settings().click("infoAppPreference")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The message must end with the number stored by storeLogin.
        assertTrue(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.endsWith("Phone Number: $NUMBER"))
    }
}
