package com.library.zomato.uikit.snippets.type88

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
import unnamed.qy1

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
    @qy1
    private var priority: Int = 1,
    @SerializedName("tag")
    @qy1
    override val tagData: TagData? = null,
    @SerializedName("right_image")
    @qy1
    val rightImage: ImageData? = null,
    @SerializedName("subtitle")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("right_icon")
    @qy1
    override val iconData: IconData? = null,
    @SerializedName("border")
    @qy1
    override var border: Border? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @qy1
    override var cornerRadius: Int? = null,
    @SerializedName("should_add_shadow")
    @qy1
    override var shouldAddShadow: Boolean? = null,
    @SerializedName("subtitle_1")
    @qy1
    override val subtitle2Data: TextData? = null,
    @SerializedName("click_action")
    @qy1
    override val actionItemData: ActionItemData? = null,
    @SerializedName("subtitle_2")
    @qy1
    val subtitleTag: TagData? = null,
    @SerializedName("identifier")
    @qy1
    private val identifier: String? = null
) : BaseSnippetData(), TitleInterface, SubtitleInterface, IconInterface, BorderProvider, BackgroundColorProvider, UniversalItemData,
    ActionsProvider, CornerRadiusProvider, ShadowDecorationInterface, DecorationProvider, Subtitle2Interface, ActionItemInterface, TagInterface
