/*
 * Runs a repeated network speed test and shows its progress and average. The fragment takes the
 * repository from its host activity and builds the view model over it. It then observes two
 * repository LiveData values. Each new speed reading goes to the view model, refreshes the bar and
 * result text, and asks nextSpeedTestRun whether to launch another measurement. Any error response
 * stops the test and shows an error dialog.
 */
package com.dalsarel.myconsumercellular.support.fragment

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dalsarel.exceptions.ErrorResponse
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.FragmentSpeedTestBinding
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.myconsumercellular.support.viewmodel.SpeedTestViewModel
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.dialog.AlertDialogInterface
import com.dalsarel.util.dialog.BasicAlertDialog

class SpeedTestFragment : Fragment() {

    private lateinit var binding: FragmentSpeedTestBinding
    private lateinit var repo: MyCCRepository
    private lateinit var speedTestViewModel: SpeedTestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be a SupportActivity, or this cast throws. The repository is taken from
        // it, not created here.
        val activity = activity as SupportActivity
        repo = activity.repo

        speedTestViewModel = SpeedTestViewModel(repo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speed_test, container, false)

        val connectivityManager =
            context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If there is no Wi-Fi network info, or Wi-Fi is not connected, the mobile-data
        // description is shown instead.
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        binding.speedTestDesc.text = getText(
            if (networkInfo != null && networkInfo.isConnected) R.string.speed_test_desc_wifi else R.string.speed_test_desc_data
        )

        binding.testAgain.setOnClickListener {
            if (isNetworkAvailable()) {
                // The button stays off until a success dialog or an error message calls setOn
                // again.
                binding.testAgain.setOff()
                startSpeedTest()
            } else {
                showErrorMessage("No Network Detected")
            }
        }

        // Both observers are bound to the view lifecycle. A null value is ignored, which lets
        // onStart and the error dialog clear the LiveData without triggering a run.
        repo.networkRepository.speedTestMutableLiveData.observe(viewLifecycleOwner, Observer<Double> { megaBits ->
            if (megaBits != null) {
                speedTestViewModel.setSpeedTest(megaBits)
                setSpeedBar()
                nextSpeedTestRun()
                binding.speedTestResults.text = String.format("%d Mbits", speedTestViewModel.speedTestAvg)
            }
        })

        repo.networkRepository.errorResponseMutableLiveData.observe(viewLifecycleOwner, Observer<ErrorResponse> {
            if(it != null) showErrorMessage(context!!.getString(R.string.speed_test_no_success))
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clearing both values here keeps an earlier reading or error from reaching the observers
        // again and restarting runs or dialogs.
        repo.networkRepository.speedTestMutableLiveData.value = null
        repo.networkRepository.errorResponseMutableLiveData.value = null
    }

    private fun startSpeedTest() {
        binding.speedTestLoadingBar.visibility = View.VISIBLE
        speedTestViewModel.startSpeedTest()
    }

    private fun setSpeedBar() {
        binding.speedTestBarDesc.text = speedTestViewModel.speedString
        binding.speedTestBarDesc.setTextColor(speedTestViewModel.getSpeedColor(context!!))
        binding.speedTestBar.setProgress(speedTestViewModel.speedTestAvg.toDouble())
    }

    fun nextSpeedTestRun() {
        // Runs up to three measurements in a row before reporting success
        if (speedTestViewModel.counter < SpeedTestViewModel.MAX_SPEED_TEST && speedTestViewModel.state == SpeedTestViewModel.RUNNING) {
            // The next measurement's size comes from the view model. The counter is incremented
            // only after launching, so the check above sees the count of runs already started.
            repo.networkRepository.launchSpeedTestThread(speedTestViewModel.speedTestSizeOffCounters)
            speedTestViewModel.incrementCounter()
        } else {
            BasicAlertDialog(context, object : AlertDialogInterface {
                override fun okCallback(dialog: DialogInterface) {
                }

                override fun cancelCallback(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }, "Success", context!!.getString(R.string.speed_test_success)).showDialog()

            // With the state STOPPED, a further reading skips the launch branch and ends here
            // again.
            speedTestViewModel.state = SpeedTestViewModel.STOPPED
            binding.speedTestLoadingBar.visibility = View.INVISIBLE
            binding.testAgain.setOn()
        }
    }

    private fun showErrorMessage(msg: String) {
        // Setting STOPPED means a reading that arrives after an error takes the success branch of
        // nextSpeedTestRun rather than launching another run.
        speedTestViewModel.state = SpeedTestViewModel.STOPPED
        BasicAlertDialog(context, object : AlertDialogInterface {
            override fun okCallback(dialog: DialogInterface) {
            }

            override fun cancelCallback(dialog: DialogInterface) {
                dialog.dismiss()
                // The error is cleared so the observer does not show it again.
                repo.networkRepository.errorResponseMutableLiveData.value = null
            }
        }, "Error", msg).showDialog()

        binding.testAgain.setOn()

        binding.speedTestLoadingBar.visibility = View.INVISIBLE
    }

    private fun isNetworkAvailable(): Boolean {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If there is no active network info, this returns false.
        return cm.activeNetworkInfo?.isConnected?: false
    }
}
