/*
 * Gson adapter that reads a Boolean from a JSON boolean, number or string. Any nonzero number
 * counts as true, while null or unrecognised values become false. Writing emits a plain boolean or
 * a JSON null.
 */
package com.sellario.library.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntBooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value)
    }

    override fun read(`in`: JsonReader): Boolean {
        val token = `in`.peek()
        return when (token) {
            JsonToken.BOOLEAN -> `in`.nextBoolean()
            // Any nonzero integer, for example 2 or -1, maps to true.
            JsonToken.NUMBER -> `in`.nextInt() != 0
            JsonToken.STRING -> {
                val str = `in`.nextString().trim()
                when {
                    str.equals("true", ignoreCase = true) -> true
                    str.equals("false", ignoreCase = true) -> false
                    else -> try {
                        str.toInt() != 0
                    } catch (e: NumberFormatException) {
                        false
                    }
                }
            }
            JsonToken.NULL -> {
                `in`.nextNull()
                false
            }
            else -> {
                // Consumes a whole array or object so the reader is left at the next value.
                `in`.skipValue()
                false
            }
        }
    }
}
