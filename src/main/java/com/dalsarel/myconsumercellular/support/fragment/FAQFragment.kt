/*
 * Shows one support FAQ answer, fetched by the id in the fragment arguments, and everything around
 * it: the HTML answer text, related questions, action buttons, an optional embedded YouTube video,
 * the live chat button and helpful ratings. The views and models all come from the host
 * SupportActivity, so it must be the host. onCreate fetches those shared objects and observes the
 * voicemail, test text and refresh results, each shown as a success dialog. onCreateView binds the
 * layout and starts observing answers. onResume asks the repository for the answer, and the answer
 * observer then fills the views in turn.
 */
package com.dalsarel.myconsumercellular.support.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsarel.exceptions.fragments.OnSuccessDialogListener
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.FaqFragmentBinding
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.myconsumercellular.support.adapter.SupportQuestionAdapter
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel
import com.dalsarel.myconsumercellular.webview.VideoEnabledWebChromeClient
import com.dalsarel.networking.models.request.FAQRequest
import com.dalsarel.networking.models.response.AnswerResponse
import com.dalsarel.networking.models.response.ChatInfo
import com.dalsarel.networking.models.response.QuestionResponse
import com.dalsarel.persistance.model.ChatEntity
import com.dalsarel.persistance.viewmodel.DatabaseViewModel
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.Dialogs
import com.dalsarel.views.ButtonCCI

/**
 * The onBackPressed override is this fragment's ISupportHelper hook and closes fullscreen video
 * before normal back handling.
 */
class FAQFragment : Fragment(), SupportActivity.ISupportHelper {

