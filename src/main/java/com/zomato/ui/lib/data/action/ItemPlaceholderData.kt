/*
 * Carries a singular and a plural text, parsed by Gson from JSON.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * There is no no-arg constructor, so Gson builds it without running the constructor, and missing
 * keys stay null.
 */
data class ItemPlaceholderData(
    @SerializedName("singular_text") @Expose private val singularText: TextData?,
    @SerializedName("plural_text") @Expose private val pluralText: TextData?
) : Serializable
