package com.dalsarel.myconsumercellular.chat.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dalsarel.exceptions.fragments.ErrorDialog
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.chat.chatviewmodel.ChatViewModel
import com.dalsarel.myconsumercellular.databinding.PreChatLayoutBinding
import com.dalsarel.util.Constants

/**
 * Form for name, email, phone number and first message; Start hands over to the listener, which
 * opens ChatFragment.
 */
class PreChatFragment : Fragment() {

    interface PreChatListener {
        fun launchChat()
    }

    private var preChatListener: PreChatListener? = null
    private lateinit var binding: PreChatLayoutBinding
    private lateinit var chatViewModel: ChatViewModel

    fun setPreChatListener(listener: PreChatListener) {
        preChatListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pre_chat_layout, container, false)
        // The host must be ChatActivity; its model keeps the form across fragment changes.
        chatViewModel = (activity as ChatActivity).chatViewModel
        binding.prechat = chatViewModel.preChat
        binding.startChat.setOnClickListener { startChat() }
        // Errors come from this form and from the activity or ChatFragment; each is shown once.
        chatViewModel.preChat.errorChat.observe(viewLifecycleOwner, Observer { code ->
            if (code != null) {
                showError(code)
                chatViewModel.preChat.errorChat.value = null
            }
        })
        return binding.root
    }

    private fun startChat() {
        if (chatViewModel.validPreChat()) {
            chatViewModel.preChat.initVisitorInfo()
            preChatListener?.launchChat()
        } else {
            chatViewModel.preChat.errorChat.value = Constants.WHAT_CHAT_FIELD_FAILURE
        }
    }

    private fun showError(code: Int) {
        // The form's own errors are told on the form.
        if (code == Constants.WHAT_CHAT_FIELD_FAILURE) {
            binding.errorMessage.setText(R.string.chat_prechat_error)
            return
        }
        val dialog = ErrorDialog()
        val bundle = Bundle()
        bundle.putInt("DialogError", code)
        dialog.arguments = bundle
        dialog.show(parentFragmentManager, "DialogError")
    }
}
