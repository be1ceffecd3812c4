/*
 * Pairs a refresh type string with a payload whose class depends on that type.
 */
package com.zomato.ui.lib.data.action

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The adapter fills both fields, so refreshPageData carries no JSON annotations of its own.
 */
@JsonAdapter(RefreshPagesJsonDeserializer::class)
data class RefreshPagesData(
        @SerializedName("type") @Expose private val refreshPageType: String? = null,
        val refreshPageData: Any? = null
) : Serializable
