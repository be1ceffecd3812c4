/*
 * Parses a location section whose payload type depends on its "type" string. The @JsonAdapter
 * annotation sends each LocationSectionData through the nested deserializer. That deserializer
 * reads "type", picks a target type for known kinds, then parses the payload stored under the key
 * of the same name. sectionHeaderTitle is never set here.
 */
package com.zomato.android.locationkit.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale
import unnamed.SerializationUtils

@JsonAdapter(LocationSectionData.LocationSectionDeserializer::class)
data class LocationSectionData(
    @SerializedName("type")
    @Expose
    private val type: String? = null,
    val sectionData: Any? = null,
    val sectionHeaderTitle: String? = null
) : Serializable {

    class LocationSectionDeserializer : JsonDeserializer<LocationSectionData> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): LocationSectionData {
            val jsonObject = json?.asJsonObject
            val type = jsonObject?.get("type")?.asString
            // Matching ignores case, so "Saved_Addresses" also resolves. The original-case string
            // is still used for the key lookup and stored as type.
            val normalizedType = jsonObject?.get("type")?.asString?.lowercase(Locale.ROOT)

            // Unknown types give null, leaving sectionData null while type is kept.
            val specificType = when (normalizedType) {
                "saved_addresses" -> SavedAddressesType().type
                else -> null
            }

            // The section payload sits under the key named by the section's type
            val sectionData = specificType?.let {
                // For {"type":"saved_addresses","saved_addresses":{...}} the inner object is
                // parsed into SavedAddressesType's type.
                val typeData = type?.let { jsonObject?.get(it) }
                SerializationUtils.getGson(null)?.fromJson<Any?>(typeData, specificType)
            }
            return LocationSectionData(
                type,
                sectionData,
                null
            )
        }
    }
}
