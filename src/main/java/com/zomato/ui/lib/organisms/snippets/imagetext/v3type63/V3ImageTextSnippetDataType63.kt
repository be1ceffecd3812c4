/*
 * Holds the parsed data for an image-and-text snippet split into three sections: a top image, a
 * middle block with a title, two subtitles and a background color, and a bottom block with a list
 * of items, a button, a separator and a background color. Gson fills these classes from the JSON
 * keys named in @SerializedName. Every field is nullable and defaults to null, so any key missing
 * from the payload stays null. The corner radius and shadow flag apply to the snippet as a whole.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

import java.io.Serializable

import unnamed.ActionsProvider
import unnamed.UniversalItemData

data class V3ImageTextSnippetDataType63(
    @SerializedName("top_container") @Expose @get:JvmName("topContainer") val topContainer: TopContainer? = null,
    @SerializedName("middle_container") @Expose @get:JvmName("middleContainer") val middleContainer: MiddleContainer? = null,
    @SerializedName("bottom_container") @Expose @get:JvmName("bottomContainer") val bottomContainer: BottomContainer? = null,
    @SerializedName("corner_radius") @Expose @get:JvmName("cornerRadius") val cornerRadius: Float? = null,
    @SerializedName("should_show_shadow") @Expose @get:JvmName("shouldShowShadow") val shouldShowShadow: Boolean? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider {
    fun getTopContainer() = topContainer
    fun getMiddleContainer() = middleContainer
    fun getBottomContainer() = bottomContainer
    fun getCornerRadius() = cornerRadius
    fun getShouldShowShadow() = shouldShowShadow

    data class TopContainer(
        @SerializedName("image") @Expose val image: ImageData? = null
    ) : Serializable

    data class MiddleContainer(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
        @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    ) : Serializable

    /**
     * Uses the same getter renaming as the outer class; infoItems may be null or empty.
     */
    data class BottomContainer(
        @SerializedName("items") @Expose @get:JvmName("infoItems") val infoItems: List<InfoItem>? = null,
        @SerializedName("bottom_button") @Expose @get:JvmName("bottomButton") val bottomButton: ButtonData? = null,
        @SerializedName("top_separator") @Expose @get:JvmName("topSeparator") val topSeparator: SnippetConfigSeparatorType? = null,
        @SerializedName("bg_color") @Expose @get:JvmName("bgColor") val bgColor: ColorData? = null
    ) : Serializable {
        fun getInfoItems() = infoItems
        fun getBottomButton() = bottomButton
        fun getTopSeparator() = topSeparator
        fun getBgColor() = bgColor
    }

    /**
     * One entry of the bottom container's items key, pairing a title with a left_image, each of
     * which may be null independently.
     */
    data class InfoItem(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("left_image") @Expose val leftImage: ImageData? = null
    ) : Serializable
}
