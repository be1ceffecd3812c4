/*
 * Builds a rounded video card from a layout and looks up its player and control views once in
 * init. Those views are exposed for MediaSnippetType1VideoVM, which writes to exoPlay directly.
 * setupVideoVMInteraction has to run before setData for the time text and mute button to appear,
 * since setData hides both while videoVM is null. setData hands the VideoData to the player
 * container and then mirrors the VM's time text, live visibility and playback state on the overlay
 * views.
 */
package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import unnamed.DataBindable
import unnamed.MediaSnippetVideoBinder
import unnamed.VideoControlsPresenter
import unnamed.VideoData
import unnamed.MediaVideoViewListener
import unnamed.ViewPaddingUtils
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromResources
import unnamed.createRoundedDrawable

class MediaSnippetType1VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var radiusDimenRes: Int = R.dimen.sushi_corner_radius_large,
    var marginPageSideDimenRes: Int = R.dimen.sushi_spacing_page_side,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<VideoData?> {

    companion object {
        const val MAX_MOBILE_HEIGHT: Int = 0
    }

    var videoVM: MediaSnippetType1VideoVM? = null

    val playerViewContainer: ZPlayerViewContainer

    val playerView: PlayerView
    val pausePlayRewindForward: View
    val leftBottomControlsContainer: LinearLayout
    val muteButton: ZIconFontTextView
    val exoPlay: ZIconFontTextView
    val thumbnailView: ImageView
    val seekbarTime: ZTextView

    init {
        // The stroke radius and colour read here are shared by both control backgrounds below.
        val rounding = resources.getDimension(radiusDimenRes)
        val strokeRounding = resources.getDimension(R.dimen.sushi_corner_radius_huge)
        val strokeColor = resources.getColor(R.color.color_black_alpha_fifty)

        // Inflating into this attaches the layout's children to the card, so every findViewById
        // below depends on this call coming first.
        inflate(context, R.layout.layout_video_selective_controls_type3, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setMarginsFromResources(
            marginPageSideDimenRes,
            end = marginPageSideDimenRes
        )

        setPaddingFromResources(
            R.dimen.sushi_spacing_base,
            end = R.dimen.sushi_spacing_base
        )


        playerViewContainer = findViewById(R.id.layoutVideoBase)
        playerView = findViewById(R.id.playerView)
        pausePlayRewindForward = findViewById(R.id.pausePlayRewindForward)
        leftBottomControlsContainer = findViewById(R.id.leftBottomControlsContainer)
        muteButton = findViewById(R.id.muteButton)
        exoPlay = findViewById(R.id.exo_play)
        thumbnailView = findViewById(R.id.thumbnailView)
        seekbarTime = findViewById(R.id.seekbarTime)

        ViewPaddingUtils.applyPadding(playerView, rounding)
        ViewPaddingUtils.applyPadding(this, rounding)
        createRoundedDrawable(
            strokeRounding,
            strokeColor,
            leftBottomControlsContainer
        )

        createRoundedDrawable(
            strokeRounding,
            strokeColor,
            muteButton
        )
        muteButton.setOnClickListener { view: View? -> isPlaying }
    }

    val isPlaying: Boolean
        get() {
            val vm = videoVM
            // Elvis binds tighter than &&, so this is true only with a VM, a helper, and a helper
            // reporting isPlaying as true.
            return vm != null && vm.playerHelper != null && vm.playerHelper?.isPlaying() ?: false
        }

    /**
     * Picks the controls binder by whether the container exposes a video interaction:
     * MediaSnippetVideoBinder if it does, otherwise MediaVideoViewListener.
     */
    fun setupVideoVMInteraction(videoVM: MediaSnippetType1VideoVM) {
        // Stored first because the binder choice and the container assignment below read
        // this.videoVM.
        this.videoVM = videoVM

        // Touches on the central play, rewind and forward area go to the VM's own touch listener.
        pausePlayRewindForward.setOnTouchListener(videoVM.getTouchListener())
        playerViewContainer.videoViewVMInteraction?.let {
            this.videoVM?.controlsView = MediaSnippetVideoBinder(it, this)
        } ?: this.videoVM?.let {
            it.controlsView = MediaVideoViewListener(this)
        }
        // Assigned after controlsView is set, so the container receives a VM whose controls binder
        // is already in place.
        playerViewContainer.viewModelInteraction = this.videoVM
    }

    override fun setData(data: VideoData?) {
        // Null data leaves every view as it was.
        if (data == null) {
            return
        }

        playerViewContainer.setData(data)

        seekbarTime.text = videoVM?.getTimeText()
        seekbarTime.visibility =
            if (videoVM != null && videoVM?.getLiveVisibility() == 0) View.VISIBLE else View.GONE

        muteButton.text = if (videoVM != null) VideoControlsPresenter.getSoundIconText() else null
        muteButton.visibility =
            if (videoVM == null || videoVM?.getPlaybackState() != 0) View.GONE else View.VISIBLE
    }
}
