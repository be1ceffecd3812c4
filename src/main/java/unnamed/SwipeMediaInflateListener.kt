/*
 * Finishes a ViewStub inflation for a swipeable media carousel. It marks the holder attached and
 * looks up the two swipe buttons and the gallery in the inflated layout. It then wraps them, with
 * the root, in an ImageTextSnippetBinding stored on the holder, and binds the media list captured
 * at construction.
 */
package unnamed

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

class SwipeMediaInflateListener(val owner: ImageTextSnippetHolder, val medias: List<MediaSnippetType1Data>) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, inflated: View) {
        // Set before the lookups, so it stays true even if a lookup below throws.
        owner.isAttached = true
        // A missing child throws NullPointerException naming its resource id, and no binding is
        // stored.
        val leftSwipeButton = AndroidUtils.findChildViewById(inflated, R.id.left_swipe_button) as ZIconFontTextView? ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.left_swipe_button)}")
        val media = AndroidUtils.findChildViewById(inflated, R.id.media) as CarouselGalleryView? ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.media)}")
        val rightSwipeButton = AndroidUtils.findChildViewById(inflated, R.id.right_swipe_button) as ZIconFontTextView? ?: throw NullPointerException("Missing required view with ID: ${inflated.resources.getResourceName(R.id.right_swipe_button)}")
        // The inflated root must be a FrameLayout, or this cast throws.
        owner.binding = ImageTextSnippetBinding(
            inflated as FrameLayout,
            leftSwipeButton, media, rightSwipeButton
        )
        // Runs only after the binding has been assigned.
        owner.bindMediaList(medias)
    }
}
