/*
 * Four optional margin values, one per side, that Gson can read and that can travel as
 * Serializable.
 */
package com.library.zomato.uikit.snippets.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MarginParams(
    @SerializedName("left") @Expose var left: Int? = null,
    @SerializedName("top") @Expose var top: Int? = null,
    @SerializedName("right") @Expose var right: Int? = null,
    @SerializedName("bottom") @Expose var bottom: Int? = null
) : Serializable
{
    // Gives all four sides the same value.
    constructor(margin: Int): this(margin, margin, margin, margin)
}
