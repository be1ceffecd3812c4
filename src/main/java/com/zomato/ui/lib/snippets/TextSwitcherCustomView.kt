/*
 * A six-digit rolling counter card, with a top title strip, an optional gradient border behind the
 * card, and a bottom row holding a left image and six TextSwitchers. The constructor inflates the
 * layout, looks up every child and gives each switcher its factory, a starting "0" and slide
 * animations. setData styles the card and then passes the counter section to setTextSwitcherData,
 * which colors the digit backgrounds and text before setTextSwitcherValue splits the number into
 * digits. A switcher is animated only when its digit actually changes.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.TextSwitcherCustomViewData
import unnamed.ContextColors
import unnamed.DataBindable
import unnamed.TextSwitcherViewFactory2
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.reversedArray
import unnamed.setBottomRoundedOutline
import unnamed.setGradientBackground
import unnamed.setMarginsIfChanged
import unnamed.setOutlineShadowColors

class TextSwitcherCustomView : ConstraintLayout, DataBindable<TextSwitcherCustomViewData> {
    /**
     * Used as the margin on all four sides of dataContainer and to shrink that container's outline
     * radius.
     */
    private val microSpacing = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    /**
     * Corner radius given to setBottomRoundedOutline for this view; dataContainer's radius is
     * derived from it.
     */
    private val baseOffset: Float = context.resources.getDimension(R.dimen.dimen_14)
    /**
     * Each switcher loads its own Animation instances with these durations.
     */
    val animIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom).apply { duration = 300 }
    val animOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_top).apply { duration = 300 }

    private val backgroundView: View
    private val topContainer: FrameLayout
    private val dataContainer: LinearLayout
    private val topTextView: ZTextView
    private val bottomContainer: LinearLayout

    private val bottomLeftContainer: FrameLayout
    private val bottomLeftImage: ZRoundedImageView

    private val bottomOneContainer: FrameLayout
    private val switcherOne: TextSwitcher

    private val bottomTwoContainer: FrameLayout
    private val switcherTwo: TextSwitcher

    private val bottomThreeContainer: FrameLayout
    private val switcherThree: TextSwitcher

    private val bottomFourContainer: FrameLayout
    private val switcherFour: TextSwitcher

    private val bottomFiveContainer: FrameLayout
    private val switcherFive: TextSwitcher

    private val bottomSixContainer: FrameLayout
    private val switcherSix: TextSwitcher

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflating must come before every findViewById below, and each setupSwitcher call must follow
     * the lookup of its switcher.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.layout_text_switcher_custom_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextColors.getColor(context, R.color.sushi_white))
        // The elevation and the shadow colors set next together control the card's shadow.
        elevation = resources.getDimension(R.dimen.sushi_spacing_macro)
        setOutlineShadowColors(this,
            resources.getColor(R.color.color_transparent),
            resources.getColor(R.color.sushi_grey_400))

        backgroundView = findViewById(R.id.backgroundColorView)
        topContainer = findViewById(R.id.fl_top_container)
        topTextView = findViewById(R.id.tv_top)
        bottomContainer = findViewById(R.id.ll_bottom_container)
        bottomLeftContainer = findViewById(R.id.fl_bottom_left)
        bottomLeftImage = findViewById(R.id.iv_bottom_left)
        dataContainer = findViewById(R.id.data_container)
        bottomOneContainer = findViewById(R.id.fl_bottom_one)
        switcherOne = findViewById(R.id.text_switcher_one)
        setupSwitcher(switcherOne, "text_switcher_one")
        bottomTwoContainer = findViewById(R.id.fl_bottom_two)
        switcherTwo = findViewById(R.id.text_switcher_two)
        setupSwitcher(switcherTwo, "text_switcher_two")

        bottomThreeContainer = findViewById(R.id.fl_bottom_three)
        switcherThree = findViewById(R.id.text_switcher_three)
        setupSwitcher(switcherThree, "text_switcher_three")

        bottomFourContainer = findViewById(R.id.fl_bottom_four)
        switcherFour = findViewById(R.id.text_switcher_four)
        setupSwitcher(switcherFour, "text_switcher_four")

        bottomFiveContainer = findViewById(R.id.fl_bottom_five)
        switcherFive = findViewById(R.id.text_switcher_five)
        setupSwitcher(switcherFive, "text_switcher_five")

        bottomSixContainer = findViewById(R.id.fl_bottom_six)
        switcherSix = findViewById(R.id.text_switcher_six)
        setupSwitcher(switcherSix, "text_switcher_six")

        setMarginsIfChanged(dataContainer, microSpacing, microSpacing, microSpacing, microSpacing)
    }

    /**
     * All six digit containers get the same gradient data, top to bottom, with sushi_white passed
     * as the color argument; a null data value is passed through unchanged.
     */
    private fun setBGGradientForTextSwitcher(data: GradientColorData?) {
        bottomOneContainer.setGradientBackground(data, R.color.sushi_white, GradientDrawable.Orientation.TOP_BOTTOM)
        bottomTwoContainer.setGradientBackground(data, R.color.sushi_white, GradientDrawable.Orientation.TOP_BOTTOM)
        bottomThreeContainer.setGradientBackground(data, R.color.sushi_white, GradientDrawable.Orientation.TOP_BOTTOM)
        bottomFourContainer.setGradientBackground(data, R.color.sushi_white, GradientDrawable.Orientation.TOP_BOTTOM)
        bottomFiveContainer.setGradientBackground(data, R.color.sushi_white, GradientDrawable.Orientation.TOP_BOTTOM)
        bottomSixContainer.setGradientBackground(data, R.color.sushi_white, GradientDrawable.Orientation.TOP_BOTTOM)
    }

    /**
     * A null or unresolved color falls back to sushi_grey_700. Both the current and the next child
     * of each switcher are colored, because setText writes into the next child and then shows it.
     * Coloring only the visible child would leave the following digit in the old color. Children
     * that are not ZTextView are skipped.
     */
    private fun setTextSwitcherColor(data: ColorData?) {
        val color = context.getColorFromData(data) ?: ContextColors.getColor(getContext(), R.color.sushi_grey_700)
        (switcherOne.currentView as? ZTextView)?.setTextColor(color)
        (switcherOne.nextView as? ZTextView)?.setTextColor(color)
        (switcherTwo.currentView as? ZTextView)?.setTextColor(color)
        (switcherTwo.nextView as? ZTextView)?.setTextColor(color)
        (switcherThree.currentView as? ZTextView)?.setTextColor(color)
        (switcherThree.nextView as? ZTextView)?.setTextColor(color)
        (switcherFour.currentView as? ZTextView)?.setTextColor(color)
        (switcherFour.nextView as? ZTextView)?.setTextColor(color)
        (switcherFive.currentView as? ZTextView)?.setTextColor(color)
        (switcherFive.nextView as? ZTextView)?.setTextColor(color)
        (switcherSix.currentView as? ZTextView)?.setTextColor(color)
        (switcherSix.nextView as? ZTextView)?.setTextColor(color)
    }

    /**
     * Color is applied before the value, so the next child already has the new color when
     * setTextSwitcherValue animates it in.
     */
    private fun setTextSwitcherData(data: TextSwitcherCustomViewData) {
        setBGGradientForTextSwitcher(data.bottomContainer?.counterData?.gradientBGColor)
        setTextSwitcherColor(data.bottomContainer?.counterData?.digitColor)
        setTextSwitcherValue(data.bottomContainer?.counterData?.counterValue)
    }

    /**
     * Also returns true when the current child is not a ZTextView, so such a switcher is always
     * given the new text.
     */
    fun TextSwitcher.isTextDifferent(newText: String): Boolean =
        (currentView as? ZTextView)?.text != newText

    /**
     * setFactory must run before setCurrentText, since the factory creates the children that
     * setCurrentText writes into. setCurrentText shows "0" without animating. The durations are
     * copied from animIn and animOut.
     */
    fun setupSwitcher(switcher: TextSwitcher, tag: String) {
        switcher.tag = tag
        switcher.setFactory(TextSwitcherViewFactory2(context, this@TextSwitcherCustomView))
        switcher.setCurrentText("0")
        switcher.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top).apply { duration = animOut.duration }
        switcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom).apply { duration = animIn.duration }
    }

    /**
     * Maps the number right-aligned onto the six switchers, with missing high digits shown as "0".
     * For example, 1234 becomes the characters 4,3,2,1, so switchers six to three show 4,3,2,1 and
     * switchers two and one show 0, for 001234. Values above 999999 are clamped to 999999.
     */
    fun setTextSwitcherValue(counterValue: Int?) {
        val value = counterValue ?: DEFAULT_ZERO
        val normalizeValue: String = (if (value > 999999) "999999" else value.toString())
        // Reversed so that index 0 is the last digit, shown on the rightmost switcher
        val valueCharArray = normalizeValue.toCharArray().reversedArray()
        // normalizeValue always has at least one character, so index 0 exists; the "0" fallback
        // only guards the lookup.
        val lastValue: String = valueCharArray.getOrNull(0)?.toString() ?: "0"
        // Calling setText only on a change keeps unchanged digits from replaying the slide
        // animation.
        if (switcherSix.isTextDifferent(lastValue)) {
            switcherSix.setText(lastValue)
        }
        // The same pattern repeats for each higher position. A number shorter than the position
        // count pads that position with "0".
        val secondLast: String = if (valueCharArray.size >= 2) valueCharArray.getOrNull(1)?.toString() ?: "0" else "0"
        if (switcherFive.isTextDifferent(secondLast)) {
            switcherFive.setText(secondLast)
        }
        val thirdLast: String = if (valueCharArray.size >= 3) valueCharArray.getOrNull(2)?.toString() ?: "0" else "0"
        if (switcherFour.isTextDifferent(thirdLast)) {
            switcherFour.setText(thirdLast)
        }
        val fourthLast: String = if (valueCharArray.size >= 4) valueCharArray.getOrNull(3)?.toString() ?: "0" else "0"
        if (switcherThree.isTextDifferent(fourthLast)) {
            switcherThree.setText(fourthLast)
        }
        val fifthLast: String = if (valueCharArray.size >= 5) valueCharArray.getOrNull(4)?.toString() ?: "0" else "0"
        if (switcherTwo.isTextDifferent(fifthLast)) {
            switcherTwo.setText(fifthLast)
        }
        val sixthLast: String = if (valueCharArray.size >= 6) valueCharArray.getOrNull(5)?.toString() ?: "0" else "0"
        if (switcherOne.isTextDifferent(sixthLast)) {
            switcherOne.setText(sixthLast)
        }
    }

    /**
     * A null data value returns before anything is touched, so the view keeps whatever it showed
     * before.
     */
    override fun setData(data: TextSwitcherCustomViewData?) {
        data ?: return

        setBottomRoundedOutline(baseOffset, 0, this)
        // microSpacing / 2 is integer division, so an odd spacing rounds down before it is
        // subtracted from baseOffset.
        setBottomRoundedOutline(baseOffset - microSpacing / 2, 0, dataContainer)
        val border = data.border
        // With a border, backgroundView shows a top-left to bottom-right gradient of the border
        // colors, with sushi_gold_300 passed as the color argument.
        if (border != null) {
            backgroundView.visibility = View.VISIBLE
            backgroundView.setGradientBackground(
                GradientColorData(
                    colors = border.colors
                ), R.color.sushi_gold_300,
                GradientDrawable.Orientation.TL_BR,
            )
        } else {
            // Without a border, the view is hidden and reset to transparent, so a gradient from an
            // earlier bind does not remain.
            backgroundView.visibility = View.GONE
            backgroundView.setBackgroundColor(ContextColors.getColor(getContext(), R.color.color_transparent))
        }
        topContainer.setGradientBackground(data.topContainer?.gradientBGColor, R.color.sushi_white, GradientDrawable.Orientation.LEFT_RIGHT)
        topTextView.bindMarkdownTextDefaults(ZTextData.create(23, data.topContainer?.titleData))
        // The bottom row falls back to sushi_white, and the left image container falls back to
        // sushi_red_800, when their colors do not resolve.
        bottomContainer.setBackgroundColor(this.context.getColorFromData(data.bottomContainer?.bgColor) ?: ContextColors.getColor(getContext(), R.color.sushi_white))
        bottomLeftContainer.setBackgroundColor(this.context.getColorFromData(data.bottomContainer?.leftImage?.bgColor) ?: ContextColors.getColor(getContext(), R.color.sushi_red_800))
        bottomLeftImage.bindImageVisibility(data.bottomContainer?.leftImage, null)
        // The counter is updated last, after the surrounding containers are styled.
        setTextSwitcherData(data)
    }

    companion object {
        /**
         * A null counterValue is treated as this value, so every switcher shows "0".
         */
        private const val DEFAULT_ZERO = 0
    }
}
