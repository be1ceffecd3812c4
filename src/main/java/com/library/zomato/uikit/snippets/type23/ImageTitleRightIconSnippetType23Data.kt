/*
 * Holds the model for the type 23 snippet. Gson fills each annotated constructor parameter from
 * its JSON key. The view then reads the title, subtitles, vertical subtitles, right icon, icon
 * list and margins from it. The interfaces it implements let shared snippet code reach the
 * overriding properties, such as id, titleData and clickAction, without knowing this concrete
 * type.
 */
package com.library.zomato.uikit.snippets.type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.SnippetData
import unnamed.VerticalSubtitleProvider

class ImageTitleRightIconSnippetType23Data(
    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("vertical_subtitles")
    @Expose
    override var verticalSubtitles: List<VerticalSubtitleListingData>? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("icon_list")
    @Expose
    val iconList: List<String>? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("show_timeline")
    @Expose
    private var showTimeline: Boolean? = false,

    @SerializedName("timeline_state")
    @Expose
    private var timelineState: String? = null,

    @SerializedName("timeline_color")
    @Expose
    private var timelineColor: ColorData? = null,

    @SerializedName("timeline_type")
    @Expose
    private var timelineType: String? = null,

    @SerializedName("timeline_title")
    @Expose
    private var timelineTitle: TextData? = null,
    val margins: MarginParams? = null
) : IdentifierInterface, TitleInterface, VerticalSubtitleProvider, SubtitleInterface, IClickActionHandler, SnippetData {
    /** The "vertical_subtitles" list, as the type 23 view reads it. */
    val subtitles: List<VerticalSubtitleListingData>?
        get() = verticalSubtitles
}
