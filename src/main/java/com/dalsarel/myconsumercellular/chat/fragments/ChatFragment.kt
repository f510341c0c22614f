/*
 * Runs a live chat screen. It inflates the chat layout, borrows the ChatViewModel owned by the
 * hosting ChatActivity, and sends the pre-chat message through the view model's chatController.
 * The fragment forwards button taps to the controller and observes its LiveData streams. Those
 * streams refresh ChatLogAdapter, reveal the chat once connected, pass on the agent's position and
 * lock the send and rating buttons when the chat ends. onStart starts the chat, and onDestroy
 * records a major action and calls chatCleanUp on the controller.
 */
package com.dalsarel.myconsumercellular.chat.fragments

import android.os.Handler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.chat.chatadapter.ChatLogAdapter
import com.dalsarel.myconsumercellular.chat.chatviewmodel.ChatViewModel
import com.dalsarel.myconsumercellular.databinding.ChatActivityBinding
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCViewModel
import com.dalsarel.repository.MyCCRepository
import zendesk.chat.ChatRating
import zendesk.chat.ConnectionStatus

class ChatFragment : Fragment() {

    private lateinit var chatViewModel: ChatViewModel
    private lateinit var dataBinding: ChatActivityBinding

    private var chatAdapter: ChatLogAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.chat_activity, container, false)

        // The host must be a ChatActivity, or this cast throws. The view model is shared with that
        // activity rather than created here.
        chatViewModel = (activity!! as ChatActivity).chatViewModel

        // Observers registered here get values only once the view lifecycle reaches STARTED, and
        // by then chatAdapter is assigned below.
        bindViews()

        chatAdapter = ChatLogAdapter(inflater.context)

        chatViewModel.chatController.apply {
            // The message typed on the pre-chat screen is sent each time this view is created.
            sendMessage(chatViewModel.preChat.message)
        }

        dataBinding.chatRecycler.apply {
            layoutManager = LinearLayoutManager(this@ChatFragment.context)
            adapter = chatAdapter
        }

        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // showChat hides the progress layout right away, without waiting for the CONNECTED status
        // that also calls it.
        chatViewModel.chatController.startChat()
        showChat()
    }

    override fun onDestroy() {
        super.onDestroy()

        context?.let {
            // A fresh VoTCViewModel is built only to bump the shared action count in the
            // repository.
            VoTCViewModel(MyCCRepository.getInstance(it)).increaseMajorActionCount()
        }

        chatViewModel.chatController.chatCleanUp()
    }

    fun bindViews() {

        dataBinding.chatSendBtn.setOnClickListener { sendMessage() }
        dataBinding.emailTranscriptButton.setOnClickListener { showTranscriptDialog() }
        dataBinding.chatInput.setOnClickListener { chatScrollToLastItem() }
        dataBinding.upvoteChatButton.apply {
            setOnClickListener {
                chatViewModel.chatController.sendRating(ChatRating.GOOD)
            }

        }

        dataBinding.downvoteChatButton.apply {
            setOnClickListener {
                chatViewModel.chatController.sendRating(ChatRating.BAD)
            }
        }

        chatViewModel.chatController.apply {
            chatStateLiveData.observe(viewLifecycleOwner, Observer {
                // The emitted value is ignored; the adapter is refilled from getUpdates on every
                // state change.
                chatAdapter?.updateChat(getUpdates())
                chatScrollToLastItem()
            })

            connectionStatusLiveData.observe(viewLifecycleOwner, Observer {
                // Only CONNECTED changes visibility, and no other status hides the chat again.
                if (it == ConnectionStatus.CONNECTED) {
                    showChat()
                }
            })

            agentPositionLiveData.observe(viewLifecycleOwner, Observer {
                chatAdapter?.setAgentPosition(it)
            })

            chatEndedLiveData.observe(viewLifecycleOwner, Observer {
                isChatEndedToggle(it)
            })
        }

    }

    fun sendMessage() {
        // The trim drops every char up to a space, control chars included, so input such as "  \n"
        // counts as empty and nothing is sent.
        if (dataBinding.chatInput.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            chatViewModel.sendMessage(dataBinding.chatInput)
            chatScrollToLastItem()
        }
    }

    private fun showTranscriptDialog() {
        EmailTranscriptDialogFragment().show(fragmentManager!!, "EmailTranscript")
    }

    fun showChat() {
        dataBinding.progressLayout.visibility = View.GONE
        dataBinding.chatLayout.visibility = View.VISIBLE
    }

    private fun chatScrollToLastItem() {
        // The 200 ms delay gives the adapter time to lay out new items before the list scrolls
        // toward its end.
        Handler().postDelayed(Runnable {
            dataBinding.chatRecycler.smoothScrollToPosition(chatAdapter!!.itemCount)
        }, 200)
    }

    @Suppress("Unused")
    private fun launchError(errorCode: Int) {
        // The error code is posted for other observers, and then this fragment is popped off the
        // back stack.
        chatViewModel.preChat.errorChat.postValue(errorCode)
        activity!!.supportFragmentManager.popBackStack()
    }

    private fun isChatEndedToggle(toggle: Boolean) {
        // A true toggle means the chat has ended, so sending and both rating buttons stop taking
        // taps.
        if (toggle) {
            dataBinding.chatSendBtn.setOff()
        } else {
            dataBinding.chatSendBtn.setOn()
        }
        dataBinding.downvoteChatButton.isClickable = !toggle
        dataBinding.upvoteChatButton.isClickable = !toggle
        dataBinding.chatSendBtn.isClickable = !toggle
    }
}
