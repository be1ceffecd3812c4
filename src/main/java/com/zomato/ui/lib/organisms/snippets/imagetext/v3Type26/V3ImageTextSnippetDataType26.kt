/*
 * Holds the data for an image-and-text snippet parsed from JSON: Gson maps each @SerializedName
 * key, such as "subtitle1" or "overlay_container", onto a constructor property. The implemented
 * interfaces expose the image, title, actions, background and span layout to shared snippet code.
 * Properties without a JSON key come only through the constructor, and the two var ones can be
 * reassigned later.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * Every property has a default, so any subset can be passed; shouldHideShadow starts as true and
 * titleMinLines as Int.MIN_VALUE unless given.
 */
data class V3ImageTextSnippetDataType26(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("tag") @Expose @get:JvmName("tag") val tag: TagData? = null,
    @SerializedName("overlay_container") @Expose @get:JvmName("overlayContainer") @set:JvmName("overlayContainer") var overlayContainer: OverlayContainerData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("right_image") @Expose @get:JvmName("rightImageData") val rightImageData: ImageData? = null,
    @SerializedName("should_hide_shadow") @Expose val shouldHideShadow: Boolean? = true,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    val subtitle1LayoutConfigData: LayoutConfigData? = null,
    val titleMinLines: Int = Int.MIN_VALUE,
) : BaseSnippetData(), SnippetData, DescriptiveTitleInterface,
    ImageInterface,
    ActionsProvider,
    BackgroundColorProvider, SpanLayoutAware {

    /**
     * Payload read from "overlay_container", with its own title, subtitle and click action.
     */
    data class OverlayContainerData(
        @SerializedName("title") @Expose private var titleData: TextData?,
        @SerializedName("subtitle") @Expose val subtitleData: TextData?,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData?
    ) : BaseTrackingData()

    /**
     * The rightImageData getter is renamed on the JVM, which leaves getRightImageData free for
     * this function; without the rename the two signatures would clash.
     */
    fun getRightImageData(): ImageData? = rightImageData

    /**
     * The overlayContainer accessors carry the JvmName overlayContainer, so this getter does not
     * collide with a generated one.
     */
    fun getOverlayContainer(): OverlayContainerData? = overlayContainer

    /**
     * The tag getter is renamed to tag for the same reason.
     */
    fun getTag(): TagData? = tag
}
