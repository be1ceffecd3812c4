/*
 * Carousel view holder that loops its items through InfiniteCarouselAdapter and auto-scrolls while
 * visible, since onShow starts the scroller's timer and onHide stops it. The scroller is built
 * from the base class's recyclerView during property initialization, before init adds the overlap
 * spacing and the touch handling.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.lib.utils.autoscroll.ZAutoScrollerHelperImpl

class AutoScrollCarousel(view: View, dataList: List<DataBase>, lifecycle: LifecycleHolder?) :
        BaseCarouselViewHolder<AutoScrollCarouselData>(view, dataList) {

    private val adapter: InfiniteCarouselAdapter = InfiniteCarouselAdapter(dataList)
    val autoScroller = ZAutoScrollerHelperImpl(recyclerView, adapter, lifecycle)

    init {
        val decoration = OverlapSpacingDecoration(view.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra), adapter)

        recyclerView!!.addItemDecoration(decoration)
        // Stops parents from intercepting the gesture, then returns false so the RecyclerView
        // still handles the touch itself.
        recyclerView?.setOnTouchListener {
            v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.performClick()
            return@setOnTouchListener false
        }
    }

    override fun bindData(data: AutoScrollCarouselData) {
        super.bindData(data)
        throw NullPointerException()
    }

    override fun getSectionAdapter(): LoadMoreAdapter {
        return adapter
    }

    /**
     * Maps the position onto the real item count and updates every slot among the first 500 that
     * repeats it: with 3 real items and position 4, slots 1, 4, 7 and so on get the payload.
     */
    override fun notifyPayload(position: Int, payload: Any?) {
        val actualItems = adapter.getRealItemCount()
        // Payloads go to every repeated copy of the item inside the looping adapter
        for (index in 0 until 500) {
            val actualItemsPos = position % actualItems
            val proxyPosition = index % actualItems
            if (proxyPosition == actualItemsPos) {
                adapter.updateItem(index, payload)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        autoScroller.startTimer()
    }

    override fun onHide() {
        super.onHide()
        autoScroller.stopTimer()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
