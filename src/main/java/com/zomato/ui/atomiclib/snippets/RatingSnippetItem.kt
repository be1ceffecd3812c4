/*
 * Shows one kind of rating widget inside a frame, chosen by a type string: text, block, bar,
 * stars, tag or tag_v2, with circular stars used for solo_star and solo_star_v2. inflateRatingView
 * builds the single child from ratingViewType and the stored item list. Each bind method first
 * decides whether that child must be rebuilt, then resizes any row to the list and pushes each
 * item's data into the child at the same index. ratingViewType, inflatedRatingView and
 * ratingSnippetItemDataList are shared state, and the list must be stored before inflateRatingView
 * runs because rows are sized from it. The init block reads the type and dimen config from XML
 * attributes and inflates once with no list, so row types start empty until the first bind.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import java.lang.ref.WeakReference
import unnamed.RatingDataSetter
import unnamed.RatingSnippetItemData
import unnamed.getGravityFromString
import unnamed.getItemOrNull
import unnamed.getPixelOffset

/**
 * attrs and defStyleAttr are kept as properties so that stars and tag children can be created with
 * the same style inputs as this view.
 */
class RatingSnippetItem  @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : FrameLayout(context,attrs,defStyleAttr, 0) {

    /**
     * Always 0; handed to RatingStarView and ZTag children as their default style resource.
     */
    val defStyleRes = 0
    /**
     * The one child currently attached to this frame; bind methods cast it to the type they expect
     * and do nothing when the cast fails.
     */
    var inflatedRatingView: WeakReference<View>? = null
    /**
     * Item list that inflateRatingView reads to decide how many children a row gets; it is
     * replaced only when a bind method decides to reinflate, so it can differ from the latest
     * bound list.
     */
    var ratingSnippetItemDataList : WeakReference<List<RatingSnippetItemData>>? = null
    /**
     * Listener handed to each ZBlockRatingView when it is created.
     */
    var interaction:ZBlockRatingView.Interaction?=null
    /**
     * Type of the current child; "stars" until XML or a bind sets another, and compared with each
     * bound item's ratingType to detect a type change.
     */
    var ratingViewType: String = "stars"
    /**
     * Size setting passed to RatingStarView and to both tag v2 child views.
     */
    var dimenConfig: String = "100"

