package com.library.zomato.uikit.snippets.type77

import java.io.Serializable
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * When the item is bound, bottom_actions are looked up by type "positive" and "negative". An entry
 * with any other type is never shown.
 */
class ReferralItem(
    @kt5("type") @qy1 val type: String?,
    @kt5("left_image") @qy1 val leftImage: String?,
    @kt5("title") @qy1 val title: String?,
    @kt5("subtitle") @qy1 val subtitle: String?,
    @kt5("tag") @qy1 val tag: String?,
    @kt5("id") @qy1 val referralId: String?,
    @kt5("amount") @qy1 val amount: String?,
    @kt5("contact_no") @qy1 val contactNumber: String? = null,
    @kt5("bottom_actions") @qy1 val actions: List<ReferralAction>?,
    @kt5("deeplink") @qy1 val deeplink: String? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : Serializable, UniversalItemData, SpacingConfigurable
