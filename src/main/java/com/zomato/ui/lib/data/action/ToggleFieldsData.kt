/*
 * Carries only an id read from "id", overriding IdentifierInterface's id so callers can read it
 * through that interface.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import java.io.Serializable

data class ToggleFieldsData(
        @SerializedName("id")
        @Expose
        override val id: String? = null) : IdentifierInterface, Serializable
