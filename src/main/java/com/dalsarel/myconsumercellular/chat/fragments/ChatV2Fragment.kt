package com.dalsarel.myconsumercellular.chat.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.chat.chatadapter.ChatLogAdapter
import com.dalsarel.myconsumercellular.chat.chatviewmodel.ChatViewModel
import com.dalsarel.myconsumercellular.databinding.ChatActivityBinding
import zendesk.chat.Chat
import zendesk.chat.ChatState
import zendesk.chat.ObservationScope
import zendesk.chat.Observer

/**
 * A simple [Fragment] subclass.
 */
class ChatV2Fragment : Fragment() {

    private lateinit var dataBinding: ChatActivityBinding

    private lateinit var chatViewModel: ChatViewModel

    private var chatAdapter: ChatLogAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false for attachToParent leaves attaching the inflated root to the fragment
        // manager.
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.chat_activity,
            container, false
        )

        // Get instance of Vm
        chatViewModel = (activity as ChatActivity).chatViewModel

        // The listeners set here read chatAdapter only when clicked, which is after chatAdapter is
        // assigned below.
        bindViews()

        chatAdapter = ChatLogAdapter(inflater.context)

        dataBinding.chatRecycler.apply {
            layoutManager = LinearLayoutManager(this@ChatV2Fragment.context)
            adapter = chatAdapter
        }



        return dataBinding.root
    }

    /**
     * Binds views to be observed.
     */
    fun bindViews(){

        dataBinding.chatSendBtn.setOnClickListener(View.OnClickListener {
            sendMessage()
        })

        // Tapping the input field also scrolls the log to its newest entry.
        dataBinding.chatInput.setOnClickListener(View.OnClickListener {
            chatScrollToLastItem()
        })


        val scope = ObservationScope()
        val chatObserver = object: androidx.lifecycle.Observer<ChatState>, Observer<ChatState> {

            override fun onChanged(t: ChatState?) {
            }

            override fun update(chatState: ChatState?) {
            }

        }

        // Chat must already be initialised before this view is created; a null providers() makes
        // the !! throw here.
        Chat.INSTANCE.providers()!!.chatProvider().observeChatState(scope, chatObserver)


    }

    /**
     * Take the text typed in the input field and sends it as
     * the users message.
     * If the edittext field does not contain any text to be sent
     * prevent the zendesk chat observer from sending an empty
     * message and exit.
     */
    fun sendMessage(){
        // Removes leading and trailing characters up to and including space, so "  hi\n" becomes
        // "hi" and input that is only whitespace becomes empty.
        val message = dataBinding.chatInput.text.toString().trim{ it <= ' '}

        if(message.isEmpty()) return

        //update outgoing chat and scroll recyclerView to last item
        chatAdapter!!.updateOutgoingChat(message)
        // The view model receives the input view itself, not the trimmed message.
        chatViewModel.sendMessage(dataBinding.chatInput)
        chatScrollToLastItem()
    }

    private fun chatScrollToLastItem(){

        // The 200 ms delay lets the newly added item reach the adapter before the list scrolls to
        // its last position.
        Handler().postDelayed( {
             dataBinding.chatRecycler.smoothScrollToPosition(chatAdapter!!.itemCount - 1)
        }, 200)

    }
}
