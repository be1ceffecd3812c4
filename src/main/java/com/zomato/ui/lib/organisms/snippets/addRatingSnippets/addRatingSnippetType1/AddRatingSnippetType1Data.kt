/*
 * Describes one add-rating snippet that Gson builds from JSON. It holds per-state header texts,
 * two subtitles, the star rating setup, primary and secondary click actions and a background
 * color. The fields without annotations hold view-side state. It implements Serializable so it can
 * go through Java serialization.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.BorderProvider
import unnamed.CornerRadiusData2
import unnamed.UniversalItemData

data class AddRatingSnippetType1Data(
    @SerializedName("header_states_data") @Expose val headerStateData: List<HeaderStateData>? = null,
    @SerializedName("subtitle1") @Expose private val subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose private val subtitle2: TextData? = null,
    @SerializedName("star_rating") @Expose val starRating: StarRating? = null,
    @SerializedName("click_action") @Expose private val clickAction: ActionItemData?,
    @SerializedName("secondary_click_action") @Expose private val secondaryClickActions: List<ActionItemData?>?,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?,
    var isRatingChanged: Boolean? = null,
    override var border: Border? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null
) : UniversalItemData, Serializable, BackgroundColorProvider, BorderProvider,
    CornerRadiusData2
