/*
 * Implements PlaybackCommands on a sound icon: start sets a click listener, stop and pause set the
 * sound-on and sound-no glyphs, and resume adds a rounded background and then applies stop's
 * glyph.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

class IconFontSoundViewHolder(view: View, val viewModel: VideoPlayerController) :
    PlaybackCommands {
    /**
     * Null when the view is not a ZIconFontTextView; every method then leaves the view untouched.
     */
    val iconView = view as? ZIconFontTextView

    override fun start() {
        iconView?.setOnClickListener(SnippetClickListener3(1, this))
    }

    override fun stop() {
        iconView?.text = ResourceUtils.getString(R.string.icon_font_sound_on)
    }

    override fun pause() {
        iconView?.text = ResourceUtils.getString(R.string.icon_font_sound_no)
    }

    override fun resume() {
        iconView?.let {
            val color = ResourceUtils.getColor(R.color.color_black_alpha_sixty)
            ViewUtils.setBackgroundRounded(
                ResourceUtils.getDimension(R.dimen.sushi_corner_radius_large),
                color,
                it
            )
        }
        stop()
    }
}
