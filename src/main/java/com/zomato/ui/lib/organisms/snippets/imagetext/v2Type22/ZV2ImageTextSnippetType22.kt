/*
 * Renders one card-style snippet: the constructor inflates a fixed layout, caches its child views
 * and styles the card once, and setData then binds a V2ImageTextSnippetType22Data onto those
 * views, hiding optional parts when their data is absent. setData stores the bound item in
 * currentData, and the card's click listener reads that field at tap time, so a click always
 * reports the most recently bound item. The optional listener serves two roles: it receives
 * whole-card selections, and it also receives toggle-button events as a ToggleListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.ButtonBookmarkHelper
import unnamed.DataBindable
import unnamed.TagViews
import unnamed.ToggleListener
import unnamed.V2ImageTextSnippetType22Data
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setCircleBackground
import unnamed.setMarginsFromLayoutConfig

/**
 * JvmOverloads generates the shorter constructors used by XML inflation; those leave listener
 * null, so clicks and toggles are then not reported.
 */
class ZV2ImageTextSnippetType22 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ToggleActionListener? = null,
) : CardView(context, attrs, defStyleAttr),
    DataBindable<V2ImageTextSnippetType22Data> {

    /**
     * Lazy lookups read resources through the constructor's context, and the init block touches
     * them after inflation. spacingExtra is truncated to whole pixels before becoming the corner
     * radius.
     */
    private val spacingPico by lazy { context.resources.getDimension(R.dimen.sushi_spacing_pico) }
    private val spacingExtra by lazy { context.resources.getDimension(R.dimen.sushi_spacing_extra).toInt() }
    private val spacingBase by lazy { context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle2IconView: ZIconFontTextView
    private val subtitle3View: ZTextView
    private val subtitle3IconView: ZIconFontTextView
    private val subtitle4View: ZTextView
    private val subtitle5View: ZTextView
    private val subtitle5IconView: ZIconFontTextView
    private val subtitleIconView: ZIconFontTextView
    private val topLeftTag: ZTag
    private val imageView: ZRoundedImageView
    private val tagsFlexBox: FlexboxLayout
    private val gradientView: FrameLayout
    val toggleButton: ZButton
    private val toggleButtonContainer: FrameLayout

    /**
     * Written at the start of setData even when the data is null, so a later click reports null in
     * that case.
     */
    var currentData: V2ImageTextSnippetType22Data? = null

    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_22, this)
        
        gradientView = findViewById(R.id.gradientView)
        imageView = findViewById(R.id.image)
        val leftContainer: ConstraintLayout = findViewById(R.id.left_container)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle2IconView = findViewById(R.id.subtitle2Icon)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle3IconView = findViewById(R.id.subtitle3Icon)
        subtitle4View = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        subtitle5IconView = findViewById(R.id.subtitle5Icon)
        subtitleIconView = findViewById(R.id.subtitleIcon)
        tagsFlexBox = findViewById(R.id.tagsFlexBox)
        topLeftTag = findViewById(R.id.top_left_tag)
        toggleButton = findViewById(R.id.toggleButton)
        toggleButtonContainer = findViewById(R.id.toggleButtonContainer)

        // Card styling is applied once here rather than in setData, so rebinding never changes
        // elevation, radius or padding.
        cardElevation = spacingPico
        radius = spacingExtra.toFloat()
        setContentPadding(spacingBase,spacingBase,spacingBase,spacingBase)

        val white = ContextCompat.getColor(context, R.color.sushi_white)
        setBackgroundRounded(context.resources.getDimension(R.dimen.sushi_spacing_base), white, leftContainer)
        toggleButtonContainer.setCircleBackground(
            white,
            white,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )

        // The click listener captures no data itself; it reads currentData when tapped, so it
        // follows every later setData call.
        setOnClickListener {
            listener?.onDataSelected(currentData)
        }
    }

    override fun setData(data: V2ImageTextSnippetType22Data?) {
        currentData = data
        // On null data the method returns right after clearing currentData, so the views keep
        // whatever the previous bind left in them.
        val itemData = data ?: return

        setMarginsFromLayoutConfig(itemData.marginLayoutConfig)

        titleView.bindTextDataDefaults(itemData.titleData)
        subtitleView.bindTextDataDefaults(itemData.subtitleData)
        subtitle2View.bindTextDataDefaults(itemData.subtitle2Data)
        subtitle3View.bindTextDataDefaults(itemData.subtitle3Data)
        subtitle4View.bindTextDataDefaults(itemData.subtitle4Data)
        subtitle5View.bindTextDataDefaults(itemData.subtitle5Data)

        subtitleIconView.bindIconData(itemData.subtitleIcon)
        subtitle2IconView.bindIconData(itemData.subtitle2Icon)
        subtitle3IconView.bindIconData(itemData.subtitle3Icon)
        subtitle5IconView.bindIconData(itemData.subtitle5Icon)


        imageView.bindZImageVisibility(itemData.imageData, null)

        topLeftTag.setTagData(itemData.tagData)

        tagsFlexBox.run {
            // A null tag list and an empty one are treated alike: takeIf turns the empty list into
            // null, and the Elvis branch hides the flexbox.
            itemData.tags?.takeIf { it.isNotEmpty() }?.let {
                visibility = View.VISIBLE
                TagViews.addTags(this, it, 2, 0, 8)
            } ?: run { visibility = View.GONE }
        }



        // With gradient data present, the corner radius is set to the base spacing before the
        // top-to-bottom linear drawable is built and shown. Without it, the gradient view is
        // hidden.
        itemData.gradientColorData.let { gradientColor ->
            gradientColor?.run {
                cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
                gradientView.visibility = View.VISIBLE
                gradientView.background = getLinearGradientColorDrawable(
                    context,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            } ?: run { gradientView.visibility = View.GONE }
        }

        itemData.rightToggleButton.let { data ->
            data?.run {
                toggleButtonContainer.visibility = View.VISIBLE
                // Text size lookup; its result is not passed on
                context?.getPixelOffset(R.dimen.sushi_textsize_100)
                // Because ToggleActionListener extends ToggleListener, the safe cast yields the
                // listener whenever one was given and null otherwise.
                ButtonBookmarkHelper.bindButtonData(toggleButton, this, listener as? ToggleListener, uniqueId, null)
            } ?: run { toggleButtonContainer.visibility = View.GONE }
        }


    }

    /**
     * Extends the toggle callbacks with a whole-card selection callback, so one object can receive
     * both kinds of event from this view.
     */
    interface ToggleActionListener: ToggleListener {
        fun onDataSelected(data: V2ImageTextSnippetType22Data?)
    }

    companion object {
        const val DEFAULT_FLAGS = 0x00
    }
}
