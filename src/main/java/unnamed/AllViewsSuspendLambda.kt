package unnamed

import android.view.View
import android.view.ViewGroup

// Yields the view itself, then the views of its child sequence when it is a ViewGroup
suspend fun ItemPrefetcher.allViews(view: View) {
    prefetchView(view)
    if (view is ViewGroup) {
        // A view that is not a group ends after yielding itself.
        prefetchItems(BlockSequence(ChildViewsBlock(view, null)).iterator())
    }
}
