/*
 * Describes one restaurant card parsed by Gson from keys such as title, image, rating_snippets and
 * price_box_container, with each field null when its key is absent. Besides extending
 * BaseSnippetData, it implements several interfaces: imageData and bgColor satisfy ImageInterface
 * and BackgroundColorProvider, and getToggleButton satisfies ToggleButtonProvider. The same
 * TopContainerData type backs both top_container and bottom_container, and both image tag
 * containers share ImageTagBottomContainer.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import unnamed.CarouselGalleryRvData
import unnamed.RatingSnippetItemData
import unnamed.SerializableModel
import unnamed.ToggleButtonProvider
import unnamed.UniversalItemData

/**
 * Only the constructor fields take part in the generated equals, hashCode, copy and toString. The
 * body properties extraInfo and isSelected do not, so two cards built from the same JSON compare
 * equal whatever their selection state. bgColor is a var, unlike the other constructor fields, so
 * it can be reassigned after parsing.
 */
data class V2RestaurantCardDataType8(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("bottom_bg_image")
    @Expose
    val bottomBgImage: ImageData? = null,

    @SerializedName("subtitle_image")
    @Expose
    val subtitleImage: ImageData? = null,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null,

    @SerializedName("subtitle4")
    @Expose
    val subtitle4: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("bottom_right_image")
    @Expose
    val bottomRightImage: ImageData? = null,

    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,

    @SerializedName("image_tag_top_container")
    @Expose
    val imageTagTopContainer: ImageTagBottomContainer? = null,

    @SerializedName("image_tag_bottom_container")
    @Expose
    val imageTagBottomContainer: ImageTagBottomContainer? = null,

    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,

    @SerializedName("media_carousel")
    @Expose
    val mediaCarousel: List<MediaSnippetType1Data>? = null,

    @SerializedName("right_button")
    @Expose
    val topRightToggleButton: ToggleButtonData? = null,

    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: TopContainerData? = null,

    @SerializedName("price_box_container")
    @Expose
    val priceBoxContainer: PriceBoxContainer? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("bottom_tag")
    @Expose
    val bottomTagData: TagData? = null
) : BaseSnippetData(),
        UniversalItemData,
        ToggleButtonProvider,
        SerializableModel,
        BackgroundColorProvider,
        ImageInterface {
    // Has no Gson annotations and is null until assigned; copy() does not carry it over, so a
    // copied card starts with extraInfo null.
    var extraInfo: CarouselGalleryRvData? = null

    // A nullable Boolean, so null (not yet set) is distinct from false; like extraInfo, it goes
    // back to null on copy().
    var isSelected: Boolean? = null

    // The toggle button exposed to the provider is the top-right one.
    override fun getToggleButton(): ToggleButtonData? {
        // Returns the constructor field directly, so a card parsed without a right_button key
        // yields null.
        return topRightToggleButton
    }
}
