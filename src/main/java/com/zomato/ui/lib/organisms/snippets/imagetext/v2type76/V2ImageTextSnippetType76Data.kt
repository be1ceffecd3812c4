/*
 * Describes one type 76 image-text snippet as parsed by Gson from JSON. Each annotated property
 * maps one JSON key, and absent keys keep the null or false defaults. The class overrides the
 * title, subtitle and background members required by its interfaces, so shared snippet code can
 * read them without knowing this type. Because it is not a data class, two instances are equal
 * only when they are the same object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.media.Media
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class V2ImageTextSnippetType76Data(
    @SerializedName("images") @Expose val images: List<ImageData>? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("title_image") @Expose val titleImage: ImageData? = null,
    @SerializedName("top_right_image") @Expose val topRightImage: ImageData? = null,
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: V2ImageTextSnippetType76BottomContainer? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("should_animate") @Expose var shouldAnimate: Boolean? = null,
    var isSelected: Boolean? = false,
    val ratio: Float? = null
) : BaseSnippetData(),
    BackgroundColorProvider,
    UniversalItemData,
    DescriptiveTitleInterface,
    ActionsProvider
