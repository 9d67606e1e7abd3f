/*
 * Gives reads and writes on the app's default SharedPreferences.
 */
package com.welrolin.jncworld.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class Preferences (context: Context) {
    val preference: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Edits made through this editor stay pending until apply or commit is called on it.
     */
    val preferenceEditor: SharedPreferences.Editor =
        PreferenceManager.getDefaultSharedPreferences(context).edit()
}
