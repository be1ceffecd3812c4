/*
 * Shows a FooterType1Data as a full-width vertical block with a footer background, copying its
 * title and subtitle text into the inflated binding each time data is set.
 */
package com.library.zomato.uikit.snippets.type41

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calvizo.storeob.R

import unnamed.DataBindable
import unnamed.FooterType1Binding
import unnamed.nullToEmpty

class FooterType1View : LinearLayout, DataBindable<FooterType1Data> {

    /**
     * Inflated as a property initializer, so the child views already exist by the time the
     * constructor body sets layout params, orientation and background.
     */
    val binding = FooterType1Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Delegates with a defStyleAttr of 0, so inflation from XML with only attributes reaches the
     * full constructor.
     */
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        background = context.getDrawable(R.drawable.footer_type_1_bg)
    }

    override fun setData(data: FooterType1Data?) {
        // Null data returns early, so the views keep whatever text they last showed.
        data ?: return
        // A missing title or missing text yields null here, which goes through nullToEmpty before
        // it is shown.
        binding.title.text = data.titleData?.text.nullToEmpty()
        binding.subtitle.text = data.subtitleData?.text.nullToEmpty()
    }
}
