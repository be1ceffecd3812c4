/*
 * Base accordion config that other classes can extend and serialise, with the icon, the
 * collapsible flag and the mutable expanded flag mapped through Gson from their JSON keys, and
 * both flags defaulting to false.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

open class AccordionBaseConfigData: Serializable {
    @SerializedName("icon")
    @Expose
    val accordionIcon: IconData? = null

    @SerializedName("is_collapsible")
    @Expose
    private val isCollapsible: Boolean? = false

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = false
}
