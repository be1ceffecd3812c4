/*
 * Renders a card with left and right titles and subtitles, icons, a tag, a dot and a right button,
 * all inflated once in init and held in a binding. setData takes a TextSnippetData and, on every
 * call, resets margins, padding, background and the click listener, then fills the child views
 * only when data is non-null. The last bound data is kept in a field that the right-button
 * listener reads at click time. Button clicks, whole-snippet clicks and a first impression are
 * reported through the optional Interaction callback, which can be set or swapped after
 * construction.
 */
package com.library.zomato.uikit.snippets.type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.TextSnippetData
import unnamed.TitleSubtitleRightTextBinding
import unnamed.bindIconData
import unnamed.bindIconText
import unnamed.bindMarkdownTextDefaults
import unnamed.buildCornerRadii
import unnamed.getColorFromData
import unnamed.getOrientationFromData
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromDimens
import unnamed.showView

class TitleSubtitleRightTextSnippetType2 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var onSnippetType2Interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<TextSnippetData> {

    /**
     * Last value passed to setData, possibly null; the right-button listener reads it when
     * clicked, not when registered.
     */
    internal var data: TextSnippetData? = null
    private val binding: TitleSubtitleRightTextBinding
    private val cornerRadius: Float
    val dimenRes0dp: Int
    val dimen0dp: Int

