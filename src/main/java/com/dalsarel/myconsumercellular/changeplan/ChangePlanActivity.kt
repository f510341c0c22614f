package com.dalsarel.myconsumercellular.changeplan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalsarel.exceptions.fragments.OnSuccessDialogListener
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.changeplan.adapter.ChangePlanAdapter
import com.dalsarel.myconsumercellular.changeplan.viewmodel.ChangePlanViewModel
import com.dalsarel.myconsumercellular.databinding.ActivityChangePlanBinding
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCViewModel
import com.dalsarel.networking.models.request.ChangePlan
import com.dalsarel.networking.models.request.Plan
import com.dalsarel.networking.models.response.PlansInfoResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.Dialogs
import com.dalsarel.util.dialog.CustomDialog
import java.util.Locale

/**
 * Class - ChangePlanActivity
 * This class holds the functionality for displaying plans and allowing a user to change their plans.
 * -Applies changes made via clicking Change Plan button.
 *
 */
class ChangePlanActivity : AppCompatActivity(), CustomDialog.CustomDialogListener {

    /**
     * Identifies the all-plans confirmation dialog when its response comes back in
     * onCustomResponse.
     */
    private val CUSTOM_MSG_KEY = 1001

    private lateinit var repo: MyCCRepository
    private lateinit var changePlanViewModel: ChangePlanViewModel
    private lateinit var connectPlanAdapter: ChangePlanAdapter
    private lateinit var talkPlanAdapter: ChangePlanAdapter
    private lateinit var changePlanBinding: ActivityChangePlanBinding
    private lateinit var votcViewModel: VoTCViewModel
    private val changePlan = ChangePlan()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        repo = MyCCRepository.getInstance(this)
        changePlanViewModel = ChangePlanViewModel(repo)
        votcViewModel = VoTCViewModel(repo)
        changePlanBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_plan)

        // Observers are registered after the binding exists, since every observer writes to
        // changePlanBinding. The plan change confirmation is cleared first so one left from an
        // earlier visit does not open the success dialog.
        loadPersistance()
        setupConnectPlan()
        setupTalkPlan()

        plansRequest()


    }
    /**
     * Function: No input parameter
     * used to monitor objects within repository. Used to update information displayed to user
     */
    private fun loadPersistance() {
        // reset the livedata confirmation
        repo.networkRepository.planChangeRequestMutableLiveData.value = null
        // observe the new plans response
        repo.networkRepository.plansInfoResponseMutableLiveData.observe(this) {
            it?.also {

                // A fee of exactly 0.00 or less hides the autopay notice.
                if (it.autopayFee>0.00){
                    changePlanBinding.msgDataAutopayfee.visibility = View.VISIBLE
                } else {
                    changePlanBinding.msgDataAutopayfee.visibility = View.GONE
                }
                setupPlans(it)

                changePlan.setAllPlansMsg(applicationContext,it.allPlansMsgCode,it.allPlansMsg)
                // The loading view ends only once a non-null plans response arrives.
                endLoading()
            }
        }

        // observe the response from the server when a plan is confirmed
        repo.networkRepository.planChangeRequestMutableLiveData.observe(this){
            it?.also {
                votcViewModel.increaseMajorActionCount()
                showSuccessDialog(Constants.WHAT_CHANGE_PLANS)
                // LiveData hands its last value to any new observer, so clearing it here keeps the
                // success dialog from showing a second time.
                repo.networkRepository.planChangeRequestMutableLiveData.value = null
            }
        }

        repo.networkRepository.errorResponseMutableLiveData.observe(this) {
            it?.also {
                // Any error response opens a dialog, and the content returns only when that dialog
                // is dismissed.
                showErrorDialog(it.whatError)
            }
        }

        // observe the response from the rate plan info call
        repo.networkRepository.ratePlanInfoResponseMutableLiveData.observe(this) {
            it?.also {
                // Without both labels, the rate plan message and the current plan names are left
                // as they were.
                if (it.voiceLabel() == null || it.dataLabel() == null) {
                    return@observe
                }
                changePlan.setRatePlanMsg(applicationContext,it.ratePlanMsgCode(),it.ratePlanMsg())

                // 1048576 KB is 1024 × 1024 KB, i.e. 1 GB; the notice shows only above that, so
                // exactly 1048576 hides it.
                if (it.dataUsageKB()>Constants.ONE_GB_AS_KB) {
                    changePlanBinding.msgDataUnavailable.visibility = View.VISIBLE

                } else {
                    changePlanBinding.msgDataUnavailable.visibility = View.INVISIBLE
                }
                // Labels are upper-cased with the device's default locale.
                changePlanBinding.currentTalkPlanName.text = it.voiceLabel().toUpperCase(Locale.getDefault())
                changePlanBinding.currentDataPlanName.text = it.dataLabel().toUpperCase(Locale.getDefault())
            }
        }
    }


    /**
     * Function: No input parameter
     * Set up Connect Plan card based on existing data
     * */
    private fun setupConnectPlan() {
        connectPlanAdapter = ChangePlanAdapter(this)
        changePlanBinding.changeConnectPlanGV.adapter = connectPlanAdapter
        changePlanBinding.changeConnectPlanGV.setOnItemClickListener{ _, _, position, _ ->

            connectPlanAdapter.setSelection(position)

            connectPlanAdapter.getSelectedPlan()?.also {
                // The total shown is the plan total plus the line fee; e.g. a 25.00 total and a
                // 20.00 line fee show "$45.00".
                setupMonthlyChargersAfterConnectPlanSelection(it, connectPlanAdapter.lineFee)
            }
        }
    }
    /**
     * Function: No input parameter
     * setup adapter and onclickLisenter function for Talkplan card
     */
    private fun setupTalkPlan() {
        talkPlanAdapter = ChangePlanAdapter(this)
        changePlanBinding.changeTalkPlanGV.adapter = talkPlanAdapter
        changePlanBinding.changeTalkPlanGV.setOnItemClickListener{ _, _, position, _ ->
            talkPlanAdapter.setSelection(position)
        }
    }
    /**
     * Function: No input parameter
     * Starts loading wheel and launches the plans request thread
     * */
    private fun plansRequest() {
        startLoading()
        repo.networkRepository.launchGetPlanThread()
    }
    /**
     * Function :
     * sets up plan views using info stored in plansInfoResponse
     * @param plansInfoResponse : class holding all information related to plan specifications
     *
     * */
    private fun setupPlans(plansInfoResponse: PlansInfoResponse) {

        setupAdapters(plansInfoResponse)
        setupSubscribedPlans(plansInfoResponse)

    }

    /**
     * Function:
     * @param plansInfoResponse : class holding all information related to plan specifications
     *  uses the subscribed data plan from plansInfoResponse to set up the monthly charges
     * */
    private fun setupSubscribedPlans(plansInfoResponse: PlansInfoResponse) {

        plansInfoResponse.subscribedDataPlan?.also {
            // The subscribed data plan sets the initial total with the base line fee; with no
            // subscribed data plan, the charge text stays unchanged.
            setupMonthlyChargersAfterConnectPlanSelection(it,plansInfoResponse.baseLineFee)
        }

    }

    /**
     * Function :
     * @param plansInfoResponse : class holding all information related to plan specifications
     *  calls the subsequent functions of update to set the adapters for connect plan and talkPlan based of response
     * */
    private fun setupAdapters(plansInfoResponse: PlansInfoResponse) {
        setTalkPlanAdapterWithPlans(plansInfoResponse)
        setConnectPlanAdapterWithPlans(plansInfoResponse)

    }
    /**
     *
     * Function:
     * @param plansInfoResponse : class holding all information related to plan specifications
     *  Updates information displayed for connect plan card, setting up layouts based off of data retrieved
     * */
    private fun setConnectPlanAdapterWithPlans(plansInfoResponse: PlansInfoResponse) {

        var currentIsNoDataPlan = false
        val dataPlans = plansInfoResponse.dataPlans
        val ratePlanInfoResponse = repo.networkRepository.ratePlanInfoResponseMutableLiveData.value
        ratePlanInfoResponse?.also {
            ratePlanInfoResponse.dataLabel()?.also {
                // The match is case-insensitive and needs the full label to read "no data plan";
                // if the rate plan info has not arrived yet, the current plan counts as a data
                // plan.
                if (ratePlanInfoResponse.dataLabel().toLowerCase(Locale.getDefault())=="no data plan")
                    currentIsNoDataPlan = true
            }

        }
        if (plansInfoResponse.noDataOk||currentIsNoDataPlan)
            // A "No Data Plan" entry with id -1 and zero prices is added to the response's own
            // data plan list when the account allows no data or already has no data plan. The last
            // argument is 0 only when no data is the current plan.
            dataPlans.add(Plan(-1,"","No Data Plan",0.0,0.0,0,false,0.0,if(currentIsNoDataPlan) 0 else 1))

        // The line fee is stored on the adapter because item clicks read it back through
        // getLineFee().
        connectPlanAdapter.lineFee = plansInfoResponse.baseLineFee
        connectPlanAdapter.setPlans(dataPlans)
    }

    /**
     *
     * Function:  Updates information displayed for talkplan card, setting up layouts based off of data retrieved
     * @param plansInfoResponse : class holding all information related to plan specifications
     * */
    private fun setTalkPlanAdapterWithPlans(plansInfoResponse: PlansInfoResponse) {

        plansInfoResponse.voicePlans.forEach {
            it.clearPrice()
        }
        val voicePlans = plansInfoResponse.voicePlans
        talkPlanAdapter.setPlans(voicePlans)
    }

    /** Function: Updates Monthly charged Textview, called on selection of talkPlan
     * @param plan : a instance of plans
     *
     * */
    private fun setupMonthlyChargesAfterTalkPlanSelection(plan: Plan?) {
        if (plan == null) {
            return
        }
        changePlan.setTalkPlan(plan)
        changePlanBinding.textViewMonthlyCharges.text = String.format("$%.2f",changePlan.getTotalAmount())
    }
    /** Function: Updates Monthly charged Textview, called on selection of connectPlan
     * @param plan : a instance of plans
     * @param lineFee : double denoting fee
     *
     * */
    private fun setupMonthlyChargersAfterConnectPlanSelection(plan: Plan?, lineFee: Double) {
        if (plan == null) {
            return
        }

        changePlan.setConnectPlan(plan)
        changePlanBinding.textViewMonthlyCharges.text = String.format("$%.2f", (changePlan.getTotalAmount() + lineFee))
    }

    private fun startLoading() {
        changePlanBinding.progressbarChangePlan.visibility = android.view.View.VISIBLE
        changePlanBinding.scrollViewParent.visibility = android.view.View.GONE
        changePlanBinding.floatingNavBar.visibility = View.GONE
    }

    private fun endLoading() {
        changePlanBinding.progressbarChangePlan.visibility = android.view.View.GONE
        changePlanBinding.scrollViewParent.visibility = android.view.View.VISIBLE
        changePlanBinding.floatingNavBar.visibility = View.VISIBLE
    }

    /**
     * Function: on cancel click button
     * @param v : view
     *
     * */
    fun onCancelClick(v: View) {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * Function: on selection of change plan, check that a different plan is selected
     * @param v : view
     *
     * */
    fun onChangePlanClick(v: View) {

        // The request is refused only when neither card's selection differs from its current plan.
        if (talkPlanAdapter.isSamePlanSelected() && connectPlanAdapter.isSamePlanSelected()){
            showErrorDialog(Constants.WHAT_PLAN_ENROLLED_ERR)
            return
        }
        // When an all-plans message exists, the change waits for the user; updatePlan then runs
        // only when onCustomResponse gets CUSTOM_MSG_KEY.
        if (changePlan.getAllPlansMsgCode()>0 && changePlan.getAllPlansMsg().isNotBlank()){
            CustomDialog.simpleCustomRequest(this,CUSTOM_MSG_KEY,changePlan.getAllPlansTitle(),changePlan.getAllPlansMsg(),true,R.string.lbl_btn_continue,R.string.cancel)
            return
        }

        updatePlan()



    }

    override fun onCustomResponse(key: Int) {
        // Other dialog keys are ignored.
        if (key==CUSTOM_MSG_KEY) {
            updatePlan()
        }
    }

    /**
     * Function: request an update for each plan whose selection differs from the current plan
     *
     * */
    private fun updatePlan() {
        // Talk and connect changes are sent as separate requests, so changing both cards sends
        // two. Each one also carries the all-plans message code.
        if (!talkPlanAdapter.isSamePlanSelected()) {
            startLoading()
            changePlanViewModel.updateTalkPlan(talkPlanAdapter.getSelectedPlan(), changePlan.getAllPlansMsgCode())
        }
        if (!connectPlanAdapter.isSamePlanSelected()) {
            startLoading()
            changePlanViewModel.updateConnectPlan(
                connectPlanAdapter.getSelectedPlan(),
                changePlan.getAllPlansMsgCode()
            )
        }
    }
    private fun showErrorDialog(error:Int) {
        val dialog = Dialogs()
        dialog.showErrorDialog(repo.networkRepository,this,error,object: OnSuccessDialogListener {

            override fun onConfirm() {
            }

            override fun onCancel() {

            }

            override fun onDismiss() {
                endLoading()
            }

        })
    }
    private fun showSuccessDialog(code:Int) {
        val dialog = Dialogs()
        dialog.showSuccessDialog(this,code,object: OnSuccessDialogListener {

            override fun onConfirm() {
                // Plans are requested again before going home after a confirmed change; onDismiss
                // follows and goes home.
                repo.networkRepository.launchGetPlanThread()
            }

            override fun onCancel() {
                endLoading()
                startActivity(Intent(this@ChangePlanActivity.applicationContext, HomeActivity::class.java))
            }

            override fun onDismiss() {
                endLoading()
                startActivity(Intent(this@ChangePlanActivity.applicationContext, HomeActivity::class.java))

            }

        })
    }
}
