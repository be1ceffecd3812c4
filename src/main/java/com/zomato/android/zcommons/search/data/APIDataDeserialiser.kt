/*
 * Custom JSON deserializer that APIData names as its adapter.
 */
package com.zomato.android.zcommons.search.data

import java.lang.reflect.Type

import unnamed.Failures
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject

class APIDataDeserialiser : JsonDeserializer<Any?> {

    /**
     * Views the element as a JSON object, giving a null object for a null element. It then reads
     * the "type" member and returns the result of Failures.fail().
     */
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {

        val jsonObject: JsonObject? = json?.asJsonObject

        jsonObject?.get("type")

        return Failures.fail()
    }
}
