/*
 * A ConstraintLayout snippet that inflates its own layout, wires click handlers once at
 * construction, and fills its child views from a V3ImageTextSnippetDataType22 each time setData is
 * called. setData stores the data in snippetData, and the click handlers read that field when they
 * run, so handlers installed before any data exists still act on the latest bind. The optional
 * accordion shows subtitle rows that are rebuilt on every bind. toggleAccordion flips isExpanded
 * on the shared data object, shows or hides the rows, and animates the icon between 0 and 180
 * degrees. Stepper events go through a StepperListener built with this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.getEventTracker
import unnamed.getPixelOffset
import unnamed.setTrackedClickListener
import unnamed.setTrackedClickListenerLazy
import android.widget.LinearLayout

class ZV3ImageTextSnippetType22 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType22> {

    /**
     * Every click handler below reads this field when the click happens, not when the handler is
     * created; setData replaces it, and a null bind sets it to null.
     */
    var snippetData: V3ImageTextSnippetDataType22? = null

    /**
     * Angle in degrees for the expanded accordion icon; the collapsed angle is INITIAL_VALUE,
     * which is 0.
     */
    private val expandedRotation = 180F
    /**
     * Length of the icon rotation animation in milliseconds.
     */
    private val animationDuration = 200L

    // The layout has to be inflated before the child views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_22, this)
        // Fills the parent's width, and the height wraps the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * These lookups are typed nullable, so a layout without one of these ids yields null; uses
     * below go through ?. or through bind extensions that accept a nullable receiver.
     */
    private val titleView =
        findViewById<ZTextView?>(R.id.title)
    private val imageView =
        findViewById<ZRoundedImageView?>(R.id.image)
    private val subtitleView =
        findViewById<ZTextView?>(R.id.subtitle)
    private val subtitle2View =
        findViewById<ZTextView?>(R.id.subtitle2)
    private val accordionTitleView =
        findViewById<ZTextView?>(R.id.subtitle3)
    private val button =
        findViewById<ZButton?>(R.id.button)
    private val leftIcon =
        findViewById<ZIconFontTextView?>(R.id.left_icon)
    val rightIcon =
        findViewById<ZIconFontTextView?>(R.id.right_icon)
    val rightSubtitleView =
        findViewById<ZTextView?>(R.id.right_subtitle)
    val stepper =
        findViewById<ZStepper?>(R.id.right_stepper)
    private val verticalSubtitles =
        findViewById<LinearLayout?>(R.id.vertical_subtitles)
    private val accordionIcon =
        findViewById<ZIconFontTextView?>(R.id.accordion_icon)

    /**
     * Unlike the views above, these are non-null, so the layout must contain both tags; setData
     * calls them with no null checks.
     */
    private val topTag: ZTag =
        findViewById(R.id.top_tag)
    private val bottomTag: ZTag =
        findViewById(R.id.bottom_tag)

    init {
        button?.let {
            // At construction snippetData is still null, so the button data is handed over as a
            // lambda rather than as a value read now.
            val buttonLambdaExpr: () -> ButtonData? = {
                snippetData?.button
            }
            setTrackedClickListenerLazy(
                { interaction?.onButtonClick(snippetData?.button) },
                it,
                buttonLambdaExpr
            )
        }

        // Forwards only the rightIcon's clickAction, read from the current snippetData at click
        // time.
        rightIcon?.setOnClickListener {
            interaction?.onActionItemClick(snippetData?.rightIcon?.clickAction)
        }

        // Clicks on the snippet that no child listener consumes report the whole data object as a
        // title click.
        setOnClickListener {
            interaction?.onTitleClick(snippetData)
        }
        // The accordion icon and the accordion title both toggle the same state, so a tap on
        // either one expands or collapses the rows.
        if (accordionIcon != null) {
            setTrackedClickListenerLazy(
                { toggleAccordion() },
                accordionIcon,
                { snippetData?.accordionData }
            )
        }

        if (accordionTitleView != null) {
            setTrackedClickListenerLazy(
                { toggleAccordion() },
                accordionTitleView,
                { snippetData?.accordionData }
            )
        }

        // Sets the gap between the accordion title text and its compound drawable.
        accordionTitleView?.compoundDrawablePadding = getPixelOffset(
            context,
            R.dimen.sushi_spacing_micro
        )
    }

    // Reports the stepper's current count together with the given value.
    fun trackSnippetEvent(clickedStatus: Int) {
        // A missing stepper, or a missing count, is reported as 0.
        val currentCount = snippetData?.stepperData?.count ?: 0
        // linkedMapOf keeps insertion order, so var5 always comes before var6.
        val map = linkedMapOf(
            "var5" to currentCount,
            "var6" to clickedStatus
        )
        // If getEventTracker returns null, nothing is reported.
        getEventTracker()?.reportSuccess(
            snippetData?.stepperData,
            map
        )
    }

    companion object {
        /**
         * The collapsed rotation of the accordion icon, in degrees.
         */
        const val INITIAL_VALUE = 0
    }

    override fun setData(data: V3ImageTextSnippetDataType22?) {
        this.snippetData = data
        // A null bind stops here, so the views keep their previous content while the click
        // handlers already see null data.
        data ?: return

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textType = 22,
                networkTextData = data.titleData,
                textColorResId = R.color.sushi_grey_900,
            )
        )

        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textType = 22,
                networkTextData = snippetData?.subtitleData,
                textColorResId = R.color.sushi_grey_500,
            )
        )

        subtitle2View.bindMarkdownTextDefaults(
            ZTextData.create(
                textType = 22,
                networkTextData = snippetData?.subtitle2Data,
                textColorResId = R.color.sushi_grey_500
            )
        )

        accordionTitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textType = 31,
                textColorResId = R.color.sushi_red_500,
                networkTextData = snippetData?.accordionData?.title
            )
        )

        rightSubtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                textType = 32,
                networkTextData = snippetData?.rightSubtitle,
                textColorResId = R.color.sushi_grey_900
            )
        )

        // Clears old rows first so that rebinding a reused view doesn't append duplicates; each
        // subtitle then becomes a new ZTextView with micro drawable padding and a size_4 bottom
        // padding.
        verticalSubtitles?.removeAllViews()
        snippetData?.accordionData?.subtitlesList?.let { subtitlesList ->
            subtitlesList.forEach { subtitle ->
                verticalSubtitles?.let { layout ->
                    val textView = ZTextView(context)
                    textView.bindMarkdownTextDefaults(
                        ZTextData.create(
                            textType = 12,
                            networkTextData = subtitle.title,
                            textColorResId = R.color.sushi_grey_500,
                        )
                    )
                    textView.compoundDrawablePadding =
                        getPixelOffset(textView.context, R.dimen.sushi_spacing_micro)
                    textView.setPadding(0, 0, 0, textView.context.resources.getDimensionPixelOffset(R.dimen.size_4))
                    layout.addView(textView)
                }
            }
            // Any non-null list, even an empty one, shows the icon. Its angle is set directly,
            // without animation, so a reused view doesn't keep the angle from its previous bind.
            accordionIcon?.visibility = View.VISIBLE
            accordionIcon.bindIconData(snippetData?.accordionData?.suffixIcon)
            if (accordionIcon != null) {
                accordionIcon.rotation = if (snippetData?.accordionData?.isExpanded == true) {
                    expandedRotation
                } else {
                    INITIAL_VALUE.toFloat()
                }
            }
        } ?: run {
            // With no subtitle list, both the rows container and the icon are hidden.
            verticalSubtitles?.visibility = View.GONE
            accordionIcon?.visibility = View.GONE
        }
        // This runs after the branch above, so the container's final visibility follows isExpanded
        // alone and overrides the GONE set there.
        val visibility = if (snippetData?.accordionData?.isExpanded == true) View.VISIBLE else View.GONE
        verticalSubtitles?.visibility = visibility

        // Converts the network stepper data on every bind and attaches a new StepperListener each
        // time.
        val stepperData = ZStepperData.getFromNetworkData(data.stepperData)
        stepper.bindStepper(stepperData)
        stepper?.setStepperInterface(StepperListener(this))

        imageView.bindImageVisibility(data.image, null)

        leftIcon.bindIconData(data.leftIcon)

        rightIcon.bindIconData(data.rightIcon)
        // The button is bound only when the data has one; otherwise it keeps whatever it showed
        // before.
        snippetData?.button?.let { btnData ->
            button?.bindButtonData(btnData, R.dimen.dimen_0)
        }

        topTag.setTagData(snippetData?.topTag)
        // Both tags get the same micro spacing on all four sides, then a background from their tag
        // data.
        val topTagPadding = getPixelOffset(context, R.dimen.sushi_spacing_micro)
        topTag.setPadding(topTagPadding, topTagPadding, topTagPadding, topTagPadding)
        topTag.setBackgroundColorOrGradient(snippetData?.topTag)

        bottomTag.setTagData(snippetData?.bottomTag)
        val bottomTagPadding = getPixelOffset(context, R.dimen.sushi_spacing_micro)
        bottomTag.setPadding(bottomTagPadding, bottomTagPadding, bottomTagPadding, bottomTagPadding)
        bottomTag.setBackgroundColorOrGradient(snippetData?.bottomTag)
    }

    /**
     * The state is stored on snippetData, so a later setData with the same object restores the
     * same expansion. With a null accordionData, the else branch shows the rows, but the flag
     * can't be set.
     */
    private fun toggleAccordion() {
        if (snippetData?.accordionData?.isExpanded == true) {
            verticalSubtitles?.visibility = View.GONE
            snippetData?.accordionData?.isExpanded = false
            rotateAccordionIcon(false)
        } else {
            verticalSubtitles?.visibility = View.VISIBLE
            snippetData?.accordionData?.isExpanded = true
            rotateAccordionIcon(true)
        }
    }

    /**
     * The animation starts from the icon's current angle, so a quick second tap turns it back from
     * wherever it stopped, toward 0 or 180 degrees over 200 ms.
     */
    private fun rotateAccordionIcon(isExpanded: Boolean) {
        accordionIcon?.clearAnimation()
        val rotationValue = if (isExpanded) expandedRotation else INITIAL_VALUE.toFloat()
        accordionIcon?.animate()
            ?.rotation(rotationValue)
            ?.setDuration(animationDuration)
            ?.start()
    }

    /**
     * These are callbacks from the host, passed in at construction. Every call goes through
     * interaction?., so with a null interaction the clicks do nothing.
     */
    interface Interaction {
        fun onTitleClick(id: V3ImageTextSnippetDataType22?)
        fun onImageClick(id: V3ImageTextSnippetDataType22?)
        fun onActionItemClick(actionItemData: ActionItemData?)
        fun onButtonClick(button: ButtonData?)
        fun onSubtitleClick(id: V3ImageTextSnippetDataType22?)
        fun onAccordionToggle(id: V3ImageTextSnippetDataType22?)
    }
}
