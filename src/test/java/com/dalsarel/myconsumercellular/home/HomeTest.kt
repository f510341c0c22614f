/*
 * Runs Home against the server that Harness talks to. It logs in from the launcher and waits for
 * the usage list before reading it. Cards are read by binding a fresh view holder for a position,
 * and database reads run on a separate thread. The current balance is fetched from the server, so
 * expected amounts follow the server rather than fixed figures. Later tests change the server's
 * usage data, the installed version or the network state, and check the stored usage, the upgrade
 * dialog, the offline notice, the error dialog, bottom-bar navigation and direct repository calls.
 */
package com.dalsarel.myconsumercellular.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dalsarel.myconsumercellular.changeplan.ChangePlanActivity
import com.dalsarel.myconsumercellular.databinding.HomeRowUsageLegacyBinding
import com.dalsarel.myconsumercellular.databinding.HomeRowUsageSrpBinding
import com.dalsarel.myconsumercellular.extras.ExtrasActivity
import com.dalsarel.myconsumercellular.payment.PaymentActivity
import com.dalsarel.myconsumercellular.settings.SettingsActivity
import com.dalsarel.myconsumercellular.support.SupportActivity
import com.dalsarel.myconsumercellular.support.server
import com.dalsarel.networking.WebServices
import com.dalsarel.networking.models.request.PaymentRequest
import com.dalsarel.networking.models.response.BillingInfoResponse
import com.dalsarel.persistance.UserRoomDatabase
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.views.BottomNavigationBar
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home from the launcher against the stand-in server: the bill, the usage cards, the upgrade check and the bar. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var context: Context
    private val repo get() = MyCCRepository.getInstance(context)

    @Before
    fun setUp() {
        context = Harness.fresh()
    }

    private fun home(number: String = Harness.NUMBER, password: String = Harness.PASSWORD, cards: Int = 3): HomeActivity {
        val home = Harness.home(number, password)
        // Waits until the adapter's item count equals cards. The default of 3 is the account card
        // plus one card per line of the first account.
        Harness.waitUntil("$cards usage cards") { home.findViewById<RecyclerView>(R.id.linesRecyclerView).adapter?.itemCount == cards }
        return home
    }

    /** Card i of the usage list, bound as the list binds it. */
    private fun <T : ViewDataBinding> card(home: HomeActivity, i: Int): T {
        val list = home.findViewById<RecyclerView>(R.id.linesRecyclerView)
        // Creates and binds a separate holder instead of reading an on-screen child, so any
        // position can be read whether or not the list has laid it out.
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(i))
        list.adapter!!.bindViewHolder(holder, i)
        // executePendingBindings applies the data binding at once; otherwise the bound values
        // would only appear on the next frame.
        return DataBindingUtil.getBinding<T>(holder.itemView)!!.also { it.executePendingBindings() }
    }

    /** Reads the database off the main thread, which Room refuses. */
    private fun <T> fromDb(read: (UserRoomDatabase) -> T): T? {
        var value: T? = null
        // join blocks until the read ends, so value is set before it is returned. If read throws,
        // that thread dies and null is returned.
        Thread { value = read(UserRoomDatabase.getDatabase(context)) }.apply { start(); join() }
        return value
    }

    /**
     * Synchronous GET of the billing endpoint with the stored access token; only balanceDue is
     * kept.
     */
    private fun serverBalance() = WebServices().CallGetApi("https://publicapi.carrier.example/Mobile/v1/billing",
        BillingInfoResponse::class.java, repo.sharedPreferenceRepository.getAccessToken().getAccessToken()).balanceDue

    @Test
    fun homeLoadsTheAccountShowsTheBillAndOneSrpCardPerLinePlusTheAccount() {
        val home = home()
        val shared = repo.sharedPreferenceRepository
        // Waits for both the stored name and metaDataNeeded turning false, so the metadata call
        // has also finished.
        Harness.waitUntil("customer stored and metrics sent") { shared.customerName == "Margaret Lane" && !shared.metaDataNeeded }
        assertTrue(shared.getAarpCustomer())
        assertFalse(shared.getGrandpadCustomer())
        assertTrue(shared.getE911Flag())
        // The user row is keyed by the service number as a Long.
        assertEquals("97477", fromDb { it.customerDao().getUser(5555550100L).zipcode })

        // The expected text uses the same format resource as the screen, filled with the balance
        // the server reports now.
        val amount = String.format(context.getString(R.string.fmt_balance), serverBalance())
        Harness.waitUntil("amount due $amount") { home.findViewById<TextView>(R.id.text_view_amount_due).text.toString() == amount }
        val due = home.findViewById<TextView>(R.id.text_view_due_date)
        assertTrue(due.text.startsWith("Due "))
        assertEquals(context.getColor(R.color.CCDarkBlue), due.currentTextColor)

        // Position 0 is the account-wide card with the shared-usage title, and the lines follow
        // it.
        val account = card<HomeRowUsageSrpBinding>(home, 0)
        assertEquals(context.getString(R.string.plan_shared_usage), account.root.findViewById<TextView>(R.id.text_view).text)
        assertEquals("816.8MB of", account.textViewDataUsageValue.text)
        val line = card<HomeRowUsageSrpBinding>(home, 2)
        assertEquals("(555) 555-0101", line.root.findViewById<TextView>(R.id.text_view).text)
        assertEquals("100.0MB of", line.textViewDataUsageValue.text)
        assertEquals("3GB", line.textViewMaxDataAllowed.text)
        // Progress is in KB, matching the 100.0MB shown: 100 × 1024 = 102400.
        assertEquals(102400, line.progressBarData.progress)
        assertEquals(R.drawable.usagebar_green, shadowOf(line.progressBarData.progressDrawable).createdFromResId)
        assertEquals(context.getString(R.string.unlimited_talk_text_plans), line.textViewConnectPlansText.text)

        // A plan without a message opens Change Plan directly.
        line.buttonChangePlan.performClick()
        assertEquals(ChangePlanActivity::class.java.name, Harness.nextStarted()!!.component!!.className)
    }

    @Test
    fun everyUsageFetchStoresTheLatestUsageOfEachLine() {
        home()
        fun stored() = fromDb { it.lineUsageDao().getLineUsages(Harness.NUMBER)?.dataUsageKB }
        // Waits until the first fetch has stored the usage before the server is changed, so the
        // second wait can only pass on a new write.
        Harness.waitUntil("usage stored") { stored() == 734003L }
        // Edits the server's JSON in place: the first account, its first line, and that line's
        // usage dataUsageKB.
        server().getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("lines")[0].asJsonObject
            .getAsJsonObject("usage").addProperty("dataUsageKB", 800000)
        // Home fetches the usage again on each resume.
        repo.networkRepository.launchLineUsageThread()
        Harness.waitUntil("the new usage stored") { stored() == 800000L }
    }

    @Test
    fun legacyPlanShowsMinutesAndItsMessageBeforeChangePlan() {
        // The second account has two cards, with the legacy line at position 1.
        val home = home("5555550200", "Garden42", cards = 2)
        val line = card<HomeRowUsageLegacyBinding>(home, 1)
        assertEquals("140 Minutes of", line.textViewMinutesUsage.text)
        assertEquals("250", line.textViewTotalMinutes.text)
        assertEquals(R.drawable.usagebar_orange, shadowOf(line.progressBarMinutes.progressDrawable).createdFromResId)
        // The legacy card hides the data figure.
        assertEquals(android.view.View.GONE, line.textViewDataUsageValue.visibility)

        line.buttonChangePlan.performClick()
        Harness.idle()
        // A plan with a message shows this dialog first. Nothing is started until its positive
        // button is pressed.
        val dialog = home.supportFragmentManager.findFragmentByTag("simplecustom.fragment") as DialogFragment
        assertEquals("LEGACY PLAN", dialog.dialog!!.findViewById<TextView>(R.id.txtDialogTitle).text.toString())
        assertEquals(null, Harness.nextStarted())
        dialog.dialog!!.findViewById<android.view.View>(R.id.btnPositive).performClick()
        assertEquals(ChangePlanActivity::class.java.name, Harness.nextStarted()!!.component!!.className)
    }

    @Test
    fun anOutdatedAppIsToldToUpgradeThenSentToTheStoreAndCloses() {
        // Lowers the installed versionName so the version check finds the app out of date.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "0.9"
        Harness.storeLogin()
        val home = Harness.launch(HomeActivity::class.java)
        Harness.waitUntil("the upgrade dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.idle()
        val store = Harness.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=cci.usage", store.dataString)
        // Home finishes after sending the user to the store.
        assertTrue(home.isFinishing)
    }

    @Test
    fun makePaymentOpensPaymentAndOfflineShowsTheNoticeAndTheError() {
        val home = home()
        Harness.waitUntil("the bill") { home.findViewById<TextView>(R.id.text_view_amount_due).text.isNotEmpty() }
        val pay = home.findViewById<android.view.View>(R.id.button_make_payment)
        pay.performClick()
        assertEquals(PaymentActivity::class.java.name, Harness.nextStarted()!!.component!!.className)

        // With no active network the app counts as offline, so the same button shows a notice
        // instead of starting Payment.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        pay.performClick()
        Harness.idle()
        assertEquals(null, Harness.nextStarted())
        val notice = home.supportFragmentManager.findFragmentByTag("simpleinfo.fragment") as DialogFragment
        assertEquals(context.getString(R.string.msgNoNet), shadowOf(notice.dialog as android.app.AlertDialog).message)
        notice.dismiss()

        // Back on Home without a network, the billing fetch's failure shows the error dialog.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(home); callActivityOnResume(home) }
        assertEquals(99, Harness.shownError(home))
    }

    @Test
    fun theBottomBarMovesToExtrasSupportAndSettings() {
        Harness.storeLogin()
        val bar = Harness.launch(HomeActivity::class.java).findViewById<BottomNavigationBar>(R.id.bottom_navigation)
        // R.id.home maps to null: selecting Home while on Home starts nothing, and the safe calls
        // make null equal null.
        for ((item, screen) in listOf(R.id.extra to ExtrasActivity::class.java, R.id.support to SupportActivity::class.java,
                R.id.setting to SettingsActivity::class.java, R.id.home to null)) {
            bar.selectedItemId = item
            assertEquals(screen?.name, Harness.nextStarted()?.component?.className)
        }
    }

    @Test
    fun billingWithoutResponsePaymentAndMetaDataCallsWorkAgainstTheServer() {
        Harness.storeLogin()
        val network = repo.networkRepository
        // Each launch call is followed by a wait on its result before the next call uses the
        // server.
        network.launchBillingThreadNoResponse()
        Harness.waitUntil("billing") { network.billingInfoResponseMutableLiveData.value != null }
        network.launchMetaDataThread(Harness.NUMBER)
        Harness.waitUntil("metadata sent") { !repo.sharedPreferenceRepository.metaDataNeeded }
        // The balance is read before paying, so the check holds whatever the starting figure is.
        val before = serverBalance()
        // Pays 1.00 with the card on file. Both the payment response and the server afterwards
        // must show a balance exactly one lower, within 0.001.
        network.launchPaymentThread(PaymentRequest().apply { amount = "1.00"; isUseCardOnFile = true })
        Harness.waitUntil("payment") { network.paymentResponseMutableLiveData.value != null }
        assertEquals(before - 1.0, network.paymentResponseMutableLiveData.value!!.balance, 0.001)
        assertEquals(before - 1.0, serverBalance(), 0.001)
    }
}
