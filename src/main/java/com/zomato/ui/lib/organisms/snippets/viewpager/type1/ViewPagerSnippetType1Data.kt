package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData
import unnamed.kt5
import unnamed.qy1

/**
 * autoScrollDuration is both the first delay and the period, in milliseconds, of auto-scroll.
 */
data class ViewPagerSnippetType1Data(
    @kt5("benefits")
    @qy1
    val items: List<ViewPagerSnippetType1ItemData>? = null,

    @kt5("logo")
    @qy1
    val logo: ImageData? = null,

    val autoScrollDuration: Long = 4000
) : BaseSnippetData(), SnippetData
