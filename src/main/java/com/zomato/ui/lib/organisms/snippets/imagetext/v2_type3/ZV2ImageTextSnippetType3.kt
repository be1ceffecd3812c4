/*
 * Shows a V2ImageTextSnippetDataType3 as a vertical LinearLayout inflated from a fixed layout.
 * setData pushes each part of the data into its child views, shows or hides the optional parts,
 * picks a background colour, wires the toggle button and click handling, and stores the data last.
 * One SpannableStringBuilder is reused for the vertical subtitles across binds. The optional
 * Interaction from the constructor receives toggle events when it also implements ToggleListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.utils.appendSubtitles
import unnamed.ButtonBookmarkHelper
import unnamed.ClickListenerDispatcher
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.ToggleListener
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData

class ZV2ImageTextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
    interaction: Interaction? = null
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
),
    DataBindable<V2ImageTextSnippetDataType3> {

    private val titleView: ZTextView
    private val imageView: ZRoundedImageView

    private val verticalSubtitlesView: ZTextView
    private val subtitleView: ZTextView
    /**
     * Reused across setData calls instead of being rebuilt, so it must be cleared before each
     * bind.
     */
    private val verticalSubtitlesText = SpannableStringBuilder()
    private val ratingView: RatingSnippetItem
    val rightActionButton: ZButton

    var snippetData: V2ImageTextSnippetDataType3? = null

    var interaction: Interaction? = null

    /**
     * The constructor parameter shadows the property here, so the property is assigned only when a
     * non-null interaction is passed. The layout must be inflated before the findViewById lookups
     * below can find the child views.
     */
    init {

        interaction?.let {
            this.interaction = it
        }

        orientation = VERTICAL
        inflate(context, R.layout.layout_v2_image_text_snippet_type_3, this)
        imageView = findViewById(R.id.imageContainer)
        ratingView = findViewById(R.id.ratingSnippet)
        rightActionButton = findViewById(R.id.rightAction)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(R.id.title)
        verticalSubtitlesView = findViewById(R.id.verticalSubtitiles)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // With clipChildren false, child views can draw outside this layout's bounds.
        clipChildren = false
    }

    /**
     * A null rating list hides the row. An empty list still makes it visible and passes the empty
     * list on.
     */
    private fun setUpRatingView(actionData: V2ImageTextSnippetDataType3?) {
        actionData?.getRatingSnippets()?.let {
            ratingView.visibility = View.VISIBLE
            ratingView.bindRatingData(null, it)
        } ?: run { ratingView.visibility = View.GONE }
    }

    private fun setUpToggleActionView(userData: V2ImageTextSnippetDataType3) {
        val toggleData = userData.getToggleButtonData()
        // The safe cast yields null when the interaction is absent or does not implement
        // ToggleListener.
        ButtonBookmarkHelper.bindButtonData(rightActionButton, toggleData, interaction as? ToggleListener)
    }

    /**
     * A null argument returns early, leaving the previous binding and snippetData in place.
     */
    override fun setData(type: V2ImageTextSnippetDataType3?) {
        type ?: return
        // appendSubtitles adds to this builder, so without the clear the text from an earlier bind
        // would carry over.
        verticalSubtitlesText.clear()

        imageView.bindImage(type.imageData, 1.0f)

        val titleData = ZTextData.create(
            33,
            type.titleData
        )

        titleView.apply {
            bindTextDataDefaults(titleData)
        }

        val subtitleData = ZTextData.create(
            22,
            type.subtitleData
        )
        subtitleView.bindTextDataDefaults(subtitleData)

        (type.verticalSubtitles?.takeIf { it.isNotEmpty() })?.let { subtitles ->
            verticalSubtitlesView.context?.let { context ->
                verticalSubtitlesView.visibility = View.VISIBLE
                appendSubtitles(
                    verticalSubtitlesText,
                    context = context,
                    verticalSubtitles = subtitles
                )
                verticalSubtitlesView.text = verticalSubtitlesText
            }
        } ?: run { verticalSubtitlesView.visibility = View.GONE }

        // When bgColor is set but getColorFromData gives null, the background is transparent. When
        // bgColor is null, z_color_background is used.
        type.bgColor?.let {
            setBackgroundColor(
                getColorFromData(imageView.context, it) ?: ResourceUtils.getColor(R.color.color_transparent)
            )
        } ?: setBackgroundColor(
            ResourceUtils.getColor(R.color.z_color_background)
        )

        setUpToggleActionView(type)

        // Without action data the view is only made non-clickable.
        if (type.getActionItemData() != null) {
            setOnClickListener(ClickListenerDispatcher(this, 1))
        } else {
            isClickable = false
        }

        setUpRatingView(type)

        // Stored only after every child view is bound.
        snippetData = type
    }

    companion object {
        /**
         * Used as the default defStyleAttr, where 0 means no default style attribute.
         */
        const val DEFAULT_INT = 0
    }

    /** What the snippet reports: a tap, with the data bound at the time. */
    interface Interaction {
        fun onV2ImageTextSnippetType3Clicked(data: V2ImageTextSnippetDataType3?)
    }
}
