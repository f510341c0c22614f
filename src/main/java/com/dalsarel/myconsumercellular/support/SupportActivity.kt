/*
 * Runs the support section as one activity that swaps support fragments into a single container
 * and reacts to view model data, repository data and handler callbacks. onCreate builds the
 * repository, the view models and the handler, shows the root support fragment, then registers
 * observers. FAQ ids emitted by faqInfo open FAQ pages, and the SupportLauncher callbacks open the
 * feature page, the speed test or the E911 screen. Back presses go to a FAQ fragment first, and
 * onResume restarts the repository fetches on every return.
 */
package com.dalsarel.myconsumercellular.support

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.changeplan.ChangePlanActivity
import com.dalsarel.myconsumercellular.databinding.SupportActivityBinding
import com.dalsarel.myconsumercellular.support.fragment.FAQFragment
import com.dalsarel.myconsumercellular.support.fragment.FeatureFragment
import com.dalsarel.myconsumercellular.support.fragment.SpeedTestFragment
import com.dalsarel.myconsumercellular.support.fragment.SupportFragment
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel
import com.dalsarel.myconsumercellular.wifiCalling.ViewE911Activity
import com.dalsarel.persistance.viewmodel.DatabaseViewModel
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.Dialogs
import com.dalsarel.util.dialog.CustomDialog
import com.dalsarel.views.BottomNavigationBar

class SupportActivity : AppCompatActivity(), SupportHandlerModel.SupportLauncher, CustomDialog.CustomDialogListener {


    /**
     * A fragment implementing this can consume a back press; returning true stops the activity's
     * default back handling.
     */
    interface ISupportHelper {
        fun onBackPressed(): Boolean
    }

    lateinit var supportViewModel: SupportViewModel
    private lateinit var supportActivityBinding: SupportActivityBinding
    lateinit var supportHandlerModel: SupportHandlerModel
    lateinit var databaseViewModel: DatabaseViewModel
    lateinit var repo: MyCCRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        repo = MyCCRepository.getInstance(this)
        // Passing null instead of savedInstanceState keeps the fragment manager from restoring old
        // fragments, so launchSupport below always finds an empty container after recreation.
        super.onCreate(null)

        databaseViewModel = ViewModelProvider(this).get(DatabaseViewModel::class.java)
        supportActivityBinding = DataBindingUtil.setContentView(this, R.layout.support_activity)
        // Both are built with their constructors, not through ViewModelProvider, so they are
        // recreated along with the activity.
        supportViewModel = SupportViewModel(repo)
        supportHandlerModel = SupportHandlerModel(repo)
        // Passes this activity, which implements SupportHandlerModel.SupportLauncher, to the
        // handler.
        supportHandlerModel.init(this)
        findViewById<BottomNavigationBar>(cci.usage.R.id.bottom_navigation).initBar(BottomNavigationBar.SUPPORT)

        launchSupport()

        //Observers
        supportViewModel.faqInfo.observe(this, Observer { faqID ->
            launchFAQ(faqID)
        })

        // A null value leaves the bar unchanged; true shows it and false hides it.
        supportViewModel.navBarVisibility.observe(this, Observer {
                it -> if (it != null) {
                    toggleNavigationBar(it)
            }

        })

        // Stores the service number each time voice mail data arrives, such as after the fetch
        // started in onResume.
        repo.networkRepository.voiceMailLiveData.observe(this, Observer { voiceMail ->
            if (voiceMail != null) {
                repo.sharedPreferenceRepository.setVoiceMail(voiceMail.serviceNumber)
            }
        })

