/*
 * Holds a type-4 radio button as parsed from JSON with Gson. @SerializedName binds each property
 * to a snake_case key, and @Expose marks each property. ZRadioButton4Data.create reads this class
 * to build the display model.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Every property is nullable and defaults to null, so a missing key leaves null. isDefaultSelected
 * stays a nullable Boolean here; ZRadioButton4Data.create turns it into true or false.
 */
data class RadioButton4Data(
    @SerializedName("identifier") @Expose override val id: String? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("left_image") @Expose override val imageData: ImageData? = null,
    @SerializedName("default_selected") @Expose var isDefaultSelected: Boolean? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
) : BaseTrackingData(), IdentifierInterface, DescriptiveTitleInterface, ImageInterface, ActionsProvider, UniversalItemData
