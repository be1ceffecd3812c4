/*
 * Loads the first top image of a type-74 image-text snippet into that snippet's image target. Work
 * runs only while the snippet's content view, its context and a live activity are all present.
 */
package unnamed

import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.ZV2ImageTextSnippetType74
import com.zomato.ui.lib.utils.ViewUtilsKt

class LoadTopImageRunnable(
    val snippet: ZV2ImageTextSnippetType74,
    val data: V2ImageTextSnippetDataType74
) : Runnable {
    override fun run() {
        // Returns quietly when the view or its context is missing, so a detached snippet loads
        // nothing.
        val context = (snippet.contentView ?: return).context ?: return
        val activity = ViewUtilsKt.getActivity(context)
        // A finished or destroyed activity also skips the load.
        if (activity != null && !CommonUtilsKt.isActivityGone(activity)) {
            // Glide is bound to the application context, so the request follows the application's
            // lifecycle.
            val glide = Glide.with(activity.applicationContext) as ImageRequests

            // Images come from the snippet's current data, while the data passed to this runnable
            // goes only to the load target.
            val images: List<ImageData>? = snippet.currentData?.topContainerData?.images
            val image = CommonUtilsKt.getItemOrNull(0, images) as ImageData?

            val request = glide.load(image?.url).applyOptions()
            // The request itself also supplies the options for loading into the target.
            request.into(
                ZV2ImageTextSnippetType74.ImageLoadTarget(snippet, data),
                null,
                request,
                ExecutorHolder.callbackExecutor
            )
        }
    }
}
