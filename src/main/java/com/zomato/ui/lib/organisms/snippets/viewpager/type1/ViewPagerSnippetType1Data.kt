/*
 * Holds the data for a paged snippet: the page items read from the "benefits" key, an optional
 * logo, and the auto-scroll period in milliseconds, 4000 by default.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData

data class ViewPagerSnippetType1Data(
    @SerializedName("benefits")
    @Expose
    val items: List<ViewPagerSnippetType1ItemData>? = null,

    @SerializedName("logo")
    @Expose
    val logo: ImageData? = null,

    val autoScrollDuration: Long = 4000
) : BaseSnippetData(), SnippetData
