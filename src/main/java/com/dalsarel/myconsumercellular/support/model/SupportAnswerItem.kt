/*
 * Mutable holder for one support answer, filled field by field from a server response.
 */
package com.dalsarel.myconsumercellular.support.model

class SupportAnswerItem {
    var id: Int = 0
    var title: String = ""
    var videoType: String = ""
    var videoLink:String = ""
    var answerContent:String = ""

}
