/*
 * Holds the accordion's body as an optional list of Timeline entries, read from the "timeline"
 * key.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Content (
    @SerializedName("timeline")  @Expose var timeline : List <Timeline>? = null
) : Serializable
