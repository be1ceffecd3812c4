/*
 * Gson-mapped model for a form shown in a bottom sheet, covering the header, snippet items, bottom
 * buttons, dismiss and open behaviour, tabs, colours and height anchor. The nested Header, with
 * its BottomSheetConfigData padding, describes the top of the sheet, and SubmitResponseData holds
 * the actions returned after the form is submitted. Every property is nullable, so a key missing
 * from the payload simply stays null unless a default is given.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.BaseResponse
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.search.data.SearchTabData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so a key absent from the JSON keeps its default here. That default is null, or false for
 * shouldForceOpen and shouldNotDismissOnCheckoutTap. Where a field lists an alternate name, Gson
 * accepts either key when reading and writes only the value name. parentData has no
 * SerializedName, so Gson maps it by its property name. Since parentData is a constructor
 * property, the generated equals, hashCode and toString follow the whole parent chain.
 */
data class GenericFormBottomSheetData(
    @Expose
    @SerializedName(alternate = ["header_data"], value = "header")
    val header: Header? = null,
    @Expose
    @SerializedName(alternate = ["items"], value = "results")
    var items: ArrayList<SnippetResponseData>? = null,
    @Expose
    @SerializedName("api_data")
    val apiData: ApiCallActionData? = null,
    @Expose
    @SerializedName("bottom_button")
    var bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("bottom_button_2")
    var bottomButton2: ButtonData? = null,
    @Expose
    @SerializedName("page_id")
    val pageId: String? = null,
    @Expose
    @SerializedName("should_show_overlay_cross")
    val shouldShowOverlayCross: Boolean? = null,
    @Expose
    @SerializedName("show_snippet_as_sections")
    val showSnippetAsSections: Boolean? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("dismiss_action")
    val dismissAction: ActionItemData? = null,
    @Expose
    @SerializedName("no_input_dismiss_action")
    val noInputDismissAction: ActionItemData? = null,
    @Expose
    var parentData: GenericFormBottomSheetData? = null,
    @Expose
    @SerializedName("tab_data")
    val tabData: SearchTabData? = null,
    @Expose
    @SerializedName("bottom_sticky_snippet")
    val bottomStickySnippetData: BottomStickySnippetData? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("buttons_container_bg_color")
    var bottomContainerBgColor: ColorData? = null,
    @Expose
    @SerializedName("horizontal_bottom_buttons")
    val horizontalBottomButtons: GenericBottomSheetData.HorizontalBottomButtons? = null,
    @Expose
    @SerializedName("should_check_sheet_validity")
    val shouldCheckSheetValidity: Boolean? = null,
    @Expose
    @SerializedName("bottom_sheet_height_anchor")
    val heightAnchor: Float? = null,
    @Expose
    @SerializedName("should_dismiss_on_swipe")
    val shouldDismissOnSwipe: Boolean? = null,
    @Expose
    @SerializedName("should_force_open")
    val shouldForceOpen: Boolean? = false,
    @Expose
    @SerializedName("should_not_dismiss_on_checkout_tap")
    val shouldNotDismissOnCheckoutTap: Boolean? = false
) : BaseTrackingData() {

    // Header content for the sheet. It is Serializable so it can be stored or passed as a java.io
    // object, which only works if the nested TextData, IconData and ColorData values are
    // serializable too.
    data class Header(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,
        @Expose
        @SerializedName("left_icon")
        val leftIcon: IconData? = null,
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null,
        @Expose
        @SerializedName("spacing_config")
        val headerSpacingConfig: BottomSheetConfigData? = null
    ) : Serializable

    // Per-side padding values for the header, where any missing side stays null.
    data class BottomSheetConfigData(
        @Expose
        @SerializedName("top_padding")
        val topPadding: Int? = null,
        @Expose
        @SerializedName("bottom_padding")
        val bottomPadding: Int? = null,
        @Expose
        @SerializedName("start_padding")
        val startPadding: Int? = null,
        @Expose
        @SerializedName("end_padding")
        val endPadding: Int? = null
    ) : Serializable

    // Server response to a form submission, kept separate from the sheet payload.
    // successActionList and successAction can both arrive, and each stays null when its key is
    // absent.
    data class SubmitResponseData(
        @Expose
        @SerializedName("success_action_list")
        val successActionList: List<ActionItemData>? = null,
        @Expose
        @SerializedName("success_action")
        val successAction: ActionItemData? = null,
        @Expose
        @SerializedName("failure_action")
        val failureAction: ActionItemData? = null
    ) : BaseResponse() {
    }
}
