/*
 * An ActionData naming an offer and a sheet template by string ids, plus tracking inherited from
 * BaseTrackingData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Both ids default to null, which gives Gson a no-arg constructor, so an absent key stays null.
 */
class OfferItemSelectionSheetData(
    @SerializedName("offer_id") @Expose private val offerId: String? = null,
    @SerializedName("sheet_template_id") @Expose private val sheetTemplateId: String? = null,
    extra: String? = null
) : BaseTrackingData(), ActionData
