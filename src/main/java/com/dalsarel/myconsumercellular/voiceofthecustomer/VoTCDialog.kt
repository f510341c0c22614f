/*
 * Runs a feedback survey as a chain of dialogs. Each show call handles one state, and a button
 * press, a dialog callback or a chat-hours answer calls show again with the next state, so the
 * flow moves by re-entry rather than by a loop. Answers are written onto the same voTCModel as the
 * states pass, and the branches lead to END_STATE, which starts viewModel.launchVoTCThread. For
 * example, No then Chat with chat closed runs START, FEEDBACK_START, NAVIGATION, CHAT and
 * INPUT_FEEDBACK, leaving enjoyTheApp false, didEnterChat true and chatWasUnavailable true.
 */
package com.dalsarel.myconsumercellular.voiceofthecustomer

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel
import com.dalsarel.networking.models.response.ChatInfo
import com.dalsarel.util.dialog.AlertDialogInterface

/**
 * Walks the survey through VoTCState: the answers fill the view model's VoTCModel, which is sent
 * when the survey ends.
 */
class VoTCDialog(private val activity: AppCompatActivity, private val viewModel: VoTCViewModel) {

    /**
     * A state string that matches none of the branches does nothing: there is no else, so no
     * dialog opens and END_STATE is never reached.
     */
    fun show(state: String = VoTCState.START_STATE) {
        val model = viewModel.voTCModel
        when (state) {
            VoTCState.START_STATE -> ask(R.string.votc_start, R.string.votc_yes, VoTCState.RATE_STATE, R.string.votc_no, VoTCState.FEEDBACK_START_STATE)
            VoTCState.RATE_STATE -> {
                model.enjoyTheApp = true
                ask(R.string.votc_rate, R.string.votc_rate_yes, VoTCState.LAUNCH_PLAYSTORE, R.string.votc_not_now, VoTCState.THANK_YOU_STATE)
            }
            VoTCState.FEEDBACK_START_STATE -> {
                model.enjoyTheApp = false
                // No dialog is shown here: the answer is recorded and the flow moves straight on
                // to the navigation question.
                show(VoTCState.NAVIGATION_STATE)
            }
            VoTCState.NAVIGATION_STATE -> ask(R.string.votc_navigation, R.string.votc_write, VoTCState.INPUT_FEEDBACK_STATE, R.string.votc_chat, VoTCState.CHAT_STATE)
            // The fragment is given feedbackLiveData, and OK reads its current value into the
            // model, so whatever the fragment last put there is what gets sent. The state string
            // doubles as the fragment tag.
            VoTCState.INPUT_FEEDBACK_STATE -> VoTCFeedbackInputFragment(object : AlertDialogInterface {
                override fun okCallback(dialog: DialogInterface) {
                    model.feedback = viewModel.feedbackLiveData.value
                    dialog.dismiss()
                    show(VoTCState.THANK_YOU_STATE)
                }

                override fun cancelCallback(dialog: DialogInterface) {
                    dialog.dismiss()
                    show(VoTCState.END_STATE)
                }
            }, viewModel.feedbackLiveData).show(activity.supportFragmentManager, VoTCState.INPUT_FEEDBACK_STATE)
            VoTCState.CHAT_STATE -> {
                model.didEnterChat = true
                // The chat hours are loaded as Support loads them; a failed request answers null.
                val chat = viewModel.repo.networkRepository.chatResponseMutableLiveData
                // The observer removes itself on its first value, so one chat-hours answer decides
                // the branch and a later post cannot reopen the feedback or chat step.
                chat.observe(activity, object : Observer<ChatInfo> {
                    override fun onChanged(info: ChatInfo?) {
                        chat.removeObserver(this)
                        model.chatWasUnavailable = !SupportViewModel(viewModel.repo).checkChatAvailability(info)
                        show(if (model.chatWasUnavailable) VoTCState.INPUT_FEEDBACK_STATE else VoTCState.LAUNCH_CHAT)
                    }
                })
                // The request starts only after the observer is attached, so its answer is not
                // missed.
                viewModel.repo.networkRepository.launchChatThread(false)
            }
            VoTCState.LAUNCH_CHAT -> {
                activity.startActivity(Intent(activity, ChatActivity::class.java))
                // startActivity does not wait for the chat to finish, so the survey ends at once.
                show(VoTCState.END_STATE)
            }
            VoTCState.LAUNCH_PLAYSTORE -> {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cci.usage")))
                show(VoTCState.END_STATE)
            }
            // The dialog is not cancelable, so OK is the only way on to END_STATE.
            VoTCState.THANK_YOU_STATE -> AlertDialog.Builder(activity).setMessage(R.string.votc_thank_you)
                .setPositiveButton(android.R.string.ok) { _, _ -> show(VoTCState.END_STATE) }.setCancelable(false).show()
            VoTCState.END_STATE -> viewModel.launchVoTCThread()
        }
    }

    /**
     * Either button closes the dialog and runs its state. With back and outside taps disabled, the
     * user has to pick one of the two answers.
     */
    private fun ask(message: Int, yes: Int, yesState: String, no: Int, noState: String) {
        AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
            .setPositiveButton(yes) { _, _ -> show(yesState) }
            .setNegativeButton(no) { _, _ -> show(noState) }.show()
    }
}
