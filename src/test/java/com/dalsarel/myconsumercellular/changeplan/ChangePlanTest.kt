/*
 * Tests the change-plan screen against the API server that Harness provides, starting each test
 * from Harness.fresh(). open reaches the screen from Home's first usage card, pick taps a plan by
 * its name, press submits, and succeed confirms the success dialog and returns the Home that
 * follows. Tests that change the plan change it back before they end: to 3 GB, to the no-data
 * entry, or to plan 12 through setPlanElsewhere. The last three tests call ChangePlan and
 * ChangePlanAdapter directly, with no screen or server.
 */
package com.dalsarel.myconsumercellular.changeplan

import android.app.AlertDialog
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cci.usage.R
import com.dalsarel.exceptions.fragments.SuccessDialog
import com.dalsarel.myconsumercellular.changeplan.adapter.ChangePlanAdapter
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel
import com.dalsarel.networking.ChangePlansThread
import com.dalsarel.networking.models.request.ChangePlan
import com.dalsarel.networking.models.request.Plan
import com.dalsarel.networking.models.request.PlanChangeRequest
import com.dalsarel.networking.models.response.QuestionResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.util.dialog.CustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Change plan, opened from Home's usage card or Support's action 111, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChangePlanTest {
    /**
     * Layout ids of the data-plan and talk-plan grids, passed to the helpers in place of the grids
     * themselves.
     */
    private val data = R.id.changeConnectPlanGV
    private val talk = R.id.changeTalkPlanGV
    private val noData = "" // the app's own No Data Plan entry carries only a tag line

    @Before
    fun setUp() { Harness.fresh() }

    /**
     * A getter, so every read fetches the repository singleton again.
     */
    private val network get() = MyCCRepository.getInstance(RuntimeEnvironment.getApplication()).networkRepository

    private fun home(number: String = Harness.NUMBER, password: String = Harness.PASSWORD): HomeActivity {
        return Harness.home(number, password)
    }

    /** Change Plan on the first usage card; Home goes to the back and the plans load. */
    private fun open(home: HomeActivity): ChangePlanActivity {
        var button: View? = null
        // button is set inside the check, so the card's button found by the last check is the one
        // clicked.
        Harness.waitUntil("a usage card") { button = home.findViewById<View>(R.id.linesRecyclerView).findViewById(R.id.button_change_plan); button != null }
        button!!.performClick()
        Harness.idle()
        (home.supportFragmentManager.findFragmentByTag("simplecustom.fragment") as? DialogFragment)
            ?.dialog?.findViewById<View>(R.id.btnPositive)?.performClick()   // the plan's message first, where it has one
        // Followed only after the optional message dialog, whose positive button is pressed when
        // that dialog is there.
        val cp = Harness.follow(ChangePlanActivity::class.java)
        // Home is stopped here; succeed later gets a new Home from follow.
        Harness.stop(home)
        // The scroll view becoming visible is taken as the sign that the plans have loaded.
        Harness.waitUntil("the plans") { cp.findViewById<View>(R.id.scroll_view_parent).visibility == View.VISIBLE }
        return cp
    }

    /**
     * Reads the Plan at every grid position, giving names in adapter order.
     */
    private fun names(cp: ChangePlanActivity, grid: Int) = cp.findViewById<GridView>(grid).let { g -> (0 until g.count).map { (g.getItemAtPosition(it) as Plan).name } }
    /**
     * Null when the adapter has no selected plan.
     */
    private fun selected(cp: ChangePlanActivity, grid: Int) = (cp.findViewById<GridView>(grid).adapter as ChangePlanAdapter).getSelectedPlan()?.name
    private fun text(cp: ChangePlanActivity, id: Int) = cp.findViewById<TextView>(id).text.toString()
    /**
     * Null until the rate plan info has loaded. It is the label the tests wait on after a change.
     */
    private fun label() = network.ratePlanInfoResponseMutableLiveData.value?.dataLabel()

    private fun pick(cp: ChangePlanActivity, grid: Int, name: String) {
        val g = cp.findViewById<GridView>(grid)
        // Uses the position as a child index too, which holds only while the first visible grid
        // row is position 0. The name must be in the grid.
        val at = names(cp, grid).indexOf(name)
        g.performItemClick(g.getChildAt(at), at, at.toLong())
        Harness.idle()
    }

    private fun press(cp: ChangePlanActivity) {
        // Calls the screen's click handler directly, with the window's root view as the clicked
        // view.
        cp.onChangePlanClick(cp.window.decorView)
        Harness.idle()
    }

    /** Waits for the server's answer and presses the success dialog's Ok, which leads Home. */
    private fun succeed(cp: ChangePlanActivity): HomeActivity {
        var ok: SuccessDialog? = null
        // The dialog is found by its tag and held in ok for the button press below.
        Harness.waitUntil("the success dialog") { ok = cp.supportFragmentManager.findFragmentByTag("DialogSuccess") as SuccessDialog?; ok != null }
        (ok!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After Home is taken and the plan screen stopped, no further activity may have been
        // started.
        return Harness.follow(HomeActivity::class.java).also { Harness.stop(cp); assertNull(Harness.nextStarted()) }
    }

    /**
     * Null when there is no CustomDialog, and also when there is more than one.
     */
    private fun warning(cp: ChangePlanActivity) = cp.supportFragmentManager.fragments.filterIsInstance<CustomDialog>().singleOrNull()

    /**
     * Changes the account's plan through the request class the app uses, with both callbacks null,
     * so the screen open at the time does not know of it.
     */
    private fun setPlanElsewhere(id: Int) = ChangePlansThread(RuntimeEnvironment.getApplication(), PlanChangeRequest(id, 1, 0), null, null).run()

    @Test
    fun loadsThePlansMarksTheCurrentOnesAndShowsTheTotal() {
        val cp = open(home())
        assertEquals(listOf("1 GB", "3 GB", "10 GB", "Unlimited Data"), names(cp, data))
        assertEquals(listOf("250 Minutes", "Unlimited Talk"), names(cp, talk))
        assertEquals("3 GB", selected(cp, data))
        assertEquals("Unlimited Talk", selected(cp, talk))
        // The current talk plan is shown in capitals, unlike its grid name.
        assertEquals("UNLIMITED TALK", text(cp, R.id.current_talk_plan_name))
        assertEquals(View.VISIBLE, cp.findViewById<View>(R.id.msg_data_autopayfee).visibility)
        // 3 GB at 13.50 and the 20.00 line fee; talk plans are priced in the line fee
        assertEquals("$33.50", text(cp, R.id.text_view_monthly_charges))
    }

    @Test
    fun aChangeLeadsHomeWhichShowsTheNewPlanAndItSticks() {
        var home = home()
        // Reads the max-data text of the first usage card; null until a card with that view
        // exists.
        val max = { h: HomeActivity -> h.findViewById<RecyclerView>(R.id.linesRecyclerView).findViewById<TextView>(R.id.text_view_max_data_allowed)?.text?.toString() }
        Harness.waitUntil("a usage card") { max(home) != null }
        var cp = open(home)
        pick(cp, data, "Unlimited Data")
        // With the 20.00 line fee from the first test, this total prices Unlimited Data at 36.00.
        assertEquals("$56.00", text(cp, R.id.text_view_monthly_charges))
        press(cp)
        home = succeed(cp)
        // Both the stored label and Home's card must show the new plan before the screen is
        // reopened.
        Harness.waitUntil("Home on Unlimited Data") { label() == "Unlimited Data" && max(home) == "UNLIMITED" }
        cp = open(home)
        // The reopened screen marks the plan the server now holds.
        Harness.waitUntil("Unlimited Data marked") { selected(cp, data) == "Unlimited Data" }
        // Returns to 3 GB, the plan the other tests expect this account to start on.
        pick(cp, data, "3 GB")
        press(cp)
        succeed(cp)
        Harness.waitUntil("back on 3 GB") { label() == "3 GB" }
    }

    @Test
    fun theWarningAsksFirstAndNoDataPlanIsOfferedWhereAllowed() {
        // A second account, whose data list ends with the no-data entry and which starts on it.
        var cp = open(home("5555550200", "Garden42"))
        assertEquals(listOf("1 GB", "3 GB", "10 GB", "Unlimited Data", noData), names(cp, data))
        assertEquals(noData, selected(cp, data))
        // No data plan and a talk plan priced in the line fee leave only the 20.00 line fee.
        assertEquals("$20.00", text(cp, R.id.text_view_monthly_charges))
        pick(cp, data, "1 GB")
        press(cp)
        // A change on this account opens the warning instead of sending the request at once.
        assertTrue(warning(cp)!!.dialog!!.isShowing)
        // After 300 ms and an idle pass there is still no success dialog, so the request waits for
        // the warning to be confirmed.
        Thread.sleep(300)
        Harness.idle()
        assertNull(cp.supportFragmentManager.findFragmentByTag("DialogSuccess"))
        warning(cp)!!.dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        val home = succeed(cp)
        Harness.waitUntil("1 GB") { label() == "1 GB" }
        cp = open(home)
        Harness.waitUntil("1 GB marked") { selected(cp, data) == "1 GB" }
        // Moves back to the no-data entry, which again asks first, so the account ends the test as
        // it began.
        pick(cp, data, noData)
        press(cp)
        warning(cp)!!.dialog!!.findViewById<View>(R.id.btnPositive).performClick()
        succeed(cp)
        Harness.waitUntil("back on no data") { label() == "No Data Plan" }
    }

    @Test
    fun nothingChangedShows1002() {
        val cp = open(home())
        // Picking 10 GB and then 3 GB, the current plan, leaves an unchanged selection. The press
        // shows error 1002 and no warning.
        pick(cp, data, "10 GB")
        pick(cp, data, "3 GB")
        press(cp)
        assertEquals(1002, Harness.shownError(cp))
        assertNull(warning(cp))
    }

    @Test
    fun aRefusalOfTheServerShowsItsDialogAndTheScreenComesBack() {
        val cp = open(home())
        // Changes the server's plan under the open screen, so the later press is answered with
        // error 1002.
        setPlanElsewhere(13)
        pick(cp, data, "10 GB")
        press(cp)
        assertEquals(1002, Harness.shownError(cp))
        // The plan content stays hidden while the error dialog is up, and returns once the dialog
        // is dismissed.
        assertEquals(View.GONE, cp.findViewById<View>(R.id.scroll_view_parent).visibility)
        // single() fails the test unless exactly one dialog fragment is showing.
        cp.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dismiss()
        Harness.idle()
        assertEquals(View.VISIBLE, cp.findViewById<View>(R.id.scroll_view_parent).visibility)
        // Puts plan 12 back on the server for the other tests.
        setPlanElsewhere(12)
    }

    @Test
    fun supportsAction111OpensItAndCancelReturnsHome() {
        val home = home()
        // The support action is built by hand; its id 111 is what selfHelpFunctionality acts on
        // here.
        val action = QuestionResponse.QuestionCategories().apply { id = 111; name = "Change plan" }
        SupportHandlerModel(MyCCRepository.getInstance(home)).selfHelpFunctionality(home.window.decorView, action, 5)
        val cp = Harness.follow(ChangePlanActivity::class.java)
        cp.onCancelClick(cp.window.decorView)
        // Cancel must start HomeActivity as the next activity.
        assertEquals(HomeActivity::class.java.name, Harness.nextStarted()!!.component!!.className)
    }

    @Test
    fun totalRules() {
        // A talk plan is built with nine arguments and a data plan with eleven, and both carry a
        // price of 13.5.
        val talk = Plan(2, "Unlimited Talk", "", 15.0, 13.5, 0, true, 0.0, 0)
        val gb = Plan(12, "3 GB", "", 15.0, 13.5, 0, 3072, true, 0.0, 10.0, 0)
        val total = ChangePlan()
        assertEquals(0.0, total.totalAmount, 0.0)
        total.setTalkPlan(talk)
        // With only the talk plan set, the total is its 13.5.
        assertEquals(13.5, total.totalAmount, 0.0)
        talk.clearPrice() // as the screen does: talk is priced in the line fee
        // Clearing the price after setTalkPlan still drops the total to 0, so totalAmount reads
        // the plan's price when asked, not when the plan was set.
        assertEquals(0.0, total.totalAmount, 0.0)
        total.setConnectPlan(gb)
        // 0 for talk plus 13.5 for data gives 13.5.
        assertEquals(13.5, total.totalAmount, 0.0)
        total.setTalkPlan(null)
        // Removing the talk plan leaves the data plan's 13.5.
        assertEquals(13.5, total.totalAmount, 0.0)
    }

    @Test
    fun selectionRules() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = ChangePlanAdapter(context)
        // Each plan gets its index as id, the name p plus that index, and the given status. Every
        // position is then drawn once through getView, as a grid would do.
        val show = { statuses: List<Int> ->
            adapter.setPlans(statuses.mapIndexed { i, s -> Plan(i, "p$i", "", 1.0, 1.0, 0, false, 0.0, s) })
            (0 until adapter.count).forEach { adapter.getView(it, null, FrameLayout(context)) }
        }
        show(listOf(1, 1))
        assertNull(adapter.getSelectedPlan()) // no current plan: nothing selected, which counts as unchanged
        assertTrue(adapter.isSamePlanSelected())
        // In 1, 0, 2, 1 only index 1 has status 0, so plan 1 is selected.
        show(listOf(1, 0, 2, 1))
        assertEquals(1, adapter.getSelectedPlan()!!.planID) // the current plan (status 0)
        assertTrue(adapter.isSamePlanSelected())
        // Index 2 has status 2, and the selection stays on plan 1.
        adapter.setSelection(2) // status 2 cannot be picked
        assertEquals(1, adapter.getSelectedPlan()!!.planID)
        adapter.setSelection(3)
        // Plan 3 stays selected after drawing again, and it differs from the current plan, so
        // isSamePlanSelected is false.
        show(listOf(1, 0, 2, 1)) // drawing again keeps the pick
        assertEquals(3, adapter.getSelectedPlan()!!.planID)
        assertFalse(adapter.isSamePlanSelected())
        // Selecting the current plan again counts as unchanged.
        adapter.setSelection(1)
        assertTrue(adapter.isSamePlanSelected())
    }

    @Test
    fun warningTextRules() {
        val context = RuntimeEnvironment.getApplication()
        val msg = ChangePlan()
        // The text is cut at its first underscore: "Before you change" becomes the title and the
        // rest, underscore included, the message.
        msg.setAllPlansMsg(context, 3, "Before you change_Prorated_today")
        assertEquals("Before you change", msg.allPlansTitle)
        assertEquals("Prorated_today", msg.allPlansMsg)
        // With no underscore the whole text is the message and the title falls back to the string
        // resource.
        msg.setAllPlansMsg(context, 3, "No title")
        assertEquals(context.getString(R.string.title_update_plan_dialog), msg.allPlansTitle)
        assertEquals("No title", msg.allPlansMsg)
    }
}
