/*
 * Gson-mapped model of a generic bottom sheet payload: a header, a list of snippet items, bottom
 * buttons and texts, page and padding config, plus tracking inherited from BaseTrackingData. Every
 * constructor parameter has a default, so Kotlin also emits a no-arg constructor, and Gson keeps
 * those defaults for keys absent from the JSON. An explicit JSON null still overwrites a default
 * such as shouldShowOverlayCross = true. The nested data classes group sub-objects, and clone
 * rebuilds the whole tree by serialising and parsing it again.
 */
package com.zomato.ui.lib.data.bottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.JsonException
import unnamed.TrackingRegistry
import java.io.Serializable

open class GenericBottomSheetData @JvmOverloads constructor(

    @SerializedName(alternate = ["header_data"], value = "header")
    @Expose
    var header: Header? = null,

    @SerializedName(alternate = ["results"], value = "items")
    @Expose
    val items: ArrayList<SnippetResponseData>? = null,

    @SerializedName("crystal_items")
    @Expose
    private var crystalItems: ArrayList<SnippetResponseData>? = null,

    @SerializedName("api_data")
    @Expose
    val apiData: ApiCallActionData? = null,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("bottom_button_2")
    @Expose
    val bottomButton2: ButtonData? = null,

    @SerializedName("bottom_text")
    @Expose
    val bottomText: TextData? = null,

    @SerializedName("bottom_text_1")
    @Expose
    val bottomText1: TextData? = null,

    @SerializedName("should_show_overlay_cross")
    @Expose
    val shouldShowOverlayCross: Boolean? = true,

    @SerializedName("should_show_header_separator")
    @Expose
    val shouldShowHeaderSeparator: Boolean? = true,

    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("page_load_action")
    @Expose
    val pageLoadAction: ActionItemData? = null,

    @SerializedName("snackbar")
    @Expose
    val snackBarData: SnackBarData? = null,

    @SerializedName("bottom_sheet_config")
    @Expose
    val bottomSheetConfigData: BottomSheetConfigData? = null,

    @SerializedName("page_config")
    @Expose
    private val pageConfig: PageConfig? = null,

    @SerializedName("should_disable_dimming_view_tap")
    @Expose
    private val shouldDisableDimmingTap: Boolean? = null,

    @SerializedName("dismiss_action")
    @Expose
    private val dismissActionData: ActionItemData? = null,

    @SerializedName("header_lottie")
    @Expose
    val headerLottie: ImageData? = null,

    val shouldAnimateEntry: Boolean = false,

    @SerializedName("top_bg_image")
    @Expose
    val topBgImage: ImageData? = null,

    @SerializedName("bottom_bg_image")
    @Expose
    val bottomBgImage: ImageData? = null,

    @SerializedName("bg_color")
    @Expose
    val pageBgColor: ColorData? = null,

    @SerializedName("should_skip_custom_curation")
    @Expose
    val shouldSkipCustomCuration: Boolean? = false,

    @SerializedName("header_elevation")
    @Expose
    val headerElevation: Double? = null,

    @SerializedName("horizontal_bottom_buttons")
    @Expose
    val horizontalBottomButtons: HorizontalBottomButtons? = null,

    @SerializedName("refresh_initial_data")
    @Expose
    private val refreshInitialData: Boolean? = null,

    @SerializedName("should_hide_header_separator")
    @Expose
    val shouldHideHeaderSeparator: Boolean? = null,

    @SerializedName("height_ratio")
    @Expose
    val heightRatio: Double? = null

) : BaseTrackingData(), Cloneable {
    // Deep copy through a JSON round trip; falls back to a plain object
    public final override fun clone(): Any {
        // Only JsonException is caught here; any other exception thrown by Gson reaches the
        // caller.
        return try {
            // The runtime object is serialised, so fields declared in a subclass are included in
            // the JSON text.
            val json = TrackingRegistry.getGson()?.toJson(this)
            // Parsing always targets the base class, so cloning a subclass instance returns a
            // plain GenericBottomSheetData and drops subclass-only fields. A null Gson yields a
            // bare Any, so callers should type-check the result before casting.
            TrackingRegistry.getGson()?.fromJson(json, GenericBottomSheetData::class.java) ?: Any()
        } catch (e: JsonException) {
            // The error is logged through TrackingRegistry before the fallback object is returned.
            TrackingRegistry.logError(e)
            Any()
        }
    }

    // Sheet title block. The JSON key "subtitle1" fills subtitle, and the background can be given
    // as an image, a colour, or both.
    data class Header(

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("subtitle1")
        @Expose
        val subtitle: TextData? = null,

        @SerializedName("bg_image")
        @Expose
        val bgImage: ImageData? = null,

        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null

        ) : Serializable

    // Holds the four edge paddings as raw integers, with no unit applied here. bottomContainerData
    // comes from the v2type12 res-card snippet package and is reused for the sheet's footer.
    data class BottomSheetConfigData(

        @SerializedName("top_padding")
        @Expose
        val topPadding: Int? = null,

        @SerializedName("bottom_padding")
        @Expose
        val bottomPadding: Int? = null,

        @SerializedName("start_padding")
        @Expose
        val startPadding: Int? = null,

        @SerializedName("end_padding")
        @Expose
        val endPadding: Int? = null,

        @SerializedName("bottom_container_data")
        @Expose
        val bottomContainerData: BottomContainerData? = null

        ) : Serializable

    // Wraps the single "page_type" string. The outer class keeps this object private, so it is
    // only read inside the class.
    data class PageConfig(@SerializedName("page_type")
                   @Expose
                   val pageType: String? = null
    ): Serializable

    // Snackbar content for the sheet, holding a title text and its background colour.
    data class SnackBarData(

        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null

        ) : Serializable
    // Side-by-side pair of bottom buttons. proportionateWidth is kept as a nullable Float and is
    // not interpreted here. The button fields are var, so they can be replaced after parsing.
    data class HorizontalBottomButtons(

        @SerializedName("proportionate_width")
        @Expose
        val proportionateWidth: Float? = null,

        @SerializedName("left_button")
        @Expose
        var leftButtonData: ButtonData? = null,

        @SerializedName("right_button")
        @Expose
        var rightButtonData: ButtonData? = null

        ) : Serializable
}
