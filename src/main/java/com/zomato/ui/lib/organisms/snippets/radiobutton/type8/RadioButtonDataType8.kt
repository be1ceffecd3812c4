/*
 * Holds the content of a type-8 radio button snippet as parsed by Gson, which fills each property
 * from the JSON key named in its @SerializedName. Every property defaults to null, so an absent
 * key leaves the property unset rather than failing the parse. Several properties are overrides,
 * which lets shared UI code read the id, title, subtitle, image and payload through the interfaces
 * without knowing this concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.PayloadProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ActionsProvider
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

/**
 * isDefaultSelected and shouldShowRadioButton are var, so they can change after parsing. The
 * snippet view reads both on every setData: a null isDefaultSelected binds as unchecked, and only
 * an explicit false for shouldShowRadioButton hides the button.
 */
data class RadioButtonDataType8(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    @SerializedName("default_selected") @Expose var isDefaultSelected: Boolean? = null,
    @SerializedName("should_show_radio_button") @Expose var shouldShowRadioButton: Boolean? = null,
    @SerializedName("rating_snippet") @Expose val ratingData: RatingSnippetItemData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("payload") @Expose override val payload: ActionItemData? = null

    ) : BaseTrackingData(), DescriptiveTitleInterface, ImageInterface, UniversalItemData, IdentifierInterface, ActionsProvider, PayloadProvider
