/*
 * Footer view that inflates one fixed footer layout into itself when built and ignores any data
 * bound to it, so its look comes only from that layout.
 */
package com.zomato.android.zcommons.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.calvizo.storeob.R
import unnamed.DataBindable
import unnamed.ProviderSnippetDelegate

class DefaultFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr), DataBindable<ProviderSnippetDelegate.ViewHolderFactory> {

    init {
        View.inflate(context, R.layout.layout_generic_footer_v_fouteeen, this)
    }

    override fun setData(data: ProviderSnippetDelegate.ViewHolderFactory?) = Unit
}
