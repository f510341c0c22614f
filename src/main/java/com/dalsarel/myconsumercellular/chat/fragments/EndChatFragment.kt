/*
 * Shows a confirmation dialog for ending a chat, backed by the ChatViewModel that the host
 * ChatActivity owns. The negative button only dismisses the dialog, while the positive button sets
 * exitChat to true and does not dismiss the dialog itself.
 */
package com.dalsarel.myconsumercellular.chat.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.chat.chatviewmodel.ChatViewModel
import com.dalsarel.myconsumercellular.databinding.FragmentEndchatDialogBinding

class EndChatFragment : DialogFragment() {

    lateinit var binding: FragmentEndchatDialogBinding

    /**
     * Retrieve [chatViewModel]
     */
    lateinit var chatViewModel: ChatViewModel

    /**
     * Runs before onCreateView, so chatViewModel is set before the positive button can use it; the
     * host activity must be a ChatActivity or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get instance of Vm
        chatViewModel = (activity as ChatActivity).chatViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_endchat_dialog,
            container,
            false
        )

        binding.negativeButton.setOnClickListener{ dismiss()}

        binding.positiveButton.setOnClickListener{  chatViewModel.exitChat.value = true}


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when this fragment is not shown as a dialog, and then the !! throws.
        dialog!!.setTitle("Warning")

    }
}
