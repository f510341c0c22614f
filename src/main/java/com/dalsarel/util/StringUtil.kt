package com.dalsarel.util

import com.dalsarel.exceptions.ExpClass

object StringUtil {

    /**
     * Parses a float from an amount string, 0 if it cannot be parsed
     */
    fun replaceStringToFloat(amount: String): Float {
        //Filter for $ and , chars
        val amountString = filterStringDollar(amount)
        // toFloatOrNull gives null for empty or non-numeric text, so "$1,234.50" becomes 1234.5f
        // while "" or "abc" becomes 0f.
        return amountString.toFloatOrNull() ?: 0f
    }

    fun filterStringDollar(amount: String): String {
        // The character class removes every '$' and ',' anywhere in the string, not only a leading
        // sign.
        return amount.replace("[$,]".toRegex(), "")
    }

    /**
     * Formats a string of 10, 11 numbers into a phone format
     */
    fun numberDashed(digits: String): String {
        // Empty input (first()) or too few digits (substring) throws and returns digits unchanged;
        // "5551234567" gives "555-123-4567", "15551234567" gives "1 555-123-4567".
        return try {
            //No leading 1
            if (digits.first() != '1') {
                val area = digits.substring(0, 3)
                val main = digits.substring(3, 6)
                val subsc = digits.substring(6, 10)
                "$area-$main-$subsc"
            }
            //Leading 1
            else {
                val one = digits.substring(0, 1)
                val area = digits.substring(1, 4)
                val main = digits.substring(4, 7)
                val subsc = digits.substring(7, 11)
                "$one $area-$main-$subsc"
            }
        } catch (e: Exception) {
            ExpClass.LogEX(e, "Failed to add dashes to numberDashed(): $this")
            digits
        }

    }

}
