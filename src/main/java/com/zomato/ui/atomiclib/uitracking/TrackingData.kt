/*
 * Models a single tracking record: a table name, a common payload string, and per-event payloads
 * keyed by event type. EventNames stores the three fixed events "tap", "impression" and "served"
 * in fields, and every other event key goes into customPayloads. Gson builds EventNames through
 * EventNamesDeserializer because of the @JsonAdapter annotation, and getPayload later resolves an
 * event type to its payload string.
 */
package com.zomato.ui.atomiclib.uitracking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type
import java.util.HashMap

data class TrackingData(
    @SerializedName("table_name")
    @Expose
    val tableName: String? = null,
    @SerializedName("payload")
    @Expose
    var commonPayload: String? = null,
    @SerializedName("event_names")
    @Expose
    val eventNames: EventNames? = null
) : Serializable {

    @JsonAdapter(EventNamesDeserializer::class)
    class EventNames(
        @SerializedName("tap")
        @Expose
        @get:JvmName("tapPayload") @set:JvmName("tapPayload") var tapPayload: String? = null,
        @SerializedName("impression")
        @Expose
        @get:JvmName("impressionPayload") @set:JvmName("impressionPayload") var impressionPayload: String? = null,
        @SerializedName("served")
        @Expose
        @get:JvmName("servePayload") @set:JvmName("servePayload") var servePayload: String? = null,
        var customPayloads: MutableMap<String, String>? = null
    ) : Serializable {
        fun getTapPayload(): String? {
            return tapPayload
        }

        fun getImpressionPayload(): String? {
            return impressionPayload
        }

        fun getServePayload(): String? {
            return servePayload
        }

        fun setTapPayload(tapPayload: String?) {
            this.tapPayload = tapPayload
        }

        fun setImpressionPayload(impressionPayload: String?) {
            this.impressionPayload = impressionPayload
        }

        fun setServePayload(servePayload: String?) {
            this.servePayload = servePayload
        }

        /**
         * Unknown event types are looked up in customPayloads, giving null when the map is absent
         * or lacks the key. For example, "tap" returns tapPayload, while "open" returns
         * customPayloads["open"].
         */
        fun getPayload(eventType: String): String? {
            return when (eventType) {
                "tap" -> tapPayload
                "impression" -> impressionPayload
                "served" -> servePayload
                else -> customPayloads?.let {
                    it[eventType]
                }
            }
        }
    }

    class EventNamesDeserializer : JsonDeserializer<EventNames> {

        override fun deserialize(
            jsonElement: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): EventNames {
            // A null element yields an EventNames with every field null. Each key is routed the
            // same way getPayload reads it.
            val jsonObject = jsonElement?.asJsonObject
            val eventNames = EventNames()
            jsonObject?.entrySet()?.forEach { property ->
                property.key?.let {
                    when (property.key) {
                        "tap" -> eventNames.setTapPayload(property.value.payloadString())
                        "impression" -> eventNames.setImpressionPayload(property.value.payloadString())
                        "served" -> eventNames.setServePayload(property.value.payloadString())
                        else -> {
                            // The map is created on the first unknown key even if that key's value
                            // is later skipped, so it can exist but be empty.
                            if (eventNames.customPayloads == null) {
                                eventNames.customPayloads = HashMap()
                            }
                            property.value.payloadString()?.let {
                                // The map is non-null here because it was created just above.
                                eventNames.customPayloads!![property.key] = it
                            }
                        }
                    }
                }
            }
            return eventNames
        }

        /**
         * Only primitive values become payloads, via asString, so a number such as 5 becomes "5".
         * Objects and arrays give null, which leaves a fixed field null and adds no custom entry.
         * For example, {"tap":"a","x":"b","y":{}} sets tapPayload to "a" and customPayloads to
         * {x=b}.
         */
        private fun JsonElement?.payloadString(): String? =
            if (this != null && isJsonPrimitive) asString else null
    }
}
