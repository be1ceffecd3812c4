/*
 * Lets a horizontal ZTouchInterceptRecyclerView claim touches that land on empty space. On
 * ACTION_DOWN outside any child, it allows the parent to intercept again and returns true; every
 * other event passes through.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

class TouchInterceptListener(private val view: ZTouchInterceptRecyclerView) : RecyclerView.OnItemTouchListener {
    public override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Orientation is read from the view's layout attributes on each event.
        if (RecyclerView.LayoutManager.getProperties(view.ctx, view.attrs, view.defStyleAttr, 0).orientation == RecyclerView.HORIZONTAL
            && rv.findChildViewUnder(e.getX(), e.getY()) == null && e.getAction() == MotionEvent.ACTION_DOWN) {
            rv.getParent().requestDisallowInterceptTouchEvent(false)
            return true
        }
        return false
    }

    public override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        //Stub method
    }

    public override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        //Stub method
    }
}
