/*
 * Holds the tag items parsed from "items" and an "orientation" for laying them out. Both stay null
 * if their key is absent, and orientation can be reassigned after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.UniversalItemData

data class ImageTagBottomContainer(

    @SerializedName("items")
    @Expose
    val items: List<ImageTagBottomContainerItem>? = null,

    @SerializedName("orientation")
    @Expose
    var orientation: Orientation? = null

) : UniversalItemData
