/*
 * ControllerHost callbacks for a ZPlayerViewContainer that copy visibility and thumbnail state
 * from its viewModelInteraction onto the container's views. Only onProgressVisibilityChanged,
 * onLiveControlStateChanged and onThumbnailChanged have bodies; every other callback does nothing.
 * Each view is touched only when non-null, and a null viewModelInteraction leaves every view it
 * handles GONE.
 */
package unnamed

import android.view.View
import android.widget.ImageView.ScaleType
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

class ZPlayerViewContainerListener(val container: ZPlayerViewContainer) : ControllerHost {
    override fun onPlay() {
    }

    override fun onSeekbarVisibilityChanged() {
    }

    override fun onControlsVisibilityValueChanged() {
    }

    override fun onMuteVisibilityChanged() {
    }

    /**
     * progressBar, errorDescription, retryButton and overlayView all take placeholderVisibility as
     * is, so they show and hide together.
     */
    override fun onProgressVisibilityChanged() {
        container.progressBar?.apply {
            val interaction = container.viewModelInteraction
            visibility = interaction?.placeholderVisibility ?: View.GONE
        }

        container.errorDescription?.apply {
            val interaction = container.viewModelInteraction
            visibility = interaction?.placeholderVisibility ?: View.GONE
        }

        container.retryButton?.apply {
            val interaction = container.viewModelInteraction
            visibility = interaction?.placeholderVisibility ?: View.GONE
        }
        container.overlayView?.apply {
            val interaction = container.viewModelInteraction
            visibility = interaction?.placeholderVisibility ?: View.GONE
        }
        // Controls get onControlsVisibilityChanged, then onPlaybackStarted; each call is skipped if
        // controlsView is null.
        val interaction = container.viewModelInteraction
        if (interaction != null) {
            val controls = interaction.controlsView
            if (controls != null) {
                controls.onControlsVisibilityChanged()
            }
            val controls2 = interaction.controlsView
            if (controls2 != null) {
                controls2.onPlaybackStarted()
            }
        }
    }

    override fun onPlaybackChanged() {
    }

    override fun onPlaybackEnded() {
    }

    override fun onPlaybackStarted() {
    }

    override fun onDurationTextChanged() {
    }

    override fun onControlsVisibilityChanged() {
    }

    override fun onEnabledChanged() {
    }

    override fun onMuteStateChanged() {
    }

    override fun onSeekbarDataChanged() {
    }

    override fun onLiveControlStateChanged() {
        container.thumbnailView?.apply {
            val interaction = container.viewModelInteraction
            // The thumbnail is VISIBLE only when placeholderVisibility is GONE and
            // overlayVisibility is VISIBLE. For example, placeholder GONE with overlay INVISIBLE
            // gives GONE, and a visible placeholder gives GONE whatever the overlay.
            visibility = if (interaction!= null && (if (interaction.placeholderVisibility == View.GONE) interaction.overlayVisibility else View.GONE) == View.VISIBLE) View.VISIBLE else View.GONE
        }

    }

    override fun onThumbnailChanged() {
        container.thumbnailView?.apply {
            val interaction = container.viewModelInteraction
            // Unlike the live-control case, overlayVisibility is copied directly here, so
            // INVISIBLE can reach the thumbnail.
            visibility = if (interaction != null && interaction.placeholderVisibility == View.GONE) interaction.overlayVisibility else View.GONE
            val urlInteraction = container.viewModelInteraction
            // An empty string means the interaction exists but has no thumbnail URL; null means
            // there is no interaction.
            val thumbnailUrl = if (urlInteraction != null) urlInteraction.currentItem?.getThumbnail()?.url ?: "" else null
            val thumbnailBitmap = container.viewModelInteraction?.thumbnailBitmap
            container.viewModelInteraction
            val i = container.viewModelInteraction
            // Landscape pairs FIT_XY with FIT_CENTER for the second scale type; portrait pairs
            // CENTER_CROP with FIT_XY; both are null without an interaction.
            val scaleType = if (i != null) if (i.isLandscape) ScaleType.FIT_XY else ScaleType.CENTER_CROP else null
            val threeTwoScaleType = container.viewModelInteraction?.let { if (it.isLandscape) ScaleType.FIT_CENTER else ScaleType.FIT_XY }

            ViewPaddingUtils.loadImage(this, thumbnailUrl, thumbnailBitmap, scaleType, threeTwoScaleType)
        }

    }

    override fun onPlayPauseChanged() {
    }

    override fun onTimeTextChanged() {
    }

    override fun onMuteIconChanged() {
    }
}
