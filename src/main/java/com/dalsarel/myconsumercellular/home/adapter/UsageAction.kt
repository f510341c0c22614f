/*
 * Click handler bound to each usage row. It finds the row whose key equals the clicked view's tag,
 * then either opens ChangePlanActivity directly or first shows a confirmation dialog with that
 * row's plan message. The dialog reports back through onCustomResponse with the KeyCode request
 * code, which then starts the same screen.
 */
package com.dalsarel.myconsumercellular.home.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.changeplan.ChangePlanActivity
import com.dalsarel.util.dialog.CustomDialog

class UsageAction(private val mContext:Context,
                  private var mData:List<UsageData>?) : CustomDialog.CustomDialogListener {
    /**
     * Request code passed to the dialog and checked in onCustomResponse, so both must use the same
     * value.
     */
    val KeyCode = 1000

    fun onChangePlanClick(v:View) {
        val data = mData!!.iterator()
        var ratePlanMsgCode = 0
        var ratePlanMsg = ""
        var ratePlanMsgTitle = ""
        // The loop never stops early, so if several rows share the tag, the last one's message
        // fields win. With no match the code stays 0 and the plan screen opens straight away.
        while (data.hasNext()) {
            val row = data.next()
            if (row.key == v.tag)
            {
                ratePlanMsgCode = row.ratePlanMsgCode
                ratePlanMsg = row.ratePlanMsg
                ratePlanMsgTitle = row.ratePlanMsgTitle
            }
        }

        /**
         *  Do not display Plan Message with no text
         */
        if(ratePlanMsgCode>0 && !ratePlanMsg.isNullOrBlank())
        {
            CustomDialog.simpleCustomRequest(mContext,
                    KeyCode,
                    ratePlanMsgTitle,
                    ratePlanMsg,
                    true,
                    R.string.lbl_btn_continue,
                    R.string.cancel,
                    this)
        }
        else{
            val intent = Intent(v.context, ChangePlanActivity::class.java)
            v.context.startActivity(intent)
        }
    }

    /**
     * Handle dialog next action
     */
    override fun onCustomResponse(requestCode: Int) {
        /**
         * Bring up Change plan
         */
        if(requestCode==KeyCode) {
            val launchIntent = Intent(mContext, ChangePlanActivity::class.java)
            ContextCompat.startActivity(mContext, launchIntent, null)
        }
    }
}
