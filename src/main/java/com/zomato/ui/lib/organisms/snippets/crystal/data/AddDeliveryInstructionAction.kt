/*
 * Gson-mapped payload for a delivery instruction input: header, title, subtitle, placeholder, a
 * postback string and an optional maximum text length. Every field defaults to null, and
 * maxTextLength is only carried here, not applied.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.ActionsProvider
import unnamed.UniversalItemData

data class AddDeliveryInstructionAction(
    @SerializedName("header_title") @Expose val headerTitle: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    @SerializedName("placeholder") @Expose val placeholder: TextData? = null,
    @SerializedName("postback_params") @Expose val postBackParams: String? = null,
    @SerializedName("max_text_length") @Expose val maxTextLength: Int? = null

) : UniversalItemData,
    ActionsProvider,
    Serializable
