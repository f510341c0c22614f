/*
 * Robolectric tests of the forgot-password flow, run with a stored log-in that has auto-login off.
 * requestTemp submits the forgot-password form and captures standard output to read the temporary
 * password. resetForm waits for the reset fragment, fill completes and submits it, and
 * confirmSuccess presses the success dialog's button and returns the Login screen that follows.
 * Every screen passes through on, which moves earlier screens to CREATED so their LiveData
 * observers stop reacting. The tests then log in with the temporary or the new password and check
 * the error code each refusal shows.
 */
package com.dalsarel.myconsumercellular.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.dalsarel.exceptions.fragments.SuccessDialog
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.fragments.DatePickerFragment
import com.dalsarel.myconsumercellular.login.fragments.ResetPasswordFragment
import com.dalsarel.testing.Harness
import com.dalsarel.testing.Harness.NUMBER
import com.dalsarel.testing.Harness.PASSWORD
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Password reset: the temporary password by text or email, the reset form, the temporary log-in and the reset link. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    /**
     * The full captured output of the last requestTemp, used as the failure message of assertions
     * on it.
     */
    private var told = ""
    /**
     * Screens opened in this test, in order; on moves all of them to CREATED when a new one
     * arrives.
     */
    private val open = mutableListOf<AppCompatActivity>()

    @Before
    fun setUp() {
        Harness.fresh()
        Harness.storeLogin(autoLogin = false)
    }

    /** Asks for a temporary password on the forgot-password form; returns the screen and the password the server logged. */
    private fun requestTemp(number: String = NUMBER, email: Boolean = false): Pair<ForgotPasswordActivity, String> {
        val out = System.out
        val log = ByteArrayOutputStream()
        // Standard output goes to an auto-flushing stream, so a printed line is in the buffer as
        // soon as it is written.
        System.setOut(PrintStream(log, true))
        try {
            val forgot = on(Harness.launch(ForgotPasswordActivity::class.java))
            forgot.findViewById<EditText>(R.id.phone_number).setText(number)
            forgot.findViewById<View>(if (email) R.id.radio_verify_via_email else R.id.radio_verify_via_txtmsg).performClick()
            forgot.findViewById<View>(R.id.forgot_password_button).performClick()
            // The wait also ends when a dialog fragment appears, which covers a refused request
            // such as an unknown number that prints no password.
            Harness.waitUntil("temporary password") { log.toString().contains("temporary password") || forgot.supportFragmentManager.fragments.any { it is DialogFragment } }
            // The captured text is echoed to the real output so it still shows in the test log.
            out.print(log)
            told = log.toString().trim()
            // The password is the text after the last ": " of the output; for output ending
            // "password: Tmp123" the pair holds "Tmp123".
            return forgot to told.substringAfterLast(": ", "")
        } finally {
            // Restored in finally, so a failed wait does not leave later output going to the
            // buffer.
            System.setOut(out)
        }
    }

    private fun resetForm(forgot: ForgotPasswordActivity): ResetPasswordFragment {
        // Waits for the fragment's view, not only the fragment, because fill uses requireView.
        Harness.waitUntil("reset form") { forgot.supportFragmentManager.findFragmentByTag(ResetPasswordFragment.TAG)?.view != null }
        return forgot.supportFragmentManager.findFragmentByTag(ResetPasswordFragment.TAG) as ResetPasswordFragment
    }

    private fun fill(form: ResetPasswordFragment, temp: String?, new: String, again: String, proof: Int, value: String) {
        val v = form.requireView()
        // A null temp leaves the field as it is, which keeps a temporary password that the screen
        // filled in itself.
        temp?.let { v.findViewById<EditText>(R.id.temporary_password).setText(it) }
        v.findViewById<EditText>(R.id.new_password).setText(new)
        v.findViewById<EditText>(R.id.confirm_password).setText(again)
        v.findViewById<View>(proof).performClick()
        // The birth-date proof takes its value from the date picker, so only the other proofs type
        // into the text field.
        if (proof != R.id.radio_dob) v.findViewById<EditText>(R.id.verify_string_input).setText(value)
        v.findViewById<View>(R.id.reset_password_button).performClick()
    }

    /** A new screen covers the earlier ones: Android stops them, so their observers go quiet. */
    private fun <T : AppCompatActivity> on(screen: T): T {
        // LiveData delivers only to observers that are at least STARTED, so setting the registry
        // to CREATED keeps hidden screens from acting on later changes.
        open.forEach { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED }
        open += screen
        return screen
    }

    private fun login(number: String, password: String, screen: LoginActivity? = null): LoginActivity {
        val login = screen ?: on(Harness.launch(LoginActivity::class.java))
        // Drains queued activity starts, so later checks of nextStarted see only what this log-in
        // causes.
        while (Harness.nextStarted() != null) continue
        login.findViewById<EditText>(R.id.loginScreenPhoneInput).setText(number)
        login.findViewById<EditText>(R.id.loginScreenPasswordInput).setText(password)
        login.submitLogin(login.window.decorView)
        return login
    }

    private fun confirmSuccess(forgot: ForgotPasswordActivity): LoginActivity {
        Harness.waitUntil("success dialog") { forgot.supportFragmentManager.findFragmentByTag("DialogSuccess") != null }
        // The dialog is read as a platform AlertDialog, not the AppCompat one.
        val dialog = (forgot.supportFragmentManager.findFragmentByTag("DialogSuccess") as SuccessDialog).dialog as android.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = on(Harness.follow(LoginActivity::class.java))
        Harness.idle()
        // Drains the remaining queued starts and fails if any is not LoginActivity, so success
        // leads only back to Login.
        assertTrue(generateSequence { Harness.nextStarted() }.all { it.component!!.className == LoginActivity::class.java.name })
        return login
    }

    @Test
    fun requestByEmailLogsATemporaryPasswordAndOpensTheResetForm() {
        val (forgot, temp) = requestTemp(email = true)
        assertTrue(told, told.contains("by email to margaret@mail.example: $temp"))
        resetForm(forgot)
        // The progress flag must be back to false once the request has finished.
        assertEquals(false, forgot.forgotPasswordViewModel.progressValue.value)
    }

    @Test
    fun requestForAnUnknownNumberShowsItsError() {
        val (forgot, _) = requestTemp(number = "5555559999")
        // For this number the request shows error 1030 instead of printing a password.
        assertEquals(1030, Harness.shownError(forgot))
        assertEquals(false, forgot.forgotPasswordViewModel.progressValue.value)
    }

    @Test
    fun temporaryLogInOpensTheResetAndTheNewPasswordReplacesTheOld() {
        val temp = requestTemp().second
        // Logging in with the temporary password leads to the forgot-password screen, not to Home.
        login(NUMBER, temp)
        val forgot = on(Harness.follow(ForgotPasswordActivity::class.java))
        val form = resetForm(forgot)
        // The form comes pre-filled with the temporary password used at log-in, so fill is passed
        // null for it.
        assertEquals(temp, form.requireView().findViewById<EditText>(R.id.temporary_password).text.toString())
        fill(form, null, "Fresh456", "Fresh456", R.id.radio_ssn, "1234")
        login(NUMBER, "Fresh456", confirmSuccess(forgot))
        on(Harness.follow(HomeActivity::class.java))
        // After the reset, the old password is refused with 208.
        assertEquals(208, Harness.shownError(login(NUMBER, PASSWORD)))
    }

    @Test
    fun resetLinkFillsTheTemporaryPasswordAndTheBirthDateProves() {
        val temp = requestTemp().second
        // The link carries the number and the temporary password as query parameters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/resetpassword?sn=$NUMBER&pw=$temp"))
        val app = RuntimeEnvironment.getApplication()
        // The manifest must route this link to ForgotPasswordActivity; the launch below then names
        // the class explicitly.
        assertEquals(ForgotPasswordActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val forgot = on(Harness.launch(ForgotPasswordActivity::class.java, link.setClass(app, ForgotPasswordActivity::class.java)))
        val form = resetForm(forgot)
        form.requireView().findViewById<View>(R.id.radio_dob).performClick()
        form.requireView().findViewById<View>(R.id.date_picker).performClick()
        Harness.waitUntil("date picker") { forgot.supportFragmentManager.findFragmentByTag(DatePickerFragment.TAG) != null }
        val picker = (forgot.supportFragmentManager.findFragmentByTag(DatePickerFragment.TAG) as DialogFragment).dialog as DatePickerDialog
        // DatePickerDialog months are zero-based, so 3 here is April.
        picker.updateDate(1950, 3, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.idle()
        // The value is empty because the radio_dob proof skips the text field and uses the date
        // picked above.
        fill(form, null, "Spring77", "Spring77", R.id.radio_dob, "")
        login(NUMBER, "Spring77", confirmSuccess(forgot))
        Harness.follow(HomeActivity::class.java)
    }

    @Test
    fun resetFormRules() {
        val (forgot, temp) = requestTemp()
        val form = resetForm(forgot)
        // each refusal shows 1027 and stops the spinner; the last case passes
        val cases = listOf(
            arrayOf("wrong", "New12345", "New12345", R.id.radio_ssn, "1234", 1027),
            arrayOf(temp, "New12345", "Other999", R.id.radio_ssn, "1234", 1027),
            arrayOf(temp, "New12345", "New12345", R.id.radio_ssn, "4321", 1027),
            arrayOf(temp, "New12345", "New12345", R.id.radio_home_phone, "5555550100", 1027),
            arrayOf(temp, "New12345", "New12345", R.id.radio_dob, "", 1027),
            arrayOf(temp, "New12345", "New12345", R.id.radio_home_phone, "(555) 555-0199", 0),
        )
        // Each row holds temp, new, confirm, proof radio, proof value and expected code, with 0
        // marking the row meant to pass. In order the rows are a wrong temporary password, a
        // mismatched confirmation, wrong SSN digits, a different home phone, no birth date picked,
        // and a formatted home phone that is accepted.
        for (c in cases) {
            fill(form, c[0] as String, c[1] as String, c[2] as String, c[3] as Int, c[4] as String)
            if (c[5] == 0) confirmSuccess(forgot)
            else {
                // The row itself is the failure message, and the error dialog is dismissed so the
                // next row reads a new one.
                assertEquals(c.joinToString(), c[5], Harness.shownError(forgot))
                (forgot.supportFragmentManager.findFragmentByTag("DialogError") as DialogFragment).dismiss()
            }
            // Checked after both outcomes, refusal and success alike.
            assertEquals(false, forgot.forgotPasswordViewModel.progressValue.value)
        }
    }
}
