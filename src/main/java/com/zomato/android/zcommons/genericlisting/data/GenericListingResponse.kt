/*
 * Gson model for one generic listing screen. It holds a top-level header, a bottom button and a
 * list of snippets. Blocker items, the staggered flag and the background colour default to null
 * when a constructor call leaves them out. A nested model under the response key carries its own
 * header and results, along with pull-to-refresh and polling data.
 */
package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Extends BaseTrackingData and supplies bgColor to BackgroundColorProvider as a mutable property.
 */
data class GenericListingResponse(
    /* For GenericHeader data */
    @SerializedName("header_data")
    @Expose
    val headerTitle: HeaderData?,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData?,
    /* Main Body - List of Snippets */
    @SerializedName("results")
    @Expose
    val results: List<SnippetResponseData>?,
    @SerializedName("response")
    @Expose
    val genericListingResponseData: GenericListingResponseModel?,
    @SerializedName("blocker_items")
    @Expose
    val blockerItems: List<BlockerItemData>? = null,
    @SerializedName("use_staggered")
    @Expose
    val useStaggered: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null): BaseTrackingData(), BackgroundColorProvider
