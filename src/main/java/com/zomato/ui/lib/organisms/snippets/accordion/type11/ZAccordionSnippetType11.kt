/*
 * Renders AccordionSnippetDataType11 as a vertical card with a header, a list of item rows that
 * can be capped at a collapsed count, and a tappable bottom label that switches between expand and
 * collapse text. setData stores the model, then sets up the header, the items and the bottom label
 * in that order. A tap on the bottom label flips expandData.isExpanded on the stored model and
 * reruns only the item and bottom setup. Because the flag lives inside the model, binding the same
 * object again keeps the user's choice. Item rows are rebuilt from scratch on every pass.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type11

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setMarginsDefaults

class ZAccordionSnippetType11 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType11> {
    /**
     * Fields
     */
    val itemContainer: LinearLayout
    val topContainerImage: ZRoundedImageView
    val topContainerTitle: ZTextView
    /**
     * This label acts as the expand/collapse button.
     */
    val bottomContainerTitle: ZTextView
    val topContainerSubtitle: ZTextView
    val topContainerSeparator: View
    val bottomContainerSeparator: View
    /**
     * This is the last bound model, which toggleExpanded reads and changes. It becomes null after
     * setData(null), and taps are then ignored.
     */
    private var data: AccordionSnippetDataType11? = null

    init {
        // A non-null root attaches the inflated children to this view, and this must run before
        // the findViewById calls below.
        inflate(context, R.layout.accordion_snippet_type_11, this)
        orientation = VERTICAL
        itemContainer = findViewById(R.id.item_container)
        val topContainer: LinearLayout = findViewById(R.id.top_container)
        topContainerImage = findViewById(R.id.top_container_image)
        topContainerTitle = findViewById(R.id.top_container_title)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        topContainerSubtitle = findViewById(R.id.top_container_subtitle)
        topContainerSeparator = findViewById(R.id.top_container_separator)
        bottomContainerSeparator = findViewById(R.id.bottom_container_separator)

        bottomContainerTitle.setOnClickListener {
            toggleExpanded(this)
        }
    }

    override fun setData(data: AccordionSnippetDataType11?) {
        this.data = data
        // A null model is stored, but the existing views are left as they are.
        if (data == null) return
        setupTopContainer(data)
        setupItemContainer(data)
        setupBottomContainer(data)
    }

    private fun setupTopContainer(data: AccordionSnippetDataType11) {
        topContainerImage.setAspectRatioSize(data.topContainerData?.imageData, 1f, R.dimen.size_36)
        topContainerImage.bindImageVisibility(data.topContainerData?.imageData, null)
        // The radius is half the layout height, so a height of 72 gives a radius of 36 and a
        // circle. If layoutParams or height is absent, dimen_18 is used instead.
        topContainerImage
            .setCornerRadius(
                topContainerImage
                    .layoutParams?.height?.div(2)
                    ?: resources.getDimensionPixelSize(R.dimen.dimen_18)
            )
        topContainerTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                34, data.topContainerData?.titleData,
                null, null, null, null, null, 0, R.color.sushi_black
            )
        )
        topContainerSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                11, data.topContainerData?.subtitleData,
                null, null, null, null, null, 0, R.color.sushi_grey_700
            )
        )
        // This reads the visibility set by the binds above, so it must run after them.
        topContainerSeparator.visibility = if (
            topContainerImage.isVisible ||
            topContainerTitle.isVisible ||
            topContainerSubtitle.isVisible
        ) VISIBLE else GONE
    }

    private fun setupItemContainer(data: AccordionSnippetDataType11) {
        // Rows are re-inflated on every bind and toggle, so old ones must be cleared or they would
        // pile up.
        itemContainer.removeAllViews()
        // An empty but non-null list still leaves the container visible.
        itemContainer.visibility = if (data.itemsList != null) VISIBLE else GONE
        // With 5 items, collapseCount 2 and isExpanded false or null, indices 0 and 1 are added.
        // Index 2 hits return, which exits setupItemContainer entirely because forEachIndexed is
        // inline. A collapseCount of 0 adds no rows.
        data.itemsList?.forEachIndexed { index, item ->
            when {
                // Collapsed state shows only the first collapseCount items
                data.expandData != null &&
                        data.expandData.collapseCount != null &&
                        data.expandData.isExpanded != true &&
                        index >= data.expandData.collapseCount ?: 0 -> return
                else -> {
                    // Each row is inflated without a parent and attached only by addView below.
                    // The ?. lookups skip any id that the row layout lacks.
                    inflate(context, R.layout.accordion_snippet_type_11_item, null)
                        .apply {
                            findViewById<ZRoundedImageView>(R.id.accordion_item_image)?.apply {
                                setAspectRatioSize(item.imageData, 1f, R.dimen.size_36)
                                bindImageVisibility(item.imageData, null)
                                setCornerRadius(resources.getDimensionPixelSize(R.dimen.size_8))
                            }
                            findViewById<ZRoundedImageView>(R.id.accordion_item_top_image)?.apply {
                                setAspectRatioSize(item.topImageData, 1f, R.dimen.size_12)
                                bindImageVisibility(item.topImageData, null)
                            }
                            findViewById<ZTextView>(R.id.accordion_item_title)?.apply {
                                bindMarkdownTextDefaults(
                                    ZTextData.create(
                                        23, item.titleData,
                                        null, null, null, null, null, 0, R.color.sushi_black
                                    )
                                )
                            }
                        }.also {
                            itemContainer.addView(it)

                            // Only rows after the first get a size_12 top margin, so spacing
                            // appears between rows. The margin is applied after addView, once the
                            // row has the container's layout params.
                            if (index > 0) {
                                it.setMarginsDefaults(top = R.dimen.size_12)
                            }
                        }
                }
            }
        }
    }

    private fun setupBottomContainer(data: AccordionSnippetDataType11) {
        // An isExpanded of true selects collapseButton. False, null or a missing expandData
        // selects expandButton.
        val buttonData = when (data.expandData?.isExpanded) {
            true -> data.expandData.collapseButton
            else -> data.expandData?.expandButton
        }
        bottomContainerTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                22, buttonData,
                null, null, null, null, null, R.attr.themeColor500, R.color.sushi_red_500
            )
        )
        // Like the header separator, this depends on the bind just above.
        bottomContainerSeparator.visibility = if (bottomContainerTitle.isVisible) VISIBLE else GONE
    }

    /**
     * Null counts as collapsed, so the first tap expands: null becomes true, true becomes false
     * and false becomes true. Only items and the bottom label are rebuilt, because the header does
     * not depend on the flag. Nothing happens if no model or expandData is bound.
     */
    fun toggleExpanded(view: ZAccordionSnippetType11) {
        data?.expandData?.apply {
            isExpanded = isExpanded?.let {
                !it
            } ?: true
            // Inside apply, data still means the view's field, so the whole model is passed back
            // to the setup methods.
            data?.let {
                setupItemContainer(it)
                setupBottomContainer(it)
            }
        }

    }
}
