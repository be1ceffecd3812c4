/*
 * Describes how a selected element is styled: background color, border and icon, each read from
 * JSON and null when absent.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

data class SelectionConfig(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border") @Expose private val border: Border? = null,
    @SerializedName("icon") @Expose private val icon: IconData? = null
) : Serializable {
    /**
     * These getters give read-only access to the private border and icon fields.
     */
    fun getBorder() = border
    fun getIcon() = icon
}
