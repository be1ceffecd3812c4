/*
 * Uses a circular icon view as a play or pause toggle for a video controller. It switches the icon
 * glyph and calls the controller or its player. If the item view is not a ZCircleIconView, the
 * icon is null and every icon update is skipped.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCircleIconView

class PlayPauseIconPresenter(itemView: View, @JvmField val viewModel: VideoPlayerController) : PlaybackIconView {

    @JvmField
    val iconView: ZCircleIconView? = itemView as? ZCircleIconView

    override fun bindClickListener() {
        // Pauses as the pause paths do (the player and the play flag) while set to play, else plays.
        iconView?.setOnClickListener {
            // The isMuted flag is the toggle state. When it is true, the click stops playback,
            // clears the flag and shows the play glyph. Otherwise it shows the pause glyph and
            // then calls play.
            if (viewModel.isMuted) {
                viewModel.exoPlayer?.playWhenReady = false
                viewModel.isMuted = false
                showPlayIcon()
            } else {
                showPauseIcon()
                viewModel.play()
            }
        }
    }

    override fun showPauseIcon() {
        iconView?.setText(ResourceUtils.getString(R.string.icon_font_pause_circle_outline))
    }

    /**
     * The fill and stroke both use the same 60 % black colour. The play glyph is shown afterwards,
     * even when there is no icon to style.
     */
    override fun setupIconStyle() {
        val iconView = this.iconView
        if (iconView != null) {
            val fillColor = ResourceUtils.getColor(R.color.color_black_alpha_sixty)
            val strokeColor = ResourceUtils.getColor(R.color.color_black_alpha_sixty)
            iconView.updateStyle(fillColor, strokeColor, iconView.getResources().getDimensionPixelSize(R.dimen.sushi_stoke_width_small))
        }
        showPlayIcon()
    }

    override fun showPlayIcon() {
        iconView?.setText(ResourceUtils.getString(R.string.icon_font_play_outline))
    }
}
