/*
 * Builds one accordion row view from a layout and fills it from an AccordionSnippetType6Data. The
 * constructor inflates the layout into this vertical LinearLayout, caches the child views in
 * fields and puts a click listener on the container. setData then binds the image, texts, icon and
 * tag, and switches the row between an expanded look (icon turned over, tag triangle shown,
 * separator hidden) and a collapsed one. The same view may be bound again with other data, so each
 * branch sets every view state that the other branch changes.
 */
package com.zomato.ui.lib.organisms.snippets.accordion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.snippets.ZImageTagView

import unnamed.DataBindable
import unnamed.DebouncedClickListener3
import unnamed.SnippetInteractionProvider
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindTextViewData

class ZAccordionSnippetType6 @JvmOverloads constructor(ctx: Context, attributeSet: AttributeSet? = null, i: Int = 0) : LinearLayout(ctx, attributeSet, i), DataBindable<AccordionSnippetType6Data> {
    @JvmField
    val leftImageView: ZRoundedImageView
    @JvmField
    val rightIconView: ZIconFontTextView
    @JvmField
    val separator: ZSeparator
    @JvmField
    val subtitle: ZTextView
    @JvmField
    val tagTriangleView: View
    @JvmField
    val tagView: ZImageTagView
    @JvmField
    val title: ZTextView

    init {
        View.inflate(ctx, R.layout.layout_accordion_snippet_type_6, this)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills its parent's width and is
        // as tall as its content. The 1 on the next line is VERTICAL.
        setLayoutParams(LinearLayout.LayoutParams(-1, -2))
        setOrientation(1)
        // Each lookup is cast straight to its widget type, so the layout must contain every id
        // with a matching view class, or construction throws.
        val findViewById = findViewById<View>(R.id.leftImage)
        this.leftImageView = findViewById as ZRoundedImageView
        val findViewById2 = findViewById<View>(com.razorpay.R.id.right_icon)
        this.rightIconView = findViewById2 as ZIconFontTextView
        val findViewById3 = findViewById<View>(R.id.separator)
        this.separator = findViewById3 as ZSeparator
        val findViewById4 = findViewById<View>(R.id.snippet_container)
        (findViewById4 as ConstraintLayout).setOnClickListener(DebouncedClickListener3(this))
        val findViewById5 = findViewById<View>(R.id.subtitle)
        this.subtitle = findViewById5 as ZTextView
        val findViewById6 = findViewById<View>(R.id.tag_view)
        this.tagView = findViewById6 as ZImageTagView
        val findViewById7 = findViewById<View>(R.id.tag_triangle_view)
        this.tagTriangleView = findViewById7
        val findViewById8 = findViewById<View>(com.razorpay.R.id.title)
        this.title = findViewById8 as ZTextView
    }

    /**
     * Always returns null, so a caller asking this view for an interaction provider gets none.
     */
    fun getInteraction(): SnippetInteractionProvider? {
        return null
    }

    override fun setData(data: AccordionSnippetType6Data?) {
        // A null model leaves every view as the previous bind left it.
        if (data == null) {
            return
        }
        val imageData = data.leftImage
        val leftImageView = this.leftImageView
        bindImageVisibility(leftImageView, imageData, null)
        bindTextViewData(this.title, data.title)
        bindTextViewData(this.subtitle, data.subtitle)
        this.rightIconView.bindIconData(data.rightIcon)
        val tagData = data.tagData
        if (tagData != null) {
            ZImageTagView.bindTagDataToView(this.tagView, tagData)
        } else {
            this.tagView.visibility = android.view.View.GONE
        }
        // The right icon is rotated to point up while expanded and down while collapsed
        if (data.isExpanded == true) {
            val zIconFontTextView = this.rightIconView
            if (zIconFontTextView.rotation != 180.0f) {
                zIconFontTextView.rotation = 180.0f
            }
            this.tagTriangleView.visibility = android.view.View.VISIBLE
            this.separator.visibility = android.view.View.GONE
            return
        }
        val zIconFontTextView2 = this.rightIconView
        if (zIconFontTextView2.rotation != 0.0f) {
            zIconFontTextView2.rotation = 0.0f
        }
        this.tagTriangleView.visibility = android.view.View.GONE
        // The separator shows only when the flag is exactly true, so a null flag hides it just as
        // false does. While the row is expanded, this flag is not checked at all.
        if (data.shouldShowSeparator == true) {
            this.separator.visibility = android.view.View.VISIBLE
        } else {
            this.separator.visibility = android.view.View.GONE
        }
    }
}
