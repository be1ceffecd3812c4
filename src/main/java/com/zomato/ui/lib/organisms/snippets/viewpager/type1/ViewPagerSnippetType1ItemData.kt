package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * alwaysShowBottomSpace has no JSON key. ZViewPagerSnippetType1.setData overwrites it on every
 * item, so all items in one list end up with the same value.
 */
data class ViewPagerSnippetType1ItemData(
    @kt5("title")
    @qy1
    val title: TextData? = null,
    @kt5("subtitle")
    @qy1
    val subtitle: TextData? = null,
    @kt5("left_image")
    @qy1
    private val titleImage: ImageData? = null,
    @kt5("header_image")
    @qy1
    private val headerImage: ImageData? = null,
    @kt5("bg_image")
    @qy1
    private val bgImage: ImageData? = null,
    @kt5("click_action")
    @qy1
    val clickAction: ActionItemData? = null,
    var alwaysShowBottomSpace: Boolean = false
) : Serializable {

    fun getBgImage(): ImageData? {
        return bgImage
    }

    fun getHeaderImage(): ImageData? {
        return headerImage
    }

    fun getTitleImage(): ImageData? {
        return titleImage
    }
}
