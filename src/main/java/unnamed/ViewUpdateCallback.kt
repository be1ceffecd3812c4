/*
 * Routes each received value by type. Type 0 treats the target as a one-argument function and
 * calls it with the value. Any other type treats the target as an AudioFab and the value as its
 * Int playback state. For the fab, it stores the state, replaces the click listener, and restyles
 * the icon, the label and the action background. A target or item of the wrong kind throws at its
 * cast.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.lib.molecules.AudioFab

class ViewUpdateCallback(val type: Int, val target: Any) : ValueReceiver<Any?> {

    override fun accept(item: Any?) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Any?
                function(item)
            }
            else -> {
                val fab = target as AudioFab
                val state = item as Int
                fab.playbackState = state
                fab.viewHolder?.actionView?.setOnClickListener(ActionClickListener5(fab, 2))
                fab.viewHolder?.iconView?.let { iconView ->
                    iconView.visibility = View.VISIBLE
                    iconView.text = iconView.context
                            .getString(if (state == 1) R.string.icon_font_mer_pause else R.string.icon_font_play)
                    iconView.setTextSize(getPixelOffset(iconView.context, R.dimen.sushi_spacing_micro).toFloat())
                    iconView.setTextColor(iconView.context.resources.getColor(R.color.sushi_blue_500))
                    // This is the last size set, so fab.iconTextSize in dip decides the icon's
                    // final size.
                    iconView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fab.iconTextSize)
                }
                fab.viewHolder?.textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fab.labelTextSize)
                // the label is hidden for the -1 and 99 states
                if (state == -1 || state == 99) {
                    fab.viewHolder?.textView?.visibility = View.GONE
                } else {
                    fab.viewHolder?.textView?.visibility = View.VISIBLE
                }
                fab.viewHolder?.actionView?.let { actionView ->
                    val color = actionView.context.resources.getColor(R.color.sushi_white)
                    val cornerRadius = getPixelOffset(fab.context, R.dimen.sushi_large_capsule_tag_corner_radius).toFloat()
                    val strokeColor = actionView.context.resources.getColor(R.color.sushi_blue_500)
                    val strokeWidth = actionView.context?.let { getPixelOffset(it, R.dimen.dimen_point_five) } ?: 0
                    // Gives the action view a sushi_white fill with a sushi_blue_500 stroke. The
                    // corner radius is read through the fab's context, and the other values
                    // through the action view's context.
                    setShapeBackgroundDefault(fab, color, cornerRadius, strokeColor, strokeWidth)
                }
            }
        }
    }
}
