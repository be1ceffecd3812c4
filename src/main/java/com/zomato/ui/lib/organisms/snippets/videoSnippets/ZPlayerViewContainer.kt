/*
 * Inflates a video layout into a ConstraintLayout and, on each setData call, restyles its player,
 * thumbnail, progress, error and overlay views from the BaseVideoVM held in viewModelInteraction
 * rather than from the data passed in. viewModelInteraction should be assigned before setData,
 * since each setting otherwise falls back to a default such as femto padding or GONE. The retry
 * button forwards to the same view model, and init builds a ZPlayerViewContainerListener around
 * this container as its ControllerHost.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.BaseVideoVM
import unnamed.ControllerHost
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.VideoData
import unnamed.ViewPaddingUtils
import unnamed.ZPlayerViewContainerListener

class ZPlayerViewContainer @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
) : ConstraintLayout(ctx, set, i), DataBindable<VideoData> {

    /**
     * Source of padding, aspect ratio, visibility and thumbnail values for setData; when null,
     * each of those takes its fallback.
     */
    var viewModelInteraction: BaseVideoVM? = null
    var videoViewVMInteraction: ControllerHost? = null

    var snippetData: VideoData? = null
    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id.
     */
    val playerView: PlayerView?
    val thumbnailView: ImageView?
    val progressBar: ProgressBar?
    val overlayView: View?
    val errorDescription: ZTextView?
    val retryButton: ZButton?

    init {
        // Attaches the layout to this view; it must run before the findViewById calls below, or
        // they would all return null.
        View.inflate(context, R.layout.layout_video_base, this)
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        playerView = findViewById(R.id.playerView)
        thumbnailView = findViewById(R.id.thumbnailView)
        progressBar = findViewById(R.id.progress_bar)
        overlayView = findViewById(R.id.view)
        val errorHolder: LinearLayout? = findViewById(R.id.errorParent)
        errorDescription = findViewById(R.id.errorDesc)
        retryButton = findViewById(R.id.retryButton)
        // The listener reads viewModelInteraction at click time, so a view model assigned after
        // init still gets retries; with none attached the click does nothing.
        retryButton?.setOnClickListener {
            viewModelInteraction?.retryCalled()
        }

        videoViewVMInteraction = ZPlayerViewContainerListener(this)

    }

    /**
     * A null argument clears snippetData and returns early, leaving every view as the previous
     * call left it.
     */
    override fun setData(data: VideoData?) {
        snippetData = data
        data ?: return

        // In landscape or fullscreen, and only inside a ConstraintLayout parent, pins this view's
        // bottom (side 4 is ConstraintSet.BOTTOM) to the parent's bottom with no margin.
        if (viewModelInteraction?.isLandscapeOrFullscreen == true && parent is ConstraintLayout) {
            val layout = parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(layout)
            constraintSet.connect(this.id, 4, layout.id, 4, 0)
            constraintSet.applyTo(layout)
        }
        // The fallback is the sushi_spacing_femto dimension in pixels, used when there is no view
        // model or it returns null padding.
        val padding = viewModelInteraction?.getPadding()
            ?: resources.getDimension(R.dimen.sushi_spacing_femto)
        ViewPaddingUtils.applyPadding(this, padding)

        val aspectRatio = viewModelInteraction?.getAspectRatio()
        aspectRatio?.let {
            // init assigned ConstraintLayout.LayoutParams, but a parent that adds the view with
            // its own params replaces them, so the type is checked before setting the ratio.
            if (this.layoutParams is ConstraintLayout.LayoutParams) {
                (this.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio.toString()
            }
        }

        // Applies the same ratio to the player view, and only when its params are
        // ConstraintLayout.LayoutParams.
        viewModelInteraction?.getAspectRatio()?.let {
            (playerView?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = it.toString()
        }

        // The thumbnail shows only when placeholderVisibility is GONE, then taking
        // overlayVisibility, or VISIBLE if that is null. Placeholder VISIBLE gives GONE;
        // placeholder GONE with null overlay gives VISIBLE; with no view model the null
        // placeholder is not GONE, so the thumbnail hides.
        thumbnailView?.let { thumbnail ->
            thumbnail.visibility = if (viewModelInteraction?.placeholderVisibility == GONE) viewModelInteraction?.overlayVisibility ?: VISIBLE else GONE

            // The background colour is set only when a view model is attached.
            viewModelInteraction?.let { viewModel ->
                thumbnail.setBackgroundColor(
                    ResourceUtils.getColor(R.color.z_color_background)
                )
            }

            ViewPaddingUtils.applyPadding(thumbnail, viewModelInteraction?.getPadding() ?: thumbnail.resources.getDimension(R.dimen.sushi_spacing_femto))

            // The URL is the current item's thumbnail URL or an empty string when the view model
            // exists, null otherwise; both scale-type arguments switch on isLandscape, giving
            // FIT_XY and FIT_CENTER in landscape, CENTER_CROP and FIT_XY otherwise.
            ViewPaddingUtils.loadImage(thumbnail, viewModelInteraction?.let { it.currentItem?.getThumbnail()?.url ?: "" }, viewModelInteraction?.thumbnailBitmap, viewModelInteraction?.let { if (it.isLandscape) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP }, viewModelInteraction?.let { if (it.isLandscape) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY })
        }

        // Progress bar, error text, retry button and overlay all take placeholderVisibility, GONE
        // without a view model, so they appear together while the thumbnail takes the opposite
        // state.
        progressBar?.visibility = viewModelInteraction?.placeholderVisibility ?: GONE
        errorDescription?.let { errorDescription ->
            errorDescription.text = viewModelInteraction?.let { ResourceUtils.getString(R.string.error_generic) }
            errorDescription.visibility = viewModelInteraction?.placeholderVisibility ?: GONE
        }
        retryButton?.let { retryButton ->
            retryButton.visibility = viewModelInteraction?.placeholderVisibility ?: GONE
        }
        overlayView?.let { overlayView ->
            overlayView.visibility = viewModelInteraction?.placeholderVisibility ?: GONE
        }
    }
    companion object {
        const val UNSET_VALUE = 0
    }

}
