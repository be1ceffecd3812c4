/*
 * Lets a GestureDetector claim RecyclerView touches: any event the detector reports as handled is
 * intercepted instead of reaching the children.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class GestureTouchInterceptor(private val gestureDetector: GestureDetector) : RecyclerView.SimpleOnItemTouchListener() {


  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    return gestureDetector.onTouchEvent(e)

  }



}
