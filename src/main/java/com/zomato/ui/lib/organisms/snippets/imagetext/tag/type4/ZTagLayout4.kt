/*
 * Renders a TagLayoutDataType4 as wrapping rows of tags inside the inflated FlowLayout, each tag
 * being an optional small image followed by optional text. setData first resets the flow layout's
 * background. It then hides the whole view and returns when the data or its list is null or empty.
 * Otherwise it shows the view, applies any spacing overrides and rebuilds every child from the
 * start. The constructor also attaches the scale_animator state-list animator to the view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type4

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import unnamed.DataBindable
import unnamed.TagLayoutDataType4
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset

class ZTagLayout4 @JvmOverloads constructor(ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(ctx, set, defStyleAttr), DataBindable<TagLayoutDataType4> {

    init {
        inflate(context, R.layout.layout_text_tag_type1, this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(layoutData: TagLayoutDataType4?) {
        // The flow layout is looked up from this view's own hierarchy.
        val rootFlexbox = findViewById<View>(R.id.trending_search_flexboxlayout) as? FlowLayout
        rootFlexbox?.run {
            // The background is cleared first, so a bgColor that can't be resolved leaves no
            // background from an earlier bind.
            background = null
            context.getColorFromData(layoutData?.bgColor)?.run { setBackgroundColor(toInt()) }
        }
        val rootFlexboxParent: FrameLayout? = this
        // The view is hidden by default; only a non-empty item list makes it visible again below.
        rootFlexboxParent?.visibility = View.GONE
        if (layoutData == null) return
        val items = layoutData.data?.takeIf { it.isNotEmpty() } ?: return
        rootFlexboxParent?.visibility = View.VISIBLE
        // Spacing values are dimension resource ids that are converted to pixels. When a value is
        // absent, the flow layout keeps its current spacing, including any set by an earlier call.
        layoutData.horizontalSpacing?.let { spacing ->
            rootFlexbox?.horizontalSpacing = context.getPixelOffset(spacing)
        }
        layoutData.verticalSpacing?.let { spacing ->
            rootFlexbox?.verticalSpacing = context.getPixelOffset(spacing)
        }

        // Old tags are removed so that repeated setData calls don't stack duplicates.
        rootFlexbox?.removeAllViews()

        items.forEach { data ->
            data.apply {

                rootFlexbox?.run {

                    val title = titleData
                    val image = imageData
                    val context = this@ZTagLayout4.context

                    // A LinearLayout is horizontal by default, so the image sits before the text.
                    val container = LinearLayout(context)
                    container.layoutParams = LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_VERTICAL }

                    image?.run {
                        val imageView = ZRoundedImageView(context)
                        // The image is a fixed size_20 square, and CENTER_INSIDE fits it in
                        // without cropping.
                        imageView.layoutParams = LinearLayout.LayoutParams(context.getPixelOffset(R.dimen.size_20), context.getPixelOffset(R.dimen.size_20))
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        imageView.bindImage(this)
                        container.addView(imageView)
                    }

                    // Text that is null or empty adds no view. The start padding comes from the
                    // item's paddingStart, a dimension resource id, and falls back to dimen_0; the
                    // other sides are zero.
                    title?.takeIf { it.text.isNullOrEmpty().not() }?.run {
                        val textView = ZTextView(context).apply {
                            bindTextDataDefaults(ZTextData.create(12, this@run))
                            setPadding(
                                resources.getDimensionPixelOffset(data.paddingStart ?: R.dimen.dimen_0),
                                resources.getDimensionPixelOffset(R.dimen.dimen_0),
                                resources.getDimensionPixelOffset(R.dimen.dimen_0),
                                resources.getDimensionPixelOffset(R.dimen.dimen_0))
                            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
                        }
                        container.addView(textView)
                    }

                    // The container is added even when it has neither an image nor text.
                    addView(container)
                }
            }
        }
    }
}
