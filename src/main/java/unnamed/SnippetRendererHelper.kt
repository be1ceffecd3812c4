/*
 * Turns a FooterSnippetType1Data into image item data whose width is the size_140 dimension and
 * whose height follows the footer image's aspect ratio; any other input yields null. The two list
 * methods return a new empty list on every call, whichever provider is passed.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data
import java.lang.ref.WeakReference

class SnippetRendererHelper : SnippetFactory, SnippetListProvider {

    override fun createSnippet(u: SnippetIconData?): UniversalItemData? {
        if (u is FooterSnippetType1Data) {
            val footerDimen = ResourceUtils.getDimenPixels(R.dimen.size_140)
            val height = footerDimen.toFloat()

            val aspectRatio = u.footerImage?.aspectRatio

            // A missing ratio, or one of 0.01 or less, is treated as 1, which keeps the division
            // below from using zero or a tiny divisor.
            val ratio = if (aspectRatio != null && aspectRatio > 0.01f) {
                aspectRatio
            } else {
                1f
            }

            // Width divided by ratio, truncated: with a 420 px dimension and ratio 1.6 the height
            // is 262 (from 262.5); with ratio 1 it equals the width.
            val dynamicHeight = (height / ratio).toInt()
            val imageUrl = u.footerImage?.url ?: ""

            // Margins go in as dimension resource ids, while width and height are already pixel
            // values.
            val zImageViewItemData = ZImageViewItemData(
                widthType = -2,
                heightType = -2,
                imageURL = imageUrl,
                bgColor = ColorData(type = "white", tint = "100"),
                layoutConfigData = LayoutConfigData(
                    marginTop = R.dimen.dimen_0,
                    marginEnd = R.dimen.size_150,
                    marginBottom = R.dimen.sushi_spacing_base
                ),
                width = footerDimen,
                height = dynamicHeight,
                parentWidthType = -1
            )

            // The image data is wrapped in renderer data, which is what callers get back as
            // UniversalItemData.
            val zImageViewItemRendererData = ZImageViewItemRendererData(
                zImageViewItemData
            )

            return zImageViewItemRendererData
        }
        return null
    }

    override fun createSnippetList(
        weakContext: WeakReference<*>,
        snippetInteractionProvider: SnippetInteractionProvider,
        lifecycleHolder: LifecycleHolder?,
        observer: ZLifecycleObserver?
    ): ArrayList<Any?> {
        val dataList: ArrayList<Any?> = if (snippetInteractionProvider is DeeplinkActionHandler2) {
            arrayListOf()
        } else {
            arrayListOf()
        }

        return dataList
    }

    override fun createInteractionList(
        weakContext: WeakReference<*>,
        snippetInteractionProvider: SnippetInteractionProvider,
        lifecycleHolder: LifecycleHolder?,
        observer: ZLifecycleObserver?
    ): ArrayList<Any?> {
        val dataList: ArrayList<Any?> = if (snippetInteractionProvider is DeeplinkActionHandler2) {
            arrayListOf()
        } else {
            arrayListOf()
        }

        return dataList
    }
}
