/*
 * Renders an ImageTextSnippetDataType24 into an inflated card layout with an image, a title, up to
 * three stacked subtitles, up to three bottom subtitles and an optional dismiss control. The outer
 * FrameLayout inflates the layout and then builds a ViewHolder, which looks up the child views
 * once and does all the binding. setData and setInteraction on the outer view only forward to the
 * holder. Item and dismiss clicks go out through Interaction, which is read when a click happens,
 * so it can be set before or after data is bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.SpannableTextUtils
import unnamed.bindImage
import unnamed.bindSequence
import unnamed.bindTextDataDefaults
import unnamed.getItemOrNull
import unnamed.setShapeBackgroundDefault

class ZImageTextSnippetType24 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<ImageTextSnippetDataType24> {

    private val viewHolder: ViewHolder

    init {
        // Inflating must come before the ViewHolder is built, because the holder finds its child
        // views inside this layout in its own initializer.
        inflate(context, R.layout.layout_infinity_home_banner, this)
        viewHolder = ViewHolder(this)
    }

    /**
     * The interaction is stored on the holder, and the click listeners read it at click time, so
     * replacing or clearing it changes later clicks without a rebind.
     */
    fun setInteraction(interaction: Interaction?) {
        viewHolder.interaction = interaction
    }

    override fun setData(type: ImageTextSnippetDataType24?) {
        // A null snippet is ignored, so the last bound content, data and clickable state stay as
        // they were.
        if (type == null) return
        viewHolder.setData(type)
    }

    /**
     * onItemClick receives whatever data the holder has when the card is tapped. onDismissClick
     * receives the snippet that was bound when the dismiss control was last shown.
     */
    interface Interaction {
        fun onItemClick(data: ImageTextSnippetDataType24?)
        fun onDismissClick(data: ImageTextSnippetDataType24?)
    }

    class ViewHolder(view: View) : DataBindable<ImageTextSnippetDataType24> {
        /**
         * container is typed non-null, so the layout must contain it. Every other child is
         * nullable and each use is guarded with ?., so a layout without one of them just skips
         * that part.
         */
        val container: View = view.findViewById(R.id.container)
        private val image: ZRoundedImageView? = view.findViewById(R.id.image)
        private val title: ZTextView? = view.findViewById(R.id.title)
        private val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
        private val subtitle2: ZTextView? = view.findViewById(R.id.subtitle2)
        private val subtitle3: ZTextView? = view.findViewById(R.id.subtitle3)
        private val ifDismiss: ZTextView? = view.findViewById(R.id.if_dismiss)
        private val bottomSubtitle1: ZTextView? = view.findViewById(R.id.bottom_subtitle1)
        private val bottomSubtitle2: ZTextView? = view.findViewById(R.id.bottom_subtitle2)
        private val bottomSubtitle3: ZTextView? = view.findViewById(R.id.bottom_subtitle3)
        private val separator: View? = view.findViewById(R.id.separator2)
        /**
         * Set at the start of every bind, including a null one, and read by the container's click
         * listener.
         */
        var data: ImageTextSnippetDataType24? = null
            private set

        var interaction: Interaction? = null

        init {
            // The rounded background with a thin border is applied once here, not on each bind, so
            // it does not depend on the snippet.
            container.setShapeBackgroundDefault(
                container.context.resources?.getColor(R.color.z_color_background) ?: 0,
                container.context.resources.getDimension(R.dimen.corner_radius_base),
                container.context.resources?.getColor(R.color.sushi_grey_300) ?: 0,
                container.context.resources.getDimensionPixelSize(R.dimen.dimen_point_five),
                null
            )

            // Setting this listener makes the container clickable. The bind below then sets
            // clickability to match whether a click action exists.
            container.setOnClickListener {
                interaction?.onItemClick(data)
            }
        }

        override fun setData(snippetData: ImageTextSnippetDataType24?) {
            data = snippetData
            if (snippetData != null) {
                // The image is hidden when its URL is null or blank. For example, imageData
                // present with url "" gives GONE.
                val text = snippetData.imageData?.url
                if (text.isNullOrBlank()) {
                    image?.visibility = View.GONE
                } else {
                    image?.visibility = View.VISIBLE
                    image?.bindImage(snippetData.imageData)
                }
                title?.bindTextDataDefaults(
                    ZTextData.create(
                        13,
                        snippetData.titleData
                    )
                )
                subtitle?.let {
                    val subtitleTextData = ZTextData.create(
                        14,
                        snippetData.subtitleData
                    )
                    // This check runs after ZTextData.create, so a missing subtitleData, or one
                    // whose text is only spaces, hides the view and skips the span building.
                    if (subtitleTextData.text.isNullOrBlank()) {
                        it.visibility = View.GONE
                        return@let
                    }
                    it.visibility = View.VISIBLE
                    // The icon, color and spacing lists each hold one entry and are passed to
                    // applySpansDefault as parallel arrays.
                    val iconsList = arrayListOf(subtitleTextData.iconStartIcon)
                    val colors = arrayListOf(subtitleTextData.getIconStartColor(it.context))
                    val imageSpacing = arrayListOf(
                        it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
                    )
                    // The leading "$" is the position of the start icon in the built sequence
                    val spannabletextData = SpannableTextUtils.applySpansDefault(
                        it.context,
                        "$  " + subtitleTextData.text,
                        iconsList.toTypedArray(),
                        colors.toIntArray(),
                        imageSpacing.toFloatArray(),
                        false,
                        it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat(),
                        subtitleTextData.getTextColor(it.context)
                    )
                    it.bindSequence(spannabletextData.trim())
                    subtitleTextData.type?.let { tp ->
                        it.setTextViewType(tp)
                    }
                }
                val subTitle2 = snippetData.subtitleData2
                if (subTitle2 != null) {
                    subtitle2?.bindTextDataDefaults(
                        ZTextData.create(
                            13,
                            subTitle2
                        )
                    )
                } else {
                    subtitle2?.visibility = View.GONE
                }
                val subTitle3 = snippetData.subtitleData3
                if (subTitle3 != null) {
                    subtitle3?.bindTextDataDefaults(
                        ZTextData.create(
                            13,
                            subTitle3
                        )
                    )
                    // The separator shows only when subtitle3 has non-blank text. A subtitle3
                    // object with text "" is still bound but leaves the separator GONE.
                    separator?.visibility = if (subTitle3.text.isNullOrBlank()) View.GONE else View.VISIBLE
                } else {
                    subtitle3?.visibility = View.GONE
                    separator?.visibility = View.GONE
                }
                // The three bottom slots take positions 0, 1 and 2 of bottomSubtitles. A null list
                // hides all three, and items past the third are never shown.
                val subTitle4 = snippetData.bottomSubtitles?.let { getItemOrNull(0, it) }
                if (subTitle4 != null) {
                    bottomSubtitle1?.bindTextDataDefaults(
                        ZTextData.create(
                            14,
                            subTitle4
                        )
                    )
                    bottomSubtitle1?.visibility = View.VISIBLE
                } else {
                    bottomSubtitle1?.visibility = View.GONE
                }
                val subTitle5 = snippetData.bottomSubtitles?.let { getItemOrNull(1, it) }
                if (subTitle5 != null) {
                    bottomSubtitle2?.bindTextDataDefaults(
                        ZTextData.create(
                            14,
                            subTitle5
                        )
                    )
                    bottomSubtitle2?.visibility = View.VISIBLE
                } else {
                    bottomSubtitle2?.visibility = View.GONE
                }
                val subTitle6 = snippetData.bottomSubtitles?.let { getItemOrNull(2, it) }
                if (subTitle6 != null) {
                    bottomSubtitle3?.bindTextDataDefaults(
                        ZTextData.create(
                            14,
                            subTitle6
                        )
                    )
                    bottomSubtitle3?.visibility = View.VISIBLE
                } else {
                    bottomSubtitle3?.visibility = View.GONE
                }
                // A null flag counts as false, which hides the dismiss control.
                val shouldShowDismiss = snippetData.shouldShowDismiss ?: false
                if (shouldShowDismiss) {
                    ifDismiss?.visibility = View.VISIBLE
                    // Each bind that shows the control replaces this listener, so it reports the
                    // snippet from the latest such bind.
                    ifDismiss?.setOnClickListener {
                        interaction?.onDismissClick(snippetData)
                    }
                } else {
                    ifDismiss?.visibility = View.GONE
                }
            }
            // This runs even for a null snippet, which leaves the container not clickable. A
            // snippet without a clickAction also disables item taps.
            container.isClickable = snippetData?.clickAction != null
        }

        /**
         * Run 200 ms after ActionClickListener6 kind 4; this banner holds no peeking content, so
         * there is nothing to set up.
         */
        fun checkAndInitializePeeking(isFromMeasure: Boolean) {}

    }

}
