/*
 * Pairs two earnings bounds, original and old, decoded by Gson from the earnings_range object;
 * both stay private, with no accessor in this class.
 */
package com.library.zomato.uikit.snippets.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EarningsRange(
    @Expose
    @SerializedName("original_earnings")
    private var original: PotentialEarnings? = null,

    @Expose
    @SerializedName("old_earnings")
    private var old: PotentialEarnings? = null
) : Serializable
