/*
 * Frame layout that inflates the generic error overlay into itself when constructed. It exposes
 * the overlay's image, title, subtitle and button as nullable properties for callers to fill in.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class GenericFormErrorView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, -1, 0) {

    var imageview: ZRoundedImageView? = null

    var titleText: ZTextView? = null

    var subTitle: ZTextView? = null

    var button: ZButton? = null

    init {
        // Passing this with attach set to true makes the inflated overlay a child of the frame, so
        // the lookups below search that tree.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_generic_error_overlay, this, true)
        imageview = view.findViewById(R.id.image)
        titleText = view.findViewById(R.id.title)
        subTitle = view.findViewById(R.id.subtitle)
        button = view.findViewById(R.id.button)
    }
}
