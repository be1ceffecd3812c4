package com.library.zomato.uikit.snippets.type88

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.ShadowDecorationInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.DecorationProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.BorderProvider
import unnamed.UniversalItemData

/**
 * Every field is nullable and defaults to null except priority, which defaults to 1, so an absent
 * value never fails construction. The string on a field does not always match its property name.
 * "subtitle_1" fills subtitle2Data, and "subtitle_2" fills subtitleTag, which is a TagData rather
 * than a TextData. Rename properties and strings separately. cornerRadius is an Int here, and the
 * view converts it to Float. should_use_decoration and should_use_border_decoration are read by
 * BaseSnippetData.
 */
class ImageTextSnippetType88Data(
    @SerializedName("priority")
    @Expose
    private var priority: Int = 1,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("right_icon")
    @Expose
    override val iconData: IconData? = null,
    @SerializedName("border")
    @Expose
    override var border: Border? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,
    @SerializedName("should_add_shadow")
    @Expose
    override var shouldAddShadow: Boolean? = null,
    @SerializedName("subtitle_1")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val actionItemData: ActionItemData? = null,
    @SerializedName("subtitle_2")
    @Expose
    val subtitleTag: TagData? = null,
    @SerializedName("identifier")
    @Expose
    private val identifier: String? = null
) : BaseSnippetData(), TitleInterface, SubtitleInterface, IconInterface, BorderProvider, BackgroundColorProvider, UniversalItemData,
    ActionsProvider, CornerRadiusProvider, ShadowDecorationInterface, DecorationProvider, Subtitle2Interface, ActionItemInterface, TagInterface
