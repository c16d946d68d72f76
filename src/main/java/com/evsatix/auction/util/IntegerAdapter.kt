/*
 * A Gson adapter that writes Int as a JSON number and reads an empty or "null" value as a null Int
 * instead of failing.
 */
package com.evsatix.auction.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IntegerAdapter : JsonSerializer<Int>, JsonDeserializer<Int> {
    override fun serialize(src: Int, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Int? {
        // For example, "" and "null" give null, while "12" gives 12 through asInt. Input like
        // "abc" throws from asInt, and the exception is not wrapped.
        return if (json == null || json.asString == "" || json.asString == "null") {
            null
        } else json.asInt
    }
}
