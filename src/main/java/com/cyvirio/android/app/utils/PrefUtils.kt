/*
 * Wraps one private SharedPreferences file, "fa_preferences", for login, session, device and
 * setting values. Instance members take their key from the constants below or from the caller. The
 * companion functions reopen the same file by name with hard-coded keys, so both paths share
 * entries such as "cyvirio_user" and "cyvirio_udid". Every write uses apply, which updates the
 * in-memory copy at once and saves to disk in the background, so a read right after a save sees
 * the new value.
 */
package com.cyvirio.android.app.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.cyvirio.android.app.model.login.User

class PrefUtils(context: Context) {

    /**
     * Renaming any of these keys orphans values already stored under the old name, and the
     * companion functions repeat some of these strings literally.
     */
    val KEY_USER = "cyvirio_user"
    val KEY_UDID = "cyvirio_udid"
    val KEY_UAEPASS_USER = "cyvirio_uaepass_user"
    /**
     * Holds the boolean session flag written by saveSession and deleteSession and read by session.
     */
    val KEY_SEASON = "cyvirio_session"
    val KEY_USERNAME_BIOMETRIC = "cyvirio_session_username_biometric"
    val KEY_PASSWORD_BIOMETRIC = "cyvirio_session_password_biometric"
    val KEY_USERNAME = "cyvirio_session_username"
    val KEY_PASSWORD = "cyvirio_session_password"
    val KEY_POLL_URL = "cyvirio_poll_url"
    val KEY_SURVEY_URL = "cyvirio_survey_url"
    val KEY_INSTAGRAM_URL = "cyvirio_instagram_url"
    val KEY_ENABLE_UAEPASS = "cyvirio_enable_uaepass"
    val KEY_IS_UAEPASS_LOGIN = "cyvirio_is_uaepass_login"
    val KEY_API_TOKEN = "cyvirio_api_token"
    val KEY_CURRENT_SEASON = "cyvirio_current_season"
    val KEY_SEASON_DATA = "cyvirio_season_data"

    /**
     * Must match the literal file name used by every companion function, or the two halves stop
     * sharing data.
     */
    val APP_SETTINGS_FILE = "fa_preferences"

    /**
     * Opened once per instance; Android returns the same SharedPreferences object for the same
     * file name within a process.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(APP_SETTINGS_FILE, Context.MODE_PRIVATE)

    fun saveString(key: String, data: String) {
        val editor = preferences.edit()
        editor.putString(key, data)
        editor.apply()
    }

    fun saveUser(data: String) {
        val editor = preferences.edit()
        editor.putString(KEY_USER, data)
        editor.apply()
    }

    fun saveUDID(data: String) {
        val editor = preferences.edit()
        editor.putString(KEY_UDID, data)
        editor.apply()
    }

    /**
     * Storing null removes the key, so user and getUser both return null afterwards.
     */
    fun deleteUser() {
        val editor = preferences.edit()
        editor.putString(KEY_USER, null)
        editor.apply()
    }

    /**
     * Marks a session as active; deleteSession writes false rather than removing the key, and an
     * absent key also reads as false.
     */
    fun saveSession() {
        val editor = preferences.edit()
        editor.putBoolean(KEY_SEASON, true)
        editor.apply()
    }

    val session: Boolean get() {
        return preferences.getBoolean(KEY_SEASON, false)
    }

    fun deleteSession() {
        val editor = preferences.edit()
        editor.putBoolean(KEY_SEASON, false)
        editor.apply()
    }