    private lateinit var faqFragmentBinding: FaqFragmentBinding
    private lateinit var supportViewModel: SupportViewModel
    private lateinit var supportHandlerModel: SupportHandlerModel
    lateinit var repo: MyCCRepository
    /**
     * Created in setQuestionAdapter during onCreateView, and later code reaches it with !!, so it
     * must not be used before the view exists.
     */
    private var adapter: SupportQuestionAdapter? = null
    /**
     * Kept as a field so onBackPressed can close a fullscreen video through the same client that
     * opened it.
     */
    private var webChromeClient: WebChromeClient? = null
    /**
     * Answer id read from the "ID" argument and passed to launchSupportAnswerThread; it stays 0
     * when no arguments were given.
     */
    private var fragmentUniqueId = 0
    private lateinit var databaseViewModel: DatabaseViewModel
    /**
     * Read from the "SUPPORTDUPE" argument; when true, the launch related questions group is
     * always hidden.
     */
    private var childFragment = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding relies on supportViewModel and supportHandlerModel, which onCreate has
        // already assigned because onCreate runs before onCreateView.
        faqFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.faq_fragment, container, false)
        faqFragmentBinding.answerItem = supportViewModel.getAnswer()
        faqFragmentBinding.viewModel = supportViewModel
        faqFragmentBinding.handler = supportHandlerModel
        // Lets LiveData bound in the layout update the views while the fragment is alive.
        faqFragmentBinding.lifecycleOwner = this
        // The adapter must exist before setLaunchRelatedQuestionVisibility on the next line and
        // before the answer observer, since both read it with !!.
        setQuestionAdapter()
        setLaunchRelatedQuestionVisibility()
        setCallBacks()
        return faqFragmentBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        repo = (activity as SupportActivity).repo
        databaseViewModel = (activity as SupportActivity).databaseViewModel
        supportViewModel = (activity as SupportActivity).supportViewModel
        supportHandlerModel = (activity as SupportActivity).supportHandlerModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repo = (activity as SupportActivity).repo
        databaseViewModel = (activity as SupportActivity).databaseViewModel
        supportViewModel = (activity as SupportActivity).supportViewModel
        supportHandlerModel = (activity as SupportActivity).supportHandlerModel

        // With no arguments, childFragment stays false and fragmentUniqueId stays 0.
        if (arguments != null) {
            childFragment = arguments!!.getBoolean("SUPPORTDUPE")
            fragmentUniqueId = arguments!!.getInt("ID")
        }
        // Clears any answer left by an earlier screen, so the observer set up in setCallBacks,
        // which skips null, shows only the answer fetched in onResume.
        repo.networkRepository.answerResponseMutableLiveData.value = null

        // These three observers use the fragment rather than its view as owner. Each shows a
        // dialog only for a non-null value and sets the value back to null on dismiss, so the same
        // result is not shown again on a later emission.
        repo.networkRepository.resetVoicemailPinMutableLiveData.observe(this, Observer {pin ->
            if(pin != null) {
                Dialogs().showSuccessDialog(activity!!,
                    Constants.WHAT_VOICEMAIL_PIN_SUCCESS,
                    pin.voicemailPin,
                    object : OnSuccessDialogListener {
                        override fun onDismiss() {
                            repo.networkRepository.resetVoicemailPinMutableLiveData.setValue(null)
                        }

                        override fun onCancel() {
                        }

                        override fun onConfirm() {

                        }
                    })
            }
        })
        repo.networkRepository.testTextMutableLiveData.observe(this, Observer { response ->
            if(response != null) {
                Dialogs().showSuccessDialog(activity!!, Constants.WHAT_TEST_TEXT_SUCCESS, object : OnSuccessDialogListener{
                    override fun onDismiss() {
                        repo.networkRepository.testTextMutableLiveData.setValue(null)
                    }

                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                    }
                })
            }
        })
        repo.networkRepository.synchronizeFeatureMutableLiveData.observe(this, Observer { response ->
            if (response != null) {
                Dialogs().showSuccessDialog(activity!!,
                    Constants.WHAT_REFRESH_SERVICE_SUCCESS,
                    object : OnSuccessDialogListener {
                        override fun onDismiss() {
                            // Before clearing the refresh result, the dialog's dismiss sends a
                            // resend OTA request for the service number returned in that result.
                            val baseRequest = FAQRequest.BaseRequest()
                            baseRequest.serviceNumber = response.serviceNumber
                            repo.networkRepository.launchResendOTAThread(baseRequest)
                            repo.networkRepository.synchronizeFeatureMutableLiveData.setValue(
                                null
                            )
                        }

                        override fun onCancel() {

                        }

                        override fun onConfirm() {

                        }
                    })
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, so the answer and its views are refreshed each time the
        // fragment comes back to the front.
        repo.networkRepository.launchSupportAnswerThread(fragmentUniqueId)
    }

    private fun setCallBacks() {
        // For each non-null answer, the steps run in this order: store it, load its HTML into the
        // WebView, update the related questions, then the launch group visibility, the action
        // buttons, hide both progress bars, and finally set up the video.
        repo.networkRepository.answerResponseMutableLiveData.observe(viewLifecycleOwner, Observer { response ->
            if(response != null) {
                supportViewModel.setAnswer(response)
                (view?.findViewById<View>(R.id.faq_content_text) as WebView).loadData(response.answerText, "text/html", "UTF-8")
                // Visibility is checked again after the question list changes, because it depends
                // on the adapter's item count.
                adapter!!.UpdateQuestionListViaAnswer(supportViewModel.questionItemList, response)
                setLaunchRelatedQuestionVisibility()
                generateActionsForLinearLayout(
                    faqFragmentBinding.topactionContainer,
                    response
                )
                setProgressBarToggle(false)
                setYoutubeVideo()
                // Rebinding only the answer keeps the chat button's state; invalidateAll would reset
                // its click listener and so make it clickable again.
                faqFragmentBinding.answerItem = supportViewModel.getAnswer()
            }
        })

        databaseViewModel.chat.observe(
            viewLifecycleOwner,
            Observer { entity: ChatEntity? ->
                setChatAvailability(entity) })
        // Both rating buttons share one handler, which tells them apart by view id.
        faqFragmentBinding.ratingPositiveButton.setOnClickListener { view -> setHelpfulToggle(view) }
        faqFragmentBinding.ratingNegativeButton.setOnClickListener { view -> setHelpfulToggle(view) }
    }

    /**
     * Video is offered only when Wi-Fi is connected and the view model reports a video. In every
     * other case the video area is hidden.
     */
    private fun setYoutubeVideo() {
        val cm = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val wifiInfo = cm!!.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (wifiInfo != null && wifiInfo.isConnected) {
            if (supportViewModel.checkVideoAvailability()) {
                val faqWebview = faqFragmentBinding.youtubeWebview
                val nonVideoLayout: View = faqFragmentBinding.nonVideoLayout
                val videoLayout = faqFragmentBinding.videoLayout
                val videoLoading = faqFragmentBinding.videoLoading
                webChromeClient = VideoEnabledWebChromeClient(
                    nonVideoLayout,
                    videoLayout,
                    videoLoading,
                    faqWebview
                )
                // Fullscreen video toggling is only supported above KitKat
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    (webChromeClient as VideoEnabledWebChromeClient).setOnToggledFullscreen { fullscreen ->
                        if (fullscreen) {
                            // Entering fullscreen hides the nav bar through the view model and
                            // sets the fullscreen and keep-screen-on window flags with a bitwise
                            // or. Leaving it clears the same flags with and-inverse and shows the
                            // nav bar again.
                            supportViewModel.navBarVisibility.value = false
                            val attrs = activity!!.window.attributes
                            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            activity!!.window.attributes = attrs
                        } else {
                            supportViewModel.navBarVisibility.value = true
                            val attrs = activity!!.window.attributes
                            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                            activity!!.window.attributes = attrs
                        }
                    }
                } else webChromeClient = WebChromeClient()
                faqWebview.webChromeClient = webChromeClient!!
                // The answer's videoLink is added to the YouTube embed path.
                faqWebview.loadUrl("https://www.youtube.com/embed/" + faqFragmentBinding.answerItem?.videoLink)
                // Returning here skips the line below that hides the video area.
                return
            }
        }
        faqFragmentBinding.videoDefaultLayout.visibility = View.GONE
    }

    private fun setQuestionAdapter() {
        val faqInfo: MutableLiveData<Int> = supportViewModel.faqInfo
        adapter =
            SupportQuestionAdapter(
                faqInfo
            )
        faqFragmentBinding.faqRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        faqFragmentBinding.faqRecyclerView.adapter = adapter
    }

    fun setChatAvailability(chat: ChatInfo?) {
        val chatNow: ButtonCCI = faqFragmentBinding.chatNow
        val chatHours = faqFragmentBinding.chatHours
        // The button is turned on only when chat is available and open. Null, unavailable and
        // available-but-closed all turn it off. Chat hours are shown only in the unavailable case.
        if (chat == null) {
            chatNow.setOff(getString(R.string.chat_start_live_chat))
            chatHours.visibility = View.GONE
            return
        }
        if (!supportViewModel.checkChatAvailability(chat)) {
            chatNow.setOff(getString(R.string.chat_start_live_chat))
            chatHours.visibility = View.VISIBLE
        } else {
            if (supportViewModel.checkChatAvailability(chat)) {
                if (!chat!!.getChatOpen()) {
                    chatNow.setOff(getString(R.string.chat_start_live_chat))
                    chatHours.visibility = View.GONE
                    return
                }
            }
            chatHours.visibility = View.GONE
            chatNow.setOn(getString(R.string.chat_start_live_chat))
        }
    }

    fun setLaunchRelatedQuestionVisibility() {
        if (!childFragment) {
            // Shown only for a non-child fragment with at least one related question. For example,
            // a child fragment, or an adapter holding 0 items, hides the group.
            if (adapter!!.itemCount != 0) {
                faqFragmentBinding.viewGroupLaunchFaq.visibility = View.VISIBLE
                return
            }
        }
        faqFragmentBinding.viewGroupLaunchFaq.visibility = View.GONE
    }

    override fun onBackPressed(): Boolean {
        // Two or more children in videoLayout is taken to mean fullscreen video is showing. Hiding
        // the custom view and returning true uses up the back press. Returning false leaves back
        // handling to the caller.
        if (faqFragmentBinding.videoLayout.childCount >= 2) {
            webChromeClient!!.onHideCustomView()
            return true
        }
        return false
    }

    fun generateActionsForLinearLayout(
        topActionsBox: LinearLayout?,
        answer: AnswerResponse
    ) {
        val actionList = answer.categories
        if (topActionsBox == null) return
        // Clearing first keeps buttons from piling up when a new answer is shown in the same view.
        topActionsBox.removeAllViews()
        for (action: QuestionResponse.QuestionCategories in actionList) {
            // Only categories whose id is greater than 100 get a button. For example, ids 50 and
            // 120 yield one button, labelled with the name of category 120.
            if (action.id > 100) {
                val moreActionsButton = ButtonCCI(
                    ContextThemeWrapper(
                        context,
                        R.style.button_orange
                    )
                )
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Converts a 10dp margin to pixels, cut down to a whole number by toInt. At
                // density 2.0 this is 20 px, and at 1.5 it is 15 px.
                val px =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                params.setMargins(px, px, px, px)
                moreActionsButton.layoutParams = params
                moreActionsButton.text = action.name
                moreActionsButton.setOnClickListener {
                    // Each button passes its own category and the answer's id, both captured when
                    // the button was built.
                    supportHandlerModel.selfHelpFunctionality(
                        topActionsBox,
                        action,
                        answer.id
                    )
                }
                topActionsBox.addView(moreActionsButton)
            }
        }
    }

    private fun setProgressBarToggle(isVisible: Boolean) {
        // The question and FAQ progress bars are always toggled together.
        val progressStatus = if (isVisible) View.VISIBLE else View.GONE
        faqFragmentBinding.questionProgressBar.visibility = progressStatus
        faqFragmentBinding.faqProgressBar.visibility = progressStatus
    }

    private fun setHelpfulToggle(view: View) {
        // The chosen button turns orange and the other turns blue. A like or dislike for the
        // current answer id is sent on every tap, so repeated taps send repeated ratings.
        when (view.id) {
            R.id.rating_positive_button -> {
                faqFragmentBinding.ratingPositiveButton.setBackgroundResource(R.drawable.button_orange_boarder_round)
                faqFragmentBinding.ratingNegativeButton.setBackgroundResource(R.drawable.button_blue_boarder_round)
                repo.firebaseRepo.sendQuestionLike(true, supportViewModel.getAnswer().id)
            }
            R.id.rating_negative_button -> {
                faqFragmentBinding.ratingNegativeButton.setBackgroundResource(R.drawable.button_orange_boarder_round)
                faqFragmentBinding.ratingPositiveButton.setBackgroundResource(R.drawable.button_blue_boarder_round)
                repo.firebaseRepo.sendQuestionLike(false, supportViewModel.getAnswer().id)
            }
        }
    }
}
