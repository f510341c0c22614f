/*
 * Horizontal, page-snapping RecyclerView adapter for usage rows that picks one of two data-bound
 * row layouts from each row's type string. getItemViewType maps the string to a view-type code,
 * and onCreateViewHolder inflates the matching holder. onBindViewHolder then hands the row and a
 * click handler to that holder's binding. makeForm wires the adapter, layout manager and snap
 * helper onto a RecyclerView already in the activity.
 */
package com.dalsarel.myconsumercellular.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.HomeRowUsageLegacyBinding
import com.dalsarel.myconsumercellular.databinding.HomeRowUsageSrpBinding

class UsageAdapter(private val mContext:Context,private var mData:List<UsageData>?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The numbers 1001 and 1002 are the RecyclerView view types, and the _RAW strings are the
         * type values read from UsageData.
         */
        const val LINE_LEGACY    = 1001
        const val LINE_LEGACY_RAW = "Legacy"
        const val LINE_SRP      = 1002
        const val LINE_SRP_RAW    = "SRP"
        fun makeForm(activity: AppCompatActivity,
                     widgetId:Int,
                     data:ArrayList<UsageData>) :UsageAdapter {
            val view = activity.findViewById<RecyclerView>(widgetId)
            // A horizontal layout plus the PagerSnapHelper below makes each swipe settle on a
            // single card.
            view.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val adapter = UsageAdapter(activity, data)
            view.adapter = adapter
            PagerSnapHelper().attachToRecyclerView(view)
            return adapter
        }

        /**
         * The default binding inflates the row with attachToRoot false, because RecyclerView
         * attaches item views itself.
         */
        class UsageSRP(parent:ViewGroup, val binding: HomeRowUsageSrpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.home_row_usage_srp,
            parent, false)
        ) :RecyclerView.ViewHolder(binding.root)

        class UsageLegacy(parent:ViewGroup, val binding:HomeRowUsageLegacyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.home_row_usage_legacy,
            parent, false)
        ) :RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            LINE_SRP     -> { UsageSRP(parent) }
            LINE_LEGACY  -> { UsageLegacy(parent) }
            else         -> { UsageSRP(parent) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val type = mData?.get(position)?.type
        // Any type other than the two exact strings, including null or a different case such as
        // "srp", falls back to the SRP layout.
        return when(type) {
            LINE_SRP_RAW    -> LINE_SRP
            LINE_LEGACY_RAW -> LINE_LEGACY
            else            -> LINE_SRP
        }
    }

    /**
     * A null list gives zero items.
     */
    override fun getItemCount() =  when (mData) { null -> 0 else -> mData!!.size }


    /**
     * Link and bind action to view line
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val line = mData?.get(position)
        // Stores the holder's current adapter position on the row item before it is bound.
        line?.position = holder.adapterPosition
        // A new UsageAction is made on each bind and shares the adapter's list, so its tag lookup
        // searches all rows.
        val action = UsageAction(mContext, mData)
        when(holder) {
            is UsageSRP -> {
                holder.binding.line = line
                holder.binding.action = action
            }
            is UsageLegacy -> {
                holder.binding.line = line
                holder.binding.action = action
            }
        }
    }



}
