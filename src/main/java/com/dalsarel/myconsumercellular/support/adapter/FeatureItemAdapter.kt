/*
 * Shows a list of feature toggles, each a name and a switch, and reports each toggle to the
 * FeatureItemSelction passed in. setFeatureItems replaces the whole list. A tap flips that item's
 * active flag in place, calls the listener and redraws just that row, while setClickable turns
 * taps off or on for every row.
 */
package com.dalsarel.myconsumercellular.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.LayoutFeatureItemBinding
import com.dalsarel.networking.models.response.FAQResponse

class FeatureItemAdapter(featureItemSelction: FeatureItemSelction) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Stores the caller's list itself, so toggles change the same FeaturesObject instances the
     * caller passed in.
     */
    var featureItem: List<FAQResponse.FeaturesObject> = mutableListOf()
    private val itemSelction: FeatureItemSelction
    /**
     * Starts true, so rows are tappable until setClickable(false). It is read only while binding,
     * which is why setClickable rebinds every row.
     */
    private var clickable = true


    init {
        itemSelction = featureItemSelction
    }

    fun setFeatureItems(featureList: List<FAQResponse.FeaturesObject>) {
        featureItem = featureList
        notifyDataSetChanged()
    }

    interface FeatureItemSelction {
        fun onClickFeatures(feature: FAQResponse.FeaturesObject?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding = DataBindingUtil.inflate<LayoutFeatureItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_feature_item,
                parent,
                false
        )
        return FeatureViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = (holder as FeatureViewHolder).binding
        binding.featureItemName.text = featureItem[position].name
        binding.featureToggle.isChecked = featureItem[position].active
        // The row and the switch are enabled, and their listeners set or cleared, together,
        // because recycled holders keep whatever listeners an earlier bind gave them.
        binding.featureToggle.isEnabled = clickable
        holder.itemView.isEnabled = clickable
        if (clickable) {
            holder.itemView.setOnClickListener { OnToggleFeatureItem(position) }
            binding.featureToggle.setOnClickListener { OnToggleFeatureItem(position) }
        } else {
            holder.itemView.setOnClickListener(null)
            binding.featureToggle.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return featureItem.size
    }

    /**
     * Flips the flag before notifying, so the listener sees the new state. For example, an item
     * with active true reaches the listener with active false, and then notifyItemChanged redraws
     * the switch from it.
     */
    fun OnToggleFeatureItem(position: Int) {
        featureItem[position].active = !featureItem[position].active
        itemSelction.onClickFeatures(featureItem[position])
        notifyItemChanged(position)
    }

    fun setClickable(available: Boolean) {
        clickable = available
        notifyDataSetChanged()
    }

    inner class FeatureViewHolder(val binding: LayoutFeatureItemBinding) : RecyclerView.ViewHolder(
            binding.root
    )

}
