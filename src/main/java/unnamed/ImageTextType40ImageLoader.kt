/*
 * Runnable that reloads the top image of a type-40 snippet. It stops early if the image view, its
 * context or its activity is missing or the activity is gone, clears the current drawable, then
 * has Glide load the first top-container image into an ImageLoadTarget holding the data, position,
 * activity and width.
 */
package unnamed

import com.bumptech.glide.Glide
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.utils.getActivity

class ImageTextType40ImageLoader(
    private val snippetView: ZV2ImageTextSnippetType40,
    private val snippetData: V2ImageTextSnippetDataType40,
    private val position: Int,
    private val imageWidth: Int,
) : Runnable {
    override fun run() {
        val imageView = snippetView.imageView ?: return
        val context = imageView.context ?: return
        val activity = context.getActivity() ?: return

        if (isActivityGone(activity)) return
        imageView.setImageDrawable(null)

        // The URL is read from the view's currentData, not from snippetData.
        val imageUrl = snippetView.currentData?.topContainerData?.images
            ?.firstOrNull()?.url

        Glide.with(activity.applicationContext).load(imageUrl).into(
            ZV2ImageTextSnippetType40.ImageLoadTarget(
                snippetData,
                snippetView,
                position,
                activity,
                imageWidth
            )
        )
    }
}
