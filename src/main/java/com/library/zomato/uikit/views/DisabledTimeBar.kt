/*
 * A time bar that stays disabled, because every setEnabled call passes false to the parent,
 * whatever its argument.
 */
package com.library.zomato.uikit.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

class DisabledTimeBar(context: Context, attrs: AttributeSet?) : DefaultTimeBar(context, attrs) {
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(false)
    }
}
