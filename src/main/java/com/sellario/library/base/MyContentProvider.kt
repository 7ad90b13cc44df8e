/*
 * Content provider whose only job is to capture the context into a static field when it is
 * created. Its query, type, insert, delete and update calls return null or zero. When the provider
 * is declared in the manifest, Android creates it before Application.onCreate, which makes the
 * field readable early. Reading the lateinit field before this onCreate has run throws.
 */
package com.sellario.library.base

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class MyContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // context is non-null once the provider is attached, which Android has done by the time
        // onCreate runs.
        applicationContext = context!!
        return false
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    public companion object {
        lateinit var applicationContext: Context
    }
}
