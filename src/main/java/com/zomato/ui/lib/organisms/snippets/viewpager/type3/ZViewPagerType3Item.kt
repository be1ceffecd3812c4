/*
 * Renders one type-3 pager page: it inflates a layout holding an image, title, subtitle and
 * button, and setData fills them from ViewPagerSnippetType3ItemData. Each optional view is shown
 * and bound when its field is present, and set to GONE when the field is null, so fields missing
 * from new data do not stay visible. Image sizing depends on hasNonScrollableParent. Margins and
 * padding from the item's layout config are applied last.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import unnamed.bindImage
import unnamed.bindTextViewData
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep

class ZViewPagerType3Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPagerItemView<ViewPagerSnippetType3ItemData>(context, attrs, defStyleAttr) {

    /**
     * Percentage of the screen height given to the image when hasNonScrollableParent is true.
     */
    val heightPercent = 22

    /**
     * Inflation must run before the findViewById initializers below, because Kotlin runs init
     * blocks and property initializers in declaration order. Placed after them, the lookups would
     * find no views.
     */
    init {
        inflate(context, R.layout.item_viewpager_type3, this)
    }

    val button: ZButton = findViewById(R.id.button)
    val image: ZRoundedImageView = findViewById(R.id.viewPagerType3Image)
    val subtitle: ZTextView = findViewById(R.id.viewPagerType3Subtitle)
    val title: ZTextView = findViewById(R.id.viewPagerType3Title)

    /**
     * The getter always returns null, so the item holds no interaction.
     */
    val interaction: ZViewPagerSnippetType3.ViewPagerSnippetType3Interaction?
        get() = null

    init {
        button.setOnClickListener { }
    }

    /**
     * Null data returns at once and leaves every view as it was last bound.
     */
    override fun setData(data: ViewPagerSnippetType3ItemData?) {
        if (data == null) {
            return
        }

        // Under a non-scrollable parent the image gets a fixed height derived from the screen
        // size. Otherwise it matches the parent's width and wraps its height to content.
        if (data.hasNonScrollableParent) {
            val layoutParams = image.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Integer arithmetic, multiplying first: a 2400-pixel-high screen gives 2400 * 22 /
            // 100 = 528 pixels.
            layoutParams?.height =
                (image.context.resources.displayMetrics.heightPixels * heightPercent) / 100
            image.layoutParams = layoutParams
        } else {
            val layoutParams = image.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            image.layoutParams = layoutParams
        }

        if (data.imageData != null) {
            image.visibility = VISIBLE
            bindImage(image, data.imageData)
        } else {
            image.visibility = GONE
        }

        if (data.titleData != null) {
            title.visibility = View.VISIBLE
            bindTextViewData(title, data.titleData)
        } else {
            title.visibility = View.GONE
        }

        if (data.subtitleData != null) {
            subtitle.visibility = View.VISIBLE
            bindTextViewData(subtitle, data.subtitleData)
        } else {
            subtitle.visibility = View.GONE
        }

        // Called even when data.button is null; what happens in that case is up to
        // ZButton.bindButtonData.
        ZButton.bindButtonData(button, data.button)

        // Applied to the item view itself, after all content is bound.
        setMarginsFromLayoutConfig(data.layoutConfigData)
        setPaddingFromLayoutConfigOrKeep(data.layoutConfigData)
    }
}
