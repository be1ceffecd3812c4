package com.zomato.ui.lib.data.pulltorefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.DataBindable

/** The pull-to-refresh header view of a generic listing page; shown while its data is visible. */
class PullToRefreshSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PullToRefreshSnippetType1Data> {

    override fun setData(data: PullToRefreshSnippetType1Data?) {
        visibility = if (data?.isVisible == false) View.GONE else View.VISIBLE
    }
}
