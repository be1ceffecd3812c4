/*
 * Displays a snippet built on ConstraintLayout: an optional tag pill with a triangle beside it, a
 * title, a subtitle, and a background frame with rounded corners and a stroke. The init block
 * inflates the layout into this view and looks up every child by id, failing immediately if any is
 * absent. After that, setData can be called repeatedly to push a SnippetTagTextDataType19 into
 * those views. The cornerRadii field is the state shared across calls: each call that has a tag
 * replaces it, and the tag background uses it for both the gradient and the solid fill.
 */
package com.library.zomato.uikit.snippets.type19

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView
import unnamed.BindableSnippet
import unnamed.ResourceUtils
import unnamed.TagTextSnippetBinding
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setMarginsFromResources
import unnamed.setTextData
import unnamed.showView

class SnippetTagTextType19View @JvmOverloads constructor(val ctx: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0) : ConstraintLayout(ctx, attrs, defStyleAttr), BindableSnippet<SnippetTagTextDataType19> {

    /** Defaults **/
    private val straightCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_0)
    /**
     * The radius and colour defaults are read from resources once, when the view is constructed.
     */
    private val roundedCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_4)
    private val defaultColor = ResourceUtils.getColor(R.color.color_transparent)
    private val color = ResourceUtils.getColor(R.color.color_white)
    
    /**
     * Eight entries, the first two straight and the other six rounded. setData overwrites this
     * array whenever the data has a tag; otherwise it keeps the last value chosen.
     */
    private var cornerRadii =
        floatArrayOf(
            straightCornerRadius,
            straightCornerRadius,
            roundedCornerRadius,
            roundedCornerRadius,
            roundedCornerRadius,
            roundedCornerRadius,
            roundedCornerRadius,
            roundedCornerRadius)

    private val binding: TagTextSnippetBinding

    init {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is what lets the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.tag_text_snippet_type_19, this)
        // Look up the inflated views; the id of the first missing one is reported
        var missingId = R.id.barrier1
        var viewBinding: TagTextSnippetBinding? = null
        // The ids are checked in this order: barrier1, barrier2, bg_frame, subtitle, tag_title,
        // title, triangle. The two barriers are only checked for presence and are not kept in the
        // binding. For example, if title is absent, missingId was last set to R.id.title, so that
        // is the name the exception reports.
        if (ViewBindings.findChildViewById<Barrier>(this, R.id.barrier1) != null) {
            missingId = R.id.barrier2
            if (ViewBindings.findChildViewById<Barrier>(this, R.id.barrier2) != null) {
                missingId = R.id.bg_frame
                val bgFrame = ViewBindings.findChildViewById<FrameLayout>(this, R.id.bg_frame)
                if (bgFrame != null) {
                    missingId = R.id.subtitle
                    val subtitle = ViewBindings.findChildViewById<ZTextView>(this, R.id.subtitle)
                    if (subtitle != null) {
                        missingId = R.id.tag_title
                        val tagTitle = ViewBindings.findChildViewById<ZTextView>(this, R.id.tag_title)
                        if (tagTitle != null) {
                            missingId = R.id.title
                            val title = ViewBindings.findChildViewById<ZTextView>(this, R.id.title)
                            if (title != null) {
                                missingId = R.id.triangle
                                val triangle = ViewBindings.findChildViewById<ZRightAngledTriangleView>(this, R.id.triangle)
                                if (triangle != null) {
                                    viewBinding = TagTextSnippetBinding(this, bgFrame, subtitle, tagTitle, title, triangle)
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = viewBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        // Fixes the layout to the full width of the parent, with a height that wraps the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: SnippetTagTextDataType19?) {
        // A null data object returns early, leaving every view exactly as the previous call left
        // it.
        data ?: return
        // Margins are applied only when marginParams is present; otherwise the earlier margins
        // remain.
        data.marginParams?.let {
            setMarginsFromResources(
                it.left,
                it.top,
                it.right,
                it.bottom
            )
        }
        data.tag?.let {
            // Only an explicit true shows the triangle, so a null shouldShowTriangle hides it
            // here.
            val tagShouldShowTriangleFlag = it.shouldShowTriangle == true
            // With the triangle, only the first two entries are straight. Without it, the first
            // four are straight. The remaining entries are rounded in both cases.
            cornerRadii = if (tagShouldShowTriangleFlag) {
                showView(binding.triangle)
                floatArrayOf(
                    straightCornerRadius,
                    straightCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius
                )
            } else {
                hideView(binding.triangle)
                floatArrayOf(
                    straightCornerRadius,
                    straightCornerRadius,
                    straightCornerRadius,
                    straightCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius,
                    roundedCornerRadius
                )
            }
            // With no triangleColor, or one that getColorFromData cannot resolve, the triangle
            // falls back to transparent.
            binding.triangle.setColor(ctx.getColorFromData(it.triangleColor) ?: defaultColor)
            binding.tagTitle.apply {
                setTextData(ZTextData.create(23, it.title))
                // A gradient takes priority over bgColor. It is drawn left to right using the same
                // cornerRadii chosen above.
                if (it.gradient != null) {
                    val gradientColorData = GradientColorData(
                        colors = it.gradient.colors,
                        cornerRadiusArray = cornerRadii.toList()
                    )
                    setGradientBackground(gradientColorData, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
                } else {
                    // The solid fill uses the tag bgColor, or transparent when it is absent. The
                    // stroke colour is also transparent, and the stroke width is
                    // straightCornerRadius truncated to an Int.
                    setBackgroundWithStroke(this@SnippetTagTextType19View.context.getColorFromData(it.bgColor) ?: defaultColor, cornerRadii, defaultColor, straightCornerRadius.toInt())
                }
            }
        } ?: run {
            // With no tag, both the triangle and the tag title are hidden.
            hideView(binding.triangle)
            hideView(binding.tagTitle)
        }

        // Title and subtitle are set on every call, even when data.title or data.subtitle is null.
        binding.title.setTextData(ZTextData.create(32, data.title))
        binding.subtitle.setTextData(ZTextData.create(32, data.subtitle))

        // This local array shadows the cornerRadii field, so the frame gets the same radius on
        // every corner. For example, a cornerRadius of 8f fills all eight entries with 8f, and a
        // null value fills them with 0f.
        val cornerRadius = data.cornerRadius ?: 0f
        val cornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )

        // The fill falls back to transparent, and the stroke colour falls back to sushi_white. The
        // stroke width defaults to 0, so the stroke colour only matters when a width is given.
        val bgColor = ctx.resolveColorData(data.bgColor) ?: ResourceUtils.getColor(android.R.color.transparent)
        val strokeColor = ctx.getColorFromData(data.strokeColor) ?: ResourceUtils.getColor(R.color.sushi_white)
        val strokeWidth = data.strokeWidth ?: 0
        binding.bgFrame.setBackgroundWithStroke(bgColor, cornerRadii, strokeColor, strokeWidth)
    }
}
