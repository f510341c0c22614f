/*
 * Robolectric tests of fingerprint log-in on a device set up with a detected sensor, one enrolled
 * fingerprint, granted permissions and a biometric manager that reports it can authenticate. The
 * login helper fills the Login screen's fields and calls submitLogin, and fingerprint waits for
 * the BiometricPrompt shadow to show a prompt and then passes it. The tests read the stored flags
 * from the repository's shared-preference store. The third test turns the flag on directly and
 * restarts from SplashActivity. It then checks that cancelling the automatic prompt starts no
 * screen and that the visible fingerprint link prompts again.
 */
package com.dalsarel.myconsumercellular.login

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.testing.Harness.NUMBER
import com.dalsarel.testing.Harness.PASSWORD
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowFingerprintManager

/** Fingerprint log-in: offered once after a first log-in, then used on Login; a device with a sensor and an enrolled finger. */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginTest {
    /**
     * A getter, not a stored value, so each read fetches the preference store again, including
     * after the Harness.fresh call in the middle of the third test.
     */
    private val shared get() = MyCCRepository.getInstance(RuntimeEnvironment.getApplication()).sharedPreferenceRepository

    @Before
    fun setUp() {
        Harness.fresh()
        val app = RuntimeEnvironment.getApplication()
        // Both the fingerprint and the biometric permission are granted, so the code under test
        // may use either API.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_BIOMETRIC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        // The sensor is reported as present and one fingerprint as enrolled, which is the device
        // the class comment describes.
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply { setIsHardwareDetected(true); setDefaultFingerprints(1) }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    private fun login(number: String) {
        val login = Harness.launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.loginScreenPhoneInput).setText(number)
        login.findViewById<EditText>(R.id.loginScreenPasswordInput).setText(PASSWORD)
        // submitLogin is a click handler, so any view may be passed; the window's decor view is
        // used here.
        login.submitLogin(login.window.decorView)
    }

    private fun fingerprint() {
        // The prompt appears asynchronously, so this waits until the shadow has a current prompt
        // before completing its session.
        Harness.waitUntil("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    }

    @Test
    fun firstLogInOffersFingerprintAndUseStoresIt() {
        login(NUMBER)
        // After a first log-in the offer screen is expected next, and pressing useFingerprint asks
        // for a fingerprint.
        Harness.follow(FasterLoginActivity::class.java).findViewById<View>(R.id.useFingerprint).performClick()
        fingerprint()
        Harness.follow(HomeActivity::class.java)
        // A passed scan stores the fingerprint flag and clears the first-time flag, so the offer
        // screen is not meant to return.
        assertTrue(shared.fingerprint)
        assertFalse(shared.firstTimeFingerprintScreen)
    }

    @Test
    fun skipOpensHomeWithoutFingerprint() {
        login(NUMBER)
        Harness.follow(FasterLoginActivity::class.java).findViewById<View>(R.id.skipButton).performClick()
        Harness.follow(HomeActivity::class.java)
        assertFalse(shared.fingerprint)
    }

    @Test
    fun afterALogInWithTheSameNumberTheNextStartLogsInByFingerprint() {
        // The log-in is stored with auto-login off, so the later start stops at Login instead of
        // logging straight in.
        Harness.storeLogin(autoLogin = false)
        login(NUMBER)
        Harness.follow(HomeActivity::class.java)
        // Fingerprint log-in is switched on directly rather than through the offer screen.
        shared.setFingerprint(true)
        Harness.fresh()
        Harness.launch(SplashActivity::class.java)
        val login = Harness.follow(LoginActivity::class.java)
        Harness.waitUntil("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Cancelling the automatic prompt must leave the user on Login: after idling, no further
        // activity start is queued.
        ShadowBiometricPrompt.cancelCurrentSession()
        Harness.idle()
        assertEquals(null, Harness.nextStarted())
        // The fingerprint link must still be visible after the cancel, and pressing it raises a
        // new prompt.
        login.findViewById<View>(R.id.useFingerprintTv).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        fingerprint()
        Harness.follow(HomeActivity::class.java)
    }
}
