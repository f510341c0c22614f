/*
 * Lets the user enter a phone number and pick email or text message as the way to receive a
 * temporary password, then asks the shared ForgotPasswordViewModel to send it. The repository and
 * view model are taken from the host ForgotPasswordActivity, so this fragment shares state with
 * the other screens in that activity. Choosing a radio button writes the retrieval option into the
 * view model and relabels the send button.
 */
package com.dalsarel.myconsumercellular.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ForgotPasswordFragmentBinding
import com.dalsarel.myconsumercellular.login.ForgotPasswordActivity
import com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel
import com.dalsarel.repository.MyCCRepository

class ForgotPasswordFragment : Fragment() {

    lateinit var binding: ForgotPasswordFragmentBinding
    lateinit var viewModel: ForgotPasswordViewModel
    lateinit var repo: MyCCRepository
    companion object {
        @JvmField val TAG = "ForgotPasswordFragment"
    }

    interface LaunchResetPasswordListener {
        fun launchResetPassword()
    }

    /**
     * Holds the listener given by the host through the setter below; being lateinit, it has no
     * value until that setter runs.
     */
    internal lateinit var callback: LaunchResetPasswordListener
    fun setLaunchPasswordResetListener(callback: LaunchResetPasswordListener) {
        this.callback = callback
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        repo = (activity as ForgotPasswordActivity).repo
        // Both casts require the fragment to be hosted by ForgotPasswordActivity; any other host
        // throws ClassCastException.
        viewModel = (activity as ForgotPasswordActivity).forgotPasswordViewModel
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false)
        binding.radioGroupIdentification.setOnCheckedChangeListener { _, checkedId ->
            passwordVerifyCallback(checkedId)
        }

        // The listener is registered first, so this check runs passwordVerifyCallback and sets
        // VIA_MESSAGE and the text-message label before the user acts.
        binding.radioGroupIdentification.check(R.id.radio_verify_via_txtmsg)

        binding.forgotPasswordButton.setOnClickListener {
            // The typed number is stored before the send call so the request uses the current
            // field text.
            viewModel.setProgressVisible(true)
            viewModel.phoneNumber = binding.phoneNumber.text.toString()
            viewModel.sendTemporaryPassword()
        }
        // The field is filled from the shared view model, so a number submitted earlier shows
        // again when this view is rebuilt.
        binding.phoneNumber.setText(viewModel.phoneNumber)
        return binding.root
    }

    private fun passwordVerifyCallback(checkedId: Int) {
        // An id matching neither button leaves the option and label unchanged.
        when (checkedId) {
            R.id.radio_verify_via_email -> {
                viewModel.retrievalOption = "VIA_EMAIL"
                binding.forgotPasswordButton.text = getString(R.string.send_email)
            }
            R.id.radio_verify_via_txtmsg -> {
                viewModel.retrievalOption = "VIA_MESSAGE"
                binding.forgotPasswordButton.text = getString(R.string.text_message)
            }
        }
    }

}
