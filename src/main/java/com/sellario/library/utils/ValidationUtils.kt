/*
 * Groups small stateless helpers: JSON-shape probes that try to parse a string and report whether
 * that succeeded, and null-and-empty checks for strings, JSON containers, collections and string
 * arrays. It also reads string resources and tests whether the caller is on the main thread.
 */
package com.sellario.library.utils

import android.os.Looper
import com.sellario.library.base.MyContentProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ValidationUtils {
    fun isJsonArray(input: String): Boolean {
        // Validity is decided only by whether construction throws JSONException; the parsed array
        // is discarded.
        try {
            JSONArray(input)
            return true
        } catch (ignore: JSONException) {
        }
        return false
    }

    fun isJsonObject(input: String): Boolean {
        try {
            JSONObject(input)
            return true
        } catch (ignore: JSONException) {
        }
        return false
    }

    fun valid(str: String?): Boolean {
        // True only for a non-null string with at least one character, so a string of spaces
        // counts as valid.
        return str != null && str.isNotEmpty() && "" != str
    }

    fun valid(json: JSONObject?): Boolean {
        return json != null && json.length() > 0
    }

    fun valid(arrays: JSONArray?): Boolean {
        return arrays != null && arrays.length() > 0
    }

    fun valid(arrays: Collection<*>?): Boolean {
        return arrays != null && !arrays.isEmpty()
    }

    fun valid(s: Array<String>?): Boolean {
        return s != null && s.isNotEmpty()
    }

    fun getString(resId: Int): String {
        return MyContentProvider.applicationContext.resources.getString(resId)
    }

    val isInMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    fun length(arrays: MutableList<*>?): Int {
        // A null list counts as length 0.
        return arrays?.size ?: 0
    }
}
