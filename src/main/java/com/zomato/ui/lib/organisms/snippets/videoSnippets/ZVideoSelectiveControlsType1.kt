/*
 * Builds a video card with play, mute and full-screen buttons driven by a VideoControlsPresenter.
 * It finds its controls at construction and routes their clicks to the presenter once
 * setupVideoVMInteraction has stored it. Setup attaches the presenter's touch listeners, picks the
 * presenter's controlsView object and gives the presenter to the player container. setData then
 * binds the item into the container and styles and toggles the controls from presenter queries, so
 * it depends on setup having run first.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.SelectiveControlsVisibilityUpdater
import unnamed.VideoControlsVisibilityListener
import unnamed.VideoItemData2
import unnamed.VideoControlsPresenter
import unnamed.applyPadding

/**
 * Selective-controls variant bound to a VideoControlsPresenter. It adds corner-radius padding, and only
 * toggles the group, play, mute and full-screen controls.
 */
class ZVideoSelectiveControlsType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<VideoItemData2> {
    /**
     * Null before setup. While it is null, clicks are no-ops and setData hides the group and all
     * three buttons.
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
        inflate(context, R.layout.layout_video_selective_controls_type1, this)
        layoutVideoBase = findViewById(R.id.layoutVideoBase)
        controlsShowHideView = findViewById(R.id.controlsShowHideView)
        controlsViewGroup = findViewById(R.id.controlsViewGroup)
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
        // Unlike the other two views, this one attaches touch listeners before choosing
        // controlsView. This line reads the parameter directly, which is the same object just
        // stored in the field.
        controlsShowHideView?.setOnTouchListener(videoVM.seekTouchHelper)
        pausePlayRewindForwardView?.setOnTouchListener(this.videoVM?.getTouchListener())
        // SelectiveControlsVisibilityUpdater is used only when both the container and its
        // videoViewVMInteraction exist. If either is null the chain yields null, and
        // VideoControlsVisibilityListener is used instead.
        layoutVideoBase?.let { playerViewContainer ->
            playerViewContainer.videoViewVMInteraction?.let { interaction ->
                this.videoVM?.controlsView = SelectiveControlsVisibilityUpdater(interaction, this)
            }
        }?: run {
            // No player interaction available, the controls are updated from this view alone
            this.videoVM?.controlsView = VideoControlsVisibilityListener(this)
        }
        layoutVideoBase?.let { playerViewContainer ->
            playerViewContainer.viewModelInteraction = this.videoVM
        }
    }

    override fun setData(itemData: VideoItemData2?) {
        // A null item returns before any view is touched.
        val data = itemData ?: return
        layoutVideoBase?.setData(data)
        videoVM?.let { setBackgroundColor(it.getWhiteColor()) }
        videoVM?.let {
            val padding = it.getZeroValue()
            setPadding(padding, padding, padding, padding)
        }
        // Corner-radius padding is applied after the equal padding, and only when a presenter is
        // set.
        videoVM?.let { applyPadding(it.getCornerRadius()) }
        controlsViewGroup?.visibility = if(videoVM?.getControlsVisibilityValue() == 0) VISIBLE else GONE
        // Only 0 maps to VISIBLE. For example, getLiveControlState() returning 8 (GONE) or 4
        // (INVISIBLE) both hide fullScreenButton.
        fullScreenButton?.visibility = if(videoVM?.getLiveControlState() == 0) VISIBLE else GONE
        playButton?.visibility = if(videoVM?.getControlsVisibility() == 0) VISIBLE else GONE
        muteButton?.visibility = if(videoVM?.getPlaybackState() == 0) VISIBLE else GONE
        // Set after the visibility. Without a presenter the let yields null, so the icon text is
        // cleared.
        muteButton?.text = videoVM?.let { VideoControlsPresenter.getSoundIconText() }
    }
}
