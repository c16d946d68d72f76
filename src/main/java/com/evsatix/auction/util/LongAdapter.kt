/*
 * A Gson adapter that writes Long as a JSON number. It reads null, blank text or "null" in any
 * letter case as a null Long, and otherwise uses asLong.
 */
package com.evsatix.auction.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import java.util.Locale

class LongAdapter : JsonSerializer<Long>, JsonDeserializer<Long> {
    override fun serialize(src: Long, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Long? {

        try {
            // isNullOrBlank also catches whitespace such as "  ", and lowercase(Locale.ROOT) makes
            // "NULL" match the same way as "null".
            if (null != json && !json.asString.isNullOrBlank() && json.asString.lowercase(Locale.ROOT) != "null") {
                return json.asLong
            }
        } catch (e: Exception) {
            // Any parse failure, such as "abc" in asLong, is rethrown as JsonSyntaxException so
            // Gson reports it as a syntax error.
            throw JsonSyntaxException(e)
        }
        return null
    }
}
