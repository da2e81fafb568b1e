/*
 * Wraps one private SharedPreferences file behind a single cached instance obtained through
 * with(). The constructor stores the preferences and one editor in the companion, so every save
 * and remove goes through that shared editor and commits with apply(). Primitive values use the
 * typed SharedPreferences calls, while other objects and lists are stored as Gson JSON strings and
 * read back with getObject. removeAll wipes the file but keeps the first-run flag, the
 * registration token and the constant data.
 */
package com.jalrorio.io.database.prefs

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

/**
 * Helper class to make need operation with Shared Preference.
 */

class PrefsManager(context: Context) {

    private val PREFS_FILE = "LanteMexPrefs"
    private val gson = Gson()

    companion object {
        private var singleton: PrefsManager? = null
        private var preferences: SharedPreferences? = null
        private lateinit var editor: SharedPreferences.Editor
        // The first caller's context decides the instance; later calls ignore their context
        // argument and return the cached one.
        fun with(context: Context): PrefsManager {
            if (singleton == null) {
                singleton =
                    Builder(
                        context
                    ).build()
            }
            return singleton!!
        }
    }

    /**
     * Runs on every construction, including any made outside with(), and replaces the preferences
     * and editor shared through the companion.
     */
    init {
        preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        editor = preferences?.edit() ?: throw NullPointerException()
    }

    fun setRegisterPref(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences?.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unRegisterPref(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences?.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Rejects a null context and keeps only its application context, so the cached instance holds
     * that rather than the caller's context.
     */
    private class Builder(context: Context?) {

        private val context: Context

        init {
            if (context == null) {
                throw IllegalArgumentException("Context must not be null.")
            }
            this.context = context.applicationContext
        }

        fun build(): PrefsManager {
            return PrefsManager(context)
        }
    }


    fun save(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun save(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    fun save(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun save(key: String, value: Float) {
        editor.putFloat(key, value).apply()
    }

    fun save(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun save(key: String, value: Set<String>) {
        editor.putStringSet(key, value).apply()
    }

    /**
     * Stores any value not matched by a more specific overload as its Gson JSON string; read it
     * back with getObject and the same class.
     */
    fun save(key: String, `object`: Any) {
        if (key == "") {
            throw IllegalArgumentException("key is empty or null")
        }

        val objectStr = gson.toJson(`object`)
        editor.putString(key, objectStr).apply()
    }

    /**
     * The whole list becomes one JSON array string; a null list or an empty key is rejected.
     */
    fun <T> save(key: String, list: List<T>?) {
        if (list == null) {
            throw IllegalArgumentException("object is null")
        }

        if (key == "") {
            throw IllegalArgumentException("key is empty or null")
        }

        val objectStr = gson.toJson(list)
        editor.putString(key, objectStr).apply()
    }

    /**
     * Returns null when the key is absent; if the stored string fails to parse as clazz, every key
     * in the file is cleared before the IllegalArgumentException is thrown.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        var `object`: T? = null
        val objectStr = preferences?.getString(key, null)
        try {
            if (objectStr != null)
                `object` = gson.fromJson(objectStr, clazz)
        } catch (e: Exception) {
            preferences?.edit()?.clear()?.apply()
            throw IllegalArgumentException("Object storaged with key "
                    + key
                    + " has some syntax Exception"
            )
        }

        return `object`
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences?.getBoolean(key, defValue) ?: throw NullPointerException()
    }

    fun getString(key: String, defValue: String): String? {
        return preferences?.getString(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return  preferences?.getInt(key, defValue) ?: throw NullPointerException()
    }

    fun getFloat(key: String, defValue: Float): Float {
        return preferences?.getFloat(key, defValue) ?: throw NullPointerException()
    }

    fun getLong(key: String, defValue: Long): Long {
        return  preferences?.getLong(key, defValue) ?: throw NullPointerException()
    }

    fun getStringSet(key: String, defValue: MutableSet<String>): MutableSet<String>? {
        return  preferences?.getStringSet(key, defValue)
    }

    fun getAll() : Map<String, *> {
        return preferences?.all ?: throw NullPointerException()
    }

    fun remove(key: String) {
        editor.remove(key).apply()
    }

    /**
     * Carries three entries across a full wipe, with is_first defaulting to true and the other two
     * to an empty string, so all three keys exist afterwards. For example, a file holding only
     * pref_reg_token "abc" and one other key ends with pref_reg_token "abc", pref_constant_data ""
     * and is_first true.
     */
    fun removeAll() {
        val isFirst = preferences?.getBoolean("is_first", true) ?: throw NullPointerException()
        var token = preferences?.getString("pref_reg_token", "") ?: throw NullPointerException()
        if (token.isNotEmpty()) {
            token = preferences?.getString("pref_reg_token", "") ?: throw NullPointerException()
        } else {
            token = ""
        }
        val constant = preferences?.getString("pref_constant_data", "") ?: throw NullPointerException()
        var appConstData = ""
        if (constant.isNotEmpty()) {
            appConstData = preferences?.getString("pref_constant_data", "") ?: throw NullPointerException()
        }

        // Editor.clear() takes effect before the puts in the same commit, whatever the call order,
        // so the three values written next survive.
        editor.clear()
        editor.putString("pref_reg_token", token)
        editor.putString("pref_constant_data", appConstData)
        editor.putBoolean("is_first", isFirst)
        editor.apply()
    }

}
