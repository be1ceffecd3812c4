/*
 * Holds a banner's media, texts, colours, click action and optional snippet as parsed from JSON.
 * It fills the gradient, background colour and click handler interfaces with its own fields.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.snippets.SnippetResponseData
import unnamed.GradientDataProvider

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these values. With no "aspect_ratio" key, aspectRatio stays 1f, and with no
 * "overlap_factor" key, overlapFactor stays 0f, while an explicit null sets null. The three final
 * overrides cannot be replaced by subclasses.
 */
open class BannerData(
    @SerializedName("media") @Expose private val banner: Media? = null,
    @SerializedName("title") @Expose private val title: TextData? = null,
    @SerializedName("subtitle1") @Expose private val subTitle: TextData? = null,
    @SerializedName("gradient") @Expose final override var gradientColorData: GradientColorData? = null,
    @SerializedName("bg_color") @Expose final override var bgColor: ColorData? = null,
    @SerializedName("overlap_factor") @Expose
    private var overlapFactor: Float? = 0f,
    @SerializedName("aspect_ratio") @Expose
    private var aspectRatio: Float? = 1f,
    @SerializedName("click_action") @Expose
    final override val clickAction: ActionItemData? = null,
    @SerializedName("snippet_bottom_inset") @Expose
    private val bottomMarginPercent: Float? = null,
    @SerializedName("snippet") @Expose
    private val snippet: SnippetResponseData? = null
) : BaseTrackingData(), GradientDataProvider, BackgroundColorProvider, IClickActionHandler
