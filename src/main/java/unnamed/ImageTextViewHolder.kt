/*
 * Wraps an item view, looking up its title, subtitle, action button, two icons and image once at
 * construction. It also paints the root view with a rounded background. Each lookup is nullable,
 * so an id the layout lacks leaves that field null.
 */
package unnamed

import android.view.View
import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ImageTextViewHolder(
    val view: View,
    val listener: ActionListener?
) {
    /**
     * Ids are read from two different R classes, so each id must exist in the package it is taken
     * from.
     */
    val title:            ZTextView? = view.findViewById(R.id.title)
    val subtitle:         ZTextView? = view.findViewById(com.calvizo.storeob.R.id.subtitle)
    val rightActionButton: ZButton?  = view.findViewById(com.calvizo.storeob.R.id.right_action_button)
    val icon:             ZIconFontTextView?= view.findViewById(R.id.icon)
    val icon2:             ZIconFontTextView?= view.findViewById(com.calvizo.storeob.R.id.icon2)
    val image:   ZRoundedImageView?          = view.findViewById(R.id.image)

    init {
        val colorBg = view.resources.getColor(com.calvizo.storeob.R.color.sushi_grey_900)
        // Runs once per holder: the corner radius is the micro spacing dimension in pixels, and
        // the fill is grey 900.
        setBackgroundRounded(
            view.resources.getDimensionPixelOffset(
                com.calvizo.storeob.R.dimen.sushi_spacing_micro
            ), colorBg,
            view
        )
    }

    /**
     * Callback that receives the ActionItemData of a tapped action.
     */
    interface ActionListener {
        fun onActionClick(action: ActionItemData)
    }
}
