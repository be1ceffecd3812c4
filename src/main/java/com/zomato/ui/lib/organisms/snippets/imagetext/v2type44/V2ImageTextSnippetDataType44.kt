/*
 * Holds the data for one v2 type-44 image-text snippet, which Gson fills from the JSON keys named
 * on its first eight properties. The remaining properties (id, image alpha and animation settings,
 * network data, layout configs) have no key annotation and start from their defaults. Callers read
 * its parts either through the snippet interfaces it implements or through the explicit getters
 * for the title, first subtitle, tag and right image.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * bgColor and shownViewBgAnimation, so assigning either var changes equality.
 */
data class V2ImageTextSnippetDataType44(
    @SerializedName("title")
    @Expose
    @get:JvmName("titleData") val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    @get:JvmName("subtitleData") val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("right_image")
    @Expose
    @get:JvmName("rightImageData") val rightImageData: ImageData? = null,
    @SerializedName("tag")
    @Expose
    @get:JvmName("tagData") val tagData: TagData? = null,
    override val id: String? = null,
    val imageAlpha: Float = 1f,
    val imageAnimationMaxRepeatCount: Int? = null,
    val imageAnimationRepeatCount: Int = 0,
    val imageAnimationRepeatInterval: Long = 0L,
    val startImageAnimationOnBind: Boolean = true,
    val piggybackNetworkData: Any? = null,
    var shownViewBgAnimation: Boolean = false,
    val layoutConfig: LayoutConfigData? = null,
    val containerLayoutConfig: LayoutConfigData? = null
) : BaseSnippetData(), 
    Subtitle2Interface,
    ImageInterface,
    IClickActionHandler,
    UniversalItemData,
    ActionsProvider,
    BackgroundColorProvider,
    IdentifierInterface {

    // bgColor, clickAction, imageData and subtitle2Data are read through their interface
    // properties.

    fun getSubtitleData(): TextData? {
        return subtitleData
    }

    fun getTagData(): TagData? {
        return tagData
    }

    fun getTitleData(): TextData? {
        return titleData
    }

    fun getRightImageData(): ImageData? {
        return rightImageData
    }
}
