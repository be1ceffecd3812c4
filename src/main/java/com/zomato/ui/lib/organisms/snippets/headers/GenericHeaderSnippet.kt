/*
 * Builds one header view from a response item, choosing the view class by the runtime type of the
 * payload returned by item?.d(), binding the payload and adding the view as a full-size child. For
 * HeaderSnippetDataType8 it instead passes the nested response through curationLambda and inflates
 * the first curated item with a horizontal renderer view holder. That holder is placed inside a
 * gradient-backed FrameLayout, and it is kept so that onShow and onHide reach it. The interaction,
 * renderers, insetHeight and curationLambda are read only while the view is being built, so they
 * must be set before setHeaderData.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.organisms.snippets.inforail.type9.ZInfoRailType9
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

import unnamed.BGLayoutCardData
import unnamed.ClickableSnippetRenderer
import unnamed.CollectionUtils
import unnamed.HorizontalListAdapterDelegate
import unnamed.HorizontalOverlayItem
import unnamed.SnippetCardData
import unnamed.SnippetHeaderType2View
import unnamed.SnippetHeaderType3View
import unnamed.UniversalItemData
import unnamed.ViewCallbacks

/**
 * The same instance serves as the parent passed to createViewHolder and forwards visibility
 * callbacks to the holder it keeps.
 */
