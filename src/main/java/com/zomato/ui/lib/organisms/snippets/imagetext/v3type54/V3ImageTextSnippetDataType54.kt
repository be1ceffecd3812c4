/*
 * Describes one type-54 image-text snippet as Gson-annotated fields, most of them nullable with
 * null defaults, so a missing JSON key leaves its field empty. The class overrides the properties
 * of the shared snippet interfaces directly. Generic adapters and helpers can therefore read the
 * id, image, actions, spacing, span layout, corner radius, metadata and quantity without knowing
 * this concrete type. The nested container groups the texts, tag, background, button and stepper
 * of the bottom area. spacingConfiguration, layoutType, spanLayoutConfig and quantity carry no
 * serialization annotations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.RatingSnippetItemData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * id is read from either "id" or "identifier". cornerRadius, spanLayoutConfig and quantity are
 * var, so they can still change after parsing. layoutType defaults to Int.MIN_VALUE and quantity
 * defaults to 0.
 */
class V3ImageTextSnippetDataType54(
    @SerializedName(value = "id", alternate = ["identifier"]) @Expose override val id: String? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("tag2") @Expose val tag2: TagData? = null,
    @SerializedName("bottom_image") @Expose val bottomImage: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    @SerializedName("gradient") @Expose val gradient: GradientColorData? = null,
    @SerializedName("shadow_color") @Expose val shadowColorData: ColorData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainerData? = null,
    @SerializedName("border_color") @Expose val borderColorData: ColorData? = null,
    val layoutType: Int = Int.MIN_VALUE,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("metadata") @Expose override val metadata: Any? = null,
    @SerializedName("rating_snippet") @Expose val ratingSnippetData: RatingSnippetItemData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    override var quantity: Int = 0,
    @SerializedName("top_left_image_elevation") @Expose val topLeftImageElevation: Float? = null,
) : BaseSnippetData(), ImageInterface, IdentifierInterface, SnippetData, CornerRadiusProvider, ActionsProvider, SpacingProvider, SpanLayoutAware, MetadataInterface {

    // Holds the same value that layoutType defaults to, so comparing layoutType with it shows
    // whether that default was kept.
    val sentinelValue: Int = Int.MIN_VALUE

    // Holds the content of the bottom area and is the source of the button that
    // BottomButtonProvider returns. As a data class it compares by value, and it is Serializable
    // so it can be passed where that is required. bgData has no default, so Kotlin callers must
    // pass it, but its type is nullable, so it may still be null.
    data class BottomContainerData(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
        @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
        @SerializedName("tag") @Expose val tag: TagData? = null,
        @SerializedName("bg_color") @Expose val bgData: ColorData?,
        @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
        @SerializedName("button") @Expose val buttonData: ButtonData? = null,
        @SerializedName("stepper") @Expose val stepperData: StepperData? = null,
    ) : Serializable
}
