/*
 * Shows the account's features in a list, taking the repository and handler model from the host
 * SupportActivity in onCreate so both exist before the view is built. Each onResume calls
 * launchFeatureThread, and the repository's featuresLiveData feeds the filtered list to the
 * adapter, hides the spinner and sets the E911 button. Tapping a feature blocks further taps and
 * shows the spinner until the network callback re-enables them on the UI thread.
 */
package com.dalsarel.myconsumercellular.support.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.FragmentFeatureItemsBinding
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.myconsumercellular.support.adapter.FeatureItemAdapter
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel
import com.dalsarel.networking.NetworkCallback
import com.dalsarel.networking.models.response.FAQResponse
import com.dalsarel.repository.MyCCRepository

class FeatureFragment : Fragment(), FeatureItemAdapter.FeatureItemSelction {


    private lateinit var supportHandlerModel: SupportHandlerModel
    private lateinit var repo: MyCCRepository
    private lateinit var binding: FragmentFeatureItemsBinding
    private lateinit var adapter: FeatureItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_feature_items, container, false)

        // The E911 button stays off and hidden until the observer reports that checkE911 passes.
        binding.editE911Button.setOff()
        binding.editE911Button.setVisibility(View.GONE)
        binding.editE911Button.setOnClickListener {
            // A null launcher makes the click do nothing.
            val launcher = supportHandlerModel.launcher
            if (launcher != null) {
                launcher.launchE911()
            }
        }
        // The adapter is built before observing because the observer writes to the lateinit
        // adapter.
        setFeatureAdapter()
        setObservables()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity.
        repo = (activity as SupportActivity).repo
        supportHandlerModel= (activity as SupportActivity).supportHandlerModel
    }

    override fun onResume() {
        super.onResume()
        supportHandlerModel.launchFeatureThread()

    }

    override fun onPause() {
        super.onPause()
    }

    fun setFeatureAdapter() {
        adapter = FeatureItemAdapter(this)
        binding.featureRv.layoutManager = LinearLayoutManager(context)
        binding.featureRv.adapter = adapter
    }

    fun setObservables() {
        // Tied to viewLifecycleOwner, the observer is dropped with the view and added again for
        // each new view.
        repo.networkRepository.featuresLiveData.observe(viewLifecycleOwner) {
            // A null value is skipped, so the spinner keeps showing.
            it?.let {
                adapter.setFeatureItems(supportHandlerModel.filterFeatureList(it.features))
                binding.featuresProgressBar.visibility=View.GONE
                enableE911(supportHandlerModel.checkE911(it.features))
            }
        }
    }

    override fun onClickFeatures(feature: FAQResponse.FeaturesObject?) {
        // Clicks stay disabled until enableView runs from either callback outcome.
        adapter.setClickable(false)
        binding.featuresProgressBar.visibility = View.VISIBLE
        // A null feature from the adapter throws here.
        supportHandlerModel.launchSetFeatureThread(feature!!,object : NetworkCallback {
            override fun ReturnOk() {
                enableView()
            }

            override fun ReturnErr() {
                enableView()
            }
        })
    }

    fun enableView() {
        // If the fragment is detached, activity is null and the list stays unclickable.
        activity?.runOnUiThread {
            adapter.setClickable(true)
            binding.featuresProgressBar.visibility = View.GONE
        }
    }
    fun enableE911(toggle:Boolean) {
        if(toggle) {
            binding.editE911Button.setVisibility(View.VISIBLE)
        } else {
            binding.editE911Button.setVisibility(View.GONE)
        }
        // Visibility and the on/off state always follow the same flag.
        if(toggle) binding.editE911Button.setOn() else binding.editE911Button.setOff()
    }
}
