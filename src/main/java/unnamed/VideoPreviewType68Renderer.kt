/*
 * Declares a TypeHolder for VideoPreviewType68Data, with no members of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type68.VideoPreviewType68Data

class VideoPreviewType68Renderer : TypeHolder<VideoPreviewType68Data>()
