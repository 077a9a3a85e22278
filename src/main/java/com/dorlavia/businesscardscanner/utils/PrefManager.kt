/*
 * Stores whether the welcome screens still need showing, in the private "welcome" preferences
 * file.
 */
package com.dorlavia.businesscardscanner.utils

import android.content.Context
import android.content.SharedPreferences

class PrefManager(context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        // apply writes to disk in the background, but isFirstTimeLaunch sees the new value at once
        // through the same in-memory preferences.
        pref.edit().putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime).apply()
    }

    /**
     * True until setFirstTimeLaunch(false) has been stored.
     */
    fun isFirstTimeLaunch(): Boolean {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    companion object {
        private const val PREF_NAME = "welcome"
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    }
}