    init {
        // Runs during construction, before any data exists, so row-based types start as empty
        // rows; the first bind then sees an empty row of the same type and reinflates with real
        // data.
        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.IconFontStyleable,
            defStyleAttr,
            0
        )?.apply {
            // index 1 holds the rating view type, index 0 the dimen config
            ratingViewType = getString(1) ?: ratingViewType
            dimenConfig = getString(0) ?: dimenConfig
            inflateRatingView(ratingViewType)
        }
    }

    /**
     * Replaces the current child with a fresh one for the given type, sized from the stored list;
     * no item data is bound here, the bind methods do that afterwards.
     */
    fun inflateRatingView(ratingViewType: String) {
        if (context == null) return
        // The old child is removed first so the new one does not sit beside it.
        inflatedRatingView?.get()?.let {
            this.removeView(inflatedRatingView?.get())
        }

        // Cleared only for solo_star and solo_star_v2, which have no builder of their own in the
        // branch below.
        var success = true
        when(ratingViewType) {
            "text" -> {

                val parentView = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // Reads the stored field, not a parameter, so the list must be assigned before
                    // this call or the row stays empty.
                    ratingSnippetItemDataList?.get()?.forEach { value ->
                        addView(
                            ZTextRatingView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).also {
                                    // Every text child gets the extra-spacing end margin, the last
                                    // one included.
                                    it.setMargins(0,0,context.getPixelOffset(R.dimen.sushi_spacing_extra),0)
                                }
                            }
                        )
                    }
                    // Each type sets a fixed id on its child; tag and tag_v2 share one id, as do
                    // bar and stars.
                    id = R.id.rating_snippet_child_text
                }
                inflatedRatingView = WeakReference(parentView)
            }
            "block" -> {

                val parentView = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // Only the index is used here; block data is bound later by the bind methods.
                    ratingSnippetItemDataList?.get()?.forEachIndexed { i, _ ->
                        addView(
                            ZBlockRatingView(context,interaction = interaction).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).also {
                                    // Example: with 3 items the end margins are base, base, 0, so
                                    // the last block ends flush with the row.
                                    val marginEnd = if (i == (ratingSnippetItemDataList?.get()?.size
                                            ?: 0) - 1
                                    ) 0
                                    else context.getPixelOffset(R.dimen.sushi_spacing_base)
                                    it.setMargins(0, 0, marginEnd, 0)
                                }
                            }
                        )
                    }
                    id = R.id.rating_snippet_child_block
                }
                inflatedRatingView = WeakReference(parentView)
            }
            "tag_v2" -> {
              val ratingData = ratingSnippetItemDataList?.get()
                // A single item gets a bare child with no wrapping row; a null list, an empty list
                // or several items get a horizontal row. For example, one item with subtitle data
                // yields a lone ZTagRatingV2WithSubtitle, while two items yield a row of two
                // children.
                val view = if (ratingData == null || ratingData.size != 1) {
                    LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        ratingSnippetItemDataList?.get()?.forEachIndexed { i, ratingData ->
                            val ratingChildView = createRatingChildView(i, ratingSnippetItemDataList?.get())

                            val layoutParams =
                                ratingChildView.layoutParams as? LinearLayout.LayoutParams
                            // Margins are set only when the child already carries LinearLayout
                            // params; otherwise it keeps the params the row gives it on add.
                            layoutParams?.also {
                                val marginEnd = if (i == (ratingSnippetItemDataList?.get()?.size
                                        ?: 0) - 1
                                ) 0
                                else context.getPixelOffset(R.dimen.sushi_spacing_base)
                                it.setMargins(0, 0, marginEnd, 0)
                            }
                            addView(ratingChildView)
                        }
                        id = R.id.rating_snippet_child_tag
                    }
                } else {
                    // Uses the same id as the row case, so the tag v2 child has one id whether it
                    // is bare or wrapped.
                    createRatingChildView(0,ratingSnippetItemDataList?.get()).apply {
                        id = R.id.rating_snippet_child_tag
                    }
                }
                inflatedRatingView = WeakReference(view)
            }
            "stars",
            "bar",
            "tag",
            "solo_star",
            "solo_star_v2"
            -> {
                // Only bar, stars and tag have builders in this branch; solo_star and solo_star_v2
                // reach the final else and use the circular star fallback below.
                if (ratingViewType == "bar") {
                    val view = ZMenuRating(context = context).apply {
                        id = R.id.rating_snippet_child_stars
                    }
                    inflatedRatingView = WeakReference(view)
                } else if(ratingViewType == "stars") {
                    // Stars is the only type built from this view's own attrs, style inputs and
                    // dimenConfig.
                    val view = RatingStarView(defStyleAttr = defStyleAttr, defStyleRes = defStyleRes, context = context, attrs = attrs, sizeConfig = dimenConfig).apply {
                        id = R.id.rating_snippet_child_stars
                    }
                    inflatedRatingView = WeakReference(view)
                } else if (ratingViewType == "tag") {
                    // One ZTag per stored item, with a base end margin on all but the last.
                    inflatedRatingView = WeakReference(LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        ratingSnippetItemDataList?.get()?.forEachIndexed { i,_ ->
                            val ztag = ZTag(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Nano padding on all four sides, which the tag bind path applies
                                // again on every bind.
                                setPadding(context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano))
                            }
                            val layoutParams =
                                ztag.layoutParams as? LinearLayout.LayoutParams

                            layoutParams?.also {
                                val marginEnd =
                                    if (i == (ratingSnippetItemDataList?.get()?.size ?: 0) - 1)
                                        0
                                    else
                                        context.getPixelOffset(R.dimen.sushi_spacing_base)
                                it.setMargins(0,0, marginEnd, 0)
                            }
                            addView(ztag)
                        }
                        id = R.id.rating_snippet_child_tag
                    })
                }
                else {
                    success = false
                }
            }
        }
        if (!success) {
            // Exactly one item gives a bare ZCircularStarRating; a null list, an empty list or
            // several items give a horizontal row with one ZCircularStarRating per item, and the
            // outer view carries the circular star id in both cases.
            val data = ratingSnippetItemDataList?.get()?.takeIf { it.size == 1 }
            val layout = data?.let {
                ZCircularStarRating(context).apply {
                    id = R.id.rating_snippet_child_circular_star
                }
            } ?: run {
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    id = R.id.rating_snippet_child_circular_star
                    ratingSnippetItemDataList?.get()?.forEachIndexed { i, _ ->
                        addView(
                            ZCircularStarRating(context).apply {
                                val layoutParams =
                                    layoutParams as? LinearLayout.LayoutParams
                                layoutParams?.apply {
                                    val marginEnd =
                                        if (i == (ratingSnippetItemDataList?.get()?.size ?: 0) - 1)
                                            0
                                        else
                                            context.getPixelOffset(R.dimen.sushi_spacing_base)
                                    setMargins(0,0, marginEnd, 0)
                                }
                            }
                        )
                    }
                }
            }
            inflatedRatingView = WeakReference(layout)
        }
        // Attaches whatever child the reference now holds.
        if (inflatedRatingView?.get() != null) {
            addView(inflatedRatingView?.get())
        }
    }

    /**
     * Binds a list of items. The type is taken from the first item. The child is reinflated when
     * the type changes, when there is no child, when a same-type row has no children, or when a
     * bare single-item child gets several items. Then the
     * child count is matched to the list and each child is bound by index. Any exception is
     * swallowed.
     */
    fun bindRatingData(starText: String?, ratingSnippetItemDataList: List<RatingSnippetItemData>) {
        // Everything below, including every cast and index lookup, runs inside one try, so an
        // error stops binding at that point without rethrowing.
        try {
            // When the first item has no ratingType, the rebuild check is skipped and binding runs
            // against the child and type already in place.
            val ratingType = ratingSnippetItemDataList.getItemOrNull(0)?.ratingType
            if (ratingType != null) {
                // True when the child is an empty LinearLayout of the same type, as left by the
                // data-less inflate from init.
                val isViewRecycled = inflatedRatingView?.get()?.run {
                    val ratingView = this as? LinearLayout
                    ratingViewType == ratingType && ratingView != null && ratingView.childCount == 0
                } ?: false
                // Example: current type "stars" with a first item of "block" triggers a rebuild; a
                // bare "tag_v2" child with two "tag_v2" items also triggers one, since a bare
                // child can hold only one item.
                val shouldInflateRatingView =
                    (ratingViewType != ratingType || inflatedRatingView?.get() == null || isViewRecycled ||
                        (ratingSnippetItemDataList.size > 1 && inflatedRatingView?.get().let { it is ZCircularStarRating || it is RatingDataSetter<*> }))
                if (shouldInflateRatingView) {
                    // Stored before inflating because inflateRatingView sizes its rows from this
                    // field.
                    this.ratingSnippetItemDataList = WeakReference(ratingSnippetItemDataList)
                    this.ratingViewType = ratingType
                    inflateRatingView(ratingType)
                }
            }
            // A child hidden by other code is shown again on every bind.
            val isViewVisible = inflatedRatingView?.get()?.run {
                this.visibility == View.VISIBLE
            } ?: false

            if (!isViewVisible) {
                inflatedRatingView?.get()?.visibility = View.VISIBLE
            }
            // Dispatch uses the stored type, which matches the first item's type after a rebuild
            // but stays unchanged when that item's type was null.
            when(ratingViewType) {
                "text" -> {
                    val ratingLayout = inflatedRatingView?.get() as? LinearLayout
                    val oldSize: Int = ratingLayout?.childCount ?: 0
                    val externalSize = ratingSnippetItemDataList.size
                    // Rows are resized to the list: missing children are appended at the end and
                    // extra ones are removed from the front. Example: 5 children and 3 items
                    // removes index 0 twice, leaving the former children 2, 3 and 4 to be bound to
                    // items 0, 1 and 2.
                    if (externalSize > oldSize) {
                        val diff = externalSize - oldSize
                        for (i in 0 until diff) {
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).also {
                                // New text children get the same extra-spacing end margin as in
                                // inflateRatingView; existing children keep their current params.
                                it.setMargins(0,0,context.getPixelOffset(R.dimen.sushi_spacing_extra),0)
                            }
                            ratingLayout?.addView(
                                ZTextRatingView(context).apply {
                                    this.layoutParams = layoutParams
                                }
                            )
                        }

                    } else if (externalSize < oldSize) {
                        val diff = oldSize - externalSize
                        for (i in 0 until diff) {
                            ratingLayout?.removeViewAt(0)
                        }
                    }

                    // The child at index i gets item i's data; a child of another class is
                    // skipped, and data of another class is passed as null by the safe cast.
                    ratingSnippetItemDataList.forEachIndexed { index, ratingData ->
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                            val ratingSnippetView = it as? ZTextRatingView
                            ratingSnippetView?.setRatingSnippetData(ratingData.ratingData as? TextRatingItemData)
                        }
                    }
                }
                "block" -> {
                    val ratingLayout = inflatedRatingView?.get() as? LinearLayout
                    val oldSize: Int = ratingLayout?.childCount ?: 0
                    val externalSize = ratingSnippetItemDataList.size
                    // Same resize rule as the text row: append at the end, remove from the front.
                    if (externalSize > oldSize) {
                        val diff = externalSize - oldSize
                        for (i in 0 until diff) {
                            ratingLayout?.addView(
                                ZBlockRatingView(context,interaction = interaction)
                            )
                        }

                    } else if (externalSize < oldSize) {
                        val diff = oldSize - externalSize
                        for (i in 0 until diff) {
                            ratingLayout?.removeViewAt(0)
                        }
                    }

                    // Every block's params are rebuilt on each bind, so the zero end margin moves
                    // to whichever child is now last.
                    ratingSnippetItemDataList.forEachIndexed { index, ratingData ->
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            val marginEnd =
                                if (index == ratingSnippetItemDataList.size - 1)
                                    0
                                else
                                    context.getPixelOffset(R.dimen.sushi_spacing_base)
                            it.setMargins(0,0, marginEnd, 0)
                        }
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                            (it as? ZBlockRatingView)?.apply {
                                this.layoutParams = layoutParams
                                this.setRatingSnippetData(ratingData.ratingData as? BlockRatingItemData)
                            }
                        }
                    }
                    // Row gravity follows the first item's alignment string, falling back to START
                    // when the alignment is missing or the data is not block data.
                    val blockRatingItemData =
                        ratingSnippetItemDataList.getItemOrNull(0)?.ratingData as? BlockRatingItemData
                    ratingLayout?.run {
                        this.gravity = blockRatingItemData?.alignment?.let { getGravityFromString(it) }
                            ?: Gravity.START
                    } ?: return
                }
                "bar" -> {
                    // Bar binds only the first item; any further items are ignored.
                    val data =
                        ratingSnippetItemDataList.getItemOrNull(0)?.ratingData as? BarRatingData
                    (inflatedRatingView?.get() as? ZMenuRating)?.setRatingData(data)
                }
                "stars" -> {
                    val rating =
                        ratingSnippetItemDataList.getItemOrNull(0)?.ratingData as? RatingData
                    // This modifies the caller's RatingData object: starText fills tagSize only
                    // when the item has none of its own and starText is non-empty. Stars, like
                    // bar, binds only the first item.
                    if (rating != null && rating.tagSize == null && !starText.isNullOrEmpty()) {
                        rating.tagSize = starText
                    }
                    (inflatedRatingView?.get() as? RatingStarView)?.apply {
                        setRatingData(ratingSnippetItemDataList.getItemOrNull(0)?.ratingData as? RatingData)
                    }
                }
                "tag" -> {
                    val ratingLayout = inflatedRatingView?.get() as? LinearLayout
                    val oldSize: Int = ratingLayout?.childCount ?: 0
                    val externalSize = ratingSnippetItemDataList.size
                    if (externalSize > oldSize) {
                        val diff = externalSize - oldSize
                        for (i in 0 until diff) {
                            // New tags are built with this view's attrs and style inputs, unlike
                            // the tags created in inflateRatingView.
                            ratingLayout?.addView(
                                ZTag(
                                    context = context,
                                    attrs = attrs,
                                    defStyleAttr = defStyleAttr,
                                    defStyleRes = defStyleRes
                                )
                            )
                        }

                    } else if (externalSize < oldSize) {
                        val diff = oldSize - externalSize
                        for (i in 0 until diff) {
                            ratingLayout?.removeViewAt(0)
                        }
                    }

                    ratingSnippetItemDataList.forEachIndexed { index, ratingData ->
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            val marginEnd =
                                if (index == ratingSnippetItemDataList.size - 1)
                                    0
                                else
                                    context.getPixelOffset(R.dimen.sushi_spacing_base)
                            it.setMargins(0,0, marginEnd, 0)
                        }
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                            (it as? ZTag)?.apply {
                                // Padding and margins are reapplied to every tag, old or new, on
                                // each bind.
                                setPadding(context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano))
                                this.layoutParams = layoutParams
                                this.setTagData(ratingData.ratingData as? TagData)
                            }
                        }
                    }
                    val tagData =
                        ratingSnippetItemDataList.getItemOrNull(0)?.ratingData as? TagData
                    ratingLayout?.run {
                        // The first item's alignment sets the gravity of the whole row, with START
                        // as the default.
                        this.gravity = tagData?.alignment?.let { getGravityFromString(it) }
                            ?: Gravity.START
                    }
                }
                "solo_star",
                "solo_star_v2" -> {
                    val rating = inflatedRatingView?.get()
                    // A bare circular star is bound directly only when there is exactly one item;
                    // otherwise the child is treated as a row, and a bare child bound with any
                    // other item count gets no data because the row cast fails.
                    if(rating is ZCircularStarRating && ratingSnippetItemDataList.size == 1)
                    {
                        (inflatedRatingView?.get() as? ZCircularStarRating)?.setRating(ratingSnippetItemDataList.getItemOrNull(0)?.ratingData as? ZStarRatingData)
                    }
                    else
                    {
                        val ratingLayout = inflatedRatingView?.get() as? LinearLayout
                        val oldSize: Int = ratingLayout?.childCount ?: 0
                        val externalSize = ratingSnippetItemDataList.size
                        // Same resize rule as the other rows: append at the end, remove from the
                        // front.
                        if (externalSize > oldSize) {
                            val diff = externalSize - oldSize
                            for (i in 0 until diff) {
                                ratingLayout?.addView(
                                    ZCircularStarRating(context)
                                )
                            }

                        } else if (externalSize < oldSize) {
                            val diff = oldSize - externalSize
                            for (i in 0 until diff) {
                                ratingLayout?.removeViewAt(0)
                            }
                        }
                        // Params are rebuilt so the last star ends flush, and each star gets the
                        // ZStarRatingData at its index.
                        ratingSnippetItemDataList.forEachIndexed { index, ratingData ->
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).also {
                                val marginEnd =
                                    if (index == ratingSnippetItemDataList.size - 1)
                                        0
                                    else
                                        context.getPixelOffset(R.dimen.sushi_spacing_base)
                                it.setMargins(0, 0, marginEnd, 0)
                            }
                            (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                                (it as? ZCircularStarRating)?.apply {
                                    this.layoutParams = layoutParams
                                    this.setRating(ratingData.ratingData as? ZStarRatingData)
                                }
                            }
                        }
                    }
                }
                "tag_v2" -> {
                    val rating = inflatedRatingView?.get()

                    // A bare tag v2 child with exactly one item is bound directly, and the method
                    // returns before the row logic.
                    if (rating is RatingDataSetter<*> && ratingSnippetItemDataList.size == 1) {
                        val tagV2RatingData = ratingSnippetItemDataList.getItemOrNull(0)?.ratingData as? V2TagRatingData
                        // As with stars, tagSize is filled from starText only when the item has
                        // none, which changes the caller's data object.
                        if (tagV2RatingData != null && tagV2RatingData.tagSize == null && !starText.isNullOrEmpty()) {
                            tagV2RatingData.tagSize = starText
                        }
                        (rating as? RatingDataSetter<V2TagRatingData>)?.setRatingData(tagV2RatingData)
                        return
                    }
                    val ratingLayout = inflatedRatingView?.get() as? LinearLayout
                    val oldSize: Int = ratingLayout?.childCount ?: 0
                    val externalSize = ratingSnippetItemDataList.size
                    if (externalSize > oldSize) {
                        val diff = externalSize - oldSize
                        for (i in 0 until diff) {
                            // Each new child comes from createRatingChildView, which picks the
                            // plain or subtitle variant from the item data.
                            val ratingChildView = createRatingChildView(i, ratingSnippetItemDataList)
                            ratingLayout?.addView(
                                ratingChildView
                            )
                        }

                    } else if (externalSize < oldSize) {
                        val diff = oldSize - externalSize
                        for (i in 0 until diff) {
                            ratingLayout?.removeViewAt(0)
                        }
                    }
                    ratingSnippetItemDataList.forEachIndexed { index, ratingData ->
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            val marginEnd =
                                if (index == ratingSnippetItemDataList.size - 1)
                                    0
                                else
                                    context.getPixelOffset(R.dimen.sushi_spacing_base)
                            it.setMargins(0, 0, marginEnd, 0)
                        }
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(index)?.let {
                            (it as? RatingDataSetter<V2TagRatingData>)?.apply {
                                // it is the View returned by getChildAt; its params are replaced
                                // so that only the last child has a zero end margin.
                                it.layoutParams = layoutParams
                                val tagV2RatingData = ratingData.ratingData as? V2TagRatingData
                                if (tagV2RatingData != null && tagV2RatingData.tagSize == null && !starText.isNullOrEmpty()) {
                                    tagV2RatingData.tagSize = starText
                                }
                                setRatingData(tagV2RatingData)
                            }
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
        catch (e: Exception) {
            // binding failures are ignored
        }
    }

    /**
     * Later block views created by inflation or row growth receive this listener; block views that
     * already exist keep the one they were built with.
     */
    fun setBlockRatingViewInteraction(zBlockRatingViewInteraction: ZBlockRatingView.Interaction) {
        this@RatingSnippetItem.interaction = zBlockRatingViewInteraction
    }

    /**
     * Binds a single item. Unlike bindRatingData, it takes no starText, does not force the child
     * visible and never reinflates because of item count.
     */
    fun setRatingSnippetItem(ratingSnippetItemData: RatingSnippetItemData) {
        try {
            val ratingType = ratingSnippetItemData.ratingType
            // This one-item list is what gets stored for inflateRatingView, so a rebuilt row holds
            // exactly one child.
            val ratingSnippetItemDataList = arrayListOf(ratingSnippetItemData)
            if (ratingType != null) {
                val isViewRecycled = inflatedRatingView?.get()?.run {
                    val ratingView = this as? LinearLayout
                    ratingViewType == ratingType && ratingView != null && ratingView.childCount == 0
                } ?: false
                val shouldInflateRatingView =
                    (ratingViewType != ratingType || inflatedRatingView?.get() == null || isViewRecycled)
                if (shouldInflateRatingView) {
                    this.ratingSnippetItemDataList = WeakReference(ratingSnippetItemDataList)
                    this.ratingViewType = ratingType
                    inflateRatingView(ratingType)
                }
            }
                // Only the bare child or index 0 of a row is bound; other children of a row built
                // earlier keep their previous data.
                when (ratingViewType) {
                    "text" -> {
                        val ratingLayout = inflatedRatingView?.get() as? LinearLayout
                        (ratingLayout?.getChildAt(0) as? ZTextRatingView)
                            ?.setRatingSnippetData(ratingSnippetItemData.ratingData as? TextRatingItemData)
                    }
                    "block" -> {
                        val ratingLayout = inflatedRatingView?.get() as? LinearLayout
                        (ratingLayout?.getChildAt(0) as? ZBlockRatingView)
                            ?.setRatingSnippetData(ratingSnippetItemData.ratingData as? BlockRatingItemData)
                    }
                    "bar" -> {
                        val data =
                            ratingSnippetItemData.ratingData as? BarRatingData
                        (inflatedRatingView?.get() as? ZMenuRating)?.setRatingData(data)
                    }
                    "stars" -> {
                        (inflatedRatingView?.get() as? RatingStarView)?.apply {
                            setRatingData(ratingSnippetItemData.ratingData as? RatingData)
                        }
                    }
                    "tag" -> {
                        val ratingLayout = inflatedRatingView?.get() as? LinearLayout

                        // The single tag gets zero margins on all sides, since it is both the
                        // first and the last child.
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).also {
                                it.setMargins(0,0,0,0)
                            }
                        (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(0)?.let {
                            (it as? ZTag)?.apply {
                                setPadding(context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano),context.getPixelOffset(R.dimen.sushi_spacing_nano))
                                this.layoutParams = layoutParams
                                this.setTagData(ratingSnippetItemData.ratingData as? TagData)
                            }
                        }


                        val tagData =
                            ratingSnippetItemData.ratingData as? TagData
                        ratingLayout?.run {
                            this.gravity = tagData?.alignment?.let { getGravityFromString(it) }
                                ?: Gravity.START
                        }
                    }
                    "solo_star",
                    "solo_star_v2" -> {
                        // The solo star child may be bare or a row, depending on how many items
                        // the last inflate saw, so both shapes are handled.
                        val circularStarRating=inflatedRatingView?.get()
                        if (circularStarRating is ZCircularStarRating) {
                            circularStarRating.setRating(ratingSnippetItemData.ratingData as? ZStarRatingData)
                        }
                        else {
                            (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(0)?.let {
                                (it as? ZCircularStarRating)?.apply {
                                    this.setRating(ratingSnippetItemData.ratingData as? ZStarRatingData)
                                }
                            }
                        }
                    }
                    "tag_v2" -> {
                        val rating = inflatedRatingView?.get()
                        // Tag v2 has the same two shapes: a bare setter, or the first child of a
                        // row.
                        if(rating is RatingDataSetter<*>) {
                            (inflatedRatingView?.get() as?  RatingDataSetter<V2TagRatingData>)?.setRatingData(ratingSnippetItemData.ratingData as? V2TagRatingData)
                        }
                        else {
                            (inflatedRatingView?.get() as? LinearLayout)?.getChildAt(0)?.let {
                                (it as? RatingDataSetter<V2TagRatingData>)?.apply {
                                    setRatingData(ratingSnippetItemData.ratingData as? V2TagRatingData)
                                }
                            }
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }

        }
        catch (e: Exception) {
            // binding failures are ignored
        }
    }

    /**
     * A null item hides the whole frame. Any non-null item makes the frame visible before binding,
     * so it stays visible even when binding fails silently.
     */
    fun setRatingSnippetItemWithVisibility(ratingSnippetItemData: RatingSnippetItemData?) {
        ratingSnippetItemData?.apply {
            this@RatingSnippetItem.visibility = VISIBLE
            setRatingSnippetItem(ratingSnippetItemData)
        } ?: run {
            this@RatingSnippetItem.visibility = GONE
        }
    }

    /**
     * Returns ZTagRatingV2WithSubtitle only when the item at index holds V2TagRatingData with
     * non-null subtitleData. A null list, another data class or missing subtitle data all give
     * ZTagRatingV2, and both receive this view's dimenConfig.
     */
    fun createRatingChildView(index: Int, dataList: List<RatingSnippetItemData>?): ViewGroup {
        val rating = dataList?.getItemOrNull(index)?.ratingData as?V2TagRatingData
        val viewToShow = if (rating?.subtitleData == null) {
            ZTagRatingV2(ctx = context, dimenConfig = dimenConfig)
        } else {
                ZTagRatingV2WithSubtitle(ctx = context, dimenConfig = dimenConfig)
        }
        return viewToShow
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