    fun saveBoolean(key: String, data: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, data)
        editor.apply()
    }

    fun saveInt(key: String, data: Int) {
        val editor = preferences.edit()
        editor.putInt(key, data)
        editor.apply()
    }

    /**
     * Returns null for an absent key; a value stored under this key with another type makes
     * SharedPreferences throw ClassCastException.
     */
    fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    /**
     * Unlike the companion getUDID, which defaults to an empty string, this returns null when no
     * UDID was saved.
     */
    fun getUDID(): String? {
        return preferences.getString(KEY_UDID, null)
    }

    /**
     * Parses the stored JSON into a new User with Gson on every read; malformed JSON makes Gson
     * throw instead of returning null.
     */
    val user: User? get() {
        val user = preferences.getString(KEY_USER, null)
        if (user != null) {
            return Gson().fromJson(user, User::class.java)
        }
        return null
    }

    /**
     * Absent keys read as false, so a flag that was never set looks the same as one saved as
     * false.
     */
    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Absent keys read as -1, so a stored -1 cannot be told apart from a missing value.
     */
    fun getInt(key: String): Int {
        return preferences.getInt(key, -1)
    }

    companion object {

        fun getUDID(context: Context): String? {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            // Returns an empty string, not null, when nothing is stored.
            return preferences.getString("cyvirio_udid", "")
        }

        fun isFirstTimeAppOpen(context: Context): Boolean {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            // Reads false until saveFirstTimeAppOpen has stored a value.
            return preferences.getBoolean("cyvirio_new_open", false)
        }

        fun saveFirstTimeAppOpen(context: Context, isFirstTime: Boolean) {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putBoolean("cyvirio_new_open", isFirstTime)
            editor.apply()
        }

        fun isNotificationEnabled(context: Context): String? {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            // The flag is kept as a string: whatever setNotificationEnabled receives is stored as
            // is, and "0" is returned when nothing is set.
            return preferences.getString("cyvirio_enable_notification", "0")
        }

        fun setNotificationEnabled(context: Context, enable: String) {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putString("cyvirio_enable_notification", enable)
            editor.apply()
        }

        fun isSoundEnabled(context: Context): String? {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            return preferences.getString("cyvirio_enable_sound", "0")
        }

        fun setSoundEnabled(context: Context, enable: String) {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putString("cyvirio_enable_sound", enable)
            editor.apply()
        }

        fun getBiometricUsername(context: Context): String? {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            // These biometric keys differ from KEY_USERNAME_BIOMETRIC and KEY_PASSWORD_BIOMETRIC,
            // so the two sets of entries are separate.
            return preferences.getString("cyvirio_biometric_username", null)
        }

        fun saveBiometricUsername(context: Context, username: String) {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putString("cyvirio_biometric_username", username)
            editor.apply()
        }

        fun getBiometricPassword(context: Context): String? {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            return preferences.getString("cyvirio_biometric_password", null)
        }

        fun saveBiometricPassword(context: Context, username: String) {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putString("cyvirio_biometric_password", username)
            editor.apply()
        }


        /**
         * Pairs with isBiometricRegistered, which reads false when nothing was registered.
         */
        fun registerBiometricLogin(context: Context, register: Boolean) {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putBoolean("cyvirio_biometric_registered", register)
            editor.apply()
        }

        fun isBiometricRegistered(context: Context): Boolean {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            return preferences.getBoolean("cyvirio_biometric_registered", false)
        }

        fun getDeviceId(context: Context): String? {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            // Returns an empty string when no device id has been saved.
            return preferences.getString("cyvirio_device_id", "")
        }

        fun saveDeviceId(context: Context, deviceId: String) {
            val preferences = context.getSharedPreferences(
                "fa_preferences",
                Context.MODE_PRIVATE
            )
            val editor = preferences.edit()
            editor.putString("cyvirio_device_id", deviceId)
            editor.apply()
        }

        /**
         * Uses the same key and Gson parsing as the instance user property, for callers that hold
         * only a Context.
         */
        fun getUser(context: Context): User? {
            val preferences = context.getSharedPreferences("fa_preferences", Context.MODE_PRIVATE)
            val userInfo = preferences.getString("cyvirio_user", null)
            if (userInfo != null) {
                return Gson().fromJson(userInfo, User::class.java)
            }
            return null
        }

    }
}
