/*
 * compare passes both values to the stored function and truncates its result to Int through
 * Number, so a null or non-numeric result throws instead of ordering.
 */
package unnamed

import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieComparison
import java.util.Comparator

/**
 * Adapts a two-argument comparison function to a [Comparator].
 */
@Suppress("UNCHECKED_CAST")
class FunctionComparator(comparison: AssetSelfieComparison) : Comparator<Any?> {
    @JvmField
    val comparison: (Any?, Any?) -> Any? = comparison as (Any?, Any?) -> Any?

    override fun compare(first: Any?, second: Any?): Int = (comparison(first, second) as Number).toInt()
}
