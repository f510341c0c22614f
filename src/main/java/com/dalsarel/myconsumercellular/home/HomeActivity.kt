/*
 * Runs the home screen: it binds the layout, builds HomeViewModel over the shared MyCCRepository,
 * and observes LiveData exposed by the repository's network layer. Customer, billing, rate-plan
 * and line-usage responses are written to shared preferences or make the view model rebuild its
 * template. The template's own LiveData then creates or refreshes the usage list adapter. Version
 * responses may show an upgrade dialog, and errors open an error dialog and are then cleared. Each
 * resume restarts the view model's threads and may show the customer feedback dialog.
 */
package com.dalsarel.myconsumercellular.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalsarel.exceptions.ErrorResponse
import com.dalsarel.exceptions.ExpClass
import com.dalsarel.exceptions.ExpParseToCalendar
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ActivityHomeBinding
import com.dalsarel.myconsumercellular.home.adapter.UsageAdapter
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCDialog
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCViewModel
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.Dialogs
import com.dalsarel.util.dialog.AlertDialogInterface
import com.dalsarel.util.dialog.BasicAlertDialog

class HomeActivity : AppCompatActivity() {
    private lateinit var dataMyCC: MyCCRepository
    private lateinit var homeBinding: ActivityHomeBinding
    private var homeViewModel: HomeViewModel? = null
    private var usageAdapter: UsageAdapter? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        homeBinding.lifecycleOwner = this
        // The repository and view model must be assigned before setDataObservers runs, because
        // every observer reads dataMyCC, which is lateinit, or homeViewModel.
        dataMyCC = MyCCRepository.getInstance(this)
        homeViewModel = ViewModelProvider(this, HomeViewModel.Companion.Factory(dataMyCC)).get(HomeViewModel::class.java)
        //set the scrollview to top
        homeBinding.scrollViewContent.fullScroll(View.FOCUS_UP)
        setDataObservers()
    }

    override fun onResume() {
        super.onResume()
        homeViewModel?.startThreads()
        // A new VoTCViewModel is built on every resume, and a date parse failure is only logged,
        // so resuming carries on without the dialog.
        val voTCViewModel = VoTCViewModel(dataMyCC)
        try {
            if (voTCViewModel.isVOTCReady()) VoTCDialog(this, voTCViewModel).show()
        } catch (e: ExpParseToCalendar) {
            ExpClass.LogEX(e, "VoTC date")
        }
    }

    private fun forcedToUpgrade() {
        // Only appStatus 2 opens the store listing and closes this activity and those below it
        // with the same affinity; any other status returns without doing anything.
        if (dataMyCC.networkRepository.upgradePasswordMutableLiveData.value?.appStatus == 2) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=cci.usage")))
            finishAffinity()
        }
    }

    private fun openError(error: ErrorResponse) {
        val dialog = Dialogs()
        dialog.showErrorDialog(dataMyCC.networkRepository,this,error.whatError)
        // Clearing after showing matters because LiveData hands its latest value to each new
        // observer, so an uncleared error would open again, for example after a configuration
        // change.
        dataMyCC.networkRepository.clearError()
    }


    private fun setDataObservers() {
        dataMyCC.networkRepository.customerInfoResponseMutableLiveData.observe(this, { customerInfoResponse ->
            customerInfoResponse?.let {
                // customer type 20 marks an AARP customer
                dataMyCC.sharedPreferenceRepository.setAarpCustomer(it.customerType == Constants.AARP_CUSTOMER_TYPE)
                dataMyCC.sharedPreferenceRepository.setGrandpadCustomer(it.isGrandPad)
                dataMyCC.sharedPreferenceRepository.setE911Flag(it.isE911Line)
                dataMyCC.sharedPreferenceRepository.setCustomerName("${customerInfoResponse.firstName} ${customerInfoResponse.lastName}")
            } ?: run {
                // With no customer info, only the flag is reset; the stored name and the other
                // flags keep their earlier values.
                dataMyCC.sharedPreferenceRepository.setAarpCustomer(false)
            }
        })
        dataMyCC.networkRepository.ratePlanInfoResponseMutableLiveData.observe(this, { ratePlanInfoResponse ->
            ratePlanInfoResponse?.let {
                homeViewModel?.refreshTemplate(applicationContext)
            }
        })
        // Unlike the other response observers, this one has no null guard, and the value
        // billingRefresh returns is bound to the layout's billing variable.
        dataMyCC.networkRepository.billingInfoResponseMutableLiveData.observe(this, { billingResponse ->
            homeBinding.billing =  homeViewModel?.billingRefresh(
                applicationContext,
                billingResponse
            )
                homeViewModel?.refreshTemplate(applicationContext)
                dataMyCC.sharedPreferenceRepository.setEmail(billingResponse.email)
        })
        dataMyCC.networkRepository.lineUsageResponseMutableLiveData.observe(this, { lineUsageResponse ->
            lineUsageResponse?.let {
                homeViewModel?.refreshTemplate(applicationContext)
            }
        })

        dataMyCC.networkRepository.upgradePasswordMutableLiveData.observe(this, { versionResponse ->
            if (versionResponse != null) {
                // A status of 0 or an empty message shows nothing; the dialog's third argument
                // calls forcedToUpgrade, which acts only for status 2, so other nonzero statuses
                // give a notice that can be dismissed.
                if (versionResponse.appStatus != 0 && versionResponse.message.isNotEmpty()) {
                    BasicAlertDialog(this,
                        object :
                            AlertDialogInterface {
                            override fun cancelCallback(dialog: DialogInterface) {}
                            override fun okCallback(dialog: DialogInterface) {}
                        },
                        { forcedToUpgrade() }, getString(R.string.title_upgrade_dialog),  versionResponse.message).showDialog()
                }
            }
        })
        dataMyCC.networkRepository.errorResponseMutableLiveData.observe(this,  { errorResponse ->
            errorResponse?.let { openError(it) }
        })
        //Observe latest ui template
        homeViewModel?.getLatestTemplate()?.observe(this, {
            // An adapter that already has items is only redrawn; on the first template, or while
            // the adapter is still empty, makeForm builds a new one from the template for
            // linesRecyclerView.
            if (usageAdapter != null && usageAdapter!!.itemCount != 0 ) {
                usageAdapter!!.notifyDataSetChanged()
            } else {
                usageAdapter = UsageAdapter.makeForm(this, R.id.linesRecyclerView, it)
            }
        })
    }
}
