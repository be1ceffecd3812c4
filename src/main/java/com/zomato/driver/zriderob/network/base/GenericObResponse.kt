/*
 * Result of a generic onboarding page: its identifier and its parsed content.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderob.network.GenericPageResponseJsonDeserializer
import unnamed.OnboardingContent

/**
 * Gson reads this type only through the deserializer, so the names here apply when writing it out;
 * equals and hashCode ignore the inherited status.
 */
@JsonAdapter(GenericPageResponseJsonDeserializer::class)
data class GenericObResponse(@SerializedName("page_identifier")
                             @Expose
                             val pageIdentifier: String? = null,
                             @SerializedName("data")
                             @Expose
                             val data: OnboardingContent? = null) : GeneralResponse()
