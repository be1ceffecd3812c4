/*
 * Pairs a width factor with a type-specific layout payload; the class-level JsonAdapter sends all
 * Gson parsing of this model through BGLayoutDeserializer.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(BGLayoutDeserializer::class)
data class BGLayoutModel(
    @SerializedName("width_factor")
    @Expose
    val widthFactor: Float? = null,
    @SerializedName("type")
    @Expose
    val bgLayoutData: Any? = null
)
