/*
 * Obtains the styled attributes once at construction, returns resource ids from them by index,
 * with 0 when unset, and recycles them on clear, after which evict must not be called.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

class TypedArrayWrapper(context: Context, attrs: AttributeSet?, styleable: IntArray) : Evictor {
    val attributes: TypedArray = context.obtainStyledAttributes(attrs, styleable)

    override fun clear() {
        attributes.recycle()
    }

    override fun evict(index: Int) = attributes.getResourceId(index, 0)
}
