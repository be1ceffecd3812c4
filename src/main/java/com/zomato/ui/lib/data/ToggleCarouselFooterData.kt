/*
 * Holds a footer title and a should-hide flag, read from the JSON keys "title" and "should_hide".
 * equals, hashCode and toString are all based on just these two fields.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class ToggleCarouselFooterData(
        @Expose
        @SerializedName("title")
        private val titleData: TextData? = null,

        @Expose
        @SerializedName("should_hide")
        private val shouldHide: Boolean? = null) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleCarouselFooterData) return false

        if (titleData != other.titleData) return false
        if (shouldHide != other.shouldHide) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal footers hash alike. For example, a
     * null title with shouldHide true gives 31*0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (shouldHide?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToggleCarouselFooterData(titleData=$titleData, shouldHide=$shouldHide)"
    }
}
