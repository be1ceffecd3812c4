/*
 * Gson-mapped fields for an icon, title, subtitle, content and action text, which toViewData turns
 * into the SpacedTextCardData that IconTitleSubtitleContentVerticalType11View.setData renders.
 */
package com.library.zomato.uikit.snippets.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionsProvider
import unnamed.IconStyleData
import unnamed.SpacedTextCardData
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

class IconTitleSubtitleType11SnippetData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("content") @Expose private val content:TextData? = null,
    @SerializedName("action_text") @Expose private val actionText:TextData?,
    @SerializedName("icon") @Expose private val icon: IconData? = null,
    override val spacingConfiguration: SpacingConfig3? = null

):TitleInterface,SubtitleInterface,SpacingConfigurable,UniversalItemData,ActionsProvider {
    /**
     * Each source field reaches its create call even when null, so null handling rests on
     * ZIconData.create and ZTextData.create. content becomes descriptionData and actionText
     * becomes footerData.
     */
    fun toViewData() = SpacedTextCardData(
        headerData = IconStyleData(ZIconData.create(icon)),
        titleData = ZTextData.create(35, titleData),
        subtitleData = ZTextData.create(24, subtitleData),
        descriptionData = ZTextData.create(24, content),
        footerData = ZTextData.create(24, actionText),
    )

}
