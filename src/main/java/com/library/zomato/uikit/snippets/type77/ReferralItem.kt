/*
 * Holds the server data for one referral row, parsed by Gson from the @SerializedName keys: a
 * status type, display texts, an amount, an optional contact number and the bottom actions.
 * ZReferralListItem reads it in setData, picking colors from type and buttons from actions.
 */
package com.library.zomato.uikit.snippets.type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.UniversalItemData

/**
 * contactNumber is handed to both action buttons' click listeners.
 */
class ReferralItem(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("left_image") @Expose val leftImage: String?,
    @SerializedName("title") @Expose val title: String?,
    @SerializedName("subtitle") @Expose val subtitle: String?,
    @SerializedName("tag") @Expose val tag: String?,
    @SerializedName("id") @Expose val referralId: String?,
    @SerializedName("amount") @Expose val amount: String?,
    @SerializedName("contact_no") @Expose val contactNumber: String? = null,
    @SerializedName("bottom_actions") @Expose val actions: List<ReferralAction>?,
    @SerializedName("deeplink") @Expose val deeplink: String? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : Serializable, UniversalItemData, SpacingConfigurable
