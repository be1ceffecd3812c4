/*
 * Builds a rounded image view for a media item and adds it to a lazy-load parent when invoked. As
 * a function object, it can be handed over and run later. Corner radius and side margins come from
 * dimension resources. The view fills its parent with equal start and end margins, and the host
 * interaction is notified before the image is bound and added.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.LazyLoadView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import unnamed.ViewUtils

class ImageViewAdder(
    val item: Any?,
    val container: ViewGroup,
    val cornerRadius: Int,
    val sideMargin: Int,
    val host: ImageTextPagerAdapter,
    val parentLayout: LazyLoadView
) : () -> Unit {

    override fun invoke() {
        // If the item is not MediaSnippetType1Data, or its payload is not ImageData, the image
        // data is null. The view then gets the default ratio and a null image binding.
        val content = (item as? MediaSnippetType1Data)?.mediaContent
        val imageData = content?.payload as? ImageData

        // The container supplies only the context and resources. The view is added to
        // parentLayout, not to the container.
        val imageView = ZRoundedImageView(container.context)

        val cornerRadiusPx = container.context.resources.getDimensionPixelOffset(cornerRadius)
        val sideMarginPx = container.context.resources.getDimensionPixelOffset(sideMargin)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT

        // FrameLayout params are held as MarginLayoutParams so the start and end margins below can
        // be set.
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(width, height)
        imageView.setCornerRadius(cornerRadiusPx)
        // Falls back to a fixed ratio when the image gives none
        imageView.setAspectRatio(imageData?.aspectRatio ?: 1.75f)

        params.marginStart = sideMarginPx
        params.marginEnd = sideMarginPx
        host.interaction?.onCloseClicked()
        ViewUtils.bindImageVisibility(imageView, imageData, null)
        parentLayout.addView(imageView, params)
    }
}
