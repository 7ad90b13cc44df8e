/*
 * Wraps one default MMKV key-value store behind typed put, get, remove and clear calls shared
 * across the process. initialize must run before any other call, because each call first checks
 * that the shared store is set and throws IllegalStateException if not. Getters return the
 * supplied default for missing keys: an empty string, zero or false when none is given.
 */
package com.obnolia.base_library.utils

import android.content.Context
import com.tencent.mmkv.MMKV

object MmkvUtil{
    /**
     * Null until initialize runs, and every call reads this one field.
     */
    private var mmkv: MMKV? = null

    fun initialize(context: Context) {
        MMKV.initialize(context.applicationContext)
        mmkv = MMKV.defaultMMKV()
    }
    fun putString(key: String, value: String) {
        checkInitialized()
        mmkv?.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        checkInitialized()
        mmkv?.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        checkInitialized()
        mmkv?.encode(key, value)
    }

    fun putFloat(key: String, value: Float) {
        checkInitialized()
        mmkv?.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        checkInitialized()
        mmkv?.encode(key, value)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        checkInitialized()
        // The elvis fallback covers a null store or a null decode result, and checkInitialized has
        // already ruled out the null store.
        return mmkv?.decodeString(key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        checkInitialized()
        return mmkv?.decodeInt(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        checkInitialized()
        return mmkv?.decodeLong(key, defaultValue) ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        checkInitialized()
        return mmkv?.decodeFloat(key, defaultValue) ?: defaultValue
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        checkInitialized()
        return mmkv?.decodeBool(key, defaultValue) ?: defaultValue
    }

    fun removeKey(key: String) {
        checkInitialized()
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        checkInitialized()
        mmkv?.clearAll()
    }

    private fun checkInitialized() {
        if (mmkv == null) {
            throw IllegalStateException("MMKVUtil has not been initialized. Call initialize() first.")
        }
    }
}
