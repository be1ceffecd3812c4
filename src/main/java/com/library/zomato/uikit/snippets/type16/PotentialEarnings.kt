/*
 * Holds a minimum and a maximum potential earnings value as nullable Ints, filled by Gson and kept
 * private, with no accessor in this class.
 */
package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PotentialEarnings(
    @Expose
    @SerializedName("min_potential_earnings")
    private var minPotential: Int? = null,

    @Expose
    @SerializedName("max_potential_earnings")
    private var maxPotential: Int? = null
) : Serializable
