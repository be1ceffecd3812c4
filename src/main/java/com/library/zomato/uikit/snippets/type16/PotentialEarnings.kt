package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * Minimum and maximum both default to null, so either bound may be missing.
 */
class PotentialEarnings(
    @qy1
    @SerializedName("min_potential_earnings")
    private var minPotential: Int? = null,

    @qy1
    @SerializedName("max_potential_earnings")
    private var maxPotential: Int? = null
) : Serializable
