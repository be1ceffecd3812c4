/*
 * Layout direction for the tag container. Gson matches "horizontal" or "vertical" by
 * @SerializedName and gives null for any other string.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class Orientation(value: String) : Serializable {
    @SerializedName("horizontal")
    @Expose
    HORIZONTAL("horizontal"),

    @SerializedName("vertical")
    @Expose
    VERTICAL("vertical")
}
