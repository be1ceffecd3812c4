package com.zomato.ui.atomiclib.snippets

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Both fields default to null, so missing entries leave them null.
 */
data class AccessibilityVoiceOverData(
    @qy1 @kt5("text") @get:JvmName("accessibilityTextToRead") val accessibilityTextToRead: String? = null,
    @qy1 @kt5("description") private val accessibilityHintToRead: String? = null,
) : Serializable {
    /**
     * Returns null when no text was given. The description has no getter here.
     */
    fun getAccessibilityTextToRead() = accessibilityTextToRead
}
