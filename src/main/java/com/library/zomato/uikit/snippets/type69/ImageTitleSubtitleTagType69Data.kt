/*
 * Holds what a type 69 snippet shows: a top banner and left image, title and subtitle text, a
 * right tag, a border, elevation, background colour, click action and spacing. Gson fills each
 * annotated parameter from the JSON key in its @SerializedName. spacingConfiguration has no
 * @Expose, so a Gson instance built to require @Expose skips it.
 */
package com.library.zomato.uikit.snippets.type69

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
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
import unnamed.SpacingConfigurable
import unnamed.SpacingConfig3
import unnamed.UniversalRvData

/**
 * Every parameter defaults to null, so an empty JSON object still gives a valid instance. The
 * overridden properties fulfil the listed interfaces, and border is the only property that can be
 * reassigned.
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
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("right_tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("border_data")
    @Expose
    override var border: Border? = null,
    @SerializedName("elevation")
    @Expose
    val elevation: Float? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfig3? = null,
) : BaseSnippetData(), UniversalRvData, TitleInterface, SubtitleInterface, TagInterface, SpacingConfigurable,
    IClickActionHandler
