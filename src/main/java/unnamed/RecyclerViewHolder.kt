/*
 * Binds a card view made of a header area (title, two subtitles, two tags and a separator) and a
 * nested RecyclerView backed by a LoadMoreAdapter. Construction looks up every child view and
 * precomputes the white colour, a 1dp stroke width and two corner-radius arrays. It then wires the
 * nested list with a linear layout manager, a spacing decoration and a gradient decoration. The
 * gradient decoration only supplies fill colours, read per position from the adapter's items.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider

class RecyclerViewHolder(
    val view: View,
    rendererList: List<*>,
    val listener: HeaderListener?
) : RecyclerView.ViewHolder(view) {
    /**
     * These lookups run once per holder; the properties are non-null, so a layout missing any of
     * these ids fails at construction.
     */
    val rvContainer: RecyclerView = view.findViewById(com.calvizo.storeob.R.id.rv_container)
    val rootContainer: ZDrawableConstraintLayout = view.findViewById(com.calvizo.storeob.R.id.root_container)
    val headerContainer: LinearLayout = view.findViewById(com.calvizo.storeob.R.id.header_container)
    val separator: View = view.findViewById(com.calvizo.storeob.R.id.separator)
    val titleView: ZTextView = view.findViewById(com.calvizo.storeob.R.id.title)
    val subtitle1View: ZTextView = view.findViewById(com.calvizo.storeob.R.id.subtitle1)
    val subtitle2View: ZTextView = view.findViewById(com.calvizo.storeob.R.id.subtitle2)
    val tag1: ZTag = view.findViewById(com.calvizo.storeob.R.id.tag_1)
    val tag2: ZTag = view.findViewById(com.calvizo.storeob.R.id.tag_2)
    /**
     * Built from the renderer list passed in, and attached to rvContainer in init.
     */
    val adapter: LoadMoreAdapter = LoadMoreAdapter(rendererList)
    val whiteColor: Int = ResourceUtils.getColor(com.calvizo.storeob.R.color.sushi_white)
    val strokeWidth: Int = ResourceUtils.getDimenPixelSize(com.calvizo.storeob.R.dimen.dimen_1dp)
    val cornerRadius: Float
    val allCornerRadii: FloatArray
    val topCornerRadii: FloatArray

    init {
        val noRadius = ResourceUtils.getDimen(com.calvizo.storeob.R.dimen.dimen_0dp)
        cornerRadius = ResourceUtils.getDimen(com.calvizo.storeob.R.dimen.dimen_12dp)
        // The eight entries are an x and y radius for each corner, clockwise from top-left, so
        // equal values round all four corners.
        allCornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        // Only the top corners are rounded
        topCornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, noRadius, noRadius, noRadius, noRadius)
        this.rvContainer.setLayoutManager(LinearLayoutManager(view.context))
        this.rvContainer.setAdapter(this.adapter)
        // With nested scrolling off, the inner list does not scroll on its own inside a scrolling
        // parent.
        this.rvContainer.setNestedScrollingEnabled(false)
        this.rvContainer.addItemDecoration(SpacingItemDecoration2(SpacingProviderFactory()))
        // Only getFillColor returns a value here; the other hooks return null or do nothing, so
        // this provider gives no lines, gradients, labels, insets or per-position corner radii.
        this.rvContainer.addItemDecoration(GradientItemDecoration(object : GradientItemDecoration.DecorationDataProvider {
            override fun getBottomCornerRadius(position: Int): Float? = null
            override fun prepareItem(): Unit = Unit
            override fun getLineColor(position: Int): Int? = null
            override fun getInsetProvider(): GradientItemDecoration.InsetProvider? = null
            override fun getTopCornerRadius(position: Int): Float? = null
            override fun getFillColor(position: Int): Int? {
                // The item is used only if it is a BackgroundColorProvider with a non-null
                // bgColor; a missing item, another type or a null colour falls through to white.
                val data = getItemOrNull(position, adapter?.items) as? BackgroundColorProvider
                if (data?.bgColor != null) {
                    val context = view.context
                    return resolveColorData(context, data.bgColor)
                }
                return ResourceUtils.getColor(com.calvizo.storeob.R.color.sushi_white)
            }

            override fun getGradientData(position: Int): BgColorAware? = null
            override fun prepareGradient(): Unit = Unit
            override fun finishItem(): Unit = Unit
            override fun beginItem(): Unit = Unit
            override fun getLabelPosition(position: Int): String? = null
        }))
    }

    /**
     * Implemented by whoever reacts to header clicks; the holder keeps it as listener.
     */
    interface HeaderListener {
        fun onHeaderClicked()
    }
}
