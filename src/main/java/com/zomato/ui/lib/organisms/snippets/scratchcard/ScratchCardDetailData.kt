/*
 * Describes a scratch card detail screen as a Gson-mapped model whose annotated keys fill the
 * header, top and bottom containers, revealed reward, scratch threshold, background imagery,
 * bottom snippets and bottom sheet. The first four properties have no JSON key of their own;
 * overlayContainer and copyContainer are var, so they can be replaced after construction.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.OverlayContainerData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults (amount 0, shouldHideCross false). A key sent as explicit null
 * still overwrites its default with null, so readers must null-check even the defaulted fields.
 * The JSON key data maps to revealedData, and header maps to pageHeaderData.
 */
data class ScratchCardDetailData(

    var overlayContainer: OverlayContainerData? = null,
    var copyContainer: ScratchCardCopyContainer? = null,
    val scratchCardSnippetData: V2ImageTextSnippetDataType40? = null,

    val piggybackNetworkData: Any? = null,

    @SerializedName("amount")
    @Expose
    val amount: Int? = 0,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: ScratchCardBottomContainer? = null,

    @SerializedName("top_container")
    @Expose
    val topContainer: ScratchCardTopContainer? = null,

    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null,

    @SerializedName("data")
    @Expose
    val revealedData: RevealedStateDataContainer? = null,

    @SerializedName("snippet_data")
    @Expose
    val snippetData: ScratchSnippetData? = null,

    @SerializedName("scratch_threshold")
    @Expose
    val scratchThreshold: Int? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("bottom_snippet_list")
    @Expose
    val bottomSnippetList: List<SnippetResponseData>? = null,

    @SerializedName("bottom_sheet_container")
    @Expose
    val bottomSheetData: GenericBottomSheetData? = null,

    @SerializedName("should_hide_cross")
    @Expose
    val shouldHideCross: Boolean? = false,

    @SerializedName("header")
    @Expose
    val pageHeaderData: ScratchCardPageHeaderData? = null,

    @SerializedName("card_bg_animation")
    @Expose
    val cardBgAnimation: ImageData? = null,

    @SerializedName("scratch_card_version")
    @Expose
    val scratchCardVersion: String? = null,

) : BaseTrackingData()
