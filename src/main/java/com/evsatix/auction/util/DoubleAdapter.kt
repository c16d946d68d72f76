/*
 * Gson adapter that writes a Double as a JSON number and reads it back from either a number or a
 * numeric string.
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

class DoubleAdapter : JsonSerializer<Double>, JsonDeserializer<Double> {
    override fun serialize(src: Double, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Double? {

        try {
            // Blank text and "null" in any letter case give null, as in LongAdapter.
            if (null != json && !json.asString.isNullOrBlank() && json.asString.lowercase(Locale.ROOT) != "null") {
                // asDouble parses text too, so "12.5" and 12.5 both give 12.5, while text such as
                // "abc" fails here.
                return json.asDouble
            }
        } catch (e: Exception) {
            // Any read failure is rethrown as JsonSyntaxException so Gson reports it as bad JSON.
            throw JsonSyntaxException(e)
        }
        return null
    }
}
