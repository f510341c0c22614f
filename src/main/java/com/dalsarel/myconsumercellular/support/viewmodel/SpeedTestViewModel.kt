/*
 * Collects network speed samples for a speed test and keeps a run counter, then turns the sample
 * average into a label and a color. startSpeedTest clears old samples and the counter and marks
 * the state RUNNING. It then asks network to launch a test thread with a size picked from the
 * counter, and increments the counter. Results arrive through setSpeedTest, and speedString and
 * getSpeedColor read the resulting average.
 */
package com.dalsarel.myconsumercellular.support.viewmodel

import android.content.Context
import com.dalsarel.myconsumercellular.R
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.MyCCViewModel

class SpeedTestViewModel(repo: MyCCRepository) : MyCCViewModel(repo) {
    companion object {
        const val RUNNING = 1
        const val STOPPED = 2
        const val MAX_SPEED_TEST = 3
    }
    private val speedTest = ArrayList<Double>()
    var counter = 0
        private set
    var state = STOPPED
    /**
     * Each sample is truncated to a whole number before summing, and the division is on Longs, so
     * 2.9 and 3.9 give (2 + 3) / 2 = 2. At least one sample must exist, because an empty list
     * makes the division throw ArithmeticException.
     */
    val speedTestAvg: Long
        get() {
            var res: Long = 0
            var index = 0
            while (index < speedTest.size) {
                res += speedTest[index++].toLong()
            }
            return res / speedTest.size
        }

    fun setSpeedTest(speed: Double) {
        speedTest.add(speed)
    }

    val speedTestSize: Int
        get() = speedTest.size

    fun incrementCounter() {
        counter++
    }

    fun resetSpeedTest() {
        counter = 0
        speedTest.clear()
    }

    fun startSpeedTest() {
        // The reset runs first, so counter is 0 when the size is read on the next line, and each
        // start launches with size 1.
        resetSpeedTest()
        state = RUNNING
        network.launchSpeedTestThread(speedTestSizeOffCounters)
        incrementCounter()
    }

    // Test size to use for the current run, chosen by the run counter
    val speedTestSizeOffCounters: Int
        get() {
            // Counter 1 gives 3 and counter 2 gives 5. A counter of 0 or anything above 2 gives 1.
            return when (counter) {
                1 -> {
                    3
                }

                2 -> {
                    5
                }

                else -> {
                    1
                }
            }
        }
    val speedString: String
        get() {
            // Bands on the truncated average: 0 or 1 is SLOW, 2 to 9 is MEDIUM, and 10 or more is
            // FAST. Each read recomputes the average.
            return if (speedTestAvg <= 1) {
                "SLOW"
            } else if (speedTestAvg < 10) {
                "MEDIUM"
            } else {
                "FAST"
            }
        }

    fun getSpeedColor(context: Context): Int {
        // Uses the same bands as speedString, so the color always matches the label.
        return if (speedTestAvg <= 1) {
            context.resources.getColor(R.color.CCOrange)
        } else if (speedTestAvg < 10) {
            context.resources.getColor(R.color.yellow)
        } else {
            context.resources.getColor(R.color.green)
        }
    }
}
