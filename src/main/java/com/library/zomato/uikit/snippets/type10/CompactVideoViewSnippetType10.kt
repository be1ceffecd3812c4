/*
 * A card view that inflates a compact video snippet layout into itself, binds three children by
 * ID, and fixes its own size, margins, elevation and corner radius at construction. The binding
 * has to resolve in the init block before anything uses it. setData then resets the bound children
 * rather than filling them.
 */
package com.library.zomato.uikit.snippets.type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ClickInteraction
import unnamed.DataBindable
import unnamed.EmptyClickActionProvider
import unnamed.ItemWatchVideoCompactSnippetBinding
import unnamed.ResourceUtils
import unnamed.bindIconFontData
import unnamed.bindTextDataDefaults
import unnamed.setMarginsDefaults

class CompactVideoViewSnippetType10 @JvmOverloads constructor(
        val ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : CardView(ctx, attrs, defStyle), DataBindable<EmptyClickActionProvider> {
    private val binding: ItemWatchVideoCompactSnippetBinding

    /**
     * The getter returns null on every read, so this view exposes no click interaction.
     */
    val clickInteraction: ClickInteraction? get() = null

    init {
        LayoutInflater.from(ctx).inflate(R.layout.item_watch_video_compact_snippet, this)
        // Bind the inflated children; the first missing one is reported by its resource name
        var missingId = R.id.left_icon
        // Each lookup runs only if the previous one succeeded, and missingId moves forward just
        // before it, so the exception names the first absent child. The binding is built only when
        // all three children exist.
        var found: ItemWatchVideoCompactSnippetBinding? = null
        val leftIcon = ViewBindings.findChildViewById<ZIconFontTextView>(this, R.id.left_icon)
        if (leftIcon != null) {
            missingId = R.id.right_button
            val rightButton = ViewBindings.findChildViewById<ZButton>(this, R.id.right_button)
            if (rightButton != null) {
                missingId = com.razorpay.R.id.title
                val title = ViewBindings.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)
                if (title != null) {
                    found = ItemWatchVideoCompactSnippetBinding(this, leftIcon, rightButton, title)
                }
            }
        }
        binding = found ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setMarginsDefaults(R.dimen.dimen_12, R.dimen.dimen_18, R.dimen.dimen_12)
        cardElevation = ResourceUtils.getDimension(R.dimen.dimen_8dp)
        radius = ResourceUtils.getDimension(R.dimen.dimen_8dp)
    }

    override fun setData(data: EmptyClickActionProvider?) {
        // A null item leaves the current content untouched. Any non-null item clears the title,
        // the icon and the button listener, because null is bound to each whatever the item
        // contains.
        data ?: return
        with(binding) {
            title.bindTextDataDefaults(null)
            leftIcon.bindIconFontData(null)
            rightButton.setOnClickListener(null)
        }
    }
}
