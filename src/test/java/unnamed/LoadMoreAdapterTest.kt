/*
 * Drives LoadMoreAdapter through the states that a paging list sends, and checks the placeholder
 * row it keeps after the real rows. State updates take effect only once a load-more config is set.
 * After that, repeated STARTED and ERROR updates change one trailing placeholder instead of adding
 * more, and FINISHED removes it before the next page is appended. A second test binds the same
 * carousel data through two BaseCarouselViewHolders and checks that the recycled holder attaches
 * its own scroll listener as an item decoration again.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadMoreAdapter.LoadMoreState

/**
 * Load-more as the referral list drives it (ReferralFragmentStateObserver): STARTED while the next
 * page loads, FINISHED and the page appended when it comes, ERROR when it fails.
 */
@RunWith(RobolectricTestRunner::class)
class LoadMoreAdapterTest {

    /**
     * A minimal row type, so names can tell real rows from the placeholder.
     */
    private class Row(val name: String) : UniversalItemData

    /**
     * Labels each adapter position with the row name, or with "placeholder:" plus the state for
     * the load-more item.
     */
    private fun names(adapter: LoadMoreAdapter) = (0 until adapter.itemCount).map {
        when (val item = adapter.getItem(it)) {
            is Row -> item.name
            is LoadMoreRenderer.LoadMoreRendererData -> "placeholder:${item.state}"
            else -> item.toString()
        }
    }

    @Test
    fun placeholderIsKeptSingleAtTheEndAndTheNextPageIsAppendedAfterTheRows() {
        val adapter = LoadMoreAdapter(emptyList<Any>())
        adapter.setItems(listOf(Row("a"), Row("b")))

        // Without a load-more config the state updates are ignored.
        adapter.updateLoadMoreState(LoadMoreState.STARTED)
        assertEquals(listOf("a", "b"), names(adapter))
        // With no config, the state is never recorded, not just left undrawn.
        assertNull(adapter.loadMoreState)

        // The adapter is never laid out here, so the renderer factory that throws is never
        // reached.
        adapter.loadMoreConfig = object : LoadMoreAdapter.LoadMoreConfig2 {
            override fun createLoadMoreRenderer(context: Context): RecyclerView.ViewHolder = throw UnsupportedOperationException()
            override fun onRetry() {}
            override fun isRetryAllowed() = true
            override fun getLoadMoreLimit() = 0
        }
        adapter.updateLoadMoreState(LoadMoreState.STARTED)
        adapter.updateLoadMoreState(LoadMoreState.ERROR)
        // STARTED followed by ERROR leaves one placeholder showing ERROR, not two placeholders.
        assertEquals(listOf("a", "b", "placeholder:ERROR"), names(adapter))
        adapter.updateLoadMoreState(LoadMoreState.STARTED)
        assertEquals(listOf("a", "b", "placeholder:STARTED"), names(adapter))

        adapter.updateLoadMoreState(LoadMoreState.FINISHED)
        adapter.addItems(listOf(Row("c")))
        // FINISHED removed the placeholder before the page came, so c follows b directly.
        assertEquals(listOf("a", "b", "c"), names(adapter))
        // FINISHED with no placeholder at the end removes nothing.
        adapter.updateLoadMoreState(LoadMoreState.FINISHED)
        assertEquals(listOf("a", "b", "c"), names(adapter))
    }

    /**
     * Carousel data with no items; the only thing that varies is whether it asks for a scroll
     * listener.
     */
    private class Rail(val attach: Boolean) : DataBase() {
        override val items: List<UniversalItemData>? = null
        override fun shouldAttachScrollListener() = attach
    }

    @Test
    fun aRecycledCarouselHolderGetsItsSpacingBackForDataThatAnotherHolderAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun holder() = object : BaseCarouselViewHolder<DataBase>(
            LayoutInflater.from(activity).inflate(com.calvizo.storeob.R.layout.item_horizontal_snap_list, null), emptyList<Any>()
        ) {
            val adapter = LoadMoreAdapter(emptyList<Any>())
            override fun getSectionAdapter() = adapter
        }
        // The same data is bound first by one holder, then by a recycled holder that meanwhile
        // held data which attached no listener.
        val shared = Rail(true)
        holder().bindData(shared)
        val recycled = holder()
        recycled.bindData(Rail(false))
        recycled.bindData(shared)
        val list = recycled.recyclerView
        // An identity check: the recycled holder's own scrollListener object must be among its
        // list's decorations.
        assertTrue((0 until list.itemDecorationCount).any { list.getItemDecorationAt(it) === recycled.scrollListener })
    }
}
