/*
 * Describes scrolling to the item whose snippet_id fills the final id from IdentifierInterface,
 * with optional offset, delay, centering and animation settings.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import java.io.Serializable

/**
 * The offset key is stored as visibleViewPercentagePostScroll; the other settings are private
 * vars, so only this class can change them after construction.
 */
open class ScrollToItemActionData(
        @SerializedName("snippet_id") @Expose final override val id: String? = null,
        @SerializedName("offset") @Expose private val visibleViewPercentagePostScroll: Float? = null,
        @SerializedName("delay") @Expose private var delay: Float? = null,
        @SerializedName("should_scroll_to_center") @Expose private var shouldScrollToCenter: Boolean? = null,
        @SerializedName("should_animate") @Expose private var shouldAnimate: Boolean? = null,
        @SerializedName("animation_time") @Expose private var animationTime: Float? = null
): IdentifierInterface,Serializable
