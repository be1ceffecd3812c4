/*
 * Renders a card with a rounded gradient background, a white title and subtitle, an optional top
 * image, two bottom tags and an optional bordered middle section of rows. Each row has a title, a
 * separator and a horizontally scrolling strip of tags. The init block looks up every child view
 * once and registers click listeners that read currentData when they run, so they stay correct
 * across rebinds. setData stores the data, then fills the four fixed rows and inflates extra rows
 * for any items beyond the fourth. Fixed and inflated rows both go through bindItem.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.utils.setGradientBackgroundWithStroke
import unnamed.CollectionUtils2
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.createTag
import unnamed.getOrientationFromData
import unnamed.resolveColorData
import unnamed.setMarginsIfChanged
import unnamed.setPaddingFromResources
import unnamed.setSeparatorConfig
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class MultiLineTextSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<MultilineTextSnippetDataType10> {

    /**
     * Assigned only by setData, even when the data is null. While it is null, the root click
     * listener skips its callback.
     */
    var currentData: MultilineTextSnippetDataType10? = null
        private set

    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val middleBg: FrameLayout
    private val dummyView: View
    private val dummyView2: View
    private val middleContainer: LinearLayout
    /**
     * Serves both as the middle section's radius when none is given and as the starting radius of
     * the outer background.
     */
    private val defaultCornerRadius: Float = context.resources.getDimension(R.dimen.dimen_16)
    private val topImage: ZRoundedImageView
    private val bottomTag: ZTag
    private val bottomTag2: ZTag
    private val item1: View
    private val item2: View
    private val item3: View
    private val item4: View
    private val item1Tags: LinearLayout
    private val item1TagsScroll: HorizontalScrollView
    private val item1Separator: ZSeparator
    private val item1Title: StaticTextView
    private val item2Tags: LinearLayout
    private val item2TagsScroll: HorizontalScrollView
    private val item2Separator: ZSeparator
    private val item2Title: StaticTextView
    private val item3Tags: LinearLayout
    private val item3TagsScroll: HorizontalScrollView
    private val item3Separator: ZSeparator
    private val item3Title: StaticTextView
    private val item4Title: StaticTextView
    private val item4Separator: ZSeparator
    private val item4Tags: LinearLayout
    private val item4TagsScroll: HorizontalScrollView

    init {
        // Attaches the layout directly to this view. Every findViewById below depends on the
        // inflation having happened first.
        inflate(context, R.layout.layout_multiline_text_snippet_type_10, this)

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        middleBg = findViewById(R.id.middle_bg)
        dummyView = findViewById(R.id.dummy_view)
        dummyView2 = findViewById(R.id.dummy_view2)
        middleContainer = findViewById(R.id.middle_container)
        topImage = findViewById(R.id.top_image)
        bottomTag = findViewById(R.id.bottom_tag)
        bottomTag2 = findViewById(R.id.bottom_tag_2)

        // The four rows appear to reuse one row layout, since each lookup below asks for the same
        // ids.
        item1 = findViewById(R.id.item1)
        item2 = findViewById(R.id.item2)
        item3 = findViewById(R.id.item3)
        item4 = findViewById(R.id.item4)

        // The lookups are scoped to each row's own view, so the repeated ids resolve to that row's
        // children rather than another row's.
        item1Tags = item1.findViewById(R.id.tagsLayout)
        item1TagsScroll = item1.findViewById(R.id.tags_hsv)
        item1Separator = item1.findViewById(R.id.separator)
        item1Title = item1.findViewById(R.id.title)

        item2Tags = item2.findViewById(R.id.tagsLayout)
        item2TagsScroll = item2.findViewById(R.id.tags_hsv)
        item2Separator = item2.findViewById(R.id.separator)
        item2Title = item2.findViewById(R.id.title)
        item3Tags = item3.findViewById(R.id.tagsLayout)
        item3TagsScroll = item3.findViewById(R.id.tags_hsv)
        item3Separator = item3.findViewById(R.id.separator)
        item3Title = item3.findViewById(R.id.title)

        item4Tags = item4.findViewById(R.id.tagsLayout)
        item4TagsScroll = item4.findViewById(R.id.tags_hsv)
        item4Separator = item4.findViewById(R.id.separator)
        item4Title = item4.findViewById(R.id.title)

        // Only vertical padding is applied, so the left and right edges of the content stay flush
        // with the background.
        setPadding(
            ZERO,
            context.resources.getDimensionPixelOffset(R.dimen.size18),
            ZERO,
            context.resources.getDimensionPixelOffset(R.dimen.size18)
        )

        // Reads currentData when the click happens, so it always reports the most recently bound
        // data.
        setOnClickListener { currentData?.let { interaction?.onMultilineTextSnippetType10Clicked(it) } }

        // The supplier lambda and the click body both read currentData when they are called, not
        // when they are registered. This lets the listener be set once here, before any data
        // exists.
        setTrackedClickListenerLazy({ currentData?.tagData }, bottomTag) {
            interaction?.onActionItemClick(currentData?.tagData?.clickAction)
        }
        setTrackedClickListenerLazy({ currentData?.tagData2 }, bottomTag2) {
            interaction?.onActionItemClick(currentData?.tagData2?.clickAction)
        }
    }

    interface Interaction {
        fun onMultilineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?)
        fun onActionItemClick(actionItemData: ActionItemData?)
    }

    /**
     * Binds one data object. Calling it again replaces the previous content, because rows, tags
     * and extra views are rebuilt or hidden.
     */
    override fun setData(data: MultilineTextSnippetDataType10?) {

        currentData = data
        // On null, only currentData is cleared. The views keep showing whatever was bound before.
        data ?: return

        // The title and subtitle are always drawn in sushi_white, whatever colour the text data
        // carries.
        title.bindZText(
            ZTextData.create(
                23,
                data.titleData,
                colorId = R.color.sushi_white,
            )
        )
        subtitle.bindZText(
            ZTextData.create(
                23,
                data.subtitleData,
                colorId = R.color.sushi_white
            )
        )


        // Starts from the default and is overridden further down only when data.cornerRadius is
        // set.
        var cornerRadius = defaultCornerRadius

        // Runs only for a non-null, non-empty item list. A null or empty list falls through to the
        // run block, which hides the whole middle section.
        data.middleContainer?.items?.takeIf { it.isNotEmpty() }?.let { items ->
            middleBg.visibility = View.VISIBLE
            dummyView.visibility = View.VISIBLE
            dummyView2.visibility = View.VISIBLE

            // The background and the border both fall back to sushi_grey_100 when their colour
            // data does not resolve.
            val bgColor =
                context.resolveColorData(data.middleContainer?.bgColor) ?: context.resources.getColor(R.color.sushi_grey_100)
            val middleCornerRadius =
                data.middleContainer?.cornerRadius?.toPixelsSystem()?.toFloat() ?: defaultCornerRadius
            val borderColor =
                context.resolveColorData(data.middleContainer?.borderColor) ?: context.resources.getColor(R.color.sushi_grey_100)
            // Converts the width through toPixelsSystem when it is given. Otherwise it falls back
            // to the sushi_spacing_femto dimension.
            val strokeWidth =
                data.middleContainer?.strokeWidth?.toPixelsSystem() ?: context.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto
                )

            middleBg.setShapeBackgroundDefault(bgColor, middleCornerRadius, borderColor, strokeWidth)

            // The local item1 holds data and shadows the item1 view, which is why the binding uses
            // this.item1. With two items, rows 1 and 2 are bound and rows 3 and 4 are set to GONE.
            val item1 = CollectionUtils2.getItemOrNull(0, items)
            if (item1 != null) {
                bindItem(
                    item = this.item1,
                    titleView = item1Title,
                    titleData = item1.titleData,
                    separatorView = item1Separator,
                    separatorConfig = item1.separatorConfig,
                    tagsLayout = item1Tags,
                    tags = item1.tags,
                    tagsScroll = item1TagsScroll
                )
            } else {
                this.item1.visibility = View.GONE
            }

            val item2 = CollectionUtils2.getItemOrNull(1, items)
            if (item2 != null) {
                bindItem(
                    item = this.item2,
                    titleView = item2Title,
                    titleData = item2.titleData,
                    separatorView = item2Separator,
                    separatorConfig = item2.separatorConfig,
                    tagsLayout = item2Tags,
                    tags = item2.tags,
                    tagsScroll = item2TagsScroll
                )
            } else {
                this.item2.visibility = View.GONE
            }

            val item3 = CollectionUtils2.getItemOrNull(2, items)
            if (item3 != null) {
                bindItem(
                    item = this.item3,
                    titleView = item3Title,
                    titleData = item3.titleData,
                    separatorView = item3Separator,
                    separatorConfig = item3.separatorConfig,
                    tagsLayout = item3Tags,
                    tags = item3.tags,
                    tagsScroll = item3TagsScroll
                )
            } else {
                this.item3.visibility = View.GONE
            }

            val item4 = CollectionUtils2.getItemOrNull(3, items)
            if (item4 != null) {
                bindItem(
                    item = this.item4,
                    titleView = item4Title,
                    titleData = item4.titleData,
                    separatorView = item4Separator,
                    separatorConfig = item4.separatorConfig,
                    tagsLayout = item4Tags,
                    tags = item4.tags,
                    tagsScroll = item4TagsScroll
                )
            } else {
                this.item4.visibility = View.GONE
            }

            // Items beyond the fourth are inflated into the middle container
            if (items.size > 4) {
                // Clears the rows from the previous bind first. Without this, each rebind would
                // append duplicates.
                middleContainer.removeAllViews()
                middleContainer.visibility = View.VISIBLE
                // Starts at index 4. For six items, indices 4 and 5 each inflate one new row.
                for (i in ZERO + 4 until items.size) {
                    // The view is inflated against this as parent but not attached to it. It is
                    // added to middleContainer at the end of the loop.
                    val newView = LayoutInflater.from(context).inflate(
                        R.layout.layout_multiline_text_snippet_type_10_middle_container_item,
                        this,
                        false
                    )
                    // Replaces whatever params came from inflation. The margin call below must
                    // come after this line, or the new params would discard the margins.
                    newView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Only the top margin is non-zero, which spaces each extra row below the one
                    // before it.
                    newView.setMarginsIfChanged(
                        newView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        newView.context.resources.getDimensionPixelOffset(R.dimen.size18),
                        newView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        newView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                    )
                    val titleView = newView.findViewById<StaticTextView>(R.id.title)
                    // The index is always below items.size here. bindItem accepts null fields
                    // either way.
                    val item = CollectionUtils2.getItemOrNull(i, items)
                    bindItem(
                        item = newView,
                        titleView = titleView,
                        titleData = item?.titleData,
                        separatorView = newView.findViewById(R.id.separator),
                        separatorConfig = item?.separatorConfig,
                        tagsLayout = newView.findViewById(R.id.tagsLayout),
                        tags = item?.tags,
                        tagsScroll = newView.findViewById(R.id.tags_hsv)
                    )
                    middleContainer.addView(newView)
                }
            } else {
                // With four or fewer items, extra rows left over from an earlier bind are removed.
                middleContainer.removeAllViews()
                middleContainer.visibility = View.GONE
            }
        } ?: run {
            // Also hides the four fixed rows, which a previous bind may have made visible.
            middleBg.visibility = View.GONE
            middleContainer.removeAllViews()
            middleContainer.visibility = View.GONE
            dummyView.visibility = View.GONE
            dummyView2.visibility = View.GONE
            item1.visibility = View.GONE
            item2.visibility = View.GONE
            item3.visibility = View.GONE
            item4.visibility = View.GONE
        }
        topImage.bindImageVisibility(data.imageData)

        // With a second tag, the first tag gets a zero width, so its width comes from the layout's
        // constraints. Otherwise it wraps its content. Reassigning layoutParams makes the change
        // take effect.
        if (data.tagData2 != null) {
            bottomTag.layoutParams = bottomTag.layoutParams.apply {
                width = ZERO
            }
        } else {
            bottomTag.layoutParams = bottomTag.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Both tags are bound even when their data is null. What that shows is decided inside
        // ZTag.
        bottomTag.setTagData(data.tagData)
        bottomTag.setBackgroundColorOrGradient(data.tagData)
        bottomTag.setPaddingFromResources(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro
        )
        // The second tag gets the same padding as the first.
        bottomTag2.setTagData(data.tagData2)
        bottomTag2.setBackgroundColorOrGradient(data.tagData2)
        bottomTag2.setPaddingFromResources(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro
        )

        // The radius is converted from the data's unit to pixels. It overrides the default radius
        // for all four corners of the outer background.
        data.cornerRadius?.let {
            cornerRadius = it.toPixelsSystem().toFloat()
        }

        // Without a gradient in the data, the background falls back to onion 800 to onion 900. The
        // eight floats are the x and y radii for each of the four corners, in GradientDrawable's
        // cornerRadii order. The stroke is transparent and zero width, so no border is drawn. The
        // orientation is read from the original data, not from the fallback, and defaults to
        // TOP_BOTTOM.
        setGradientBackgroundWithStroke(
            this,
            data.backgroundGradient
                ?: GradientColorData(
                    listOf(
                        ColorData("onion", "800"),
                        ColorData("onion", "900")
                    )
                ),
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
            ),
            data.backgroundGradient.getOrientationFromData()
                ?: GradientDrawable.Orientation.TOP_BOTTOM,
            context.resources.getColor(R.color.color_transparent),
            context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
        )
    }

    /**
     * Shared by the four fixed rows and the inflated extra rows. It makes the row visible, binds a
     * white title and the separator config, then rebuilds the tag strip.
     */
    private fun bindItem(
        item: View,
        titleView: StaticTextView,
        titleData: TextData?,
        separatorView: ZSeparator,
        separatorConfig: SnippetConfigSeparator?,
        tagsLayout: LinearLayout,
        tags: List<TagData>?,
        tagsScroll: HorizontalScrollView
    ) {
        item.visibility = View.VISIBLE

        titleView.bindZText(
            ZTextData.create(
                23,
                titleData,
                colorId = R.color.sushi_white
            )
        )

        separatorView.setSeparatorConfig(separatorConfig)

        // A non-null list clears the old tag views before adding the new ones, so rebinding does
        // not pile up tags. An empty list leaves an empty strip that is still visible. A null list
        // hides the strip but keeps the old tag views inside it.
        if (tags != null) {
            tagsLayout.removeAllViews()
            for (tagData in tags) {
                // Every tag is created with the same LayoutConfigData, so all tags in all rows
                // share one spacing.
                tagsLayout.addView(context.createTag(tagData, LayoutConfigData(0, R.dimen.sushi_spacing_micro, 0, R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side)))
            }
            tagsLayout.visibility = View.VISIBLE
            tagsScroll.visibility = View.VISIBLE
        } else {
            tagsLayout.visibility = View.GONE
            tagsScroll.visibility = View.GONE
        }
    }

    /**
     * ZERO is internal rather than private, so other code in the same module can use it.
     */
    companion object {
        internal const val ZERO = 0
    }
}
