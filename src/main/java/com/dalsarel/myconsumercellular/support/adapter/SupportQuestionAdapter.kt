/*
 * Builds the rows of a support question list from server question content, wrapping each question
 * in a SupportQuestionItem that carries the shared launchFAQ LiveData. Each row's picture comes
 * from its first category. The two UpdateQuestionList overloads fill the list only while it is
 * empty, and the second also marks the question with a matching id as selected.
 * UpdateQuestionListViaAnswer always replaces the list with related questions. After it runs, the
 * fill methods change nothing unless it left the list empty.
 */
package com.dalsarel.myconsumercellular.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.SupportQuestionItemBinding
import com.dalsarel.myconsumercellular.support.model.FAQEnum
import com.dalsarel.myconsumercellular.support.model.SupportQuestionItem
import com.dalsarel.networking.models.response.AnswerResponse
import com.dalsarel.networking.models.response.QuestionResponse

class SupportQuestionAdapter(private val launchFAQ: MutableLiveData<Int>) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Reassigned as a whole by UpdateQuestionListViaAnswer. The fill methods only append to it,
     * and only when it is empty.
     */
    private var questionItemList: MutableList<SupportQuestionItem> = mutableListOf()
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * A null list leaves the current rows untouched and sends no change notice.
     */
    fun UpdateQuestionList(questionItemsList: List<QuestionResponse.QuestionContent>?) {
        if (questionItemsList != null) {
            // The list is only filled once
            if (questionItemList.size > 0) return
            questionItemList.clear()
            for (questionContent in questionItemsList) {
                val item = SupportQuestionItem()
                item.launchFAQ = launchFAQ
                item.title = questionContent.title
                item.categories = questionContent.categories
                item.id = questionContent.id
                questionItemList.add(item)
            }
            notifyDataSetChanged()
        }
    }

    fun UpdateQuestionList(questionItemsList: List<QuestionResponse.QuestionContent>?, id: Int) {
        if (questionItemsList != null) {
            if (questionItemList.size > 0) return
            questionItemList.clear()
            for (questionContent in questionItemsList) {
                val item = SupportQuestionItem()
                item.launchFAQ = launchFAQ
                item.title = questionContent.title
                item.categories = questionContent.categories
                item.id = questionContent.id
                // Only a question whose id equals the given id is selected. If none match, no row
                // is selected, and repeated ids would each be selected.
                item.selected = questionContent.id == id
                questionItemList.add(item)
            }
            notifyDataSetChanged()
        }
    }

    // Shows up to four other questions that share a category with the answer
    fun UpdateQuestionListViaAnswer(questionItemList: List<QuestionResponse.QuestionContent>, response: AnswerResponse) {
        val newList = mutableListOf<SupportQuestionItem>()
        // Keyed by category id. Later lookups treat a key as present only when its stored name is
        // non-null.
        val categories: HashMap<Int?, String?> = HashMap()
        for (category in response.categories) {
            // Stops at the first category with id 100 or more, so later categories are dropped
            // even if their ids are lower. For example, ids 3, 120, 5 keep only 3.
            if (category.id >= 100) break
            categories[category.id] = category.name
        }
        for (question in questionItemList) {
            // Caps the result at four rows, taken in the order of the given list. The id check
            // skips the question the answer belongs to.
            if (newList.size >= 4) break
            if (question.id != response.id && isQuestionRelatedToAnswer(question, categories)) {
                val item = SupportQuestionItem()
                item.launchFAQ = launchFAQ
                item.title = question.title
                item.categories = question.categories
                item.id = question.id
                newList.add(item)
            }
        }
        this.questionItemList = newList
        notifyDataSetChanged()
    }


    private fun isQuestionRelatedToAnswer(question: QuestionResponse.QuestionContent, categories: HashMap<Int?, String?>): Boolean {
        for (category in question.categories) {
            // Returns true at the first shared category. For example, answer categories {3, 5} and
            // question categories [7, 5] match at 5, while an empty category list returns false.
            if (categories[category.id] != null) {
                return true
            }
        }
        return false
    }

    inner class QuestionViewHolder(val binding: SupportQuestionItemBinding) : RecyclerView.ViewHolder(
            binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<SupportQuestionItemBinding>(layoutInflater!!, R.layout.support_question_item, parent, false)
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = questionItemList[position]
        val viewHolder = holder as QuestionViewHolder
        viewHolder.binding.question = item
        // Sets a picture only when the lookup is non-zero. Otherwise the recycled view keeps
        // whatever image it had before.
        if (getImageResourceFromQuestion(item) != 0) {
            viewHolder.binding.questionPicture.setImageResource(getImageResourceFromQuestion(item))
        }
        viewHolder.itemView.isSelected = item.selected
    }

    /**
     * Looks only at the first category. A null item, or null or empty categories, give the general
     * drawable. Otherwise FAQEnum.fromInt of categories[0].id picks a drawable, and any unlisted
     * result also falls back to general.
     */
    private fun getImageResourceFromQuestion(item: SupportQuestionItem?): Int {
        val categories = item?.categories
        return if (categories == null || categories.size < 1) {
            R.drawable.general
        } else when (FAQEnum.Companion.fromInt(categories[0].id)) {
            FAQEnum.NETWORK -> R.drawable.network
            FAQEnum.ACCOUNT -> R.drawable.account
            FAQEnum.DEVICE -> R.drawable.device
            FAQEnum.BILLING -> R.drawable.billing
            FAQEnum.ACTIVATION -> R.drawable.activation
            FAQEnum.SIM -> R.drawable.sim
            FAQEnum.BYOD -> R.drawable.byod
            FAQEnum.COVID -> R.drawable.covid
            FAQEnum.NOCALLING -> R.drawable.nocalling
            FAQEnum.NOTEXTING -> R.drawable.notexting
            FAQEnum.VOICEMAIL -> R.drawable.voicemail
            FAQEnum.WIFI -> R.drawable.wifi
            FAQEnum.CALLING -> R.drawable.calling
            FAQEnum.TEXTING -> R.drawable.texting
            FAQEnum.DATA -> R.drawable.data
            FAQEnum.NOSERVICE -> R.drawable.noservice
            FAQEnum.ACCESS -> R.drawable.access
            else -> R.drawable.general
        }
    }

    override fun getItemCount(): Int {
        return questionItemList.size
    }
}
