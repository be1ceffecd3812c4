/*
 * Models the Gson-parsed payload of a detailed scratch card page: the card snippet, the scratch
 * threshold, top and bottom text containers, a bottom snippet list, a bottom sheet, a header,
 * background images and a success action. The SerializedName keys map snake_case JSON onto these
 * fields. Every field is nullable with a default, so a missing key leaves the default rather than
 * failing the parse. Container wraps one such payload with a status and message. The nested
 * containers implement the title interfaces so shared UI can bind them.
 */
package com.zomato.android.zcommons.referralScratchCard.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * All properties are private, so nothing here exposes them outside the class, and the parent
 * BaseTrackingData ties the card to the shared tracking model. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor and Gson keeps those defaults for absent
 * keys. For example, a payload without should_hide_cross leaves shouldHideCross false, not null,
 * while a missing scratch_threshold stays null.
 */
data class DetailedScratchCardData(
        @SerializedName("success_action")
        @Expose
        private val successActionData: ActionItemData? = null,

        @SerializedName("bottom_container")
        @Expose
        private val bottomContainerData: BottomContainerData? = null,

        @SerializedName("top_container")
        @Expose
        private val topContainerData: TopContainerData? = null,

        @SerializedName("snippet_data")
        @Expose
        private val snippetData: ScratchSnippetData? = null,

        @SerializedName("bg_image")
        @Expose
        private val bgImage: ImageData? = null,

        @SerializedName("scratch_threshold")
        @Expose
        private val scratchThreshold: Int? = null,

        @SerializedName("bottom_snippet_list")
        @Expose
        private val bottomSnippetList: List<SnippetResponseData>? = null,

        @SerializedName("bottom_sheet_container")
        @Expose
        private val bottomSheetData: GenericBottomSheetData? = null,

        @SerializedName("should_hide_cross")
        @Expose
        private val shouldHideCross: Boolean? = false,

        @SerializedName("header")
        @Expose
        private val pageHeaderData: ScratchCardPageHeaderData? = null,

        @SerializedName("card_bg_animation")
        @Expose
        private val cardBgAnimation: ImageData? = null
) : BaseTrackingData() {
    /**
     * Overrides titleData, subtitleData and subtitle2Data from the title interfaces, so the title,
     * subtitle and subtitle2 keys satisfy them directly; bg_color and button stay private.
     */
    data class BottomContainerData(

            @SerializedName("title")
            @Expose
            override val titleData: TextData? = null,

            @SerializedName("subtitle")
            @Expose
            override val subtitleData: TextData? = null,

            @SerializedName("subtitle2")
            @Expose
            override val subtitle2Data: TextData? = null,

            @SerializedName("bg_color")
            @Expose
            private val bgColor: ColorData? = null,

            @SerializedName("button")
            @Expose
            private val button: ButtonData? = null
    ) : Serializable, TitleInterface, SubtitleInterface, Subtitle2Interface

    /**
     * Wraps a single DetailedScratchCardData under the response key alongside status and message
     * strings, all private and null when absent.
     */
    data class Container(
            @SerializedName("status")
            @Expose
            private val status: String? = null,

            @SerializedName("message")
            @Expose
            private val message: String? = null,

            @SerializedName("response")
            @Expose
            private val response: DetailedScratchCardData? = null
    ) : Serializable

    /**
     * Reads the same title, subtitle and subtitle2 keys as BottomContainerData, but has no
     * background color or button.
     */
    data class TopContainerData(

            @SerializedName("title")
            @Expose
            override val titleData: TextData? = null,

            @SerializedName("subtitle")
            @Expose
            override val subtitleData: TextData? = null,

            @SerializedName("subtitle2")
            @Expose
            override val subtitle2Data: TextData? = null

    ) : Serializable, TitleInterface, SubtitleInterface, Subtitle2Interface
}
