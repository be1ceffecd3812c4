/*
 * A card that shows a coloured title header above a single horizontal row of rail items. The
 * constructor inflates the layout, configures the recycler container with caching and a player
 * filter, and attaches an adapter whose one view-holder factory receives the interaction reference
 * and a weak reference to this view. setData then binds the header text and colours and hands the
 * rail images to that adapter. Page selection is passed on to the visible children.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.utils.ZInfoRailType1LifecycleObserver
import java.lang.ref.WeakReference

class InfoRailSnippetView(context: Context, interaction: WeakReference<RailItemsView>) :
    FrameLayout(context), BindableSnippet<InfoRailSnippetDataType1>, RvContainerProvider,
    ScrollStateListener2 {

    override fun onScrollStart() = Unit

    override fun onScrollEnd() = Unit

    override fun onPageSelected() {
        // Children that are not ScrollStateListener2 are skipped by the safe cast.
        rvContainer?.let { c ->
            for (i in 0..c.childCount) {
                val h = rvContainer?.getChildAt(i) as? ScrollStateListener2
                h?.onPageSelected()
            }
        }
    }

    override fun onDragStart() = Unit

    override fun onDragEnd() = Unit

    private val rvContainer: Container
    private val interactionRef: WeakReference<RailItemsView>
    private val titleView: ZTextView
    private var adapter: LoadMoreAdapter? = null
    private val spacing: Float = getPixelOffset(context, R.dimen.sushi_spacing_micro).toFloat()

    init {
        inflate(context, R.layout.layout_info_rail_snippet_type_1, this)
        interactionRef = interaction
        rvContainer = findViewById(R.id.recyclerView)
        titleView = findViewById(com.razorpay.R.id.title)

        // The observer holds this view through a static weak reference, so each new view replaces
        // the previous one without keeping it alive.
        ZInfoRailType1LifecycleObserver.handlerRef = WeakReference(this)
        rvContainer?.apply {
            // A span count of 1 with horizontal orientation lays the items out as a single
            // scrolling row.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            cacheManager = CacheManagerProvider.instance
            playerSelector = ContainerItemFilters.thresholdFilter
        }

        adapter = LoadMoreAdapter(
            arrayListOf(
                RailItemsViewHolderFactory(
                    interaction,
                    WeakReference(this@InfoRailSnippetView)
                )
            )
        )
        rvContainer?.addItemDecoration(ItemSpacingDecoration())
        // Each view gets its own pool, so recycled holders are not shared with other rails.
        adapter?.viewPool = RecyclerView.RecycledViewPool()
        rvContainer?.adapter = adapter
    }

    fun getInteraction(): WeakReference<RailItemsView> = interactionRef

    override fun getRvContainer(): Container = rvContainer

    override fun setData(data: InfoRailSnippetDataType1?) {
        val headerData = data?.headerData

        val titleData = ZTextData.Companion.create(
            32,
            headerData?.title
        )
        titleView.bindTextDataDefaults(titleData)

        // Falls back to sushi_orange_300 when the context is null or resolveColor yields null for
        // the header's colour.
        val bgColor = context?.let {
            it.resolveColor(headerData?.bgColor)
                ?: ColorUtils.getColor(context, R.color.sushi_orange_300)
        } ?: ColorUtils.getColor(context, R.color.sushi_orange_300)

        // Only the first two radii receive the spacing value; the third argument resolves the
        // header colour again with the same fallback.
        titleView.setBackgroundWithStroke(
            bgColor,
            floatArrayOf(
                spacing,
                spacing,
                0F,
                0F,
                0F,
                0F,
                0F,
                0F
            ),
            context?.let {
                it.resolveColor(data?.headerData?.bgColor)
            } ?: ColorUtils.getColor(context, R.color.sushi_orange_300),
            getPixelOffset(
                context,
                R.dimen.dimen_0
            )
        )

        // When railImages is null the adapter keeps whatever items it already had.
        val railItem = data?.railImages
        if (railItem != null) {
            adapter?.setItems(railItem)
        }
    }
}
