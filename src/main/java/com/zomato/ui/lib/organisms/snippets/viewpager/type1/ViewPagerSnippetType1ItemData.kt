package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * alwaysShowBottomSpace has no JSON key. ZViewPagerSnippetType1.setData overwrites it on every
 * item, so all items in one list end up with the same value.
 */
data class ViewPagerSnippetType1ItemData(
    @SerializedName("title")
    @qy1
    val title: TextData? = null,
    @SerializedName("subtitle")
    @qy1
    val subtitle: TextData? = null,
    @SerializedName("left_image")
    @qy1
    private val titleImage: ImageData? = null,
    @SerializedName("header_image")
    @qy1
    private val headerImage: ImageData? = null,
    @SerializedName("bg_image")
    @qy1
    private val bgImage: ImageData? = null,
    @SerializedName("click_action")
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