        repo.networkRepository.errorResponseMutableLiveData.observe(this, Observer {
            // A null error emits no dialog; the speed test shows its own (showing one here clears it).
            if (it != null && supportFragmentManager.findFragmentByTag("SpeedTestFragment") == null) {
                showErrorDialog(it.whatError)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if(!::repo.isInitialized) {
            repo = MyCCRepository.getInstance(this)
        }
        // All three fetches run on every resume, including when the user returns from another
        // screen.
        repo.networkRepository.launchVoiceMailThread()
        repo.networkRepository.launchDirectoryThread()
        repo.networkRepository.launchBillingThreadNoResponse()
    }


    override fun onBackPressed() {
        // If the tag is missing, the lookup returns null, the is-check fails and the default back
        // runs. The default back pops the fragment back stack or finishes the activity.
        var faqFragment = supportFragmentManager.findFragmentByTag("FAQFragment")
        when(faqFragment is ISupportHelper && faqFragment.onBackPressed()) {
            true -> Unit
            false -> super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow follows the same path as the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCustomResponse(key: Int) {
        // Only CHANGE_PLAN_WARN leads anywhere; any other key from the dialog is ignored.
        when (key){
            Constants.CHANGE_PLAN_WARN -> {
                val intent = Intent(this, ChangePlanActivity::class.java)
                startActivity(intent)
            }
        }

    }



    fun launchSupport() {
        val fragment = SupportFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // The root page is not added to the back stack, so back from it finishes the activity.
        if (supportFragmentManager.findFragmentByTag("SupportFragment") == null) {
            fragmentTransaction.replace(supportActivityBinding.contentSupport.id, fragment, "SupportFragment")
            fragmentTransaction.commit()
        }
    }

    fun launchFAQ(id: Int) {
        // The id is stored on the view model before the fragment is created. Both branches below
        // add a new FAQ fragment to the back stack.
        supportViewModel.selectedItem = id

        val fragment = FAQFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val duplicateSupport = supportFragmentManager.findFragmentByTag("FAQFragment")
        supportHandlerModel.firebaseReportQuestion(id)

        // Example: with FAQ 3 on screen, opening FAQ 5 adds a new fragment with ID 5 and
        // SUPPORTDUPE true, and back returns to FAQ 3.
        if (duplicateSupport == null) {
            val bundle = Bundle()
            bundle.putInt("ID", id)
            fragment.arguments = bundle
            fragmentTransaction.replace(supportActivityBinding.contentSupport.id, fragment, "FAQFragment")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        } else {
            val bundle = Bundle()
            bundle.putInt("ID", id)
            bundle.putBoolean("SUPPORTDUPE", true)
            fragment.arguments = bundle
            fragmentTransaction.replace(supportActivityBinding.contentSupport.id, fragment, "FAQFragment")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    fun launchFeature() {
        val fragment = FeatureFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Does nothing if a feature page with this tag already exists, so repeated taps don't
        // stack copies.
        if (supportFragmentManager.findFragmentByTag("FeatureFragment") == null) {
            fragmentTransaction.replace(supportActivityBinding.contentSupport.id, fragment, "FeatureFragment")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()

        }
    }

    fun launchSpeed() {
        val fragment = SpeedTestFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // The same tag is checked by the error observer in onCreate, so general error dialogs are
        // skipped while this fragment exists.
        if (supportFragmentManager.findFragmentByTag("SpeedTestFragment") == null) {
            fragmentTransaction.replace(supportActivityBinding.contentSupport.id, fragment, "SpeedTestFragment")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    fun launchE911Activity() {
        val intent = Intent()
        intent.setClass(this, ViewE911Activity::class.java)
        // Starts the E911 screen with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun toggleNavigationBar(visibility: Boolean){
        // GONE also gives up the bar's layout space, unlike INVISIBLE.
        supportActivityBinding.bottomNavigation.visibility= when (visibility) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * The code comes from whatError in the repository's error live data.
     */
    fun showErrorDialog(code: Int) {
        val dialog = Dialogs()
        dialog.showErrorDialog(repo.networkRepository, this, code)
    }

    /**
     * These SupportLauncher callbacks only delegate to the matching launch methods above.
     */
    override fun launchFeatures() {
        launchFeature()
    }

    override fun launchSpeedTest() {
        launchSpeed()
    }

    override fun launchE911() {
        launchE911Activity()
    }
}
