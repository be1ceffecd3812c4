/*
 * Builds a rail-item video card whose play, mute and full-screen buttons are driven by a
 * VideoControlsPresenter. Clicks are wired at construction but reach the presenter only after
 * setupVideoVMInteraction stores it. That call also gives the presenter a RailItemVisibilityBinder
 * as controlsView and hands the presenter to the player container. setData forwards the item to
 * the container and then toggles the controls from presenter queries, so it needs setup to have
 * run before it can show anything.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.RailItemVisibilityBinder
import unnamed.VideoItemData2
import unnamed.VideoControlsPresenter

/**
 * Rail item bound to a VideoControlsPresenter. It has no back button, seekbar or corner-radius padding,
 * and only toggles the group, play, mute and full-screen controls.
 */
class ZVideoSelectiveControlsRailItem @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<VideoItemData2> {
    /**
     * Null before setup. While it is null, clicks are no-ops and setData hides the control group
     * and all three buttons.
     */
    var videoVM: VideoControlsPresenter? = null
    private val layoutVideoBase: ZPlayerViewContainer?
    private val controlsShowHideView: View?
    val controlsViewGroup: ConstraintLayout?
    private val pausePlayRewindForwardView: View?
    val playButton: ZIconFontTextView?
    val fullScreenButton: ZIconFontTextView?
    val muteButton: ZIconFontTextView?

    init {
        inflate(context, R.layout.layout_video_selective_controls_rail_item, this)
        layoutVideoBase = findViewById(R.id.layoutVideoBase)
        findViewById<PlayerView>(R.id.playerView)
        controlsShowHideView = findViewById(R.id.controlsShowHideView)
        controlsViewGroup = findViewById(R.id.controlsViewGroup)
        findViewById<View>(R.id.overlayView)
        findViewById<ZRoundedImageView>(R.id.showcase_logo_image)
        findViewById<ZTextView>(com.razorpay.R.id.title)
        pausePlayRewindForwardView = findViewById(R.id.pausePlayRewindForward)
        findViewById<ZIconFontTextView>(R.id.rewindIcon)
        findViewById<ZIconFontTextView>(R.id.forwardIcon)
        playButton = findViewById(R.id.exo_play)
        fullScreenButton = findViewById(R.id.fullScreenButton)
        muteButton = findViewById(R.id.muteButton)
        playButton?.let {
            it.setOnClickListener {
                videoVM?.playOrPause()
            }
        }
        fullScreenButton?.setOnClickListener {
            videoVM?.fullScreenButtonClick()
        }
        muteButton?.setOnClickListener {
            videoVM?.muteButtonClick()
        }
    }

    fun setupVideoVMInteraction(videoVM: VideoControlsPresenter) {
        this.videoVM = videoVM
        // Both branches build a RailItemVisibilityBinder. When the container or its interaction is
        // null, a new FallbackViewModelInteraction is passed instead, so controlsView is set on
        // every call.
        layoutVideoBase?.let { playerViewContainer ->
            playerViewContainer.videoViewVMInteraction?.let { interaction ->
                this.videoVM?.controlsView = RailItemVisibilityBinder(interaction, this)
            }
        } ?: run {
            // No player interaction available, the controls are updated from this view alone
            this.videoVM?.controlsView = RailItemVisibilityBinder(FallbackViewModelInteraction(), this)
        }
        layoutVideoBase?.let { playerViewContainer ->
            playerViewContainer.viewModelInteraction = this.videoVM
        }
        // Both touch listeners are objects taken from the presenter and are attached after
        // controlsView is chosen.
        controlsShowHideView?.setOnTouchListener(this.videoVM?.seekTouchHelper)
        pausePlayRewindForwardView?.setOnTouchListener(this.videoVM?.getTouchListener())
    }

    override fun setData(itemData: VideoItemData2?) {
        // A null item leaves the view exactly as the last bind set it.
        val data = itemData ?: return
        layoutVideoBase?.setData(data)
        // The background colour and a single padding value for all four sides come from the
        // presenter. They are skipped when it is null, which keeps earlier values.
        videoVM?.let { setBackgroundColor(it.getWhiteColor()) }
        videoVM?.let {
            val padding = it.getZeroValue()
            setPadding(padding, padding, padding, padding)
        }
        // Each control shows only when its query returns 0 (View.VISIBLE). playButton follows
        // getControlsVisibility while the group follows getControlsVisibilityValue, so the button
        // can be hidden inside a visible group.
        controlsViewGroup?.visibility = if(videoVM?.getControlsVisibilityValue() == 0) VISIBLE else GONE
        muteButton?.visibility = if(videoVM?.getPlaybackState() == 0) VISIBLE else GONE
        // The icon text is a companion call; the let only blanks it when no presenter is set.
        muteButton?.text = videoVM?.let { VideoControlsPresenter.getSoundIconText() }
        fullScreenButton?.visibility = if(videoVM?.getLiveControlState() == 0) VISIBLE else GONE
        playButton?.visibility = if(videoVM?.getControlsVisibility() == 0) VISIBLE else GONE
    }
}
