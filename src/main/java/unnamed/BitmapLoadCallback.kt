/*
 * Receives a loaded bitmap for a view-pager snippet holder and sets it as the icon only if the
 * holder still shows the title image URL the load was started for. It rebuilds the title text
 * either way.
 */
package unnamed

import android.graphics.Bitmap
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1ViewHolder

class BitmapLoadCallback(
    val expectedUrl: String?,
    val snippetItem: ViewPagerSnippetType1ViewHolder
) : ImageLoadHelper.ImageLoadListener {

    override fun onLoadStarted() {}

    override fun onLoadFailed() {}

    override fun onLoadSucceeded(bitmap: Bitmap?) {
        val itemData = snippetItem.itemData
        val urlData = itemData?.getTitleImage()
        val actualUrl = urlData?.url
        if (expectedUrl == actualUrl) {
            snippetItem.icon = bitmap
        }
        val titleView = snippetItem.titleView
        titleView?.setText(snippetItem.buildTitleText())
    }
}
