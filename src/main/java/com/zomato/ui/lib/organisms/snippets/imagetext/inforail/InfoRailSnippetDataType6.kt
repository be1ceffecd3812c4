/*
 * Gson model for an info rail with header and footer background layouts, a background color, a
 * showcase snippet, item snippets, and a title and subtitle. The title and subtitle override
 * TitleInterface and SubtitleInterface, so shared code can read them. It is a plain class, not a
 * data class, so it has no generated equals, hashCode or copy. All fields are nullable and default
 * to null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.io.Serializable

import unnamed.UniversalItemData

class InfoRailSnippetDataType6(
    @SerializedName("header_bg_layout") @Expose val headerData: BGLayoutModel? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("footer_bg_layout") @Expose val footerData: BGLayoutModel? = null,
    @SerializedName("showcase") @Expose val showcase: SnippetResponseData? = null,
    @SerializedName("items") @Expose val items: List<SnippetResponseData>? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null
) : Serializable, UniversalItemData, TitleInterface, SubtitleInterface
