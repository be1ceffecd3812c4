package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * Data class for Type 83 of the V2 Text Snippet.
 *
 * @property titleData The main title text data.
 * @property subtitleData The subtitle text data.
 * @property clickAction The primary action to perform on click.
 * @property secondaryClickActions A list of secondary actions to perform on click.
 * @property otp A list of text data, each shown in its own OTP view.
 * @property otpCornerRadius The corner radius for the OTP views' background.
 * @property otpBgColor The background color for the OTP views.
 */
data class V2TextSnippetDataType83(
    @SerializedName("bg_color") @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("subtitle") @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("click_action") @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("title") @Expose
    override val titleData: TextData? = null,
    @SerializedName("secondary_click_actions") @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("otp_corner_radius") @Expose
    var otpCornerRadius: Float? = null,
    @SerializedName("otp") @Expose
    val otp: List<TextData>? = null,
    @SerializedName("otp_bg_color") @Expose
    val otpBgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData3(),
    SnippetData,
    DescriptiveTitleInterface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    SpacingProvider
