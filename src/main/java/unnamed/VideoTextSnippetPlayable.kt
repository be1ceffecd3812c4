/*
 * View holder for a type 2 video text snippet that passes the view as both holder arguments and
 * delegates SnippetDataProvider to the given PlayerViewToroPlayer.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2

class VideoTextSnippetPlayable(val delegate: PlayerViewToroPlayer, type: ZVideoTextSnippetType2) :
    SnippetViewHolder3<VideoTextSnippetDataType2>(type, type), SnippetDataProvider by delegate
