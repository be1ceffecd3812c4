package com.library.zomato.uikit.snippets.type53

import com.google.gson.annotations.SerializedName
import unnamed.MembershipTier
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.qy1

/**
 * Both medals are nullable; the view hides the matching badge when a medal or its name is null.
 */
class MedalArrowSnippetType53Data(
    @SerializedName("header_title") @qy1 val title: String?,
    @SerializedName("current_medal") @qy1 val currentMedal: MembershipTier?,
    @SerializedName("desired_medal") @qy1 val desiredMedal: MembershipTier?,
    override val spacingConfiguration: SpacingConfiguration? = null
) : SnippetData, SpacingProvider
