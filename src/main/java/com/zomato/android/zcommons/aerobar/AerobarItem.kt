/*
 * Holds one aerobar entry as Gson reads it from JSON, with each constructor property bound to a
 * JSON key through @SerializedName and marked @Expose. This lets the entry be parsed even by a
 * Gson set to skip fields without that mark. The nested RightContainer, RatingConfig and
 * RightButtonAnimationConfig types model nested JSON objects and are Serializable. The data-class
 * style equals, hashCode and toString are written out by hand over the same property list, so a
 * property added to the constructor must also be added to all three or it will be ignored by them.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.aerobar.AeroBarApiDataV2.CTAFlagData
import com.zomato.android.zcommons.aerobar.AeroBarApiDataV2.Parameters
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.ContentDescriptionProvider

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor for this class, and
 * Gson can use it before filling in keys present in the JSON. The four Int flags (status,
 * persistantState, showLeftIconAction, showRightIconAction) default to 0 rather than null when
 * built from Kotlin without them.
 */
class AerobarItem(
    @field:SerializedName("icon") @field:Expose private val imageUrl: String? = null,
    @field:SerializedName("title") @field:Expose private val title: String? = null,
    @field:SerializedName("description") @field:Expose private val subtext: String? = null,
    @field:SerializedName("subtitle") @field:Expose private val subtitle: TextData? = null,
    @field:SerializedName("booking_consider_time") @field:Expose private val bookingConsiderTime: String? = null,
    @field:SerializedName("aerobar_id") @field:Expose private val aerobarId: String? = null,
    @field:SerializedName("aerobar_status") @field:Expose private val status: Int? = 0,
    @field:SerializedName("type") @field:Expose private val persistantState: Int? = 0,
    @field:SerializedName("second_is_action_icon") @field:Expose private val showLeftIconAction: Int? = 0,
    @field:SerializedName("second_action_text") @field:Expose private val leftIconActionText: String? = null,
    @field:SerializedName("second_deeplink") @field:Expose private val leftIconActionDeeplink: String? = null,
    @field:SerializedName("first_is_action_icon") @field:Expose private val showRightIconAction: Int? = 0,
    @field:SerializedName("first_action_text") @field:Expose private val rightIconActionText: String? = null,
    @field:SerializedName("first_deeplink") @field:Expose private val rightIconActionDeeplink: String? = null,
    @field:SerializedName("tap_deeplink") @field:Expose private val aerobarClickDeeplink: String? = null,
    @field:SerializedName("lottie_url") @field:Expose private val lottieUrl: String? = null,
    @field:SerializedName("aerobar_type") @field:Expose private val aerobarType: String? = null,
    @field:SerializedName("cooldown_period") @field:Expose private val cooldownPeriod: Parameters? = null,
    @field:SerializedName("max_show_count") @field:Expose private val maxShowCount: Parameters? = null,
    @field:SerializedName("cta1") @field:Expose private val cta1: CTAFlagData? = null,
    @field:SerializedName("cta2") @field:Expose private val cta2: CTAFlagData? = null,
    @field:SerializedName("body") @field:Expose private val body: CTAFlagData? = null,
    @field:SerializedName("is_rating_snippet_visible") @field:Expose private val isRatingSnippetVisible: Boolean? = null,
    @field:SerializedName("right_container") @field:Expose private val rightContainer: RightContainer? = null,
    @field:SerializedName("rating_config") @field:Expose private val ratingConfig: RatingConfig? = null,
    @field:SerializedName("tap_click_action") @field:Expose private val aeroBarTapClickAction : ActionItemData? = null,
    @field:SerializedName("is_complete_aerobar_tappable") @field:Expose private val isCompleteAeroBarTappable: Boolean? = null,
    @field:SerializedName("accessibility_info")
    @field:Expose
    override val contentDescription: AccessibilityVoiceOverData? = null
) : BaseTrackingData(), ContentDescriptionProvider {

    // Builds a minimal item from code rather than JSON; desc lands in subtext, the field read from
    // the "description" key. For example, ("T", "D", null, "7") gives title "T", subtext "D",
    // aerobarId "7", no right container, the Int flags at 0 and every other field null.
    constructor(
        title: String,
        desc: String,
        container: RightContainer?,
        id: String,
    ) : this(
        imageUrl = null,
        title = title,
        subtext = desc,
        aerobarId = id,
        rightContainer = container
    )

    // Declares no equals or hashCode, so it inherits identity comparison from Any.
    // AerobarItem.equals therefore treats two separately parsed containers with the same contents
    // as different.
    class RightContainer(
        @field:SerializedName("title") @field:Expose private val title: TextData? = null,
        @field:SerializedName("subtitle") @field:Expose private val subtitle: TextData? = null,
        @field:SerializedName("border_color") @field:Expose private val borderColor: ColorData? = null,
        @field:SerializedName("bg_color") @field:Expose private val bgColor: ColorData? = null
    ) : Serializable

    // Like RightContainer, it compares by identity in AerobarItem.equals and hashCode. The
    // secondary click action list may itself be null and may also hold null elements.
    class RatingConfig(
        @field:SerializedName("rating_change_click_action") @field:Expose private val ratingChangeClickAction: ActionItemData? = null,
        @field:SerializedName("rating_change_secondary_click_action") @field:Expose private val ratingChangeSecondaryClickAction: List<ActionItemData?>? = null,
        @field:SerializedName("max_rating_lottie") @field:Expose private val maxRatingLottie: AnimationData? = null,
        @field:SerializedName("subtitle") @field:Expose private val subtitle: TextData? = null,
        @field:SerializedName("right_button_animation_config")
        @field:Expose private val rightButtonAnimationConfig: RightButtonAnimationConfig? = null
    ) : Serializable

    // Same identity-based equality as the other nested types. The unit of duration is not fixed by
    // anything in this class.
    class RightButtonAnimationConfig(
        @field:SerializedName("outline_color") @field:Expose
        private val outlineColor: ColorData? = null,
        @field:SerializedName("duration") @field:Expose private val duration: Int? = null
    ) : Serializable

    // Treats two items as equal only when every property declared in this constructor matches.
    // Fields inherited from BaseTrackingData take no part in the comparison.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // AerobarItem is final, so this check accepts only AerobarItem instances and the
        // comparison stays symmetric.
        if (other !is AerobarItem) return false

        // Kotlin's != on nullable values is null-safe, so two nulls count as equal and null
        // against a value counts as different. Checks run in declaration order and return on the
        // first mismatch.
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (subtext != other.subtext) return false
        if (subtitle != other.subtitle) return false
        if (bookingConsiderTime != other.bookingConsiderTime) return false
        if (aerobarId != other.aerobarId) return false
        if (status != other.status) return false
        if (persistantState != other.persistantState) return false
        if (showLeftIconAction != other.showLeftIconAction) return false
        if (leftIconActionText != other.leftIconActionText) return false
        if (leftIconActionDeeplink != other.leftIconActionDeeplink) return false
        if (showRightIconAction != other.showRightIconAction) return false
        if (rightIconActionText != other.rightIconActionText) return false
        if (rightIconActionDeeplink != other.rightIconActionDeeplink) return false
        if (aerobarClickDeeplink != other.aerobarClickDeeplink) return false
        if (lottieUrl != other.lottieUrl) return false
        if (aerobarType != other.aerobarType) return false
        // cooldownPeriod, maxShowCount and the CTA fields use whatever equals their own types
        // define, which is not shown here.
        if (cooldownPeriod != other.cooldownPeriod) return false
        if (maxShowCount != other.maxShowCount) return false
        if (cta1 != other.cta1) return false
        if (cta2 != other.cta2) return false
        if (body != other.body) return false
        if (isRatingSnippetVisible != other.isRatingSnippetVisible) return false
        if (rightContainer != other.rightContainer) return false
        if (ratingConfig != other.ratingConfig) return false
        if (aeroBarTapClickAction != other.aeroBarTapClickAction) return false
        if (isCompleteAeroBarTappable != other.isCompleteAeroBarTappable) return false
        // contentDescription is the ContentDescriptionProvider property, and it is compared like
        // the rest, so two items that differ only in accessibility text are unequal.
        if (contentDescription != other.contentDescription) return false

        return true
    }

    // Folds the same properties, in the same order as equals, using the usual multiply-by-31
    // scheme, so equal items always get equal hashes. A null property contributes 0.
    override fun hashCode(): Int {
        // As a worked example, with imageUrl null and title "a", result is 0 here and becomes 31 *
        // 0 + 97 = 97 after the title step. Each later step multiplies by 31 again.
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtext?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (bookingConsiderTime?.hashCode() ?: 0)
        result = 31 * result + (aerobarId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (persistantState?.hashCode() ?: 0)
        result = 31 * result + (showLeftIconAction?.hashCode() ?: 0)
        result = 31 * result + (leftIconActionText?.hashCode() ?: 0)
        result = 31 * result + (leftIconActionDeeplink?.hashCode() ?: 0)
        result = 31 * result + (showRightIconAction?.hashCode() ?: 0)
        result = 31 * result + (rightIconActionText?.hashCode() ?: 0)
        result = 31 * result + (rightIconActionDeeplink?.hashCode() ?: 0)
        result = 31 * result + (aerobarClickDeeplink?.hashCode() ?: 0)
        result = 31 * result + (lottieUrl?.hashCode() ?: 0)
        result = 31 * result + (aerobarType?.hashCode() ?: 0)
        result = 31 * result + (cooldownPeriod?.hashCode() ?: 0)
        result = 31 * result + (maxShowCount?.hashCode() ?: 0)
        result = 31 * result + (cta1?.hashCode() ?: 0)
        result = 31 * result + (cta2?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (isRatingSnippetVisible?.hashCode() ?: 0)
        result = 31 * result + (rightContainer?.hashCode() ?: 0)
        result = 31 * result + (ratingConfig?.hashCode() ?: 0)
        result = 31 * result + (aeroBarTapClickAction?.hashCode() ?: 0)
        result = 31 * result + (isCompleteAeroBarTappable?.hashCode() ?: 0)
        // Int overflow is allowed to wrap silently across the 28 steps, which is harmless for a
        // hash value.
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    // Lists every property in declaration order. The nested types have no toString of their own,
    // so they print as their class name and identity hash, and fields inherited from
    // BaseTrackingData are not shown.
    override fun toString(): String {
        return "AerobarItem(imageUrl=$imageUrl, title=$title, subtext=$subtext, subtitle=$subtitle, " +
                "bookingConsiderTime=$bookingConsiderTime, aerobarId=$aerobarId, status=$status, " +
                "persistantState=$persistantState, showLeftIconAction=$showLeftIconAction, " +
                "leftIconActionText=$leftIconActionText, leftIconActionDeeplink=$leftIconActionDeeplink, " +
                "showRightIconAction=$showRightIconAction, rightIconActionText=$rightIconActionText, " +
                "rightIconActionDeeplink=$rightIconActionDeeplink, aerobarClickDeeplink=$aerobarClickDeeplink, " +
                "lottieUrl=$lottieUrl, aerobarType=$aerobarType, cooldownPeriod=$cooldownPeriod, " +
                "maxShowCount=$maxShowCount, cta1=$cta1, cta2=$cta2, body=$body, " +
                "isRatingSnippetVisible=$isRatingSnippetVisible, rightContainer=$rightContainer, " +
                "ratingConfig=$ratingConfig, aeroBarTapClickAction=$aeroBarTapClickAction, " +
                "isCompleteAeroBarTappable=$isCompleteAeroBarTappable, contentDescription=$contentDescription)"
    }
}
