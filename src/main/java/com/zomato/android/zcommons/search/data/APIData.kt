/*
 * Pairs a "type" string with an untyped payload. The @JsonAdapter annotation sends Gson's parsing
 * of this class to APIDataDeserialiser instead of the usual field mapping.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@JsonAdapter(APIDataDeserialiser::class)
class APIData(
        @SerializedName("type")
        @Expose private val apiType: String? = null,
        val data: Any? = null
) : Serializable {

    /**
     * data is typed Any?, so whether two instances match depends on the equals of whatever object
     * the payload is.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is APIData) return false

        if (apiType != other.apiType) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apiType?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "APIData(apiType=$apiType, data=$data)"
    }

}
