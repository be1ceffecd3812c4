package com.library.zomato.uikit.snippets.type72

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.UniversalItemData

/**
 * A story card: an image in a ring with an icon, a title and two subtitles. While the story is
 * visible the card tells its requester through a broadcast; a tap runs clickAction.
 */
class TitleSubtitleStoryViewType72Data(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("stroke_data") @Expose val strokeData: StrokeData? = null,
    @SerializedName("is_story_visible") @Expose val isStoryVisible: Boolean = false,
    @SerializedName("story_response") @Expose val storyResponse: StoryResponse? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData {

    /**
     * Who asked for the story.
     */
    class StoryResponse(
        @SerializedName("requester_id") @Expose val requesterId: String? = null,
    ) : Serializable
}
