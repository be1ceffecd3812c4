/*
 * Draws a ribbon graphic in the gap after every item of a RecyclerView except the last.
 * getItemOffsets reserves a 12 dp right margin for each such item, and onDraw paints the top and
 * bottom ribbon drawables starting 12 dp left of that item's right edge, so each ribbon overlaps
 * the item and runs into the gap.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R

class RibbonItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val ribbonDrawable: Drawable? = ColorUtils.DrawableLoader.getDrawable(context, R.drawable.ribbon)
    private val ribbonBottomDrawable: Drawable? = ColorUtils.DrawableLoader.getDrawable(context, R.drawable.ribbon_bottom)
    /**
     * Both sizes come from the top drawable and are reused for the bottom one; a missing drawable
     * gives 0.
     */
    private val ribbonWidth : Int = ribbonDrawable?.intrinsicWidth ?: 0
    private val ribbonHeight : Int = ribbonDrawable?.intrinsicHeight ?: 0

    override fun getItemOffsets(rect: Rect, v: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        // -1 means the view has no adapter position, so no offset is set for it.
        val position = parent.getChildAdapterPosition(v).takeUnless { it == -1 } ?: return
        rect.right = if (position == adapter.itemCount - 1) {
            // no offset for last item
            0
        } else {
            dpToPx(12f).toInt()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view).takeUnless { it == -1 } ?: return@forEach
            if (position != adapter.itemCount - 1) {
                //draw top
                val left = view.right - dpToPx(12f).toInt()
                val top = parent.paddingTop + dpToPx(12f).toInt()
                val right = left + ribbonWidth
                // Example: paddingTop 0, paddingBottom 8 and a 40 px tall ribbon give top = 12 dp
                // and bottom = top + 32.
                val bottom = top + ribbonHeight - parent.paddingBottom
                ribbonDrawable?.bounds = Rect(left, top, right, bottom)
                ribbonDrawable?.draw(canvas)

                //draw bottom
                val bottomEdgeTop = view.bottom - dpToPx(12f).toInt()
                val bottomEdgeRight = left + ribbonWidth
                val bottomEdgeBottom = bottomEdgeTop + ribbonHeight - parent.paddingBottom
                ribbonBottomDrawable?.bounds = Rect(left, bottomEdgeTop, bottomEdgeRight, bottomEdgeBottom)
                ribbonBottomDrawable?.draw(canvas)
            }
        }
    }
}
