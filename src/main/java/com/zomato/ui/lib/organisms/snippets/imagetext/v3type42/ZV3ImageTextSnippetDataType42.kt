/*
 * Describes one image-and-text snippet as parsed from JSON. Gson maps each annotated field from
 * its key: title and subtitle texts, a list of vertical subtitle pairs, and a background image,
 * gradient and colour. It also maps a border, a right tag, a bottom container, and primary and
 * secondary click actions. Every field has a default, so absent keys leave it null, or true for
 * the animator flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

data class ZV3ImageTextSnippetDataType42(
    @SerializedName("corner_radius") @Expose var cornerRadius: Int? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("vertical_subtitles") @Expose val verticalSubtitle: List<VerticalSubtitles>? = null,
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainerData? = null,
    @SerializedName("right_tag") @Expose val rightTag: TagData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null,
    @SerializedName("border") @Expose val borderGradientData: Border? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override var shouldRemoveStateListAnimator: Boolean = true
) : BaseSnippetData3(), ActionsProvider, UniversalItemData, DescriptiveTitleInterface,
    IdentifierInterface, BackgroundColorProvider
