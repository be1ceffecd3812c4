package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * Holds two optional PotentialEarnings values. Both default to null and have no getters here.
 */
class EarningsRange(
    @qy1
    @SerializedName("original_earnings")
    private var original: PotentialEarnings? = null,

    @qy1
    @SerializedName("old_earnings")
    private var old: PotentialEarnings? = null
) : Serializable
