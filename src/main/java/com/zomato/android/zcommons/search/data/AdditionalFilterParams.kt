/*
 * Wraps one optional date-picker action, read from the "date_selector" key. Equality, hash and
 * string form all come from that single value.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.OpenDatePickerClickActionData

import java.io.Serializable

class AdditionalFilterParams ( @SerializedName("date_selector")
                               @Expose
                               private val dateSelectorData: OpenDatePickerClickActionData? = null
) : Serializable {

    /**
     * The single field decides equality, so two instances that both hold null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalFilterParams) return false

        if (dateSelectorData != other.dateSelectorData) return false

        return true
    }

    /**
     * Returns the wrapped value's hash, or 0 when it is null, so this stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return dateSelectorData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AdditionalFilterParams(dateSelectorData=$dateSelectorData)"
    }

}
