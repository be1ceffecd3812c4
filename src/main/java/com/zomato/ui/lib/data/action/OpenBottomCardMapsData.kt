/*
 * An ActionData that carries one identifier string parsed from JSON.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Equality and hashCode come from the data class and depend on identifier alone.
 */
data class OpenBottomCardMapsData(
    @SerializedName("identifier") @Expose private val identifier: String? = null
) : ActionData {
    /**
     * Outputs the same layout the data class would generate by default.
     */
    override fun toString(): String {
        // With no identifier, this prints "OpenBottomCardMapsData(identifier=null)".
        return "OpenBottomCardMapsData(identifier=$identifier)"
    }
}
