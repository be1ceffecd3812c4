package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.io.Serializable

import unnamed.UniversalItemData
import unnamed.qy1

/**
 * A plain class rather than a data class, so equality is by identity. `titleData` and
 * `subtitleData` fulfil the title and subtitle interfaces. `showcase` and `items` hold nested
 * snippet payloads.
 */
class InfoRailSnippetDataType6(
    @SerializedName("header_bg_layout") @qy1 val headerData: BGLayoutModel? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("footer_bg_layout") @qy1 val footerData: BGLayoutModel? = null,
    @SerializedName("showcase") @qy1 val showcase: SnippetResponseData? = null,
    @SerializedName("items") @qy1 val items: List<SnippetResponseData>? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 override val subtitleData: TextData? = null
) : Serializable, UniversalItemData, TitleInterface, SubtitleInterface
