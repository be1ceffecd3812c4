/*
 * Binds a video snippet card in a RecyclerView. setData fills the title, subtitle, images, rating,
 * tag and vertical subtitles from VideoTextSnippetData, and hands the media item to the
 * SeekControlsFragment model and the selective controls. Playback queries and lifecycle calls go
 * to the player given in the constructor, except onHide, which pauses through the model. The init
 * block styles the card and links the controls to the model once, when the holder is built.
 * Callbacks reach the listener only while its weak reference is still set.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import unnamed.VideoShowcaseViewRenderer.VideoShowcaseInteraction
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.round

class VideoShowcaseViewHolder(
    private val view: View,
    val videoVM: SeekControlsFragment,
    toroPlayerImplementation: PlayerViewToroPlayer,
    listener: WeakReference<VideoShowcaseInteraction>?
) : RecyclerView.ViewHolder(view), DataBindable<Any>, SnippetDataProvider, PlaybackLifecycle {

    /**
     * Held as SnippetDataProvider so the interface overrides below can delegate to it.
     */
    private val toroPlayer: SnippetDataProvider = toroPlayerImplementation

    /**
     * Stays null until setData runs, so any earlier reads see only null fields.
     */
    internal var data: VideoTextSnippetData? = null
    /**
     * Weak, so the holder does not keep the listener alive; once the listener is cleared,
     * trackWatchTime reports nothing.
     */
    var listenerRef: WeakReference<VideoShowcaseInteraction>? = listener

    companion object {
        const val INVALID_POSITION = 0
    }

    private val container: CardView = view.findViewById(R.id.container)
    private val leftImage: ZRoundedImageView = view.findViewById(R.id.left_image)
    private val ratingSnippet: RatingSnippetItem = view.findViewById(R.id.ratingSnippet)
    private val subtitleView: ZTextView = view.findViewById(R.id.subtitle1)
    private val titleView: ZTextView = view.findViewById(R.id.title)
    private val topTag: ZTag = view.findViewById(R.id.topTag)
    private val verticalSubtitleView: VerticalSubtitleView = view.findViewById(R.id.verticalSubtitleView)
    private val verticalSubtitles: LinearLayout = view.findViewById(R.id.verticalSubtitles)
    private val videoControls: ZVideoSelectiveControlsType1 = view.findViewById(R.id.videoSelectiveControlsType1)
    /**
     * Looked up inside the controls view, not the item root.
     */
    private val showcaseLogo: ZRoundedImageView = videoControls.findViewById(R.id.showcase_logo_image)

    override fun getPlaybackInfo(): PlaybackInfo {
        return toroPlayer.getPlaybackInfo()
    }

    override fun getPlayerOrder(): Int {
        return toroPlayer.getPlayerOrder()
    }

    override fun detach() {
        toroPlayer.detach()
    }

    override fun hideControls() {
        toroPlayer.hideControls()
    }

    /**
     * Reports the click first, then the current time in millis minus the current item's start
     * position; with no current item, only the click is reported.
     */
    fun trackWatchTime() {
        // items click tracking
        listenerRef?.get()?.onActionClick(data?.clickAction, data)

        // video progress tracking
        videoVM.currentItem?.let { System.currentTimeMillis() - it.getStartPosition() }?.let {
            listenerRef?.get()
                ?.onPlaybackProgress(it, data?.trackingDataList)
        }
    }

    override fun release() {
        toroPlayer.release()
    }

    override fun pauseAndRelease() {
        toroPlayer.pauseAndRelease()
    }

    override fun supportsPlayback(): Boolean {
        return true
    }

    override fun isMediaConfigured(): Boolean {
        return toroPlayer.isMediaConfigured()
    }

    override fun isFullscreenAllowed(): Boolean {
        return toroPlayer.isFullscreenAllowed()
    }

    override fun getConfig(): VideoData? {
        return toroPlayer.getConfig()
    }

    override fun getPlayerView(): View {
        return toroPlayer.getPlayerView()
    }

    override fun attachContainer(
        containerInstance: WeakReference<Container>,
        playbackInfo: PlaybackInfo?
    ) {
        toroPlayer.attachContainer(containerInstance, playbackInfo)
    }

    override fun setContainer(container: Container?) {
        toroPlayer.setContainer(container)
    }

    override fun setData(data: Any?) {
        // Unchecked cast: a non-null argument of another type throws ClassCastException.
        this.data = data as VideoTextSnippetData?
        titleView.bindTextDataDefaults(this.data?.titleData)
        subtitleView.bindTextDataDefaults(this.data?.subtitleData)

        leftImage.apply {
            // The height comes from a fixed dimension and the width follows the aspect ratio,
            // which defaults to 2.66; e.g. a 60px height gives 2.66×60=159.6, truncated to 159px.
            layoutParams.height = view.resources.getDimensionPixelSize(R.dimen.video_showcase_left_image_height)
            layoutParams.width =
                ((this@VideoShowcaseViewHolder.data?.leftImage?.aspectRatio ?: 2.66f) * layoutParams.height).toInt()
        }.let {
            leftImage.bindImageVisibility(this.data?.leftImage, null)
        }

        this.data?.image?.let { image ->
            showcaseLogo.bindZImageVisibility(image, null)
        } ?: kotlin.run {
            showcaseLogo.visibility = View.GONE
        }

        // Same media hand-off as onShow, so the model and controls match the bound item right
        // away.
        this.data?.run {
            mediaData?.let { videoItem ->
                videoVM.setItem(videoItem)
                videoControls.setData(videoItem)
            }
        }

        // A new empty reference on each bind, passed only to QuickTapListener, so no tap state
        // carries over from an earlier item.
        val tapOffset = Ref.ObjectRef<Any?>()
        videoVM.sourceUrl = this.data?.mediaData?.getUrl()
        videoVM.sourceTitle = this.data?.id
        videoVM.isReportingEnabled = PlayerOwnerProvider(this)
        videoVM.controlsTouchListener = QuickTapListener(tapOffset, this)

        container.setOnClickListener(ViewClickHandler(11, this))

        // A null or empty items list hides the rating snippet.
        this.data?.items?.takeIf { it.isNotEmpty() }?.let {
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.bindRatingData(null, it)
        } ?: kotlin.run {
            ratingSnippet.visibility = View.GONE
        }

        topTag.setZTagDataWithVisibility(
            ZTagData.Companion.create(this.data?.tagData, R.color.sushi_black)
        )
        // Alpha is 1 minus the tag's transparency, which defaults to 0.5; e.g. a transparency of
        // 0.2 gives alpha 0.8.
        topTag.alpha = 1f - (this.data?.tagData?.transparency?.toFloat() ?: 0.5f)
        val paddingVal = view.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // Padding on the left and right only; it falls back to 0 if the resources lookup yields
        // null.
        topTag.setPadding(paddingVal ?: 0, 0, paddingVal ?: 0, 0)

        // Missing or empty subtitles hide both the list and the horizontal subtitle view.
        this.data?.verticalSubtitles?.takeIf { it.isNotEmpty() }?.let {
            verticalSubtitles.visibility = View.VISIBLE
            populateVerticalSubtitles(
                view.context,
                it,
                verticalSubtitles,
                33,
                R.color.sushi_grey_800,
                R.dimen.sushi_spacing_micro,
                horizontalSubtitleView = verticalSubtitleView
            )
        } ?: kotlin.run {
            verticalSubtitleView.visibility = View.GONE
            verticalSubtitles.visibility = View.GONE
        }
    }

    override fun isPlayable(): Boolean {
        return true
    }

    override fun onShow() {
        toroPlayer.onShow()
        // Sends the media item again on each show, not only at bind time, so the model and
        // controls point at this holder's item.
        data?.run {
            mediaData?.let { videoItem ->
                videoVM.setItem(videoItem)
                videoControls.setData(videoItem)
            }
        }
    }

    override fun onHide() {
        // Only pauses through the model; the player is not released here.
        videoVM.pausePlayback()
    }

    init {
        // White fill, grey stroke of the half-point dimension rounded to whole pixels, and the
        // card corner radius repeated in all eight entries of the radii array.
        container.context?.let { c ->
            container.setBackgroundWithStroke(
                ContextCompat.getColor(c, R.color.sushi_white),
                FloatArray(8) { c.getDimenFloat(R.dimen.res_card_corner_radius) },
                ContextCompat.getColor(c, R.color.sushi_grey_300),
                round(c.resources.getDimension(R.dimen.dimen_point_five)).toInt()
            )
        }
        container.elevation = container.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        container.setOutlineShadowColors(
            ContextCompat.getColor(container.context, R.color.color_transparent),
            ContextCompat.getColor(container.context, R.color.sushi_grey_600)
        )
        // Links the controls to the model once per holder; later setData calls change only the
        // item.
        videoControls.setupVideoVMInteraction(videoVM)
    }
}
