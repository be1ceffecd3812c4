/*
 * A ConstraintLayout card that inflates its layout and looks up its four child views while its
 * properties initialise, then caches its colour and dimension resources. setData paints a rounded,
 * bordered background and binds the title, subtitle and footer texts with their margins. It also
 * binds the button data and adds a click listener that carries the bound data. The optional
 * ButtonCallback passed to the constructor is exposed again as config.
 */
package com.library.zomato.uikit.snippets.type31

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.PillClickListener
import unnamed.ResourceUtils
import unnamed.TitleSubtitleButtonSnippetType31Binding
import unnamed.ViewLookup
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setMarginsFromResources
import unnamed.setOutlineClipDefault
import unnamed.setShapeBackground

class TitleSubtitleButtonSnippetType31View
@JvmOverloads
constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        val callback: ButtonCallback? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<TitleSubtitleButtonSnippetType31Data> {

    // This initialiser runs first, before the resource fields below are set, so inflateBinding
    // must not read any of them.
    private val binding: TitleSubtitleButtonSnippetType31Binding = inflateBinding(ctx)

    private val defaultBgColor: Int = ResourceUtils.getColor(R.color.sushi_white)
    private val borderWidth: Int = ResourceUtils.getDimenPixelSize(R.dimen.size_3)
    private val dashLength: Int = ResourceUtils.getDimenPixelSize(R.dimen.dimen_4)
    private val drawablePadding = ResourceUtils.getDimenPixelOffset(R.dimen.dimen_4)
    private val strokeRadius: Float = ResourceUtils.getDimenFloat(R.dimen.dimen_12)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // The margins come from the text's LayoutConfigData in start, top, end, bottom order; when
    // that data is null, all four are passed as null.
    fun applyLayoutMargins(view: ZTextView, data: LayoutConfigData?) = view.setMarginsFromResources(
        data?.marginStart, data?.marginTop, data?.marginEnd, data?.marginBottom
    )

    // Null data is not rejected here: every field falls back to its default, giving a white fill
    // and a white solid border, with each text view bound from null text data.
    override fun setData(data: TitleSubtitleButtonSnippetType31Data?) {
        binding.root.apply {
            // A missing border colour falls back to the same white as the fill, so the border
            // blends into a default white background. For example, with borderType "dashed" both
            // dash lengths are dashLength as a Float; otherwise both are null.
            setShapeBackground(
                bgColor = context.getColorFromData(data?.bgColor) ?: defaultBgColor,
                radius = strokeRadius,
                borderColor = context.getColorFromData(data?.borderColor) ?: defaultBgColor,
                borderWidth = borderWidth,
                dashLeftLength = if(data?.borderType == "dashed") dashLength.toFloat() else null,
                dashRightLength = if(data?.borderType == "dashed") dashLength.toFloat() else null
            )
        }

        binding.title.apply {
            bindTextDataDefaults(ZTextData.create(
                23, data?.title
            ))
            applyLayoutMargins(this, data?.title?.layoutConfigData)
        }

        binding.subtitle.apply {
            bindTextDataDefaults(ZTextData.create(
                35, data?.subtitle
            ))
            applyLayoutMargins(this, data?.subtitle?.layoutConfigData)
        }

        binding.button.apply {
            setButtonData(data?.button)
            // The padding is applied after setButtonData on every bind, so the gap between the
            // button's drawable and its text is always drawablePadding.
            compoundDrawablePadding = drawablePadding
        }

        binding.footerText.apply {
            bindTextDataDefaults(ZTextData.create(
                33, data?.footerText
            ))
            applyLayoutMargins(this, data?.footerText?.layoutConfigData)
            // This dimension is read from resources on every bind rather than cached like the
            // fields above.
            setOutlineClipDefault(ResourceUtils.getDimenPixels(
                R.dimen.dimen_10
            ))
        }

        // The listener is rebuilt on each bind and carries the current data, which may be null,
        // with index 0.
        binding.button.setOnClickListener(PillClickListener(0, this, data))
    }

    // Inflates the layout into this view and binds its children, failing on a missing child view
    private fun inflateBinding(ctx: Context): TitleSubtitleButtonSnippetType31Binding {
        // Passing this as the root attaches the layout's children directly under this view, which
        // is why the lookups below search this view.
        LayoutInflater.from(ctx).inflate(R.layout.title_subtitle_button_snippet_type_31, this)
        // missingId advances just before each lookup, so a failure names the first child that is
        // absent. For example, if the button and footer text are found but the subtitle is not,
        // the message names R.id.subtitle.
        var missingId = R.id.button
        val button = ViewLookup.findChildById(this, R.id.button) as ZButton?
        if (button != null) {
            missingId = R.id.footer_text
            val footerText = ViewLookup.findChildById(this, R.id.footer_text) as ZTextView?
            if (footerText != null) {
                missingId = R.id.subtitle
                val subtitle = ViewLookup.findChildById(this, R.id.subtitle) as ZTextView?
                if (subtitle != null) {
                    missingId = com.razorpay.R.id.title
                    val title = ViewLookup.findChildById(this, com.razorpay.R.id.title) as ZTextView?
                    if (title != null) {
                        return TitleSubtitleButtonSnippetType31Binding(this, button, footerText, subtitle, title)
                    }
                }
            }
        }
        // The exception message shows the resource name of the missing id rather than its number.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val zeroValue = 0
    }

    /** The button's callback, under the name PillClickListener reads. */
    val config: ButtonCallback?
        get() = callback

    /** Told when the snippet's button is tapped. */
    interface ButtonCallback {
        fun onButtonClick()
    }
}
