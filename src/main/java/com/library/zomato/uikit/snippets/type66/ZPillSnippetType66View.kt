/*
 * Horizontal pill that shows a title, left text, a left icon and a right icon, styled as selected
 * or unselected from PillSnippetType66Data. init inflates item_pill_layout, binds the four child
 * views by id and draws a default white pill with a grey border. setData then recomputes the
 * corner radii and elevation, binds the text and icons, and repaints the background, stroke and
 * colors from pillConfig for the current state. A click hands the last bound data to
 * OnPillSelectedListener; the view never flips isSelected itself, so the caller must rebind with
 * updated data for the look to change.
 */
package com.library.zomato.uikit.snippets.type66

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ItemPillLayoutBinding
import unnamed.ResourceUtils
import unnamed.ViewBindingUtils
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setPaddingFromDimens

class ZPillSnippetType66View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG,
    val listener: OnPillSelectedListener? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<PillSnippetType66Data> {

    /**
     * White; used as the initial fill and as the fallback for fill, text and icon colors in both
     * states.
     */
    private var defaultTextColor : Int =  ResourceUtils.getColor(R.color.sushi_white)
    private var defaultBorderColor : Int =  ResourceUtils.getColor(R.color.sushi_grey_300)
    /**
     * Eight entries, all holding the same radius; init and setData each replace the whole array
     * before drawing the background.
     */
    private var cornerRadii: FloatArray = FloatArray(8).apply {
        ResourceUtils.getDimen(R.dimen.sushi_spacing_alone).let {
            this[0] = it
            this[1] = it
            this[2] = it
            this[3] = it
            this[4] = it
            this[5] = it
            this[6] = it
            this[7] = it
        }
    }
    private var borderWidth : Int = ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_pico)
    /**
     * Grey 700, used only in the unselected state when pillConfig has no unselectedTextColor.
     */
    private var defaultTextColorData : ColorData =   ColorData("grey","700")

    private val binding: ItemPillLayoutBinding
    /**
     * Holds the last data passed to setData, and stays null until the first call.
     */
    var pillData: PillSnippetType66Data? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        LayoutInflater.from(ctx).inflate(R.layout.item_pill_layout, this)
        // Looks up the four children in the order left icon, left text, right icon, title.
        // missingId always holds the id currently being looked up, so the exception names the
        // first view that is absent.
        binding = run {
            // Id of the first child view that could not be found
            var missingId = R.id.left_icon
            val leftIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(this, R.id.left_icon)
            if (leftIcon != null) {
                missingId = R.id.left_text
                val leftText = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.left_text)
                if (leftText != null) {
                    missingId = com.razorpay.R.id.right_icon
                    val rightIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(this, com.razorpay.R.id.right_icon)
                    if (rightIcon != null) {
                        missingId = com.razorpay.R.id.title
                        val title = ViewBindingUtils.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)
                        if (title != null) {
                            return@run ItemPillLayoutBinding(this, leftIcon, rightIcon, leftText, title)
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/name form of the id.
            val missingName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }

        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        clipToPadding = false
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        setPaddingFromDimens(
            R.dimen.sushi_spacing_extra,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_extra,
            R.dimen.sushi_spacing_macro
        )


        // pillData is still null during init, so this radius is always the sushi_spacing_alone
        // dimension.
        val radius = pillData?.cornerRadius ?: ResourceUtils.getDimen(R.dimen.sushi_spacing_alone)
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        this.setBackgroundWithStroke(defaultTextColor, cornerRadii, defaultBorderColor, borderWidth)
    }

    override fun setData(data: PillSnippetType66Data?) {
        pillData = data
        // Must run before the background calls below, which read cornerRadii; for example, a
        // cornerRadius of 12f gives eight entries of 12f.
        val radius = data?.cornerRadius ?: ResourceUtils.getDimen(R.dimen.sushi_spacing_alone)
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // Falls back to the sushi_spacing_micro dimension when data or its elevation is null.
        binding.root.elevation = data?.elevation ?: ResourceUtils.getDimen(R.dimen.sushi_spacing_micro)

        bindMarkdownTextDefaults(binding.title, ZTextData.create(
            33,
            data?.titleData,
            defaultTextColor = R.color.sushi_grey_700
        ))
        bindMarkdownTextDefaults(binding.leftText, ZTextData.create(
            33,
            data?.leftText
        ))

        binding.leftIcon.bindIconData(data?.leftIcon)

        // Null data counts as unselected, so in that case every value below falls back to a
        // default.
        val isSelected: Boolean = data?.isSelected == true
        with(binding) {
            if (isSelected) {
                // The fill comes from activePrimaryColor and the stroke from selectedBorderColor;
                // when either lookup yields null, white or grey 300 is used instead.
                val bgColorInt = getColorFromData(context, data?.pillConfig?.activePrimaryColor) ?: defaultTextColor
                setBackgroundWithStroke(bgColorInt, cornerRadii, getColorFromData(context, data?.pillConfig?.selectedBorderColor) ?: defaultBorderColor, borderWidth)
                title.setTextColor(getColorFromData(context, data?.pillConfig?.selectedTextColor) ?: defaultTextColor)

                var iconColorInt = defaultTextColor
                context?.let {
                    // In the selected state the icon color falls back straight to white, without
                    // the grey 700 step used in the unselected branch.
                    iconColorInt = resolveColorData(it, data?.pillConfig?.selectedTextColor) ?: defaultTextColor
                }
                leftIcon.setTextColor(iconColorInt)

                // data is non-null here because isSelected was true; a null rightIcon shows
                // fallbackRightIcon instead.
                bindIconFontData(rightIcon, ZIconData.create(data.rightIcon ?: data.fallbackRightIcon))
            } else {
                val bgColorInt = getColorFromData(context, data?.pillConfig?.unselectedBgColor) ?: defaultTextColor
                setBackgroundWithStroke(bgColorInt, cornerRadii, getColorFromData(context, data?.pillConfig?.unselectedBorderColor) ?: defaultBorderColor, borderWidth)
                // The title color is taken from unselectedTextColor, then grey 700 if that is
                // missing, then white if the chosen color cannot be resolved.
                title.setTextColor(getColorFromData(context, data?.pillConfig?.unselectedTextColor ?: defaultTextColorData) ?: defaultTextColor)

                var iconColorInt = defaultTextColor
                context?.let {
                    val colorData = data?.pillConfig?.unselectedTextColor ?: defaultTextColorData
                    iconColorInt = resolveColorData(it, colorData) ?: defaultTextColor
                }
                leftIcon.setTextColor(iconColorInt)

                // This state has no fallback icon, so a null rightIcon is passed through
                // unchanged.
                bindIconFontData(rightIcon,ZIconData.create(data?.rightIcon))
            }

            // Reattached on every setData, so the listener always receives the data from the
            // latest bind.
            root.setOnClickListener {
                listener?.onPillSelected(data)
            }
        }
    }


    /**
     * Receives the pill's data on click; the argument is null if the view was last bound with
     * null.
     */
    interface OnPillSelectedListener {
        fun onPillSelected(pillData: PillSnippetType66Data?)
    }
}
