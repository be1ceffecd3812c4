package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.io.Serializable

import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * A plain class rather than a data class, so equality is by identity. `titleData` and
 * `subtitleData` fulfil the title and subtitle interfaces. `showcase` and `items` hold nested
 * snippet payloads.
 */
class InfoRailSnippetDataType6(
    @kt5("header_bg_layout") @qy1 val headerData: BGLayoutModel? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("footer_bg_layout") @qy1 val footerData: BGLayoutModel? = null,
    @kt5("showcase") @qy1 val showcase: SnippetResponseData? = null,
    @kt5("items") @qy1 val items: List<SnippetResponseData>? = null,
    @kt5("title") @qy1 override val titleData: TextData? = null,
    @kt5("subtitle") @qy1 override val subtitleData: TextData? = null
) : Serializable, UniversalItemData, TitleInterface, SubtitleInterface
