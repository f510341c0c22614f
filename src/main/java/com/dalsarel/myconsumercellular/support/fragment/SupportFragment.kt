/*
 * Shows the support screen, with a list of frequently asked questions and a live chat button whose
 * state follows chat info. It takes the repository and view models from the hosting
 * SupportActivity, then binds them to the layout in onCreateView, where it also builds the
 * question adapter. Each onResume registers observers for chat info from the database and for
 * question responses from the network, then starts both network loads. Question results hide the
 * progress bar and refresh the adapter, and chat info switches the chat button and hours label.
 */
package com.dalsarel.myconsumercellular.support.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.SupportFragmentBinding
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.myconsumercellular.support.adapter.SupportQuestionAdapter
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel
import com.dalsarel.networking.models.response.ChatInfo
import com.dalsarel.persistance.viewmodel.DatabaseViewModel
import com.dalsarel.repository.MyCCRepository

class SupportFragment : Fragment() {

    private lateinit var repo: MyCCRepository
    private lateinit var databaseViewModel: DatabaseViewModel
    private lateinit var supportViewModel: SupportViewModel
    private lateinit var supportHandlerModel: SupportHandlerModel
    private lateinit var supportFragmentBinding: SupportFragmentBinding
    /**
     * Created in setQuestionAdapter during onCreateView, which runs before onResume registers the
     * observer that dereferences it with !!.
     */
    private var adapter: SupportQuestionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a SupportActivity, or this cast throws ClassCastException.
        repo = (activity as SupportActivity).repo
        databaseViewModel = (activity as SupportActivity).databaseViewModel
        supportViewModel = (activity as SupportActivity).supportViewModel
        supportHandlerModel = (activity as SupportActivity).supportHandlerModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        repo = (activity as SupportActivity).repo
        databaseViewModel = (activity as SupportActivity).databaseViewModel
        supportViewModel = (activity as SupportActivity).supportViewModel
        supportHandlerModel = (activity as SupportActivity).supportHandlerModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        supportFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.support_fragment, container, false)
        supportFragmentBinding.viewmodel = supportViewModel
        supportFragmentBinding.handler = supportHandlerModel
        // Lets LiveData bound in the layout update the views while this fragment is active.
        supportFragmentBinding.lifecycleOwner = this
        // Must run after inflation, because it configures faqRecyclerview on the binding.
        setQuestionAdapter()
        return supportFragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Observers are bound to this fragment's lifecycle, so they stop delivering once it is
        // destroyed; setCallbacks removes the ones an earlier resume added.
        setCallbacks()
        // Results from these loads reach the screen through the LiveData observed in setCallbacks.
        repo.networkRepository.launchSupportQuestionThread()
        repo.networkRepository.launchChatThread()
    }

    private fun setQuestionAdapter() {
        // The adapter starts with faqInfo, and later network responses replace its list.
        val questionList = supportViewModel.faqInfo
        adapter = SupportQuestionAdapter(questionList)
        supportFragmentBinding.faqRecyclerview.layoutManager = LinearLayoutManager(context)
        supportFragmentBinding.faqRecyclerview.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        supportFragmentBinding.faqRecyclerview.adapter = adapter
    }

    private fun setCallbacks() {
        databaseViewModel.chat.removeObservers(this)
        repo.networkRepository.questionResponseMutableLiveData.removeObservers(this)
        databaseViewModel.chat.observe(this, Observer { chat ->
            setChatAvailability(chat)
        })
        repo.networkRepository.questionResponseMutableLiveData.observe(this, Observer { questions ->
            if(questions == null){return@Observer}
            setToggleLoadingBar(false)
            // The list is kept in the view model, and selectedItem is passed so the adapter can
            // restore the current selection.
            supportViewModel.questionItemList = questions.questions
            adapter!!.UpdateQuestionList(questions.questions, supportViewModel.selectedItem)
        })
    }
    /**
     * Four outcomes. With null chat, the button is off and hours are hidden. When
     * checkChatAvailability is true and chatOpen is false, the button is off and hours are hidden.
     * When both are true, the button is on and hours are hidden. When checkChatAvailability is
     * false, the button is off and hours are shown.
     */
    fun setChatAvailability(chat: ChatInfo?) {
         val chatNow = supportFragmentBinding.chatNow
         val chatHours = supportFragmentBinding.chatHours

        if (chat == null) {
            chatNow.setOff(getString(R.string.chat_start_live_chat))
            chatHours.visibility = View.GONE
            return
        }
        if (supportViewModel.checkChatAvailability(chat)) {
            if (supportViewModel.checkChatAvailability(chat) && !chat!!.chatOpen) {
                chatNow.setOff(getString(R.string.chat_start_live_chat))
                chatHours.visibility = View.GONE
            } else {
                chatHours.visibility = View.GONE
                chatNow.setOn(getString(R.string.chat_start_live_chat))
            }

        } else {
            // Only this branch shows the chat hours.
            chatNow.setOff(getString(R.string.chat_start_live_chat))
            chatHours.visibility = View.VISIBLE
        }
    }

    /**
     * true shows the question progress bar and false removes it from layout, and the only call
     * here passes false.
     */
    private fun setToggleLoadingBar(value : Boolean) {
        if (value) {
            supportFragmentBinding.questionProgressBar.visibility = View.VISIBLE
        } else {
            supportFragmentBinding.questionProgressBar.visibility = View.GONE
        }
    }

}