    init {
        // Passing this as the root attaches the layout's children directly to this view, which is
        // where the lookups below search.
        LayoutInflater.from(context).inflate(R.layout.title_subtitle_right_text_type_2, this)
        val dot: ZDrawableView = requireChildView(R.id.dot)
        val ivRightIcon: ZIconFontTextView = requireChildView(R.id.ivRightIcon)
        // The result is discarded; the call only makes construction fail when left_box is missing
        // from the layout.
        requireChildView<LinearLayout>(R.id.left_box)
        val leftContent: ZTextView = requireChildView(R.id.left_content)
        val leftSubtitle3: ZTextView = requireChildView(R.id.left_subtitle_3)
        val leftTag: ZTag = requireChildView(R.id.left_tag)
        val righAction: ZButton = requireChildView(R.id.righ_action)
        val rightIcon2: ZIconFontTextView = requireChildView(R.id.right_icon2)
        val tvLeftSubtitle: ZTextView = requireChildView(R.id.tvLeftSubtitle)
        val tvLeftTitle: ZTextView = requireChildView(R.id.tvLeftTitle)
        val tvRightSubtitle: ZTextView = requireChildView(R.id.tvRightSubtitle)
        val tvRightTitle: ZTextView = requireChildView(R.id.tvRightTitle)
        binding = TitleSubtitleRightTextBinding(
            this, dot, ivRightIcon, leftContent, leftSubtitle3, leftTag, righAction,
            rightIcon2, tvLeftSubtitle, tvLeftTitle, tvRightSubtitle, tvRightTitle
        )
        cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0).toFloat()
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Registered once; because it reads the data field at click time, it forwards the button
        // of the most recent setData call, or null if nothing was bound.
        righAction.setOnClickListener { onSnippetType2Interaction?.onRightButtonClicked(data?.button) }
        // Initialize the resource values once in the constructor.
        dimenRes0dp = R.dimen.dimen_0
        dimen0dp = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
    }

    // Looks up a required child of the inflated layout, failing with its resource name when missing.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Each call overwrites margins, padding, background and click listener, so a recycled view
     * keeps none of them. Text, icons, tag, dot and button are rebound only for non-null data, so
     * a null call leaves them showing earlier content.
     */
    override fun setData(data: TextSnippetData?) {
        this.data = data

        // Handle margins
        data?.topMargin?.let {
            // Despite its name, topMargin supplies all four margins as dimension resource ids;
            // without it every edge gets the dimen_0 resource id.
            setMarginsFromResources(
                start = it.left,
                top = it.top,
                end = it.right,
                bottom = it.bottom
            )
        } ?: run {
            setMarginsFromResources(
                start = dimenRes0dp,
                top = dimenRes0dp,
                end = dimenRes0dp,
                bottom = dimenRes0dp
            )
        }

        // Handle padding
        data?.bottomMargin?.let {
            binding.root.setPaddingFromDimens(
                left = it.left,
                top = it.top,
                right = it.right,
                bottom = it.bottom
            )
        } ?: run {
            // This fallback passes pixel values to setPadding, unlike the margin fallback, which
            // passes resource ids.
            binding.root.setPadding(dimen0dp, dimen0dp, dimen0dp, dimen0dp)
        }

        // Text bindings
        if (data != null) {
            with(binding) {
                tvLeftTitle.bindMarkdownTextDefaults(data.primaryText)
                tvLeftTitle.compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                tvLeftSubtitle.bindMarkdownTextDefaults(data.secondaryText)
                tvRightTitle.bindMarkdownTextDefaults(data.tertiaryText)
                tvRightSubtitle.bindMarkdownTextDefaults(data.footerText)

                // Icon bindings.
                ivRightIcon.bindIconText(data.bottomSection)
                rightIcon2.bindIconData(data.icon)

                leftContent.bindMarkdownTextDefaults(data.subtext)
                leftTag.setZTagDataWithVisibility(data.tag)

                val showLeftAction = data.tag != null
                // The dot needs both a tag and secondary text: a tag with null secondaryText hides
                // it, and so does a missing tag.
                if (showLeftAction && data.secondaryText != null) dot.showView() else dot.hideView()
                // The mapping passes textStyle through as raw data, so it is wrapped here instead.
                leftSubtitle3.bindMarkdownTextDefaults(ZTextData.create(25, data.textStyle))
                righAction.apply {
                    ZButton.setButtonData(this, data.button)
                    compoundDrawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4)
                }
            }
        }

        // A gradient takes precedence, and its orientation falls back to TOP_BOTTOM when
        // getOrientationFromData returns null; without a gradient the root gets a white fill with
        // a 1dp stroke.
        data?.gradient?.let { gradientSource ->
            binding.root.setGradientBackground(
                GradientColorData(
                    colors = gradientSource.colors,
                    cornerRadiusArray = gradientSource.cornerRadiusArray
                ),
                orientation = gradientSource.getOrientationFromData() ?: GradientDrawable.Orientation.TOP_BOTTOM
            )
        } ?: run {
            val bgColorInt = ResourceUtils.getColor(R.color.sushi_white)
            // An absent or unresolved color gives a transparent stroke, so the border is
            // invisible.
            val strokeColorInt = context.getColorFromData(data?.color) ?: ResourceUtils.getColor(R.color.transparent)
            val strokeWidthPx = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)

            setBackgroundWithStroke(
                bgColor = bgColorInt,
                cornerRadii = CornerRadiusData(null, null, null, null, false).buildCornerRadii(cornerRadius),
                strokeColor = strokeColorInt,
                strokeWidth = strokeWidthPx
            )
        }

        // Replaced on every call and captures this call's data argument; a click when there is no
        // action sends nothing.
        setOnClickListener {
            data?.action?.let { clickAction ->
                onSnippetType2Interaction?.onClickAction(clickAction)
            }
        }

        // Fires once per data object because the flag is set before the callback, so rebinding the
        // same object stays silent. If no callback is attached at that moment, the flag is still
        // set and that impression is never reported.
        if (data?.isTracked == false) {
            data?.isTracked = true
            onSnippetType2Interaction?.onSnippetImpression()
        }
    }

    /**
     * Callbacks of the snippet: the right button, a click on the snippet with its action, and its
     * first impression. All default to no-ops.
     */
    interface Interaction {
        fun onRightButtonClicked(data: ButtonData?) {}
        fun onClickAction(clickAction: ActionItemData) {}
        fun onSnippetImpression() {}
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
