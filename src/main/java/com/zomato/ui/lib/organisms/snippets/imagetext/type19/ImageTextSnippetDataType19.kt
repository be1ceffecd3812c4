/*
 * Holds the content of one image-text snippet: images, three subtitle lines, tags, rating
 * snippets, a toggle button, tag containers and click actions, filled from the JSON keys named in
 * SerializedName. It implements several provider interfaces, so shared snippet code can read click
 * actions, tags, span, toggle, gradient and background color through them. Private values such as
 * the toggle button, gradient and tag containers are reached only through their getters.
 * spanLayoutConfig and bgColor are var and can be changed after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.GradientDataProvider
import unnamed.NumberTextPair
import unnamed.RatingSnippetItemData
import unnamed.SpanLayoutAware
import unnamed.ToggleButtonDataProvider
import unnamed.UniversalItemData

/**
 * Properties without a SerializedName key, such as spanLayoutConfig and the two default colors, are not bound
 * to a key. They are set only through the constructor or by assignment.
 */
data class ImageTextSnippetDataType19(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("tag") @Expose override val tagData: TagData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("right_toggle_button") private val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("leading_tags") private val leadingTagsContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("trailing_tags") private val trailingTagsContainer: ImageTagBottomContainer? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("should_show_full_width") @Expose private val shouldShowFullWidth: Boolean? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    private val defaultGradientColorData: GradientColorData? = null,
    val defaultBackgroundColorData: ColorData? = null
) : BaseSnippetData(), TaggedImageDTInterface, ActionsProvider, SpanLayoutAware,
    UniversalItemData, ToggleButtonDataProvider, GradientDataProvider,
    BackgroundColorProvider {

    companion object {
        /**
         * Returns a copy of oldItem with only clickAction replaced, leaving oldItem unchanged. As
         * with any data class copy, the other properties, lists included, are shared by reference
         * rather than duplicated.
         */
        fun withClickAction(
            oldItem: ImageTextSnippetDataType19,
            newClickActionData: ActionItemData?
        ): ImageTextSnippetDataType19 {
            return oldItem.copy(clickAction = newClickActionData)
        }
    }

    // rightToggleButton stays private and is exposed only through this getter.
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    // Names SpanLayoutAware as the supertype whose default getItemSpan is used, and passes
    // spanCount through unchanged.
    override fun getItemSpan(spanCount: Int): Int {
        return super<SpanLayoutAware>.getItemSpan(spanCount)
    }

    // The gradient always comes from the constructor value, never from a SerializedName key.
    override val gradientColorData: GradientColorData?
        get() = defaultGradientColorData

    // Returns null when neither a parsed leading_tags value nor a constructor value was given.
    fun getLeadingTagsContainer(): ImageTagBottomContainer? = leadingTagsContainer

    // Returns null when neither a parsed trailing_tags value nor a constructor value was given.
    fun getTrailingTagsContainer(): ImageTagBottomContainer? = trailingTagsContainer
}
