package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import com.calvizo.storeob.R

class OrderHistorySnippetType2Outline(
        @JvmField val snippet: OrderHistorySnippetType2
): ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Reads the radius in pixels from the snippet's resources on every outline pass. The size
        // comes from the view that is passed in.
        val radius = snippet.resources.getDimension(R.dimen.sushi_spacing_macro)
        // Extends past the bottom edge so only the top corners appear rounded
        outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
    }
}
