/*
 * A row view that binds ZIconTextSnippetType1Data to a left icon, a title, a subtitle and an
 * optional dashed underline. init inflates the layout, caches the views and installs a state list
 * animator loaded from scale_animator, so view state changes run that animator. setData then maps
 * the data to text styles, the icon, a minimum height and the underline's visibility. Null data
 * returns at once and leaves the previous binding in place.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset

class ZIconTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<ZIconTextSnippetType1Data> {

    private val iconView: ZIconFontTextView
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    private val dashedUnderlineView: ZRoundedImageView

    init {
        inflate(context, R.layout.layout_icon_text_snippet_type_1, this)
        iconView = findViewById(R.id.left_icon)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(com.razorpay.R.id.title)
        dashedUnderlineView = findViewById(R.id.location_dashed_underline)
        val locationContainer: ConstraintLayout = findViewById(R.id.location_container)

        setStateListAnimator(
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
        )
    }

    override fun setData(data: ZIconTextSnippetType1Data?) {
        data ?: return
        // The title defaults to text type 35 and grey 900 and is limited to one line unless the
        // data supplies maxLines.
        val titleTextData = ZTextData.create(
            defaultType = 35,
            textData = data.title,
            maxLines = data.title?.maxLines ?: 1,
            colorId = R.color.sushi_grey_900
        )
        titleView.bindTextDataDefaults(data = titleTextData)

        // The subtitle follows the same pattern, with text type 23 and grey 600 as its defaults.
        val subTitleTextData = ZTextData.create(
            defaultType = 23,
            textData = data.subtitle1,
            maxLines = data.subtitle1?.maxLines ?: 1,
            colorId = R.color.sushi_grey_600
        )
        subtitleView.bindTextDataDefaults(data = subTitleTextData)

        iconView.bindIconData(data.leftIcon)

        // The minimum height is size_52 only when shouldHaveMinHeight is true; false or null fall
        // back to the sushi_spacing_femto offset.
        val minHeight = context.getPixelOffset(R.dimen.sushi_spacing_femto).let {
            if (data.shouldHaveMinHeight == true) {
                context.getPixelOffset(R.dimen.size_52)
            } else {
                it
            }
        }
        minimumHeight = minHeight

        // A null shouldShowDashedUnderline counts as false and hides the underline, so no space is
        // kept for it.
        dashedUnderlineView.visibility =
            if (data.shouldShowDashedUnderline == true) View.VISIBLE else View.GONE
    }
}
