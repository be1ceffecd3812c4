package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ZV3ImageTextSnippetType74

class CarouselTouchListener(val snippet: ZV3ImageTextSnippetType74) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Stops the parent from taking over the gesture, so the carousel keeps it.
        snippet.recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event to the view's own handling.
        return false
    }
}
