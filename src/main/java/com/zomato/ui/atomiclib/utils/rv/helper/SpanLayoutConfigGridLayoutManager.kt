/*
 * A grid layout manager that lets items take fractional row widths such as 1/2, 1/3 or 1/4. It
 * gives GridLayoutManager the least common multiple of 1..spanCount as its span count, and asks
 * each item how many of those spans it takes. Items that do not implement SpanLayoutAware fill the
 * whole row, and scrolling in either direction can be switched off through isScrollingEnabled.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.SpanLayoutAware

open class SpanLayoutConfigGridLayoutManager(
    context: Context?,
    spanCount: Int = 4,
    orientation: Int = LinearLayoutManager.VERTICAL,
    provider: SpanProvider? = null
) : GridLayoutManager(context, lcmUpTo(spanCount), orientation, false) {

    var isScrollingEnabled: Boolean = true

    init {
        // The lookup gets the same LCM passed to the superclass, so item span sizes are measured
        // against the real column count.
        spanSizeLookup = ProviderSpanSizeLookup(provider, lcmUpTo(spanCount))
    }

    final override fun canScrollHorizontally(): Boolean {
        return isScrollingEnabled && super.canScrollHorizontally()
    }

    final override fun canScrollVertically(): Boolean {
        return isScrollingEnabled && super.canScrollVertically()
    }

    internal class ProviderSpanSizeLookup(private val provider: SpanProvider?, private val spanCount: Int) :
        SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A null provider, a null item or an item that is not SpanLayoutAware gets the full
            // spanCount, so it takes a whole row.
            return (provider?.getItem(position) as? SpanLayoutAware)?.getItemSpan(spanCount) ?: spanCount
        }

    }

    // Greatest common divisor, used to compute the LCM of the span counts
    private class Gcd {
        companion object {
            fun gcd(a: Int, b: Int): Int {
                val r = a % b
                return if (r != 0) gcd(b, r) else b
            }
        }
    }

    interface SpanProvider {
        fun getItem(position: Int): Any?
    }
    companion object {
        private fun lcmUpTo(spanCount : Int) : Int{
            var lcm = 1
            for (i in 1..spanCount)
                // For spanCount 4, lcm goes 1, 2, 6, then 6*4/gcd(6,4)=24/2=12; for spanCount 0 or
                // less the loop does not run and 1 is returned.
                lcm = lcm * i / Gcd.gcd(lcm, i)
            return lcm
        }
    }
}
