/*
 * Counts parallax image load results for a story fragment. The counts are kept in IntHolders
 * passed in from outside the callback. Each result bumps its own counter. The screen settles once
 * loaded plus failed equals the size of the fragment's parallax image list.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6

class StoryImageLoadCallback2(
    val failedCount: IntHolder,
    val loadedCount: IntHolder,
    val fragment: ZStoryFragmentType6
) : ImageLoadHelper.ImageLoadListener {

    // Once every image has either loaded or failed, the story is shown, or the error state if none loaded.
    override fun onLoadFailed() {
        failedCount.value++
        val list = fragment.storyData?.parallaxImage
        // Three images as an example: two loads and then one failure give 2 + 1 = 3, so the
        // content is shown, while three failures give 0 + 3 and the error state. A null list never
        // settles, and the exact equality means only the callback that completes the count acts.
        if (list != null && loadedCount.value + failedCount.value == list.size) {
            // The error state hides the image container, progress bar, bottom button and top
            // image, shows the retry container, sets the error text and attaches the retry click
            // handler. Any view that is null is skipped.
            if (loadedCount.value == 0) {
                val view = fragment.imageContainer
                if (view != null) {
                    view.visibility = View.GONE
                }
                val view2 = fragment.progressBar
                if (view2 != null) {
                    view2.visibility = View.GONE
                }
                val view3 = fragment.retryContainer
                if (view3 != null) {
                    view3.visibility = View.VISIBLE
                }
                val view4 = fragment.bottomButton
                if (view4 != null) {
                    view4.visibility = View.GONE
                }
                val view5 = fragment.topImage
                if (view5 != null) {
                    view5.visibility = View.GONE
                }
                val textView = fragment.errorText
                if (textView != null) {
                    textView.text = ResourceUtils.getString(R.string.oops_something_went_wrong)
                }
                val retryButton = fragment.retryButton
                if (retryButton != null) {
                    retryButton.setOnClickListener(SnippetClickHandler7(1, fragment))
                }
            } else {
                ZStoryFragmentType6.showContent(fragment)
            }
        }
    }

    /**
     * Starting a load changes nothing, since only finished loads count toward the total.
     */
    override fun onLoadStarted() {
    }

    override fun onLoadSucceeded(bitmap: Bitmap?) {
        loadedCount.value++
        val list = fragment.storyData?.parallaxImage
        // This is the same completion test as in onLoadFailed. Here at least one image has loaded,
        // so the content is always shown.
        if (list != null && failedCount.value + loadedCount.value == list.size) {
            ZStoryFragmentType6.showContent(fragment)
        }
    }
}
