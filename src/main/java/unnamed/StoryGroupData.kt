package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZVibesTopContainer
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * One group of stories, as a story fragment gets it in its arguments: the group's id, its story
 * pages, and where to start. The stories code reads the same fields under several names (groupId
 * and storyId for id, storyList and storyPages for stories, startIndex for position, trackingData
 * for metaData, replayOnBack for optionalFlag, progressColor for colorData); those read the fields
 * below.
 */
data class StoryGroupData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("stories")
    @Expose
    val stories: List<ZStoriesNetworkData>? = null,
    @SerializedName("is_seen")
    @Expose
    val flag: Boolean? = null,
    @SerializedName("progress_color")
    @Expose
    val colorData: ColorData? = null,
    @SerializedName("progress_bg_color")
    @Expose
    val progressBgColor: ColorData? = null,
    @SerializedName("start_index")
    @Expose
    val position: Int? = null,
    @SerializedName("tracking_data")
    @Expose
    val metaData: Any? = null,
    @SerializedName("replay_on_back")
    @Expose
    val optionalFlag: Boolean? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: ZVibesTopContainer? = null,
    @SerializedName("requires_animations")
    @Expose
    val requiresAnimations: Boolean? = null,
    @SerializedName("show_in_view_pager")
    @Expose
    val showInViewPager: Boolean? = null
) : Serializable {

    val groupId: String? get() = id
    val storyId: String? get() = id
    val storyList: List<ZStoriesNetworkData>? get() = stories
    val storyPages: List<ZStoriesNetworkData>? get() = stories
    val startIndex: Int? get() = position
    val trackingData: Any? get() = metaData
    val replayOnBack: Boolean? get() = optionalFlag
    val progressColor: ColorData? get() = colorData
}
