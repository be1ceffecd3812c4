package com.library.zomato.uikit.snippets.type77

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * When the item is bound, bottom_actions are looked up by type "positive" and "negative". An entry
 * with any other type is never shown.
 */
class ReferralItem(
    @SerializedName("type") @qy1 val type: String?,
    @SerializedName("left_image") @qy1 val leftImage: String?,
    @SerializedName("title") @qy1 val title: String?,
    @SerializedName("subtitle") @qy1 val subtitle: String?,
    @SerializedName("tag") @qy1 val tag: String?,
    @SerializedName("id") @qy1 val referralId: String?,
    @SerializedName("amount") @qy1 val amount: String?,
    @SerializedName("contact_no") @qy1 val contactNumber: String? = null,
    @SerializedName("bottom_actions") @qy1 val actions: List<ReferralAction>?,
    @SerializedName("deeplink") @qy1 val deeplink: String? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : Serializable, UniversalItemData, SpacingConfigurable
