/*
 * Wraps one SharedPreferences file with typed getters and setters and JSON object storage through
 * JsonUtils. init must be called first, because it fills the lateinit preferences and the single
 * shared Editor that every write reuses. Any call before init throws
 * UninitializedPropertyAccessException. Most writes end with apply(), which returns before the
 * disk write; saveObject alone uses commit(), which writes synchronously.
 */
package com.sellario.library.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.obnolia.base_library.utils.JsonUtils

/**
 * description: sp本地保存
 */
object SPUtils {
    private lateinit var sp: SharedPreferences
    /**
     * Pending changes stay in this one Editor until the next apply() or commit(), which is why
     * each write method ends with one.
     */
    private lateinit var editor: SharedPreferences.Editor

    /**
     * 初始化SharedPreferences
     * @param context Context
     * @param spName String
     */
    fun init(context: Context, spName: String) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        editor = sp.edit() //获取编辑器
        editor.apply()
    }

    fun getInt(key: String?): Int {
        return getInt(key, 0)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return sp.getInt(key, defaultValue)
    }

    fun getString(key: String?): String {
        return getString(key, "")
    }

    fun getString(key: String?, defaultValue: String): String {
        // toString() turns the platform String? into the non-null String the signature declares.
        return sp.getString(key, defaultValue).toString()
    }

    fun getLong(key: String?): Long {
        // Returns -1 for an absent key, so a stored 0 can be told apart from a missing value;
        // getFloat does the same with -1f.
        return getLong(key, -1L)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return sp.getLong(key, defaultValue)
    }

    fun getFloat(key: String?): Float {
        return getFloat(key, -1f)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return sp.getFloat(key, defaultValue)
    }

    fun getBoolean(key: String?): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    fun getAll(): Map<String, *> {
        return sp.all
    }

    fun contains(key: String?): Boolean {
        return sp.contains(key)
    }

    /**
     * sharePreference保存对象
     *
     * @param key
     * @param object
     */
    fun saveObject(key: String?, `object`: Any?) {
        if (`object` != null) {
            val json = JsonUtils.toJson(`object`, `object`.javaClass)
            editor.putString(key, json)
        } else {
            // Null is stored as an empty string, so contains(key) stays true after saving null.
            editor.putString(key, "")
        }
        // commit() blocks until the write finishes, and its Boolean result is ignored here.
        editor.commit()
    }

    /**
     * 取对象
     *
     * @param key
     * @param clazz
     * @return
     */
    fun getObject(key: String?, clazz: Class<*>): Any? {
        // A missing key reads as an empty string, and that is what JsonUtils.fromJson then
        // receives.
        val string = sp.getString(key, "")
        return string?.let { JsonUtils.fromJson(it, clazz) }
    }

    /**
     * sharePreference保存对象
     *
     * @param key
     * @param list
     */
    fun <T> setDataList(key: String, list: ArrayList<T>) {
        // An empty list is written too, so it replaces any list already stored under the key.
        if (list.isEmpty()) {
            editor.putString(key, JsonUtils.toJson(list)).apply()
            return
        }
        val mDatas = JsonUtils.toJson(list)
        editor.putString(key, mDatas).apply()
    }

    /**
     * 取对象
     *
     * @param key
     * @param clazz 列表元素的类型
     * @return
     */
    fun <T> getDataList(key: String?, clazz: Class<T>): List<T> {
        // A missing key returns a new empty list without parsing; for clazz = String::class.java,
        // TypeToken.getParameterized builds the type List<String> at runtime.
        val mDatas = sp.getString(key, null) ?: return ArrayList()
        return JsonUtils.fromJson(mDatas, TypeToken.getParameterized(List::class.java, clazz).type)
    }

    /**
     * 取对象
     *
     * @param key
     * @param typeToken
     * @return
     */
    fun <T> getObject(key: String, typeToken: TypeToken<T>): T? {
        val string = sp.getString(key, "")
        return string?.let { JsonUtils.fromJson(it, typeToken.type) }
    }

    /**
     * 清楚单项sp数据
     *
     * @param key
     */
    fun clearSaveData(key: String) {
        // Same effect as remove(key).
        val remove = editor.remove(key)
        remove.apply()
    }

    fun put(key: String?, value: String?) {
        editor.putString(key, value).apply()
    }

    fun put(key: String?, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun put(key: String?, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun put(key: String?, value: Float) {
        editor.putFloat(key, value).apply()
    }

    fun put(key: String?, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun put(key: String?, value: Set<String>) {
        editor.putStringSet(key, value).apply()
    }

    fun remove(key: String?) {
        val remove = editor.remove(key)
        remove.apply()
    }

    fun clear() {
        // Deletes every key in this preferences file, not only those written through this object.
        val clear = editor.clear()
        clear.apply()
    }
}
