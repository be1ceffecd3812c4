/*
 * Gives a view a rounded-rectangle outline covering its full width and height, reading the radius
 * from corners on each call, and turns on clipping to that outline.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CornerRadiusOutlineProvider(
    val corners: ImageTextV2Type69View
) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null) return
        
        val width = view.width
        val height = view.height
        outline?.setRoundRect(0, 0, width, height, corners.cornerRadius)
        view.clipToOutline = true
    }
}
