/*
 * Holds the background colour and corner radius of an overlay, read by Gson from bg_color and
 * corner_radius, with value equality over both fields. It implements Serializable so it can be
 * written by Java serialization.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

class OverlayContainerData(
    @SerializedName("bg_color") @Expose val bgData: ColorData?,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverlayContainerData) return false
        if (bgData != other.bgData) return false
        if (cornerRadius != other.cornerRadius) return false
        return true
    }

    /**
     * Example: bgData null and cornerRadius 8 gives 31 * 0 + 8 = 8, while both null gives 0.
     */
    override fun hashCode(): Int {
        var result = bgData?.hashCode() ?: 0
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OverlayContainerData(bgData=$bgData, cornerRadius=$cornerRadius)"
    }

}
