/*
 * Robolectric tests of the speed test screen and of the rating SpeedTestViewModel gives. The first
 * test reaches the screen through the answer to support question 3, runs it twice while
 * Harness.serverLog captures the server's output to check the three download sizes and the result
 * views, then points the API base away from the server to get the failure dialog. The second feeds
 * speeds straight into a fresh view model and reads the rating it derives from them.
 */
package com.dalsarel.myconsumercellular.support

import android.widget.ProgressBar
import android.widget.TextView
import cci.usage.R
import com.dalsarel.myconsumercellular.support.viewmodel.SpeedTestViewModel
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The speed test: three downloads of growing size from the stand-in server, their average and its rating. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SpeedTestTest {
    @Before
    fun setUp() {
        Harness.fresh()
    }

    /** Waits for a dialog with the text, then closes it. */
    private fun dialogSaying(s: SupportActivity, text: Int) {
        // The dialog text doubles as the wait's label; each poll runs frames() so the download
        // callbacks and the dialog get delivered.
        Harness.waitUntil(s.getString(text)) {
            frames()
            // The latest dialog may be null or one already dismissed, so only a showing dialog
            // with exactly this text ends the wait.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text == s.getString(text)
        }
        // Dismissed so the next run starts with no dialog showing, which is how the isShowing
        // check tells its new dialog from this one.
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test
    fun threeGrowingDownloadsGiveAnAverageWithItsRatingAndTestAgainRepeats() {
        // Launched itself: Home, left resumed under Robolectric, would take the error first
        Harness.storeLogin()
        val s = Harness.launch(SupportActivity::class.java)
        // Picks the answer's action button by its label rather than by position.
        openAnswer(s, 3).first { it.text == "Speed test" }.performClick()
        frames()
        assertEquals(s.getString(R.string.speed_test_desc_data), s.findViewById<TextView>(R.id.speed_test_desc).text.toString())
        // A second run checks that Test again repeats the whole sequence, not just the result.
        for (run in 1..2) {
            val log = Harness.serverLog {
                s.findViewById<TextView>(R.id.test_again).performClick()
                dialogSaying(s, R.string.speed_test_success)
            }
            // Pulls the sizes out of the log lines; each run must log exactly 1, 3 and 5 MB, in
            // that order.
            assertEquals(listOf("1", "3", "5"), Regex("speed test: (\\d+) MB").findAll(log).map { it.groupValues[1] }.toList())
            // Over loopback the average is well above 10 Mbit/s
            assertEquals("FAST", s.findViewById<TextView>(R.id.speed_test_bar_desc).text.toString())
            // Two or more digits, so the shown result must be 10 Mbits or more.
            assertEquals(true, s.findViewById<TextView>(R.id.speed_test_results).text.matches(Regex("\\d{2,} Mbits")))
            val bar = s.findViewById<ProgressBar>(R.id.speed_test_bar)
            assertEquals("a fast result fills the bar's range of 60", 60, bar.progress)
        }
        // The property is saved and put back in finally so later tests reach the server again.
        val base = System.getProperty("mycc.api.base")
        System.setProperty("mycc.api.base", "http://127.0.0.1:9")
        try {
            s.findViewById<TextView>(R.id.test_again).performClick()
            dialogSaying(s, R.string.speed_test_no_success)
        } finally {
            System.setProperty("mycc.api.base", base)
        }
    }

    @Test
    fun theAverageOfWholeMbitsRatesSlowMediumOrFast() {
        // Boundaries: 1.9 is SLOW and 2.0 MEDIUM, 9.99 MEDIUM and 10.0 FAST. For [1.9, 2.9] the
        // plain average 2.4 would rate MEDIUM; SLOW holds only if each speed is cut to whole Mbits
        // first, (1 + 2) / 2 being below 2.
        for ((speeds, rating) in listOf(listOf(0.5) to "SLOW", listOf(1.9) to "SLOW", listOf(1.9, 2.9) to "SLOW", listOf(2.0) to "MEDIUM",
                listOf(9.99) to "MEDIUM", listOf(10.0) to "FAST", listOf(4.0, 30.0, 50.0) to "FAST")) {
            // A new view model per case so speeds from earlier cases don't enter the average.
            val vm = SpeedTestViewModel(MyCCRepository.getInstance(Harness.fresh()))
            speeds.forEach { vm.setSpeedTest(it) }
            assertEquals(speeds.toString(), rating, vm.speedString)
        }
    }
}
