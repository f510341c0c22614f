/*
 * Hosts the support chat flow: a pre-chat form, the chat itself, and an exit confirmation dialog.
 * onCreate sets up the repository, binding and view model, clears the chat cache, fills in the
 * pre-chat fields and shows the pre-chat fragment. launchChat implements the PreChatListener
 * callback that onAttachFragment registers with PreChatFragment. The back and up buttons open
 * EndChatFragment. When the view model's exitChat emits true, the chat session is ended and the
 * activity navigates up.
 */
package com.dalsarel.myconsumercellular.chat

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.chatviewmodel.ChatViewModel
import com.dalsarel.myconsumercellular.chat.fragments.ChatFragment
import com.dalsarel.myconsumercellular.chat.fragments.EndChatFragment
import com.dalsarel.myconsumercellular.chat.fragments.PreChatFragment
import com.dalsarel.myconsumercellular.databinding.ChatMainActivityBinding
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants

import zendesk.chat.Chat

class ChatActivity : AppCompatActivity(), PreChatFragment.PreChatListener {

    private lateinit var chatMainActivityBinding: ChatMainActivityBinding
    lateinit var chatViewModel: ChatViewModel
    private lateinit var repo: MyCCRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initPreChat reads both repo and chatViewModel, so both must exist before it is called.
        repo = MyCCRepository.getInstance(this)

        chatMainActivityBinding = DataBindingUtil.setContentView(this, R.layout.chat_main_activity)

        chatViewModel = ChatViewModel(repo)
        Chat.INSTANCE.clearCache()
        initPreChat()

        // The !! throws if the theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        launchPreChat()
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is PreChatFragment) {
            fragment.setPreChatListener(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up does not leave directly; it opens the confirmation dialog and reports the item as
            // handled.
            android.R.id.home ->  {
                endChat()
            }
            else ->  {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    private fun initPreChat() {
        // Pre-fills the form from stored customer data so the user doesn't retype it.
        chatViewModel.preChat.phoneNumber = repo.sharedPreferenceRepository.getServiceNumber()
        chatViewModel.preChat.name = repo.sharedPreferenceRepository.customerName
        chatViewModel.preChat.email = repo.sharedPreferenceRepository.getEmail()
        // The observer is tied to this activity's lifecycle and reacts only to true.
        chatViewModel.exitChat.observe(this, Observer {
            if (it) exitChat()
        })
    }

    override fun launchChat() {

        val chatFragment: Fragment = ChatFragment()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val existingFragment = supportFragmentManager.findFragmentByTag("ChatFragment")

        val chatProvider = Chat.INSTANCE.providers()?.chatProvider()
        // Runs on every call, including calls that go on to fail validation.
        chatProvider?.clearDepartment(null)
        // The tag check keeps a single ChatFragment. The back stack entry lets it be popped back
        // to the form. If a chat is already showing or the form is invalid, the else branch posts
        // a field failure instead.
        if (existingFragment == null && chatViewModel.validPreChat()) {
            fragmentTransaction.replace(chatMainActivityBinding.container.id, chatFragment, "ChatFragment")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            repo.firebaseRepo.sendPreChat()
        } else {
            chatViewModel.preChat.errorChat.postValue(Constants.WHAT_CHAT_FIELD_FAILURE)
        }
    }

    fun launchPreChat() {
        val chatFragment: Fragment = PreChatFragment()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val existingFragment = supportFragmentManager.findFragmentByTag("PreChatFragment")
        // Not added to the back stack, so the form stays the root screen.
        if (existingFragment == null) {
            fragmentTransaction.replace(chatMainActivityBinding.container.id, chatFragment, "PreChatFragment")
            fragmentTransaction.commit()
        }
    }

    /**
     * Back never pops fragments; it always asks for confirmation first.
     */
    override fun onBackPressed() {
        endChat()
    }

    fun endChat() {
        EndChatFragment().show(supportFragmentManager, "ExitChat")
    }

    fun exitChat() {
        // Ends the session without a callback, then goes to the parent activity declared in the
        // manifest.
        Chat.INSTANCE.providers()?.chatProvider()?.endChat(null)
        NavUtils.navigateUpFromSameTask(this)
    }
}
