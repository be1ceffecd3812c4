/*
 * Gson reads the bottom_container object of a type 36 snippet into this class, and every field
 * defaults to null, so a missing key leaves its getter or property null. Only
 * show_truncated_description, bg_color and border_color are public properties. The other fields
 * are private and reach callers through the getters, each of which returns the stored value as
 * parsed, with no default or conversion applied.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The text half of a type 36 card: title, the struck-through price (subtitle), subtitles 2 to 6,
 * text tags, the stepper and whether it is disabled, the card's colours and the text's click
 * action. Its tracking data, when present, is what a tap reports.
 */
class ImageTextType36BottomContainerData(
    @SerializedName("title") @Expose private val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose private val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose private val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose private val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @Expose private val subtitle4Data: TextData? = null,
    @SerializedName("subtitle6") @Expose private val subtitle6Data: TextData? = null,
    @SerializedName("show_truncated_description") @Expose val showTruncatedDescription: Boolean? = null,
    @SerializedName("stepper") @Expose private val stepperData: ImageTextType36StepperData? = null,
    @SerializedName("is_disabled") @Expose private val disabled: Boolean? = null,
    @SerializedName("tags") @Expose private val tags: List<TagData>? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("click_action") @Expose private val clickAction: ActionItemData? = null,
) : BaseTrackingData() {
    fun getTitleData(): TextData? = titleData
    fun getSubtitleData(): TextData? = subtitleData
    fun getSubtitle2Data(): TextData? = subtitle2Data
    fun getSubtitle3Data(): TextData? = subtitle3Data
    fun getSubtitle4Data(): TextData? = subtitle4Data
    /**
     * Reads the subtitle6 key; no field is mapped to a subtitle5 key, so Gson skips one if the
     * payload sends it.
     */
    fun getSubtitle6Data(): TextData? = subtitle6Data
    fun getStepperData(): ImageTextType36StepperData? = stepperData
    /**
     * Null when is_disabled is absent, so a caller has to choose its own default, for example by
     * testing == true.
     */
    fun isDisabled(): Boolean? = disabled
    /**
     * Null and an empty list stay distinct here; the caller decides what each means.
     */
    fun getTags(): List<TagData>? = tags
    fun getClickAction(): ActionItemData? = clickAction
}
