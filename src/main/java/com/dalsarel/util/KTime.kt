package com.dalsarel.util

import com.dalsarel.exceptions.ExpParseToCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers for the API's date strings. Patterns may hold a bare T (yyyy-MM-ddTkk:mm:ss), read
 * as the literal letter, and z, read and written as an ISO offset (+00:00 or Z). Every failure, a
 * null string included, throws ExpParseToCalendar.
 */
object KTime {

    private fun formatter(format: String, timeZoneID: String?) =
        SimpleDateFormat(format.replace("T", "'T'").replace("z", "XXX"), Locale.US).apply {
            if (timeZoneID != null) timeZone = TimeZone.getTimeZone(timeZoneID)
        }

    private inline fun <R> attempt(what: String, block: () -> R): R =
        try { block() } catch (e: Exception) { throw ExpParseToCalendar(what, e) }

    fun ParseToCalendar(dateString: String?, format: String, timeZoneID: String): Calendar =
        attempt("$dateString as $format") {
            Calendar.getInstance(TimeZone.getTimeZone(timeZoneID)).apply { time = formatter(format, timeZoneID).parse(dateString!!)!! }
        }

    /**
     * The parsed moment as a Date, for %t formats.
     */
    fun ParseToString(dateString: String?, format: String, timeZoneID: String): Date =
        ParseToCalendar(dateString, format, timeZoneID).time

    fun ParseCalendar(calendar: Calendar, timeFormatOut: String, timeZoneID: String): String =
        attempt("$timeFormatOut in $timeZoneID") { formatter(timeFormatOut, timeZoneID).format(calendar.time) }

    /**
     * True when the moment is before now; the pattern's zone (z) is read from the string.
     */
    fun IsPast(dateString: String?, format: String): Boolean =
        attempt("$dateString as $format") { formatter(format, null).parse(dateString!!)!!.before(Date()) }
}
