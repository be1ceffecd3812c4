package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.qy1

/**
 * autoScrollDuration is both the first delay and the period, in milliseconds, of auto-scroll.
 */
data class ViewPagerSnippetType1Data(
    @SerializedName("benefits")
    @qy1
    val items: List<ViewPagerSnippetType1ItemData>? = null,

    @SerializedName("logo")
    @qy1
    val logo: ImageData? = null,

    val autoScrollDuration: Long = 4000
) : BaseSnippetData(), SnippetData
