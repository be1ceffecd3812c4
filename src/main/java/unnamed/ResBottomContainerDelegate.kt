/*
 * Renders a bottom container row in a recycler list. It inflates a view-switcher layout and binds
 * filtered image/subtitle items to the view holder. It sets the holder's progress from the screen
 * width minus an estimate of the width the items take.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R

class ResBottomContainerDelegate(val viewCallback: ActionResultHandler?) :
    BaseSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>(BottomImageSubtitleRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_view_switcher, parent, false)
        return ResBottomContainerViewHolder(view, viewCallback)
    }

    override fun bindView(v: UniversalItemData, b: RecyclerView.ViewHolder?) {
        val data = v as BottomImageSubtitleRendererData
        val vh = b as ResBottomContainerViewHolder?

        super.bindView(data, vh)

        if (vh != null) {
            // Padding comes from the layout config when one is given; otherwise the name indicates
            // the current padding is kept.
            vh.rootView.setPaddingFromLayoutConfigOrKeep(data.paddingLayoutConfigData)

            // Drops null entries and entries with neither image nor title; the result is null only
            // when bottomImageSubtitle is null.
            val filteredList = data.bottomImageSubtitle
                ?.filterNotNull()
                ?.filter { it.imageData != null || it.titleData != null }
                ?.toMutableList()

            val currentIndexChangeableReflector = ViewSwitcherData(filteredList ?: emptyList(), LinkedHashSet(), data.currentItemIndex, null)

            val containerWidth = vh.itemView.context.resources

            if (filteredList != null) {
                var totalMediaWidth = 0.0
                filteredList.forEach {
                    // An explicit width wins; otherwise aspectRatio times the extra spacing is
                    // used, and 0 when both are missing. Example: widths 100px and aspect 1.5 with
                    // a 40px spacing give 100 + 60 = 160.
                    totalMediaWidth = totalMediaWidth + (
                            it.imageData?.width?.toPixelsSystem()?.toDouble() ?: (
                                    (it.imageData?.aspectRatio?.toDouble() ?: 0.0) * containerWidth.getDimension(R.dimen.sushi_spacing_extra)
                                    )
                        )
                }
                // Adds two mini spacings per item and three base spacings. With 4px and 8px these
                // add 16 + 24 for two items, for a total of 200. On a 1080px screen, setProgress
                // then receives 880.
                totalMediaWidth += filteredList.size * 2 * containerWidth.getDimension(R.dimen.sushi_spacing_mini)
                totalMediaWidth += 3 * containerWidth.getDimension(R.dimen.sushi_spacing_base)

                vh.setProgress(vh.itemView.context.getScreenWidthPixels().toFloat() - totalMediaWidth.toFloat())
            }
            vh.setData(currentIndexChangeableReflector)
            // The listener is set after the data, so the holder already has the list when
            // selections start.
            vh.setListener(IndexSelectionRelay(data, vh))
        }
    }

    override fun rebindView(v: UniversalItemData, b: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val data = v as BottomImageSubtitleRendererData
        val vh = b as ResBottomContainerViewHolder?

        super.rebindView(data, vh, payloads)
        // Each payload is forwarded one by one with the current data; a null holder or payload
        // target skips it.
        payloads.forEach { vh?.getPayloadTarget()?.handlePayloads(it, data) }
    }
}
