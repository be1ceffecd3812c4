/*
 * Touch handler for a type-5 tag that drives the pressed state and haptics by hand and fires the
 * click. On each release it fills in a missing update-action payload, notifies the layout's
 * interaction and calls the tracker. A selected tag ignores touches, but the event is still
 * consumed.
 */
package unnamed

import android.os.Build
import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5

class TagTouchListener(
    @JvmField val tagLayout: ZTagLayout5
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!v.isSelected) {
            when (event.actionMasked) {

                MotionEvent.ACTION_DOWN -> {
                    // Haptic constant 1 is used on press and, below SDK 27, on release.
                    v.performHapticFeedback(1)
                    v.isPressed = true
                }

                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                }

                // Released: click only when lifted inside the view
                MotionEvent.ACTION_UP -> {
                    if (event.x >= 0
                        && event.x <= v.width
                        && event.y >= 0
                        && event.y <= v.height
                    ) {
                        v.performClick()
                        if (Build.VERSION.SDK_INT >= 27)
                            v.performHapticFeedback(8)
                        else
                            v.performHapticFeedback(1)
                    }
                    // Pressed is cleared on every release, inside the view or not.
                    v.isPressed = false
                    // This fill-in, the interaction callback and the tracker call run on every
                    // ACTION_UP, including releases outside the view.
                    tagLayout?.data?.tagData?.clickAction?.actionData?.let { actionData ->
                        // An update action without data gets the tag's rvItemData
                        (actionData as? UpdateSnippetActionData)?.takeIf { it.data == null }
                            ?.apply {
                                rvItemData = tagLayout.data?.rvItemData as? GenericSnippetData
                            }
                    }

                    tagLayout?.interaction?.onTagInteraction(tagLayout?.data)
                    TrackingRegistry.getTracker()?.let {
                        it.reportFailure(tagLayout?.data?.tagData)
                    }
                }
            }
        }

        // Always consuming the event keeps the whole gesture coming to this listener, even for
        // selected views.
        return true
    }
}
