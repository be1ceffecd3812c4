/*
 * Answers a GradientItemDecoration's per-position questions from the items in the fragment's
 * adapter. Each getter looks up the item by position and reads a value only when the item
 * implements the matching interface, returning null otherwise; colors are also null when the
 * fragment has no context. Corner radii come from CornerRadiusData, the fill from the background
 * color, and the line color and label from highlight data, while insets are handed to
 * ListingSpacingProvider.
 */
package unnamed

import android.content.Context
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class GenericListingDecorationProvider(@JvmField val fragment: GenericListingFragment) : GradientItemDecoration.DecorationDataProvider {
      override fun getBottomCornerRadius(position: Int): Float? {
            // The item is read again on every call, so the decoration always sees the adapter's
            // current list.
            val item: UniversalRvData? = ListUtils.getItemOrNull(position, fragment.adapter?.items)
            return (item as? CornerRadiusData)?.bottomRadius
      }
      override fun getFillColor(position: Int): Int? {
            val item: UniversalRvData? = ListUtils.getItemOrNull(position, fragment.adapter?.items)
            val bgColor: ColorData? = (item as? BackgroundColorProvider)?.bgColor
            // The background is only used for items that opt into the decoration
            if (bgColor != null && (item as? BaseSnippetData)?.shouldUseBorderDecoration == true) {
                  // Colors can't be resolved without a context, so a null context also means no
                  // color.
                  val context: Context? = fragment.context
                  if (context != null) {
                        return resolveColorData(context, bgColor)
                  }
            }
            return null
      }
      /**
       * No position ever gets gradient data.
       */
      override fun getGradientData(position: Int): BgColorAware? {
            return null
      }
      override fun getInsetProvider(): GradientItemDecoration.InsetProvider? {
            return ListingSpacingProvider(fragment)
      }
      override fun getLabelPosition(position: Int): String? {
            val item: UniversalRvData? = ListUtils.getItemOrNull(position, fragment.adapter?.items)
            return (item as? HighlightDataHolder)?.highlightData?.highlightAlignment
      }
      override fun getLineColor(position: Int): Int? {
            val item: UniversalRvData? = ListUtils.getItemOrNull(position, fragment.adapter?.items)
            // Unlike the fill color, the line color needs no shouldUseBorderDecoration opt-in, so
            // any highlight color is resolved.
            val lineColor: ColorData? = (item as? HighlightDataHolder)?.highlightData?.highlightColor
            if (lineColor != null) {
                  val context: Context? = fragment.context
                  if (context != null) {
                        return resolveColorData(context, lineColor)
                  }
            }
            return null
      }
      override fun getTopCornerRadius(position: Int): Float? {
            val item: UniversalRvData? = ListUtils.getItemOrNull(position, fragment.adapter?.items)
            return (item as? CornerRadiusData)?.topRadius
      }
      /**
       * The four lifecycle hooks do nothing, because every value is computed on demand from the
       * position.
       */
      override fun beginItem() {
      }
      override fun finishItem() {
      }
      override fun prepareGradient() {
      }
      override fun prepareItem() {
      }
}
