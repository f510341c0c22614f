/*
 * The selection lives only in the two vote buttons' isSelected flags: showRating sets them so that
 * at most one is on, and sendReview reads them back. Sending requires non-blank feedback. It then
 * sends the rating only if it differs from the one passed in, sends the feedback after it, and
 * closes.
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
import com.dalsarel.myconsumercellular.databinding.FragmentRatingDialogBinding
import zendesk.chat.ChatRating

/**
 * Comment on a rating. The "RATING" argument holds the rating's name (GOOD or BAD); the vote
 * buttons may change it, and a changed rating is sent with the comment.
 */
class RatingDialogFragment : DialogFragment() {

    lateinit var binding: FragmentRatingDialogBinding
    lateinit var chatViewModel: ChatViewModel
    /**
     * Null when no argument was given, so any selection then counts as changed.
     */
    private var rating: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating_dialog, container, false)
        // Read here rather than in onCreate: a restored dialog is created before ChatActivity sets
        // its model.
        chatViewModel = (activity as ChatActivity).chatViewModel
        rating = arguments?.getString("RATING")
        showRating(rating)
        binding.upvoteChatButton.setOnClickListener { showRating(ChatRating.GOOD.name) }
        binding.downvoteChatButton.setOnClickListener { showRating(ChatRating.BAD.name) }
        binding.cancelAction.setOnClickListener { dismiss() }
        binding.sendReview.setOnClickListener { sendReview() }
        return binding.root
    }

    /**
     * Any other name, null included, leaves both buttons unselected.
     */
    private fun showRating(selected: String?) {
        binding.upvoteChatButton.isSelected = selected == ChatRating.GOOD.name
        binding.downvoteChatButton.isSelected = selected == ChatRating.BAD.name
    }

    private fun sendReview() {
        val feedback = binding.feedbackMessage.text.toString().trim()
        // Blank feedback blocks everything, a changed rating included, and keeps the dialog open.
        if (feedback.isEmpty()) {
            binding.errorMessage.visibility = View.VISIBLE
            return
        }
        val selected = if (binding.upvoteChatButton.isSelected) ChatRating.GOOD else if (binding.downvoteChatButton.isSelected) ChatRating.BAD else null
        // Example: opened with GOOD and still on GOOD, only the feedback goes out; switched to
        // BAD, sendRating(BAD) runs before sendFeedback.
        if (selected != null && selected.name != rating) {
            chatViewModel.chatController.sendRating(selected)
        }
        chatViewModel.chatController.sendFeedback(feedback)
        dismiss()
    }
}
