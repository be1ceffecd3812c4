/*
 * Wraps a bottom button's id, read from "button_id". equals, hashCode and toString depend on that
 * id alone.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddBottomButtonActionData (
        @Expose
        @SerializedName("button_id")
        private val buttonId: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddBottomButtonActionData) return false

        if (buttonId != other.buttonId) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns the id's String hash, or 0 when the id is null. This matches equals, which
        // treats two null ids as equal.
        return buttonId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AddBottomButtonActionData(buttonId=$buttonId)"
    }
}
