package com.library.zomato.uikit.snippets.type16

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Holds two optional PotentialEarnings values. Both default to null and have no getters here.
 */
class EarningsRange(
    @qy1
    @kt5("original_earnings")
    private var original: PotentialEarnings? = null,

    @qy1
    @kt5("old_earnings")
    private var old: PotentialEarnings? = null
) : Serializable
