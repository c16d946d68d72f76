/*
 * Gson serializer and deserializer for String that turns a null-looking JSON value into an empty
 * string instead of null.
 */
package com.evsatix.auction.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Locale

class StringAdapter : JsonSerializer<String>, JsonDeserializer<String> {

    override fun serialize(
        src: String?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(src)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): String {
        return if (json is JsonPrimitive) {
            // A primitive whose text is null in any letter case, such as "NULL", becomes an empty
            // string; numbers and booleans come back as their text, so 12 gives "12".
            if (json.asString.lowercase(Locale.ROOT) == "null") {
                ""
            } else {
                json.asString
            }
        } else {
            // Objects and arrays come back as their JSON text. A JsonNull or a null argument
            // prints as null and so also yields an empty string.
            if (json.toString().lowercase(Locale.ROOT) == "null") {
                ""
            } else {
                json.toString()
            }
        }
    }
}
