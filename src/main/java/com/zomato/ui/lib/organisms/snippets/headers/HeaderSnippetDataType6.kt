/*
 * Holds a header's parsed payload. Gson fills the private fields from their serialized keys, and
 * views read them only through the getters, since no field is public. Every value is nullable and
 * stays null when its key is absent from the payload. Because every parameter has a default,
 * Kotlin also emits a no-argument constructor on the JVM, which Gson can use before it fills the
 * fields.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Header type 6: a title and subtitle over a background image or colour, with a gradient over the
 * image and an optional bottom row of a title and a right button.
 */
class HeaderSnippetDataType6(
    @SerializedName("title") @Expose private val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose private val subtitleData: TextData? = null,
    @SerializedName("bg_image") @Expose private val bgImage: ImageData? = null,
    @SerializedName("bg_color") @Expose private val bgColor: ColorData? = null,
    @SerializedName("gradient") @Expose private val gradientColorData: GradientColorData? = null,
    @SerializedName("bottom_container") @Expose private val bottomContainer: BottomContainer? = null,
) : BaseSnippetData(), UniversalItemData {

    /**
     * Each getter returns its field unchanged, null included, so callers must handle an absent
     * part themselves.
     */
    fun getTitleData(): TextData? = titleData
    fun getSubtitleData(): TextData? = subtitleData
    fun getBgImage(): ImageData? = bgImage
    fun getBgColor(): ColorData? = bgColor
    fun getGradientColorData(): GradientColorData? = gradientColorData
    fun getBottomContainer(): BottomContainer? = bottomContainer

    /**
     * Like its parent, this is not a data class, so equality is by reference. It is Serializable
     * so it can be written out inside a serialized object that holds it.
     */
    class BottomContainer(
        @SerializedName("title") @Expose private val title: TextData? = null,
        @SerializedName("right_button") @Expose private val rightButton: ButtonData? = null,
    ) : Serializable {
        fun getTitle(): TextData? = title
        fun getRightButton(): ButtonData? = rightButton
    }
}
