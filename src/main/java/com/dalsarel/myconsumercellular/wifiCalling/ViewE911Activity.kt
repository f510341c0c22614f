/*
 * Displays the current E911 address and opens the edit screen prefilled with it. The view model
 * exposes the network repository's LiveData, and an observer formats each non-null response into
 * the address text, hides the loading dialog and enables the edit button. The fetch is relaunched
 * on every resume, so returning from the edit screen shows the saved address. Until the first
 * response arrives, the dialog stays up and editing stays off.
 */
package com.dalsarel.myconsumercellular.wifiCalling

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ActivityViewE911Binding
import com.dalsarel.myconsumercellular.wifiCalling.viewmodel.E911ViewModel
import com.dalsarel.networking.models.response.E911AddressResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.dialog.InfoDialog
import com.dalsarel.views.BottomNavigationBar
import com.dalsarel.views.ButtonCCI

class ViewE911Activity : AppCompatActivity() {
    private var binding: ActivityViewE911Binding? = null
    private lateinit var loadingDialog: ProgressDialog
    private lateinit var repo: MyCCRepository
    private lateinit var e911ViewModel: E911ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repo = MyCCRepository.getInstance(this)
        e911ViewModel = E911ViewModel(repo)

        //Observers update display for all changes from here on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_e911)

        // With this activity as lifecycle owner, updates arrive only while it is started, and the
        // observer is removed on destroy.
        e911ViewModel.network.e911AddressResponseMutableLiveData.observe(this) { data -> e911Refresh(data) }
        findViewById<BottomNavigationBar>(R.id.bottom_navigation).initBar(BottomNavigationBar.SUPPORT)

        loadingDialog = ProgressDialog(this).apply {
            setMessage(resources.getString(R.string.fetching))
            show()
        }
        // Editing stays disabled until there is an address to prefill the form.
        findViewById<ButtonCCI>(R.id.editAddressBtn).setOff()
    }

    override fun onResume() {
        super.onResume()

        // Reload the address each time the screen is shown.
        repo.networkRepository.launchE911Thread()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed rather than hidden so the dialog window does not outlive the activity.
        loadingDialog.dismiss()
    }

    private fun e911Refresh(data: E911AddressResponse?) {
        // A null response changes nothing, so the dialog keeps showing and editing stays off.
        data?.also {
            val fmt = resources.getString(R.string.fmt_e911Addr)
            val address: E911AddressResponse.AddressInfo = it.e911Address
            binding?.addressText?.text = String.format(fmt, address.street, address.street2, address.city, address.state, address.zip)
            loadingDialog.hide()
            findViewById<ButtonCCI>(R.id.editAddressBtn).setOn()
        }
    }

    fun startEditActivity(view: View) {
        val intent = Intent(this, Edite911Activity::class.java)
        val bundle = Bundle()
        // Reads the latest cached response. The second also runs only when an address is present,
        // so without loaded data the tap does nothing. These keys must match the ones
        // Edite911Activity reads.
        e911ViewModel.repo.networkRepository.e911AddressResponseMutableLiveData.value?.e911Address?.also {
            bundle.apply {
                putString("address.street", it.street)
                putString("address.street2", it.street2)
                putString("address.city", it.city)
                putString("address.state", it.state)
                putString("address.zip", it.zip)
            }
        }?.also {
            intent.putExtras(bundle) // pass existing values.
            startActivity(intent)
        }
    }

    fun autoPayHelp(view: View) {
        InfoDialog.simpleDisplayRequest(this, 0, R.string.e911WiFiCall)
    }
}
