/*
 * Makes a list look endless by reporting a fixed item count and folding every position back onto
 * the real items with a modulo. Each index-based read, write and bind call passes through this
 * folding before reaching the base adapter. The extra item count gives a starting position that
 * lands on the first real item.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class InfiniteCarouselAdapter(list: List<*>) :
    LoadMoreAdapter(list) {

    fun getRealItemCount(): Int {
        return items.size
    }

    // Middle of the fixed count, aligned so that it maps to the first real item.
    override fun getExtraItemCount(): Int {
        // Clamped to 1 here so the arithmetic below stays defined for an empty list.
        val realItemCount = getRealItemCount().coerceAtLeast(1)
        val myBase = realItemCount / 2 + 250
        // With 3 real items, 3/2 + 250 = 251, and 251 - 251 % 3 = 249, which is 0 mod 3 and so the
        // first item.
        return myBase - (myBase % realItemCount)
    }

    // Fixed count so the carousel looks endless; positions wrap around the real items.
    override fun getItemCount(): Int = 500

    /**
     * Position 7 with 3 real items reads item 1. These calls divide by the unclamped count, so
     * they need at least one real item.
     */
    override fun getItem(index: Int) = super.getItem(index % getRealItemCount())

    override fun getItemOrNull(index: Int) = super.getItemOrNull(index % getRealItemCount())

    override fun removeItem(index: Int) = super.removeItem(index % getRealItemCount())

    override fun addItem(
        position: Int,
        data: UniversalItemData,
    ) = super.addItem(position % getRealItemCount(), data)

    override fun updateItem(
        position: Int,
        payload: Any?,
    ) = super.updateItem(position % getRealItemCount(), payload)

    override fun addItems(
        position: Int,
        list: List<Any?>,
    ) = super.addItems(position % getRealItemCount(), list)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = super.onBindViewHolder(holder, position % getRealItemCount())

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>,
    ) = super.onBindViewHolder(holder, position % getRealItemCount(), payloads)
}
