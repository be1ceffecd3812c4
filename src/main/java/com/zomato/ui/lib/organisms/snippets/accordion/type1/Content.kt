package com.zomato.ui.lib.organisms.snippets.accordion.type1

import java.io.Serializable
import unnamed.Expose
import unnamed.SerializedName

/**
 * A missing "timeline" key gives null, not an empty list.
 */
data class Content (
    @SerializedName("timeline")  @Expose var timeline : List <Timeline>? = null
) : Serializable
