/*
 * Builds its whole layout in code as a vertical stack: a horizontal RecyclerView pager, then a
 * title and a button. setData is the one entry point. It stores the data, replaces the adapter's
 * backing list and refreshes the pager, then binds the bottom container. The adapter reads pages
 * only through that list, so new items appear only after setData has notified it.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickDispatcher10
import unnamed.DataBindable
import unnamed.bindTextDataDefaults

/**
 * The type 6 view pager snippet: its pages (ZViewPagerType6Item) side by side in a list that
 * snaps page by page, and below them a bottom container with a title and a button; a tap on the
 * button goes to [interaction] (ClickDispatcher10).
 */
class ZViewPagerSnippetType6 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: ViewPagerSnippetListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ViewPagerSnippetType6Data> {

    interface ViewPagerSnippetListener {
        /**
         * The empty default body lets an implementer leave this out when it has no use for the
         * bottom button.
         */
        fun onBottomButtonClicked(clickAction: ActionItemData?, data: ViewPagerSnippetType6Data?) {}
    }

    val interaction: ViewPagerSnippetListener? = listener
    var currentData: ViewPagerSnippetType6Data? = null

    /**
     * The adapter's backing list. Only setData changes it, always clearing it and then refilling
     * it.
     */
    private val pages = mutableListOf<ViewPagerSnippetType6ItemData>()
    private val pager = RecyclerView(ctx)
    private val bottomTitle = ZTextView(ctx)
    private val bottomButton = ZButton(ctx)

    init {
        orientation = VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        pager.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        pager.adapter = PageAdapter()
        // A fling stops with one page aligned instead of at any offset.
        PagerSnapHelper().attachToRecyclerView(pager)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bottomTitle.setPadding(spacing, spacing, spacing, 0)
        addView(bottomTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bottomButton.id = R.id.bottomContainerButton
        // Taps go through ClickDispatcher10 with kind 7 and this view as its target.
        bottomButton.setOnClickListener(ClickDispatcher10(7, this))
        addView(bottomButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(spacing, spacing, spacing, spacing)
        })
    }

    override fun setData(data: ViewPagerSnippetType6Data?) {
        currentData = data
        pages.clear()
        // When data or its items are null, the list stays empty and the pager shows no pages.
        data?.items?.let { pages.addAll(it) }
        // A full refresh is used because the whole list was replaced. Without it the pager keeps
        // drawing the old pages.
        pager.adapter?.notifyDataSetChanged()
        val bottomContainer = data?.bottomContainer
        // This also runs when there is no bottom container; the title data passed to create is
        // then null.
        bottomTitle.bindTextDataDefaults(ZTextData.create(23, bottomContainer?.titleData))
        bottomButton.setButtonData(bottomContainer?.button)
        // The button is hidden when there is no button data, so no empty button takes up space.
        bottomButton.visibility = if (bottomContainer?.button == null) GONE else VISIBLE
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ZViewPagerType6Item(parent.context)
            // Each page takes the width of the snippet.
            item.layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // An anonymous holder is enough because onBindViewHolder casts itemView straight to
            // ZViewPagerType6Item.
            return object : RecyclerView.ViewHolder(item) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ZViewPagerType6Item).setData(pages[position])
        }

        override fun getItemCount(): Int = pages.size
    }
}
