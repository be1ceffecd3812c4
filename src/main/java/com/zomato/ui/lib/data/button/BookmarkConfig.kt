/*
 * Holds a button's bookmark fields as nullable strings, which Gson maps from the JSON keys shown,
 * and the class is Serializable for Java serialization. Equality, hashing and the text form all
 * cover the same six fields in the same order.
 */
package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BookmarkConfig(
        @Expose @SerializedName("entity_id") val entityId: String?,
        @Expose @SerializedName("bookmark_id") var bookmarkId: String?,
        @Expose @SerializedName("source") val source: String?,
        @Expose @SerializedName("entity_type") val entityType: String?,
        @Expose @SerializedName("search_index") val searchIndex: String?,
        @Expose @SerializedName("metadata") val metadata: String?) : Serializable {

    /**
     * Two configs are equal only when all six fields match, and two nulls count as a match;
     * bookmarkId is a var, so the result can change after it is reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkConfig) return false

        if (entityId != other.entityId) return false
        if (bookmarkId != other.bookmarkId) return false
        if (source != other.source) return false
        if (entityType != other.entityType) return false
        if (searchIndex != other.searchIndex) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Multiplies the running total by 31 before adding each field's hash, and a null field adds 0;
     * with only entityId "a" set, 97 is multiplied by 31 five times and wraps past Int range to
     * -1517939649.
     */
    override fun hashCode(): Int {
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + (bookmarkId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (searchIndex?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookmarkConfig(entityId=$entityId, bookmarkId=$bookmarkId, source=$source, " +
                "entityType=$entityType, searchIndex=$searchIndex, metadata=$metadata)"
    }
}
