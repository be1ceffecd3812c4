/*
 * Renders one info-rail card with a background colour and optional image, a top title, a vertical
 * inner list of child snippets, and an optional bottom row with title, tag, icon and separator.
 * The constructor inflates the layout, looks up the child views and wires the inner RecyclerView
 * to a LoadMoreAdapter built from holders. setData then binds each part from InfoRailType14Data.
 * Clicks on the card or on the bottom row read the stored data only when they fire and pass it to
 * the listener.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import unnamed.LoadMoreAdapter
import unnamed.ClickableSnippetRenderer
import unnamed.DataBindable
import unnamed.SpacingItemDecoration2
import unnamed.UniversalItemData
import unnamed.V2ImageTextSpacingProvider
import unnamed.bindImageVisibility
import unnamed.bindZIcon
import unnamed.bindZText
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.setBottomRoundedOutline
import unnamed.setSeparatorConfig
import unnamed.setTrackedClickListenerLazy

class ZInfoRailType14 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    private val listener: InfoRailType14Listener? = null,
    private val holders: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>? = null
) : ConstraintLayout(ctx, set, i), DataBindable<InfoRailType14Data> {

    /**
     * The click lambdas read this field, so a click reports whatever was last bound, including
     * null.
     */
    internal var data: InfoRailType14Data? = null

    private val image: ZRoundedImageView
    private val topTitle: StaticTextView
    private val bottomTitle: StaticTextView
    private val bottomTag: ZTag
    private val bottomIcon: StaticIconView
    private val recyclerView: ZTouchInterceptRecyclerView
    /**
     * Typed nullable, so setData reaches it only through a safe call.
     */
    private val bottomSeparator: ZSeparator?
    private val bottomContainer: LinearLayout
    private val dummyView: View

    /**
     * Stays null when holders is null, and every adapter call in setData then does nothing.
     */
    private var adapter: LoadMoreAdapter? = null

    val list get() = holders

    interface InfoRailType14Listener {
        fun onInfoRailType14Clicked(data: InfoRailType14Data?)

        fun onLongClick(data: InfoRailType14Data?)
    }

    init {
        inflate(context, R.layout.layout_info_rail_type_14, this)

        @Suppress("USELESS_CAST")
        image = findViewById(R.id.image) as ZRoundedImageView
        @Suppress("USELESS_CAST")
        topTitle = findViewById(R.id.top_title) as StaticTextView
        @Suppress("USELESS_CAST")
        bottomTitle = findViewById(R.id.bottom_title) as StaticTextView
        @Suppress("USELESS_CAST")
        bottomTag = findViewById(R.id.bottom_tag) as ZTag
        @Suppress("USELESS_CAST")
        bottomIcon = findViewById(R.id.bottom_icon) as StaticIconView
        @Suppress("USELESS_CAST")
        recyclerView = findViewById(R.id.recycler_view) as ZTouchInterceptRecyclerView
        @Suppress("USELESS_CAST")
        bottomSeparator = findViewById(R.id.bottom_separator) as ZSeparator?
        @Suppress("USELESS_CAST")
        bottomContainer = findViewById(R.id.bottom_container) as LinearLayout
        dummyView = findViewById(R.id.dummy_view)

        // Built once here, and every later setData reuses this same adapter instance.
        adapter = holders?.let {
            LoadMoreAdapter(it)
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ZInfoRailType14.adapter
            // The spacing provider gets the same adapter, so it works from the items that adapter
            // currently holds.
            addItemDecoration(SpacingItemDecoration2(V2ImageTextSpacingProvider(this@ZInfoRailType14.adapter, context)))
        }

        setOnClickListener { listener?.onInfoRailType14Clicked(data) }

        // The last lambda reads data?.bottomContainer only when it is called; at construction data
        // is still null.
        setTrackedClickListenerLazy(
            { listener?.onInfoRailType14Clicked(data) },
            bottomContainer
        ) { data?.bottomContainer }

        // The bottom corners are rounded once here with the dimen_16 radius, not on each bind.
        setBottomRoundedOutline(context.resources.getDimension(R.dimen.dimen_16), 0, this)
    }

    override fun setData(data: InfoRailType14Data?) {
        // Stored before the null check, so after a null bind clicks pass null while the views keep
        // their earlier content.
        this.data = data
        if (data == null) return
        // Falls back to sushi_white when bgColor is absent or getColorFromData resolves it to
        // null.
        setBackgroundColor(
            context.getColorFromData(data.bgColor) ?: context.resources.getColor(R.color.sushi_white)
        )

        // The top title is centred unless its own alignment says otherwise; the bottom title sets
        // no alignment.
        topTitle.bindZText(
            zTextData = ZTextData.create(
                23,
                data.topTitle,
                colorId = R.color.sushi_grey_900,
                textAlignment = data.topTitle?.alignment ?: "center"
            ))

        bottomTitle.bindZText(
            zTextData = ZTextData.create(
                23,
                data.bottomContainer?.titleData,
                colorId = R.color.sushi_grey_900
            ))

        image.bindImageVisibility(data.bgImage, null)

        bottomTag.setTag(data.bottomContainer?.tag)

        bottomTag.setBackgroundColorOrGradient(data.bottomContainer?.tag)

        bottomIcon.bindZIcon(ZIconData.create(data.bottomContainer?.icon))

        // The child views above are still bound with nulls when bottomContainer is absent; only
        // this line hides the row.
        bottomContainer.visibility = data.bottomContainer?.let { VISIBLE } ?: GONE

        bottomSeparator?.setSeparatorConfig(data.bottomContainer?.separator)

        // An empty list keeps the RecyclerView visible with no rows, while a null list clears and
        // hides it. With a null adapter the let result is also null, so the run branch runs and
        // hides the list too.
        data.snippets?.let { list ->
            recyclerView.visibility = VISIBLE
            adapter?.updateItems(list)
        } ?: run {
            adapter?.clear()
            recyclerView.visibility = GONE
        }

        // The dummy view is only shown when the first snippet is a type 79 image-text snippet over a background image
        val firstSnippet = getItemOrNull(0, data.snippets)
        val v2ImageType79 = firstSnippet is V2ImageTextSnippetType79Data
        // A type 79 first snippet with a bgImage shows the view, and the same snippet with no
        // bgImage hides it.
        dummyView.visibility = if (v2ImageType79) {
            data.bgImage?.let { VISIBLE } ?: GONE
        } else GONE
    }

    companion object {
        const val NO_POSITION = 0
    }
}
