/*
 * Holds the views of one pager item and binds taps on it. The constructor looks up a title,
 * subtitle, image, background image and bottom space from the item view. It sizes the background
 * image to the screen width, with a height of 80% of that width. Taps on the whole item go to the
 * listener with the current item's click action. Callers assign itemData and icon from outside.
 * buildTitleText reads both when it runs, so set them before building the title.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.graphics.Bitmap
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.getScreenWidthPixels
import unnamed.nullToEmpty

class ViewPagerSnippetType1ViewHolder(itemView: View, listener: ZViewPagerSnippetType1.Interaction?) : RecyclerView.ViewHolder(itemView) {

    /**
     * The constructor's Interaction is stored as an ActionListener, so Interaction must be a
     * subtype of ActionListener for this to compile.
     */
    val listener: ActionListener? = listener
    val titleView: ZTextView? = itemView.findViewById(com.razorpay.R.id.title)
    val subtitleView: ZTextView? = itemView.findViewById(com.calvizo.storeob.R.id.subtitle)
    val imageView: ImageView? = itemView.findViewById(com.razorpay.R.id.image)
    val bgImageView: ImageView? = itemView.findViewById(com.calvizo.storeob.R.id.bg_image)
    val bottomSpace: Space? = itemView.findViewById(com.calvizo.storeob.R.id.bottom_space)
    var itemData: ViewPagerSnippetType1ItemData? = null
    var icon: Bitmap? = null

    init {
        // itemData is read at tap time, not here, so the click reports whichever item is bound
        // then; with no item bound it reports a null action.
        itemView.setOnClickListener { this.listener?.onActionClick(itemData?.clickAction) }
        bgImageView?.apply {
            // This step changes nothing when the view has no layout params yet. On a 1080 px wide
            // screen the background becomes 1080 wide by 864 high.
            layoutParams = layoutParams?.apply {
                height = (getScreenWidthPixels(context) * 0.8f).toInt()
                width = getScreenWidthPixels(context)
            }
        }
    }

    companion object {
        const val VIEW_TYPE : Int = 0
    }

    /**
     * With no icon, this returns the title, or an empty text when the title is missing. With an
     * icon, it returns one space drawn as the icon, then two plain spaces, then the title.
     */
    fun buildTitleText(): CharSequence {
        return if(icon == null) {
            nullToEmpty(itemData?.title?.text)
        } else {
            // The icon is drawn as an inline image in place of a single space before the title
            val span = ImageSpan(itemView.context, icon!!)
            val sb = SpannableString(" ")
            sb.setSpan(span, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val finalText = SpannableStringBuilder(sb)
            finalText.append("  ")
            finalText.append(nullToEmpty(itemData?.title?.text))
            finalText
        }
    }

    interface ActionListener {
        fun onActionClick(actionData: ActionItemData?)
    }
}
