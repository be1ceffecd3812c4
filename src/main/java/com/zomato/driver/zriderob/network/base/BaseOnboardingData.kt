/*
 * Holds the content of one onboarding page as the deserializer reads it from the data block:
 * header, buttons, footer, help sheet, video and list settings, and polling. Every field is
 * nullable with a null default, so a key missing from the JSON leaves its field null.
 */
package com.zomato.driver.zriderob.network.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.zriderob.ui.videoassist.data.RvConfig
import com.zomato.driver.zriderob.ui.videoassist.data.VideoConfigData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.OnboardingContent
import unnamed.RiderSnippetResponseData

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor for Gson to use. The
 * list takes its value from either the items or the results key. As Serializable, an instance
 * writes out only if each non-null field's type is serializable too.
 */
open class BaseOnboardingData (
    @SerializedName("header")
    @Expose
    val header: Header? = null,
    @SerializedName("button_data")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("secondary_button_data")
    @Expose
    val secondaryButtonData: ButtonData? = null,
    @SerializedName("help")
    @Expose
    val helpButtonData: ButtonData? = null,
    @SerializedName("footer_text")
    @Expose
    val footerText: TextData? = null,
    @SerializedName("footer_subtitle")
    @Expose
    val footerSubtitle: TextData? = null,
    @SerializedName("help_bottom_sheet_data")
    @Expose
    val helpCenterBottomSheetData: HelpCenterBottomSheetData? = null,
    @SerializedName("footer_bg_color")
    @Expose
    val footerBgColor: ColorData? = null,
    @SerializedName("video_config")
    @Expose
    val videoConfigData: VideoConfigData? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName(value = "items", alternate = ["results"])
    @Expose
    val results: List<RiderSnippetResponseData>? = null,
    @SerializedName("rv_config")
    @Expose
    val rvConfig: RvConfig? = null,
    @SerializedName("show_lottie")
    @Expose
    val showLottie: Boolean? = null,
    @SerializedName("polling_duration")
    @Expose
    val pollingDuration: Int? = null,
    @SerializedName("fab_button")
    @Expose
    val fabButton: ButtonData? = null
): Serializable, OnboardingContent
