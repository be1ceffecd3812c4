/*
 * Video card view holder whose item view and binder are both the view held in the ObjectRef.
 */
package unnamed

import android.view.View

// Playback calls are forwarded to the card's player implementation.
class ResCardVideoViewHolder(val viewRef: ObjectRef<VideoSnippetView>) :
    DataViewHolder<BaseSnippetData>(
        viewRef.element as View,
        viewRef.element as DataBindable<BaseSnippetData>
    ), ViewLifecycleListener, SnippetDataProvider by viewRef.element.getToroPlayerImplementation(),
    PlaybackLifecycle {

    val player: SnippetDataProvider = viewRef.element.getToroPlayerImplementation()

    /**
     * Every card reports itself playable, whatever its data.
     */
    override fun isPlayable(): Boolean = true

    override fun getConfig(): VideoData? = player.getConfig()

    override fun getPlayerView(): View = player.getPlayerView()

    /**
     * Show and hide events go to the view itself, not to the player implementation.
     */
    override fun onShow() {
        viewRef.element.onShow()
    }

    override fun onHide() {
        viewRef.element.onHide()
    }
}
