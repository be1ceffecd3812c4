package com.library.zomato.uikit.snippets.type69

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.Expose
import unnamed.SerializedName
import unnamed.SpacingConfigurable
import unnamed.SpacingConfigurationData
import unnamed.UniversalRvData

/**
 * Snippet model read through the SerializedName keys; spacingConfiguration carries no key, so it
 * is only set when the object is constructed in code.
 */
class ImageTitleSubtitleTagType69Data(
    @SerializedName("top_banner")
    @Expose
    val topBanner: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    private val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    private val subtitleData: TextData? = null,
    @SerializedName("right_tag")
    @Expose
    private val tagData: TagData? = null,
    @SerializedName("border_data")
    @Expose
    private var border: Border? = null,
    @SerializedName("elevation")
    @Expose
    val elevation: Float? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    private val clickAction: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfigurationData? = null,
) : BaseSnippetData(), UniversalRvData, TitleInterface, SubtitleInterface, TagInterface, SpacingConfigurable,
    IClickActionHandler {
    /**
     * The interface getters return the private constructor fields unchanged, and null when a key
     * was absent.
     */
    override fun getTitleData(): TextData? {
        return titleData
    }

    override fun getSubtitleData(): TextData? {
        return subtitleData
    }

    override fun getTagData(): TagData? {
        return tagData
    }

    override fun getClickAction(): ActionItemData? {
        return clickAction
    }

    override fun getBorder(): Border? {
        return border
    }

    /**
     * The view reads radius, first colour and width from this on every setData, so a replaced
     * border shows on the next bind.
     */
    override fun setBorder(border: Border?) {
        this.border = border
    }
}
