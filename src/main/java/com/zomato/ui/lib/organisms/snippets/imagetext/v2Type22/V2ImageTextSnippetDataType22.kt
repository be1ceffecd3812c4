/*
 * Describes one image-and-text snippet as a Gson-mapped data class: each annotated property is
 * read from the JSON key named in its SerializedName, and the class exposes the same values
 * through the title, subtitle, image, icon, tag, action and span-layout interfaces it implements.
 * The single spanLayoutConfig property is the exception, being held at runtime rather than mapped
 * to a key.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle5Interface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * Every property defaults to null, so a missing JSON key simply leaves that part unset. Being a
 * data class, equality and copy cover every constructor property, spanLayoutConfig included.
 * spanLayoutConfig has no SerializedName or Expose, so a Gson instance that only serializes Expose
 * fields skips it. As a var it can be assigned after parsing.
 */
data class V2ImageTextSnippetDataType22(
    @SerializedName("icon") @Expose override val iconData: IconData? = null,
    @SerializedName("top_left_tag") @Expose override val tagData: TagData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose override val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @Expose override val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5") @Expose override val subtitle5Data: TextData? = null,
    @SerializedName("top_right_toggle_button") @Expose val toggleButtonData: ToggleButtonData? = null,
    @SerializedName("gradient") @Expose val gradientData: GradientColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("tags") @Expose val tags: List<TagData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null
) : TitleInterface, SubtitleInterface, BaseSnippetData(), UniversalItemData, ActionsProvider, ImageInterface, Subtitle5Interface, SpanLayoutAware,IconInterface,TagInterface
