/*
 * Gson fills the header title and the current and desired membership tiers of a medal-arrow
 * snippet from their JSON keys; spacing has no JSON key and defaults to null.
 */
package com.library.zomato.uikit.snippets.type53

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.MembershipTier
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class MedalArrowSnippetType53Data(
    @SerializedName("header_title") @Expose val title: String?,
    @SerializedName("current_medal") @Expose val currentMedal: MembershipTier?,
    @SerializedName("desired_medal") @Expose val desiredMedal: MembershipTier?,
    override val spacingConfiguration: SpacingConfiguration? = null
) : SnippetData, SpacingProvider