class GenericHeaderSnippet @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet?,
                                                     defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr)
    , ViewCallbacks
{
    // Passed into most child views when they are constructed, so replacing it later does not reach
    // views already added.
    var interaction : HeaderSnippetInteraction? = null
    // Set only by the HeaderSnippetDataType8 path. When it is null, onShow and onHide do nothing.
    private var currentViewHolder: RecyclerView.ViewHolder? = null
    // Added to the top margin of the type 8 item. For example, an inset of 24 px plus a size_60 of
    // 60 px gives an 84 px top margin.
    private var insetHeight = 0
    // Turns the nested list response into renderable items; yields nothing by default
    var curationLambda: (List<SnippetResponseData?>) -> List<UniversalItemData> = { arrayListOf() }
    // The in-projected list is passed unchanged to both HorizontalOverlayItem and
    // HorizontalListAdapterDelegate.
    private var horizontalViewRenderers: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>> = arrayListOf()

    companion object {
        // The index of the curated item that is rendered, so only the first element is ever used.
        const val DEFAULT_FLAG: Int = 0
    }

    fun setGenericHeaderInteraction(interaction: HeaderSnippetInteraction?) {
        this.interaction = interaction
    }

    fun setHorizontalViewRenderers(vr: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>) {
        horizontalViewRenderers = vr
    }

    fun setInsetHeight(insetHeight: Int) {
        this.insetHeight = insetHeight
    }

    // Each call adds another child and never removes earlier ones. A null item, an unmatched
    // payload type or a type 8 payload that yields nothing returns without adding a view.
    fun setHeaderData(item: SnippetResponseData?) {
        val data = item?.d()
        val view =  when (data) {
            is SectionHeaderType3 -> {
                ZSectionHeaderType3(context).also{ it.setData(data) }
            }
            is SnippetHeaderType2Data -> {
                SnippetHeaderType2View(context, interaction).also { it.setData(data) }
            }
            is SnippetHeaderType3Data -> {
                SnippetHeaderType3View(context, interaction).also {
                    it.setData(data)
                }
            }
            is HeaderSnippetDataType5 -> {
                ZSnippetHeaderType5(context, interaction = interaction).also{
                    it.setData(data)
                }
            }
            is HeaderSnippetDataType6 -> {
                ZHeaderSnippetType6(context, interaction = interaction).also{
                    it.setData(data)
                }
            }
            is InfoRailType9Data -> {
                ZInfoRailType9(context, interaction = interaction).also {
                    it.setData(data)
                }
            }
            is HeaderSnippetDataType8 -> {
                // Only a nested SnippetItemListResponse is rendered. Any other type, or null,
                // gives null here and returns at the items check.
                val items = when(val listResponse = data.h0()?.d()) {
                    is SnippetItemListResponse -> {
                        // Wraps the nested item in a one-element list because curationLambda takes
                        // a list. With the default lambda the result is empty.
                        val list = listOf(data.h0())
                        val renderData = curationLambda.invoke(list)
                        // An empty curated list gives null here, so nothing is added.
                        CollectionUtils.getItemOrNull(DEFAULT_FLAG, renderData)?.let { data ->
                            when(data){
                                is BGLayoutCardData -> {
                                    // A null second argument is passed. Only the holder's itemView
                                    // and bindData are used afterwards.
                                    HorizontalOverlayItem(
                                        horizontalViewRenderers,
                                        null,
                                        BGLayoutCardData::class.java
                                    ).createViewHolder(this@GenericHeaderSnippet).let {
                                        it.bindData(data)
                                        // Stored so that later onShow and onHide calls are
                                        // forwarded to this holder.
                                        this@GenericHeaderSnippet.currentViewHolder = it
                                        FrameLayout(context).apply {
                                            it.itemView.apply {
                                                val topMargin = this@GenericHeaderSnippet.resources.getDimensionPixelOffset(R.dimen.size_60)
                                                // These are FrameLayout params, so they match the
                                                // wrapper the itemView is added to below.
                                                val margins: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                                                // The top gap is insetHeight plus size_60, the
                                                // bottom gap is sushi_spacing_extra, and there is no
                                                // side margin.
                                                margins.setMargins(
                                                    0,
                                                    insetHeight + topMargin,
                                                    0,
                                                    this@GenericHeaderSnippet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                                                )

                                                layoutParams = margins
                                            }
                                            // The wrapper's background is the gradient built from
                                            // listResponse.h0(). If that is null, the background
                                            // is set to null.
                                            val colorData = listResponse.h0()
                                            background = colorData?.getLinearGradientColorDrawable(context)
                                            addView(it.itemView)
                                        }
                                    }
                                }
                                is SnippetCardData -> {
                                    // Same build as the BGLayoutCardData branch, but through the
                                    // list delegate, with a delayed scroll added.
                                    HorizontalListAdapterDelegate(
                                        horizontalViewRenderers,
                                        null
                                    ).createViewHolder(this@GenericHeaderSnippet).let {
                                        it.bindData(data)
                                    this@GenericHeaderSnippet.currentViewHolder = it
                                        FrameLayout(context).apply {
                                        it.itemView.apply {
                                            val topMargin = this@GenericHeaderSnippet.resources.getDimensionPixelOffset(R.dimen.size_60)
                                            val margins: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                                            margins.setMargins(
                                                0,
                                                insetHeight + topMargin,
                                                0,
                                                this@GenericHeaderSnippet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                                            )

                                            layoutParams = margins
                                        }
                                        val colorData = listResponse.h0()
                                        background = colorData?.getLinearGradientColorDrawable(context)
                                        // Looked up before addView. If no Container with this id
                                        // exists, the delayed call is skipped.
                                        val view = it.itemView.findViewById<Container>(R.id.recyclerView)
                                        addView(it.itemView)
                                        // Posts a smoothScrollBy of zero distance that runs 1000
                                        // ms later on the container's queue.
                                        view?.let { container ->
                                            container.postDelayed({ container.smoothScrollBy(0, 0) }, 1000L)
                                        }
                                    }
                                    }
                                }
                                else -> {
                                    // Curated items that are neither BGLayoutCardData nor
                                    // SnippetCardData produce no view.
                                    null
                                }
                            }
                        }
                    }
                    else -> {
                        null
                    }
                }
                // Returns from setHeaderData itself, not only from this branch, so addView below
                // is skipped.
                items ?: return
            }
            is HeaderSnippetDataType9 -> {
                ZHeaderSnippetType9(context, interaction = interaction).also {
                    it.setData(data)
                }
            }
            is HeaderSnippetDataType11 -> {
                ZHeaderSnippetType11(context).also {
                    it.setData(data)
                }
            }
            else -> {null}
        } ?: return

        // Replaces any params on the chosen view with MATCH_PARENT in both directions. This
        // includes the FrameLayout wrapper from the type 8 path.
        addView(view.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }

    // The cast throws ClassCastException if the stored holder does not implement ViewCallbacks. A
    // null holder makes the call a no-op.
    override fun onShow() {
        (this.currentViewHolder as ViewCallbacks?)?.onShow()
    }

    // Same cast and null handling as onShow.
    override fun onHide() {
        (this.currentViewHolder as ViewCallbacks?)?.onHide()
    }
}
