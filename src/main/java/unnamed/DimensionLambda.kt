/*
 * Returns the base spacing dimension in pixels for any number passed in; input that is not a
 * Number throws.
 */
package unnamed

import com.calvizo.storeob.R

class DimensionLambda(private val holder: BaseCarouselViewHolder<DataBase>) : Function1<Any, Int> {
    override fun invoke(it: Any): Int {
        (it as Number).toInt()
        return holder.itemView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }
}
