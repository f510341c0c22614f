/*
 * Shows a list of plans as selectable rows, each with an uppercased name and a monthly price, and
 * tracks which row is chosen. setPlans stores the list and triggers a redraw. getView binds each
 * row, then updates the selection state from the plan's status, then picks the row's background
 * from that state. Status drives the selection until setSelection is called, and from then on only
 * user taps change it. getSelectedPlan and isSamePlanSelected read the resulting state for
 * callers.
 */
package com.dalsarel.myconsumercellular.changeplan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.dalsarel.myconsumercellular.R
import com.dalsarel.networking.models.request.Plan

import java.util.Locale

class ChangePlanAdapter(private val mContext: Context) : BaseAdapter() {

    /**
     * -1 means nothing is selected, and getSelectedPlan then returns null.
     */
    private var selectedPosition = -1
    /**
     * Row whose status was 0, kept so isSamePlanSelected can tell whether the user moved away from
     * it.
     */
    private var originalPlanPosition = -1
    private var plans: List<Plan> = mutableListOf()
    /**
     * Added to each plan's discountPrice before display, so it must be set before rows are drawn;
     * e.g. 30.0 + 5.0 shows "$35.00/MONTH".
     */
    var lineFee = 0.0
    private var noPlan = false
    private var selectedManually = false
    /**
     * Positions of status-2 rows; these are drawn grey and setSelection ignores them.
     */
    private val nonRecommendedPlanPositions = mutableSetOf<Int>()

    fun setPlans(plans: List<Plan>) {
        this.plans = plans
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return plans.size
    }

    override fun getItem(position: Int): Any {
        return plans[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Status handling runs before the background is chosen, so a status-0 row becomes orange in
     * the same call; e.g. status 0 at position 3 sets selectedPosition to 3, and that row is then
     * painted orange.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val plan = plans[position]
        val inflater = mContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val interfaceView = inflater.inflate(R.layout.change_plan_item, null)
        with(interfaceView as ConstraintLayout) {
            bindUIAndData(plan, this)
            setBlueBackground(this)
            setSelectedAndNonRecommendedPositions(plan, position)
            setBackgroundAccordingToSelection(position, this)
        }
        return interfaceView
    }

    private fun setBackgroundAccordingToSelection(
        position: Int,
        interfaceView: ConstraintLayout
    ) {
        if (position == selectedPosition) {
            setOrangeSelectedBackground(interfaceView)
        } else if (nonRecommendedPlanPositions.contains(position)) {
            setDisabledBackground(interfaceView)
        } else {
            setBlueBackground(interfaceView)
        }
    }

    // Selection follows the plan status until the user picks a plan manually
    private fun setSelectedAndNonRecommendedPositions(plan: Plan, position: Int) {
        val status = plan.status
        // After a manual pick, redraws caused by notifyDataSetChanged leave the user's choice
        // alone.
        if (selectedManually) return
        if (status == 0) {
            selectedPosition = position
            originalPlanPosition = position
        }
        // Because this runs per drawn row, a status-1 plan at the current selection clears both
        // positions back to -1.
        if (status == 1 && position == selectedPosition) {
            selectedPosition = -1
            originalPlanPosition = -1
        }
        if (status == 2) {
            nonRecommendedPlanPositions.add(position)
        }
    }

    private fun bindUIAndData(plan: Plan, interfaceView: ConstraintLayout) {
        val tvAmount = interfaceView.findViewById<TextView>(R.id.item_amount)
        val tvCost = interfaceView.findViewById<TextView>(R.id.item_cost)
        val tvCostNone = interfaceView.findViewById<TextView>(R.id.item_cost_none)
        val layoutPlan = interfaceView.findViewById<LinearLayout>(R.id.item_display_plan)
        val layoutNoPlan = interfaceView.findViewById<LinearLayout>(R.id.item_display_no_plan)
        setupPlanInfo(plan, tvAmount, tvCost, tvCostNone, layoutPlan, layoutNoPlan)
    }

    private fun setupPlanInfo(
        plan: Plan?,
        tvAmount: TextView,
        tvCost: TextView,
        tvCostNone: TextView,
        layoutPlan: LinearLayout,
        layoutNoPlan: LinearLayout
    ) {
        // Rows with a null plan or name keep the layout's default text and visibility.
        if (plan != null && plan.name != null) {
            // A planID of -1 shows the no-plan layout instead of the plan layout.
            val isPlanVisible = plan.planID != -1
            isPlanVisible(isPlanVisible, layoutPlan, layoutNoPlan)
            val planName = getPlanName(plan)
            // For example, discountPrice 19.5 and lineFee 10.0 give "$29.50/MONTH", and both cost
            // views show the same text.
            var txt = "$%.2f/MONTH".format(plan.discountPrice + lineFee)
            if (plans.size > 2) {
                txt = "$%.2f/MONTH".format(plan.discountPrice + lineFee)
            }
            tvAmount.text = planName
            tvCost.text = txt
            tvCostNone.text = txt
        }
    }

    /**
     * Uses the device's default locale for uppercasing.
     */
    private fun getPlanName(plan: Plan) =
        plan.name.orEmpty().uppercase(Locale.getDefault())

    private fun isPlanVisible(
        isPlanVisible: Boolean,
        layoutPlan: LinearLayout,
        layoutNoPlan: LinearLayout
    ) {
        if (isPlanVisible) {
            // INVISIBLE hides the other layout but keeps its space, so row height stays the same.
            layoutNoPlan.visibility = View.INVISIBLE
            layoutPlan.visibility = View.VISIBLE
        } else {
            layoutPlan.visibility = View.INVISIBLE
            layoutNoPlan.visibility = View.VISIBLE
        }
    }

    private fun setBlueBackground(interfaceView: ConstraintLayout) {
        with(interfaceView) {
            background = ResourcesCompat.getDrawable(
                mContext.resources,
                R.drawable.change_plan_blue_button,
                null
            )
        }
    }

    private fun setOrangeSelectedBackground(interfaceView: ConstraintLayout) {
        with(interfaceView) {
            background = ResourcesCompat.getDrawable(
                mContext.resources,
                R.drawable.change_plan_orange_button,
                null
            )
        }
    }

    private fun setDisabledBackground(interfaceView: ConstraintLayout) {
        with(interfaceView) {
            background = ResourcesCompat.getDrawable(
                mContext.resources,
                R.drawable.change_plan_grey_button,
                null
            )
        }
    }

    fun getSelectedPlan(): Plan? {
        return if (selectedPosition != -1) plans[selectedPosition] else null
    }

    fun setSelection(position: Int) {
        // Taps on status-2 rows do nothing; otherwise the pick is marked manual so status no
        // longer overrides it, and the redraw repaints every background.
        if (nonRecommendedPlanPositions.contains(position)) return
        selectedManually = true
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Also true when both are -1, for example when no row had status 0 and the user picked
     * nothing.
     */
    fun isSamePlanSelected() = selectedPosition == originalPlanPosition
}
