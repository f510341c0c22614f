/*
 * Collects a temporary password, a new password typed twice and one identity check (SSN, home
 * phone or date of birth), then asks the shared ForgotPasswordViewModel to reset the password. The
 * layout is bound to that view model, and the repository and view model come from the host
 * ForgotPasswordActivity. The radio group picks which check is used and switches between a text
 * field and a date field. The date field is opened through a listener the host supplies.
 */
package com.dalsarel.myconsumercellular.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ResetPasswordFragmentBinding
import com.dalsarel.myconsumercellular.login.ForgotPasswordActivity
import com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel
import com.dalsarel.repository.MyCCRepository

class ResetPasswordFragment : Fragment() {
    lateinit var binding: ResetPasswordFragmentBinding
    lateinit var viewModel: ForgotPasswordViewModel
    lateinit var repo: MyCCRepository

    companion object {
        const val TAG = "RESET_PASSWORD_FRAGMENT"
    }
    interface DatePickerListener {
        fun launchDatePicker()
    }

    /**
     * Must be set through setDatePickerListener before the date field is tapped, or the lateinit
     * access throws.
     */
    internal lateinit var callback: DatePickerListener
    fun setDatePickerListener(callback: DatePickerListener) {
        this.callback = callback
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        repo = (activity as ForgotPasswordActivity).repo
        viewModel = (activity as ForgotPasswordActivity).forgotPasswordViewModel
        binding = DataBindingUtil.inflate(inflater, R.layout.reset_password_fragment, container, false)
        // A lifecycle owner lets LiveData values in the bound view model, such as verifyValue,
        // refresh the layout.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.radioGroupIdentification.setOnCheckedChangeListener { _, checkedId ->
            resetPasswordCallback(checkedId)
        }
        // Since the listener is already registered, this default runs resetPasswordCallback(Int)
        // and starts the screen in SSN mode.
        binding.radioGroupIdentification.check(R.id.radio_ssn)

            binding.datePicker.setOnClickListener { callback.launchDatePicker() }
            binding.resetPasswordButton.setOnClickListener { resetPasswordCallback() }
        binding.temporaryPassword.setText(viewModel.temporaryPassword)
        return binding.root
    }

    /**
     * Switching options also clears verifyValue, so a value typed for one check is never sent
     * under another.
     */
    private fun resetPasswordCallback(id: Int) {
        when (id) {
            R.id.radio_dob -> {
                verifyToggle(false)
                viewModel.verifiyOption = "DATE_OF_BIRTH"
            }
            R.id.radio_home_phone -> {
                verifyToggle(true)
                binding.verifyStringTitle.text = getString(R.string.home_phone_number)
                binding.verifyStringInput.hint = getString(R.string.phone_input_hint)
                viewModel.verifiyOption = "HOME_PHONE_NUMBER"
            }
            R.id.radio_ssn -> {
                verifyToggle(true)
                binding.verifyStringTitle.text = getString(R.string.ssn_title)
                binding.verifyStringInput.hint = getString(R.string.ssn_hint)
                viewModel.verifiyOption = "SOCIAL_SECURITY_NUMBER"
            }
        }
        // clear input fields
        viewModel.verifyValue.value = ""
    }

    /**
     * For example, choosing date of birth passes false, hiding the text field and showing the date
     * field.
     */
    private fun verifyToggle(isStringInput: Boolean) {
        // shows the text input for ssn or home phone number, the date field for date of birth
        binding.verifyStringField.visibility = if (isStringInput) View.VISIBLE else View.GONE
        binding.verifyDateField.visibility = if (isStringInput) View.GONE else View.VISIBLE
    }

    /**
     * The temporary password is read from its field before the request, so later edits after
     * sending are not used.
     */
    private fun resetPasswordCallback() {
        viewModel.setProgressVisible(true)
        viewModel.temporaryPassword = binding.temporaryPassword.text.toString()
        // If the two entries differ, such as "abc1" and "abc2", an empty new password is stored
        // before the request is sent.
        viewModel.newPassword = if (binding.newPassword.text.toString() == binding.confirmPassword.text.toString()) binding.newPassword.text.toString() else ""
        viewModel.verifyValue
        viewModel.sendPasswordReset()
    }
}
