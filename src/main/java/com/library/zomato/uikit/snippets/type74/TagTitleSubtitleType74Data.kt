/*
 * Holds the data for a snippet that combines tags, a left image, icon and title, a title with two
 * subtitles, three buttons plus a button container, and a timeline flag, all read from JSON under
 * the annotated keys. It also carries a background color and a spacing configuration through the
 * interfaces it implements.
 */
package com.library.zomato.uikit.snippets.type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.order.BottomContainerData
import com.library.zomato.uikit.snippets.order.ButtonContainerData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.util.ArrayList
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Unlike the other fields, bgColor and spacingConfiguration carry no SerializedName or Expose
 * annotation. tagsList starts as an empty mutable list rather than null, so tags can be added
 * without first creating the list.
 */
class TagTitleSubtitleType74Data(
    @SerializedName("top_tag") @Expose var topTagData: TagData? = null,
    @SerializedName("tags_list") @Expose var tagsList: MutableList<TagData> = ArrayList(),
    @SerializedName("heading_tag") @Expose var headingTag: TagData? = null,
    @SerializedName("left_image") @Expose var leftImage: ImageData? = null,
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("subtitle1") @Expose var subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose var subtitle2: TextData? = null,
    @SerializedName("button1") @Expose var button1: BottomContainerData? = null,
    @SerializedName("button2") @Expose var button2: BottomContainerData? = null,
    @SerializedName("button3") @Expose var button3: BottomContainerData? = null,
    @SerializedName("button_container_data") @Expose var buttonContainerData: ButtonContainerData? = null,
    @SerializedName("left_title") @Expose var leftTitle: TextData? = null,
    @SerializedName("left_icon") @Expose var leftIcon: IconData? = null,
    @SerializedName("show_timeline_view") @Expose var showTimelineView: Boolean? = null,
    override var bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("state") @Expose private var state: String? = null,
    flag: Boolean? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider, SpacingConfigurable
