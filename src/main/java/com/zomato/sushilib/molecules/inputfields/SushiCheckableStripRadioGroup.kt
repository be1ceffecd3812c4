package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A group of strips of which one at most is checked: checking a strip unchecks the others. The
 * listener is told the id of each strip whose state changes, and whether it is now checked.
 */
open class SushiCheckableStripRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SushiCheckableStripGroup(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: SushiCheckableStripRadioGroup, checkedId: Int, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private var updating = false

    /** The id of the checked strip, or View.NO_ID. */
    var checkedId: Int = View.NO_ID
        private set

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        val strip = child as? SushiCheckableStrip ?: return
        if (strip.isChecked) check(strip)
        strip.addOnCheckedChangeListener { changed, isChecked ->
            if (updating) return@addOnCheckedChangeListener
            if (isChecked) check(changed) else if (changed.id == checkedId) checkedId = View.NO_ID
            listener?.onCheckedChanged(this, changed.id, isChecked)
        }
    }

    private fun check(strip: SushiCheckableStrip) {
        updating = true
        for (i in 0 until childCount) {
            val other = getChildAt(i) as? SushiCheckableStrip ?: continue
            if (other !== strip && other.isChecked) {
                other.isChecked = false
            }
        }
        updating = false
        checkedId = strip.id
    }
}
