/*
 * Prefills an email field from the pre-chat form. On Send it trims the text and checks it against
 * Android's email pattern. A match asks the chat controller to mail the transcript and closes the
 * dialog; anything else shows an inline error and leaves the dialog open. Both lateinit fields are
 * set in onCreateView, and the click handlers depend on them.
 */
package com.dalsarel.myconsumercellular.chat.fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.chat.chatviewmodel.ChatViewModel
import com.dalsarel.myconsumercellular.databinding.FragmentEmailtranscriptDialogBinding

/**
 * Asks for an address, filled in from the pre-chat form, and sends the chat transcript there.
 */
class EmailTranscriptDialogFragment : DialogFragment() {

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEmailtranscriptDialogBinding
    lateinit var chatViewModel: ChatViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emailtranscript_dialog, container, false)
        // Read here rather than in onCreate: a restored dialog is created before ChatActivity sets
        // its model.
        chatViewModel = (activity as ChatActivity).chatViewModel
        binding.emailInput.setText(chatViewModel.preChat.email)
        binding.cancelAction.setOnClickListener { dismiss() }
        binding.sendTranscript.setOnClickListener { sendTranscript() }
        return binding.root
    }

    private fun sendTranscript() {
        // Trimming lets an address with stray spaces around it still match the pattern.
        val email = binding.emailInput.text.toString().trim()
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            chatViewModel.chatController.sendTranscript(email)
            dismiss()
        } else {
            // Nothing in this class hides the error again, so it stays visible until a valid send
            // dismisses the dialog.
            binding.textinputEmailError.visibility = View.VISIBLE
        }
    }
}
