/*
 * Gson-mapped, Serializable scratch card page header whose only content is the optional left_icon.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

data class ScratchCardPageHeaderData(

    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null

) : Serializable
