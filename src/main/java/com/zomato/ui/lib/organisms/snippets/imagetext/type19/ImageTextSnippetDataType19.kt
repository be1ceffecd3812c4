package com.zomato.ui.lib.organisms.snippets.imagetext.type19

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
import unnamed.qy1

/**
 * Properties without a SerializedName key, such as spanLayoutConfig and the two default colors, are not bound
 * to a key. They are set only through the constructor or by assignment.
 */
data class ImageTextSnippetDataType19(
    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @SerializedName("tag") @qy1 override val tagData: TagData? = null,
    @qy1 @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @qy1 @SerializedName("right_image") val rightImageData: ImageData? = null,
    @qy1 @SerializedName("left_image") val leftImageData: ImageData? = null,
    @qy1 @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @qy1 @SerializedName("right_toggle_button") private val rightToggleButton: ToggleButtonData? = null,
    @qy1 @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @qy1 @SerializedName("leading_tags") private val leadingTagsContainer: ImageTagBottomContainer? = null,
    @qy1 @SerializedName("trailing_tags") private val trailingTagsContainer: ImageTagBottomContainer? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("should_show_full_width") @qy1 private val shouldShowFullWidth: Boolean? = null,
    @qy1 @SerializedName("bg_color") override var bgColor: ColorData? = null,
    private val defaultGradientColorData: GradientColorData? = null,
    val defaultBackgroundColorData: ColorData? = null
) : BaseSnippetData(), TaggedImageDTInterface, ActionsProvider, SpanLayoutAware,
    UniversalItemData, ToggleButtonDataProvider, GradientDataProvider,
    BackgroundColorProvider {

    companion object {
        fun withClickAction(
            oldItem: ImageTextSnippetDataType19,
            newClickActionData: ActionItemData?
        ): ImageTextSnippetDataType19 {
            // This returns a copy and leaves oldItem unchanged.
            return oldItem.copy(clickAction = newClickActionData)
        }
    }

    // rightToggleButton stays private and is exposed only through this getter.
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    override fun getItemSpan(spanCount: Int): Int {
        // This explicitly uses the SpanLayoutAware implementation of getItemSpan.
        return super<SpanLayoutAware>.getItemSpan(spanCount)
    }

    // The gradient always comes from the constructor value, never from a SerializedName key.
    override val gradientColorData: GradientColorData?
        get() = defaultGradientColorData

    fun getLeadingTagsContainer(): ImageTagBottomContainer? = leadingTagsContainer

    fun getTrailingTagsContainer(): ImageTagBottomContainer? = trailingTagsContainer
}
