/*
 * Shows one info rail item as either a rounded image or a video player, chosen by the media type
 * of the bound data. The init block inflates the layout and builds one video rail item wired to an
 * InfoRailVideoVm, and that item is reused for every video bind. setData clears the container and
 * adds the matching child. Playback callbacks from the view model go to the RailItemsView held in
 * interactionRef. onPageSelected releases playback and binds the stored data again, and detaching
 * from the window clears the view model's item.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsRailItem
import java.lang.ref.WeakReference

class InfoRailItemView(
    context: Context,
    val interactionRef: WeakReference<RailItemsView>?,
    private val parentChildRef: WeakReference<RvContainerProvider>?
) : FrameLayout(context), DataBindable<RailItemsData>, ScrollStateListener2 {
    /**
     * Holds the last data passed to setData, so that onPageSelected can bind it again.
     */
    private var railItemsData: RailItemsData? = null

    /**
     * These are assigned once in init. The view model receives the interaction reference and this
     * view.
     */
    private val videoVm: InfoRailVideoVm?
    private val overlayView: View?
    private val playerView: PlayerView?
    private val title: ZTextView?
    private val videoItem: ZVideoSelectiveControlsRailItem?
    private val container: FrameLayout?
    fun getInteraction(): WeakReference<RailItemsView>? {
        return interactionRef
    }

    fun getParentChildInteraction(): WeakReference<RvContainerProvider>? {
        return parentChildRef
    }

    init {
        View.inflate(context, R.layout.layout_info_rail_snippet_type_1_item, this)

        container = findViewById(R.id.root_container)
        // The view model must exist before the video item is set up, because
        // setupVideoVMInteraction takes it with a non-null assertion.
        videoVm = InfoRailVideoVm(interactionRef, this)

        // Initialize the ZVideoSelectiveControlsRailItem
        videoItem = ZVideoSelectiveControlsRailItem(context)
        videoItem?.setupVideoVMInteraction(videoVm!!)

        // The fade controller is given the controls group and the rewind and forward icons, looked
        // up inside videoItem, so this step must follow the construction of videoItem.
        videoVm?.fadeViewController = FadeViewController(
            videoItem?.findViewById(R.id.controlsViewGroup),
            videoItem?.findViewById(R.id.rewindIcon),
            videoItem?.findViewById(R.id.forwardIcon)
        )
        // The overlay, title and player views are looked up in videoItem's hierarchy, not in this
        // view's inflated layout.
        overlayView = videoItem?.findViewById(R.id.overlayView)
        title = videoItem?.findViewById(com.razorpay.R.id.title)
        playerView = videoItem?.findViewById(R.id.playerView)
    }

    /**
     * Scroll and drag callbacks are accepted but do nothing.
     */
    override fun onScrollStart() {

    }

    override fun onScrollEnd() {

    }

    override fun onDragStart() {

    }

    override fun onDragEnd() {

    }

    /**
     * Releases the current playback, then binds the stored data again so that the video is set up
     * from scratch. If nothing was stored, setData only stores null.
     */
    override fun onPageSelected() {
        videoVm?.release()
        setData(railItemsData)
    }

    /**
     * Clears the view model's item once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoVm?.clearItem()
    }

    /**
     * If the data or its media is null, or the media type is neither "image" nor "video", the
     * container is left as it was. Each branch removes all views first, so the container ends up
     * with at most one child.
     */
    override fun setData(data: RailItemsData?) {
        this.railItemsData = data
        data?.media?.let { media ->
            when (media.type) {
                "image" -> {
                    container?.removeAllViews()
                    // The payload is cast safely, so a payload of another type passes null to
                    // bindImageVisibility.
                    val imageData = data.media?.payload as? ImageData
                    val imageView = ZRoundedImageView(context)
                    imageView.setOnClickListener(TrackingClickListener(this, data, 2))
                    imageView.bindImageVisibility(imageData, 1.8f)
                    container?.addView(imageView)
                }
                "video" -> {
                    container?.removeAllViews()
                    val videoData = data.media?.payload as? NetworkVideoData
                    // If the payload isn't NetworkVideoData, nothing is added, and the container
                    // stays empty after removeAllViews.
                    videoData?.let {
                        // The three full-screen config flags are set on the payload before it is
                        // copied, so the copied item carries them.
                        it.fullScreenVideoConfig?.forceFullScreen = 1
                        it.fullScreenVideoConfig?.showSeekbar = 1
                        it.fullScreenVideoConfig?.expandable = 0
                        overlayView?.visibility = View.GONE
                        videoVm?.apply {
                            // A fresh VideoItemData2 is filled from the payload and set on the
                            // view model for every bind.
                            val item = VideoItemData2()
                            VideoDataBinder.copyFrom(item, it)
                            setItem(item)
                            // A player is only created when the player view was found. It is
                            // attached to the recycler container only while parentChildRef still
                            // returns a provider.
                            this@InfoRailItemView.playerView?.let { player ->
                                toroPlayer = PlayerViewToroPlayer(player, this, null, null)
                                (parentChildRef?.get()?.getRvContainer())?.let {
                                    toroPlayer?.attachContainer(WeakReference(it), null)
                                }
                            }
                            // Each callback reads interactionRef when it fires, so it is skipped
                            // once the listener has been collected. Note that onPlayStateChanged
                            // reports to onPlaybackProgress.
                            this.onPlayPositionChanged = { videoData, duration, position, isFullscreen, hasUserWatchedEnough ->
                                interactionRef?.get()?.let { listener ->
                                    listener.onPlaybackSeek(videoData, duration, position, isFullscreen, hasUserWatchedEnough)
                                }
                            }
                            this.onPlayStateChanged = { videoData, duration, position, isFullscreen, hasUserWatchedEnough ->
                                interactionRef?.get()?.let { listener ->
                                    listener.onPlaybackProgress(videoData, duration, position, isFullscreen, hasUserWatchedEnough)
                                }
                            }
                            this.onReady = { videoData ->
                                interactionRef?.get()?.let { listener -> listener.onPlaybackReady(videoData) }
                            }
                            // The sound state passed along is always SoundState.enabled.
                            this.onPlaybackStateChange = { videoData, playbackState ->
                                interactionRef?.get()?.let { listener -> listener.onPlaybackStateChange(videoData, SoundState.enabled, playbackState) }
                            }
                            this.onError = { videoData, duration, resolution ->
                                interactionRef?.get()?.let { listener ->
                                    listener.onPlaybackError(videoData, duration, resolution)
                                }
                            }
                            // Hides the progress indicator and the player's overlay frame, then
                            // shows the title parsed as markdown while loading.
                            setProgressVisible(false)
                            val renderView = this@InfoRailItemView.playerView?.overlayFrameLayout
                            renderView?.visibility = View.GONE
                            title?.text = (parseMarkdownTextDefaults(context, it.title?.text))
                            title?.visibility = View.VISIBLE
                            setLoading(true)
                            // releaseItem runs only on the first bind of this data. The flag is
                            // then set, so later binds of the same data object skip it.
                            if (data.isPlayedOnce.not()) {
                                title?.visibility = View.VISIBLE

                                releaseItem()
                                data.isPlayedOnce = true
                            }
                            // The single videoItem is added again here, after removeAllViews
                            // detached it.
                            videoItem?.setData(item)
                            container?.addView(videoItem)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
