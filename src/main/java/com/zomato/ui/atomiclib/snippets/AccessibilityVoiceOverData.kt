/*
 * Spoken-accessibility text filled by Gson from the "text" and "description" keys.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessibilityVoiceOverData(
    @Expose @SerializedName("text") @get:JvmName("accessibilityTextToRead") val accessibilityTextToRead: String? = null,
    @Expose @SerializedName("description") private val accessibilityHintToRead: String? = null,
) : Serializable {
    /**
     * Gives Java the getAccessibilityTextToRead name, left free by the renamed property getter.
     */
    fun getAccessibilityTextToRead() = accessibilityTextToRead
}
