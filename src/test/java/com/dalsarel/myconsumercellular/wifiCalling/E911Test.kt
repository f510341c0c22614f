/*
 * Robolectric tests that drive the app's E911 address screens against the in-process server that
 * Harness starts. They cover the settings path from Home to the address view and its edit form, a
 * saved address shown back on the view, a save with no network, and how the form picks a state
 * from the code it is given. Before each test, Harness.fresh() makes the server data and the app's
 * repository and database singletons new. Harness.follow takes the next activity the app asked to
 * start, checks its class and builds it.
 */
package com.dalsarel.myconsumercellular.wifiCalling

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.preference.Preference
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.settings.SettingsActivity
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.util.dialog.InfoDialog
import com.dalsarel.views.BottomNavigationBar
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class E911Test {
    private lateinit var context: Context

    @Before
    fun setUp() {
        // Resets the server to its seed data, points the app at it and replaces the MyCCRepository
        // and UserRoomDatabase singletons, so nothing an earlier test stored is seen.
        context = Harness.fresh()
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * A spinner position is turned into a state code by indexing this array, so position 0 means
     * its first entry.
     */
    private fun codes() = context.resources.getStringArray(R.array.State_Codes)

    /**
     * Opens the form directly with a street and a state code as extras, with no log-in and no view
     * screen first; each call builds a new activity.
     */
    private fun edit(state: String?) = Harness.launch(Edite911Activity::class.java,
        Intent(context, Edite911Activity::class.java).putExtra("address.street", "1 Main St").putExtra("address.state", state))

    @Test
    fun settingsTabShowsTheLineAddressWithHelpAndEdit() {
        val home = Harness.home()
        // The stored E911 flag turning true is taken as the customer's data having loaded.
        Harness.waitUntil("the customer") { MyCCRepository.getInstance(context).sharedPreferenceRepository.getE911Flag() }
        home.findViewById<BottomNavigationBar>(R.id.bottom_navigation).selectedItemId = R.id.setting
        val settings = Harness.follow(SettingsActivity::class.java)
        assertTrue(settings.findViewById<BottomNavigationBar>(R.id.bottom_navigation).menu.getItem(BottomNavigationBar.SETTING).isChecked)
        val prefs = settings.supportFragmentManager.findFragmentById(R.id.settings_container) as androidx.preference.PreferenceFragmentCompat
        prefs.findPreference<Preference>("editE911AddressPreference")!!.performClick()

        val view = Harness.follow(ViewE911Activity::class.java)
        // The address arrives after the screen opens, so the test waits instead of reading at
        // once.
        Harness.waitUntil("the address") { text(view, R.id.addressText).isNotEmpty() }
        // The expected text has the street, an empty second street line, then "city, state zip".
        assertEquals("12 Elm Street\n\nSpringfield, OR 97477", text(view, R.id.addressText))
        view.findViewById<View>(R.id.autoPayLearnMore).performClick()
        // The dialog is added by a fragment transaction on the main looper, so it only shows up
        // after idling.
        Harness.idle()
        assertTrue(view.supportFragmentManager.fragments.any { it is InfoDialog })

        view.findViewById<View>(R.id.editAddressBtn).performClick()
        val edit = Harness.follow(Edite911Activity::class.java)
        assertEquals("12 Elm Street", text(edit, R.id.street1))
        assertEquals("Springfield", text(edit, R.id.city))
        assertEquals("97477", text(edit, R.id.zip))
        // The position is mapped back through State_Codes, so "OR" means the form chose the state
        // of the loaded address.
        assertEquals("OR", codes()[edit.findViewById<AppCompatSpinner>(R.id.stateSpinner).selectedItemPosition])
    }

    @Test
    fun submittedAddressIsStoredAndShownBackOnTheView() {
        Harness.storeLogin("5555550200", "Garden42")
        // The view gets its own controller rather than one kept by Harness, so the test can stop
        // and restart it around the edit.
        val views = Robolectric.buildActivity(ViewE911Activity::class.java).setup()
        val view = views.get()
        Harness.waitUntil("the address") { text(view, R.id.addressText).startsWith("480 River Road") }
        view.findViewById<View>(R.id.editAddressBtn).performClick()
        val edit = Harness.follow(Edite911Activity::class.java)
        // Stopped as a covered screen would be, the view has to show the new address only after
        // the test restarts it.
        views.pause().stop()
        edit.findViewById<EditText>(R.id.street1).setText("9 Oak Lane")
        edit.findViewById<EditText>(R.id.street2).setText("")
        edit.findViewById<EditText>(R.id.city).setText("Salem")
        // indexOf gives the position of "WA" in State_Codes, the same index the spinner uses.
        edit.findViewById<AppCompatSpinner>(R.id.stateSpinner).setSelection(codes().indexOf("WA"))
        edit.findViewById<EditText>(R.id.zip).setText("98101")
        edit.findViewById<View>(R.id.e911Submit).performClick()
        Harness.waitUntil("the edit to close") { edit.isFinishing }
        views.restart().start().resume()
        // Street "9 Oak Lane", an empty street2, "Salem", "WA" and "98101" are expected as "9 Oak
        // Lane\n\nSalem, WA 98101".
        Harness.waitUntil("the new address") { text(view, R.id.addressText) == "9 Oak Lane\n\nSalem, WA 98101" }
    }

    @Test
    fun failedSaveShowsE911SaveFail() {
        Harness.storeLogin()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network reported, the test expects the form still to close and a toast
        // with the e911SaveFail string.
        shadowOf(cm).setActiveNetworkInfo(null)
        val edit = edit("OR")
        edit.findViewById<View>(R.id.e911Submit).performClick()
        Harness.waitUntil("the edit to close") { edit.isFinishing }
        assertEquals(context.getString(R.string.e911SaveFail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun formPicksTheStateByItsCodeInAnyCase() {
        // Each call opens a new form with the given state extra and returns its spinner.
        val spinner = { state: String -> edit(state).findViewById<AppCompatSpinner>(R.id.stateSpinner) }
        // Lower-case "tx" is expected to select the same position as "TX".
        assertEquals(codes().indexOf("TX"), spinner("tx").selectedItemPosition)
        // A code that is not in State_Codes is expected to leave the spinner on position 0.
        assertEquals(0, spinner("ZZ").selectedItemPosition)
        // The spinner shows names: its item is the State_Names entry at TX's index in State_Codes.
        assertEquals(context.resources.getStringArray(R.array.State_Names)[codes().indexOf("TX")], spinner("TX").selectedItem)
    }
}
