/*
 * One edit step applied to a SharedPreferences editor before LoginPrefs commits it.
 */
package co.welsafen.emberlightandroid.core;

import android.content.SharedPreferences;

interface PrefsEdit {

    SharedPreferences.Editor apply(SharedPreferences.Editor editor);

}
