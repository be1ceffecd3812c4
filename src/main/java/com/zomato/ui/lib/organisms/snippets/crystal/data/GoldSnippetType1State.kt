/*
 * Holds one gold-plan state as Gson reads it: a header, a benefit section and a state string. Each
 * value is private and nullable.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.UniversalItemData

data class GoldSnippetType1State(
    @SerializedName("header") @Expose private val header: CrystalGoldPlanHeader? = null,
    @SerializedName("benefit_section") @Expose private val benefitSection: CrystalGoldBenefitSection? = null,
    @SerializedName("state") @Expose private val state: String? = null
) : CrystalOperations(), UniversalItemData
