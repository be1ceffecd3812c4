/*
 * Renders one type-4 pager page: it inflates a layout with an image, title and subtitle, and
 * setData fills them from ViewPagerSnippetType4ItemData. Present fields are shown and bound, and
 * null ones are hidden with GONE. When bgColor is given and resolves, it becomes the whole item
 * view's background. Margins and padding from the layout config are applied afterwards.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import unnamed.bindImage
import unnamed.bindTextViewData
import unnamed.resolveColorData
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep

class ZViewPagerType4Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPagerItemView<ViewPagerSnippetType4ItemData>(context, attrs, defStyleAttr) {

    /**
     * Must come before the findViewById initializers below, because Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init {
        inflate(context, R.layout.item_viewpager_type4, this)
    }

    val image: ZRoundedImageView = findViewById(R.id.viewPagerType4Image)
    val subtitle: ZTextView = findViewById(R.id.viewPagerType4Subtitle)
    val title: ZTextView = findViewById(R.id.viewPagerType4Title)

    /**
     * Null data returns immediately and leaves all views as they were last bound.
     */
    override fun setData(data: ViewPagerSnippetType4ItemData?) {
        if (data == null) {
            return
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
        // The background is set only when bgColor is non-null and resolveColorData yields a color.
        // Otherwise the view keeps whatever background it already has.
        data.bgColor?.let {
            context?.resolveColorData(it)?.let { color ->
                setBackgroundColor(color)
            }
        }

        // Layout config is applied to this item view after its content and background are set.
        setMarginsFromLayoutConfig(data.layoutConfigData)
        setPaddingFromLayoutConfigOrKeep(data.layoutConfigData)
    }
}
