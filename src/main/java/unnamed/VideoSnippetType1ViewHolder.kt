package unnamed

import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1

/**
 * The holder of a video type 1 (all controls) snippet: the view binds the item, the player calls
 * go to its toro player, and videoVM is the view model both share.
 */
class VideoSnippetType1ViewHolder(
    val delegate: PlayerViewToroPlayer,
    view: ZVideoAllControlsView1,
    val videoVM: VideoControlsPresenter
) : DataViewHolder<VideoItemData>(view, view), SnippetDataProvider by delegate
