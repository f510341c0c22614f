/*
 * Holds one support question for display, along with its categories, and lets it request a FAQ
 * launch by posting its id into a shared LiveData.
 */
package com.dalsarel.myconsumercellular.support.model

import androidx.lifecycle.MutableLiveData
import com.dalsarel.networking.models.response.QuestionResponse

class SupportQuestionItem {
    var id: Int = 0
    var title: String = ""
    var selected:Boolean = false
    var categories: List<QuestionResponse.QuestionCategories> = ArrayList()
    var launchFAQ:MutableLiveData<Int>? = null

    fun launchFAQ() {
        // Does nothing until launchFAQ is assigned. LiveData's value setter must run on the main
        // thread.
        launchFAQ?.value = this.id
    }
}
