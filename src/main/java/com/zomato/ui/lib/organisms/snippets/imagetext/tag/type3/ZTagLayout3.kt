/*
 * Shows a header row (an optional left image, a title and a right button), a subtitle and a
 * horizontally scrolling row of tag pills, all filled from one TagLayoutItemDataType3 in setData.
 * The first init block inflates the layout before the view fields run findViewById, and the second
 * wires the pill RecyclerView to a LoadMoreAdapter that wraps a SingleTagAdapter. Assigning
 * interaction replaces that adapter so the pill renderer gets the new listener. Items given to
 * earlier setData calls went to the replaced adapter, so setData must run again after such an
 * assignment. The right button sends its clicks to the same interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickableSnippetRenderer
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextTagViewHolder
import unnamed.LoadMoreAdapter
import unnamed.PageSideSpacingDecorator
import unnamed.SingleTagAdapter
import unnamed.TagItem
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.parseMarkdownTextDefaults

class ZTagLayout3 @JvmOverloads constructor(ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(ctx, set, defStyleAttr), DataBindable<TagLayoutItemDataType3> {

    init {
        // This must run before the findViewById field initializers below, which run in declaration
        // order after this block.
        inflate(context, R.layout.layout_text_tag_type3_item, this)
    }

    private val container: ConstraintLayout = findViewById(R.id.container)
    private val headerTitle: ZTextView = findViewById(R.id.headerTitle)
    private val leftHeaderImage: ZRoundedImageView = findViewById(R.id.leftHeaderImage)
    private val rightAction: ZButton = findViewById(R.id.rightAction)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val tagPillsData: ZTouchInterceptRecyclerView = findViewById(R.id.tagPillsData)
    /**
     * Each assignment builds a fresh adapter and view pool and puts them on the pill list, because
     * here the listener reaches SingleTagAdapter only through its constructor.
     */
    var interaction: Interaction? = null
        set(value) {
            field = value
            adapter = LoadMoreAdapter(arrayListOf<ClickableSnippetRenderer<*, *>>(SingleTagAdapter(value)))
            adapter?.viewPool = RecyclerView.RecycledViewPool()
            tagPillsData?.adapter = adapter
        }
    private var adapter: LoadMoreAdapter? = null
    /**
     * Every setData call reuses this set and clones it from the container again first, so
     * constraints from an earlier call are overwritten.
     */
    private val constraintSet = ConstraintSet()

    init {
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        tagPillsData?.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        tagPillsData?.addItemDecoration(PageSideSpacingDecorator())
        tagPillsData?.setHasFixedSize(true)
        // interaction is still null at this point, so pills have no listener until interaction is
        // assigned.
        adapter = LoadMoreAdapter(arrayListOf<ClickableSnippetRenderer<*, *>>(SingleTagAdapter(interaction)))
        adapter?.viewPool = RecyclerView.RecycledViewPool()

        tagPillsData?.adapter = adapter
    }

    override fun setData(data: TagLayoutItemDataType3?) {
        // Only a bgColorData whose type is "white" (in any case) takes the first branch: no
        // padding, and the data's color or sushi_white if that can't be resolved. Any other
        // bgColorData, or none, gets top and bottom page-side padding and its own color, with teal
        // 050 as the default.
        container?.run container@{
            data?.bgColorData?.run {
                if (this.type.equals("white", ignoreCase = true)) this else null
            }?.run {
                setPadding(0, 0, 0, 0)
                setBackgroundColor(
                    context.getColorFromData(this)
                        ?: ColorUtils.getColor(this@ZTagLayout3.context, R.color.sushi_white))
            } ?: run {
                // Relative padding: start and end are zero, top and bottom use the page-side
                // spacing.
                setPaddingRelative(
                    this@ZTagLayout3.context.getPixelOffset(R.dimen.dimen_0),
                    this@ZTagLayout3.context.getPixelOffset(R.dimen.sushi_spacing_page_side),
                    0,
                    this@ZTagLayout3.context.getPixelOffset(R.dimen.sushi_spacing_page_side))
                (data?.bgColorData ?: ColorData("teal", "050")).run {
                    setBackgroundColor(
                        this@container.context.getColorFromData(this@run)
                            ?: ColorUtils.getColor(this@ZTagLayout3.context, R.color.sushi_teal_050))
                }
            }
        }
        headerTitle?.run { bindTextDataDefaults(ZTextData.create(12, data?.titleData)) }
        leftHeaderImage?.run {
            run {
                // Width follows the image aspect ratio against a fixed height. For example, a 40px
                // height with aspectRatio 1.5 gives a width of 60, and a missing ratio gives a
                // square.
                layoutParams = ConstraintLayout.LayoutParams(
                    (context.getPixelOffset(R.dimen.v2_res_card_left_image_height) * (data?.imageData?.aspectRatio
                        ?: 1f)).toInt(),
                    context.getPixelOffset(R.dimen.v2_res_card_left_image_height))

                // The new LayoutParams carry no constraints, so the start link (to
                // start_guideline's end) and the top link (to the parent top) are added again here
                // with zero margin and then applied to the container.
                constraintSet.apply {
                    clone(container)
                    connect(
                        R.id.leftHeaderImage,
                        ConstraintSet.START,
                        R.id.start_guideline,
                        ConstraintSet.END,
                        DEFAULT_INDEX)
                    connect(
                        R.id.leftHeaderImage,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        DEFAULT_INDEX)
                }
                constraintSet.applyTo(container)
            }

        }
        leftHeaderImage?.bindImageVisibility(data?.imageData, 1f)
        subtitle?.run {
            bindTextDataDefaults(
                ZTextData.create(
                    12,
                    data?.subtitleData,
                    defaultTextCharSequence = this@ZTagLayout3.context.parseMarkdownTextDefaults(data?.subtitleData?.text),
                    textStyle = 3,
                    textColor = R.color.sushi_black,
                    maxLines = 3))
        }

        tagPillsData?.visibility = View.VISIBLE
        rightAction?.setData(data?.rightButton, R.dimen.dimen_0)

        // When an item has no font, it gets regular 100; apply changes the incoming tag data
        // itself. Every item gets a teal 050 background, a teal 400 border and text, and zero end,
        // top and bottom margins.
        data?.items?.map { tagData ->
            val tempTagData = tagData.apply {
                tagText?.font = tagText?.font ?: TextSizeData("regular", "100")
            }
            TagItem(
                ZTagData.create(
                    tempTagData,
                    R.color.sushi_teal_050,
                    borderColorRes = R.color.sushi_teal_400,
                    textColorRes = R.color.sushi_teal_400,
                    layoutConfigData = LayoutConfigData(
                        marginEnd = R.dimen.dimen_0,
                        marginTop = R.dimen.dimen_0,
                        marginBottom = R.dimen.dimen_0)),
                tempTagData)
        }?.run {
            adapter?.setItems(this)
        } ?: run { tagPillsData?.visibility = View.GONE }
        // interaction is read when the button is clicked, so a listener assigned after setData is
        // still used; with null data the click does nothing.
        rightAction?.setOnClickListener { data?.let { interaction?.onTagClick(it) } }
    }

    interface Interaction : ImageTextTagViewHolder.ItemActionListener {
        fun onTagClick(data: TagLayoutItemDataType3?)
    }

    companion object {
        /**
         * Used as the margin argument of ConstraintSet.connect.
         */
        private const val DEFAULT_INDEX = 0
    }
}
