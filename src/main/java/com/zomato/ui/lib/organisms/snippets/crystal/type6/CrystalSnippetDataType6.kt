package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.media.Media
import unnamed.BaseSnippetData
import unnamed.TrackableItem
import unnamed.UniversalItemData

/** Crystal snippet type 6: a title row with icons, images, a tag, buttons, audio and a message box. */
class CrystalSnippetDataType6(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImage: ImageData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("highlighted_right_icon") @Expose val highlightedRightIcon: IconDataWithHighlight? = null,
    @SerializedName("right_tag") @Expose val rightTag: TagData? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("top_right_button") @Expose val topRightButton: ButtonData? = null,
    @SerializedName("left_footer_image") @Expose val leftFooterImage: ImageData? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomMessageContainer? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalItemData {

    /** The tracking data that the snippet's impression reports. */
    val impressionTrackingData: List<TrackingData>?
        get() = trackingDataList

    /** What a tap on the snippet is tracked with: the snippet itself. */
    fun getTrackingDataProvider(): TrackableItem = this
}
