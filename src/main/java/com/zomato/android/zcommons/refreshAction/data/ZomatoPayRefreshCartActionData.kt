/*
 * Holds the options of a cart-refresh action and compares, hashes and prints them by value. Gson
 * fills the six private fields from the keys named in their annotations. Nothing outside the class
 * can read the fields. Because of that, equality and the string form are the only views of this
 * data from outside.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

import unnamed.LoaderType

/**
 * Every field is optional and defaults to null. A key missing from the JSON therefore leaves its
 * field null, and that null still takes part in equals and hashCode.
 */
class ZomatoPayRefreshCartActionData (

    @SerializedName("should_piggyback_request")
    @Expose
    private val piggyBackRequest: Int? = null,

    @SerializedName("form_key")
    @Expose
    private val formKey: String? = null,

    @SerializedName("form_value")
    @Expose
    private val formValue: String? = null,

    @SerializedName("loader_type")
    @Expose
    private val loaderType: LoaderType? = null,

    @SerializedName("load_indexes")
    @Expose
    private val loaderIndexes: Set<String>? = null,

    @SerializedName("debounce")
    @Expose
    private val shouldDebounce : Int? = null

) : ActionData {

    /**
     * Two actions are equal only when all six fields match, and a null field matches only another
     * null. loaderIndexes is compared as a set, so {"a","b"} equals {"b","a"}.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZomatoPayRefreshCartActionData) return false

        if (piggyBackRequest != other.piggyBackRequest) return false
        if (formKey != other.formKey) return false
        if (formValue != other.formValue) return false
        if (loaderType != other.loaderType) return false
        if (loaderIndexes != other.loaderIndexes) return false
        if (shouldDebounce != other.shouldDebounce) return false

        return true
    }

    /**
     * Each null field adds 0. With only piggyBackRequest = 1 set, the five later steps multiply by
     * 31, giving 31^5 = 28629151. With only shouldDebounce = 1 set, the result is 1.
     */
    override fun hashCode(): Int {
        var result = piggyBackRequest?.hashCode() ?: 0
        result = 31 * result + (formKey?.hashCode() ?: 0)
        result = 31 * result + (formValue?.hashCode() ?: 0)
        result = 31 * result + (loaderType?.hashCode() ?: 0)
        result = 31 * result + (loaderIndexes?.hashCode() ?: 0)
        result = 31 * result + (shouldDebounce?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZomatoPayRefreshCartActionData(piggyBackRequest=$piggyBackRequest, formKey=$formKey, formValue=$formValue, loaderType=$loaderType, loaderIndexes=$loaderIndexes, shouldDebounce=$shouldDebounce)"
    }


}
