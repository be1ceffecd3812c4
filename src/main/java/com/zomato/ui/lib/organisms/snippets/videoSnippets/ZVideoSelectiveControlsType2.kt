/*
 * Inflates a video controls layout into this ConstraintLayout and keeps references to the player
 * container, the controls group, the touch area views and the mute button. setupVideoVMInteraction
 * stores a VideoControlsPresenter, attaches its touch listeners and links it with the player
 * container in both directions. setData then passes the bound VideoData to the player container
 * and uses the presenter's values for background, padding, elevation and control visibility.
 * setupVideoVMInteraction must run before setData, because with no presenter setData only forwards
 * the data.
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
import unnamed.VideoData
import unnamed.DataBindable
import unnamed.SelectiveControlsVisibility
import unnamed.VideoControlsPresenter
import unnamed.ViewPaddingUtils

class ZVideoSelectiveControlsType2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<VideoData> {

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    var viewModel: VideoControlsPresenter? = null
    private val playerContainer: ZPlayerViewContainer?
    private val controlsShowHideView: View?
    val controlsViewGroup: ConstraintLayout?
    private val pausePlayRewindForward: View?
    val muteButton: ZIconFontTextView?

    init {
        View.inflate(context, R.layout.layout_video_selective_controls_type2, this)

        controlsShowHideView = findViewById(R.id.controlsShowHideView)
        playerContainer = findViewById(R.id.layoutVideoBase)
        val playerView = findViewById<PlayerView>(R.id.playerView)
        controlsViewGroup = findViewById(R.id.controlsViewGroup)
        val showcaseLogoImage = findViewById<ZRoundedImageView>(R.id.showcase_logo_image)
        val videoTitle = findViewById<ZTextView>(com.razorpay.R.id.title)
        val videoSubtitle = findViewById<ZTextView>(R.id.videoSubtitle)
        pausePlayRewindForward = findViewById(R.id.pausePlayRewindForward)
        val rewindIcon = findViewById<ZIconFontTextView>(R.id.rewindIcon)
        val forwardIcon = findViewById<ZIconFontTextView>(R.id.forwardIcon)
        val shareButton = findViewById<ZIconFontTextView>(R.id.shareButton)
        muteButton = findViewById(R.id.muteButton)

        // The click does nothing until a presenter has been set through setupVideoVMInteraction.
        muteButton?.setOnClickListener {
            viewModel?.toggleMute()
        }
    }

    fun setupVideoVMInteraction(videoVM: VideoControlsPresenter) {
        viewModel = videoVM

        controlsShowHideView?.setOnTouchListener(videoVM.seekTouchHelper)
        pausePlayRewindForward?.setOnTouchListener(viewModel?.getTouchListener())
        // If the container or its interaction object is null, the run branch installs a
        // FallbackViewModelInteraction, so the presenter always gets a controlsView after this
        // call.
        playerContainer?.videoViewVMInteraction?.let {
            viewModel?.controlsView = SelectiveControlsVisibility(it, this)
        } ?: run {
            viewModel?.controlsView = SelectiveControlsVisibility(FallbackViewModelInteraction(), this)
        }

        playerContainer?.viewModelInteraction = viewModel
    }

    override fun setData(nd: VideoData?) {
        nd ?: return

        playerContainer?.setData(nd)

        viewModel?.let {
            setBackgroundColor(it.getWhiteColor())
        }

        // Padding is reset to zero on every side on each bind that has a presenter.
        viewModel?.let {
            it.getZeroValue()
            setPadding(0, 0, 0, 0)
        }

        viewModel?.let {
            ViewPaddingUtils.setElevationBasedOnCornerRadius(this, it.getCornerRadius())
        }

        // The controls show only when the presenter returns exactly 0. Any other value hides them,
        // and so does having no presenter, because null is not 0.
        controlsViewGroup?.visibility = (if (viewModel?.getControlsVisibilityValue() == 0) {
            View.VISIBLE
        } else {
            View.GONE
        })

        // Same rule as above, keyed on the playback state: only 0 shows the mute button.
        muteButton?.visibility = (if (viewModel?.getPlaybackState() == 0) {
            View.VISIBLE
        } else {
            View.GONE
        })

        // With no presenter the text becomes null.
        muteButton?.text = viewModel?.let { VideoControlsPresenter.getSoundIconText() }
    }
}
