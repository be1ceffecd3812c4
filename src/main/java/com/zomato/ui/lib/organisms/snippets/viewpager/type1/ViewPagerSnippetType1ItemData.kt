/*
 * Describes one page of the paged snippet: title, subtitle, three images, a click action and a
 * bottom-space flag. The three images are private and reached only through their getters. The
 * bottom-space flag has no JSON key, and the snippet view overwrites it on every item each time
 * data is set. As the class is Serializable, Java serialization of it succeeds only if its field
 * values are serializable too.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ViewPagerSnippetType1ItemData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("left_image")
    @Expose
    private val titleImage: ImageData? = null,
    @SerializedName("header_image")
    @Expose
    private val headerImage: ImageData? = null,
    @SerializedName("bg_image")
    @Expose
    private val bgImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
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
