/*
 * Renders one collapsible card whose open state is stored in the bound data's
 * accordionConfig.isExpanded rather than in the view, so rebinding a recycled view restores the
 * state that item had. setData binds the texts, rebuilds the vertical subtitle rows, sets the icon
 * angle, applies visibilities and then draws one of four background styles. A tap on the card or
 * its icon runs toggleExpanded, which flips the flag, animates the icon, reruns updateVisibilities
 * and notifies the interaction. Before the first non-null setData, snippetData is null, so a tap
 * hides the title and every optional element and reports null.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type5

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault

class ZAccordionSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: AccordionInteraction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<AccordionSnippetDataType5> {
    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    private val iconView: ZIconFontTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val titleView: ZTextView
    private val imageView: ZRoundedImageView
    /**
     * Nullable and always used through safe calls, so a layout without vertical_subtitles still
     * binds, just without subtitle rows.
     */
    private val subtitlesContainer: LinearLayout?

    private val expandedRotation = 180f
    private val animationDuration = 200L


    /**
     * Used only when a gradient is drawn and the data has no cornerRadius; the plain uniform
     * background falls back to dimen_10 instead.
     */
    private val defaultCornerRadius: Float = context.getPixelOffset(R.dimen.size_12).toFloat()

    init {
        inflate(context, R.layout.accordion_snippet_type_5, this)
        iconView = findViewById(R.id.accordion_icon)
        imageView = findViewById(com.razorpay.R.id.image)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitlesContainer = findViewById(R.id.vertical_subtitles)
        // Both the icon and the whole card call toggleExpanded, so a tap on either one flips the
        // same shared state.
        iconView?.setOnClickListener { toggleExpanded() }
        setOnClickListener { toggleExpanded() }
    }

    /**
     * Holds a reference to the caller's object: toggleExpanded writes isExpanded into it, and
     * setData writes the gradient cornerRadius into it.
     */
    private var snippetData: AccordionSnippetDataType5? = null

    /**
     * Sets the rotation directly, without animation, so a rebound recycled view shows the angle
     * for the new item and not one left over from a previous item.
     */
    private fun setAccordionIconData(isExpanded: Boolean) {
        val iconData: ZIconData? = ZIconData.create(
            snippetData?.accordionConfig?.accordionIcon
        )
        iconView.bindIconFontData(iconData)
        iconView.rotation = if (isExpanded) expandedRotation else 0f
    }

    /**
     * An element is shown only when it has content and the card is expanded. For example, if the
     * card is expanded and subtitle2 text is null, subtitle2View is GONE; if the card is
     * collapsed, all four are GONE.
     */
    private fun setViewElementVisibilityState(visibility: Int) {
        subtitleView.visibility = if (snippetData?.subtitle?.text.isNullOrEmpty()) GONE else visibility
        subtitle2View.visibility = if (snippetData?.subtitle2?.text.isNullOrEmpty()) GONE else visibility
        imageView.visibility = if (snippetData?.imageData?.url.isNullOrEmpty()) GONE else visibility
        subtitlesContainer?.visibility = if (snippetData?.verticalSubtitles.isNullOrEmpty()) GONE else visibility


    }
    /**
     * `!= true` turns null or false into true, so a config whose isExpanded is null opens on the
     * first tap. If accordionConfig is null nothing is stored, isExpanded reads false and the card
     * stays collapsed.
     */
    fun toggleExpanded() {

        snippetData?.accordionConfig?.isExpanded = snippetData?.accordionConfig?.isExpanded != true
        val isExpanded = snippetData?.accordionConfig?.isExpanded == true

        // Clears any view Animation left on the icon before the 200 ms rotation to 180 or 0
        // degrees starts.
        iconView.clearAnimation()
        val newRotation = if (isExpanded) expandedRotation else 0f
        iconView.animate()
            .rotation(newRotation)
            .setDuration(animationDuration)
            .start()

        // Visibilities change at once; only the icon is animated. The callback runs last, so the
        // host sees the data with its new isExpanded value.
        updateVisibilities()
        interaction?.onAccordionType5Clicked(snippetData)
    }

    /**
     * Title rule: shown when collapsed, shown when expanded only if showTitleWhenExpanded is true,
     * and hidden when there is no config or isExpanded is null.
     */
    fun updateVisibilities(){
        val isExpanded = snippetData?.accordionConfig?.isExpanded == true

        when (snippetData?.accordionConfig?.isExpanded) {
            false -> {
                titleView.visibility = VISIBLE
            }

            true -> {
                val iconVisibility = snippetData?.accordionConfig?.showTitleWhenExpanded == true

                titleView.visibility = if (iconVisibility) VISIBLE else GONE
            }

            else -> {
                titleView.visibility = GONE
            }
        }
        // The null case counts as collapsed here, so besides the title it also hides every
        // optional element.
        val targetVisibility = if (isExpanded) VISIBLE else GONE
        setViewElementVisibilityState(targetVisibility)
    }

    /**
     * A null item is ignored, and the view keeps its previous content and the previous snippetData
     * that toggles act on.
     */
    override fun setData(data: AccordionSnippetDataType5?) {

        if (data == null) return

        snippetData = data;

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 23,
                textData = snippetData?.accordionConfig?.title,
                colorId = R.color.sushi_grey_900,
            )
        )
        val container = subtitlesContainer
        val subtitles = data.verticalSubtitles
        // Rows are rebuilt on every bind; removeAllViews stops a recycled view from stacking rows
        // left from earlier items.
        if(subtitles!=null){
            container?.removeAllViews()
            subtitles.forEach { subtitleData ->
                container?.let { parent ->
                    val subtitleText = subtitleData.title
                    val subtitleView = ZTextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        )
                        compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
                    }
                    subtitleView.bindMarkdownTextDefaults(ZTextData.create(defaultType = 22, textData = subtitleText))

                    // Each row gets a size_8 bottom padding, which spaces the stacked rows apart.
                    subtitleView.setPadding(
                        0, 0, 0, subtitleView.context.resources.getDimensionPixelOffset(
                            R.dimen.size_8
                        )
                    )
                    parent.addView(subtitleView)
                }
            }
        }else{
            // updateVisibilities later sets this container's visibility again; it also hides the
            // container when the list is empty.
            container?.visibility = GONE
        }

        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 34,
                textData = snippetData?.subtitle,
                colorId = R.color.sushi_grey_900
            )
        )
        subtitle2View.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 14,
                textData = snippetData?.subtitle2,
                colorId = R.color.sushi_grey_900
            ),
            isClickable = snippetData?.subtitle2?.isClickable ?: false
        )


        // A missing config counts as collapsed, so the icon starts at 0 degrees.
        val iconVisibility = snippetData?.accordionConfig?.isExpanded ?: false
        setAccordionIconData(iconVisibility)

        val imageData = ZImageData.create(snippetData?.imageData);
        imageView.bindZImageVisibility(imageData, 1.04f)


        setPaddingFromLayoutConfigOrKeep(data.layoutConfigData)


        // Runs after all text and image binding because its rules read snippetData content, such
        // as whether the subtitle text is empty.
        updateVisibilities();



        // Fallbacks when the data gives no colour are a white fill and a grey_100 stroke. The
        // gradient path uses only the stroke colour.
        val backgroundColor = context?.resolveColorData(snippetData?.bgColor)
            ?: ColorUtils.getColor(context, R.color.sushi_white)
        val borderColor = context?.resolveColorData(snippetData?.borderColor)
            ?: ColorUtils.getColor(context, R.color.sushi_grey_100)

        // Background priority is gradient, then topRadius, then bottomRadius, then a uniform
        // radius. Every path also sets subtitle2's end margin and the image's margins and corner
        // radius, so a recycled view does not keep another path's spacing. A null colours list
        // still takes the gradient path.
        data.gradientColorData?.let { originalGradient ->

            // Only an explicitly empty colour list skips the gradient background
            if (originalGradient.colors?.isEmpty() != true) {
                // Corner radius from the data if set, else the default radius
                originalGradient.cornerRadius = data.cornerRadius?.dpToPxSystemFloat() ?: defaultCornerRadius

                // GradientDrawable radii are x/y pairs for top-left, top-right, bottom-right and
                // bottom-left; eight equal values give uniform rounding.
                val cornerRadii = floatArrayOf(
                    originalGradient.cornerRadius, originalGradient.cornerRadius,
                    originalGradient.cornerRadius, originalGradient.cornerRadius,
                    originalGradient.cornerRadius, originalGradient.cornerRadius,
                    originalGradient.cornerRadius, originalGradient.cornerRadius
                )

                setGradientBackgroundWithStroke(
                    this,
                    originalGradient,
                    cornerRadii,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    borderColor,
                    context.getPixelOffset(R.dimen.dimen_point_five)
                )
                // On the gradient path, subtitle2 gets a page-side end margin and the image gets a
                // page-side corner radius; the other paths use femto for both.
                subtitle2View.setMarginsDefaults(end = R.dimen.sushi_spacing_page_side)
                imageView.setMarginsFromResources(
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.dimen_point_five,
                    R.dimen.dimen_point_five
                )
                imageView.setCornerRadius(context.getPixelOffset(R.dimen.sushi_spacing_page_side))

                // Returning here skips the radius-based backgrounds below.
                return
            }
        }

        // The elvis chain moves on to bottomRadius, and then to run, when the previous let yields
        // null, as it does when topRadius is null. Example: topRadius converts to r, giving
        // corners [r,r,r,r,0,0,0,0], which rounds only the top-left and top-right corners.
        data.topRadius?.let {
            val dp = it.dpToPxSystemFloat()
            val corners = floatArrayOf(dp, dp, dp, dp, 0f, 0f, 0f, 0f)
            setBackgroundWithStroke(
                this,
                backgroundColor,
                corners,
                borderColor,
                getContext().resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            )
            subtitle2View.setMarginsDefaults(end = R.dimen.sushi_spacing_femto)
            imageView.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            imageView.setCornerRadius(context.getPixelOffset(R.dimen.sushi_spacing_femto))
        } ?: data.bottomRadius?.let {
            val dp = it.dpToPxSystemFloat()
            // Mirror of the top case: [0,0,0,0,r,r,r,r] rounds only the bottom-right and
            // bottom-left corners.
            val corners = floatArrayOf(0f, 0f, 0f, 0f, dp, dp, dp, dp)
            setBackgroundWithStroke(
                this,
                backgroundColor,
                corners,
                borderColor,
                getContext().resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            )
            subtitle2View.setMarginsDefaults(end = R.dimen.sushi_spacing_femto)
            imageView.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            imageView.setCornerRadius(context.getPixelOffset(R.dimen.sushi_spacing_femto))
        } ?: run {
            // Uniform rounding uses data.cornerRadius or, if it is unset, dimen_10; the stroke
            // width is sushi_spacing_pico, as in the two branches above.
            val cornerRadius = data.cornerRadius?.dpToPxSystemFloat() ?: context.resources.getDimension(R.dimen.dimen_10)
            setShapeBackgroundDefault(
                this,
                backgroundColor,
                cornerRadius,
                borderColor,
                getContext().resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            )
            subtitle2View.setMarginsDefaults(end = R.dimen.sushi_spacing_femto)
            imageView.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            imageView.setCornerRadius(context.getPixelOffset(R.dimen.sushi_spacing_femto))
        }
    }

    /**
     * The host implements this to hear about toggles. It receives the bound data after isExpanded
     * has flipped, or null if nothing was bound.
     */
    interface AccordionInteraction {
        fun onAccordionType5Clicked(data: AccordionSnippetDataType5?)
    }
}
