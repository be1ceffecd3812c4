/*
 * Shows a rail whose tabs switch between pages, and each page holds a title and a horizontal list
 * of type-3 items. setData copies the item list into the inner PagerAdapter, selects the page
 * whose header is marked selected, and picks a rounded background. The adapter builds every page
 * fresh in instantiateItem. The current `interaction` goes into each new InfoRailType3View, so it
 * must be set before pages are created for them to report events.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.navigation.WrapContentViewPager
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3View
import unnamed.DataBindable
import unnamed.InfoRailType10Data
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setMarginsDefaultsNullable
import unnamed.setPaddingDefaults

class ZInfoRailType10 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<InfoRailType10Data> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var data: InfoRailType10Data? = null
    /**
     * Read only when a page is instantiated; pages already built keep the listener they were
     * created with.
     */
    var interaction: Interaction? = null

    private val adapter: PagerAdapter?
    private val viewPager: WrapContentViewPager
    /**
     * Reset to wrap-content height at the end of every setData.
     */
    private val dummyView: View

    interface Interaction : InfoRailType3View.InteractionListener

    init {
        // The layout has to be inflated before the findViewById calls below can find the tab bar
        // and pager.
        inflate(ctx, R.layout.layout_info_rail_type_10, this)
        dummyView = findViewById(R.id.dummy_view_for_spacing)

        val tabLayout: ZTabsLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        adapter = PagerAdapter()
        viewPager?.adapter = adapter
        // Links the tabs to the pager, so tab labels come from getPageTitle and tapping a tab
        // changes the page.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun setData(newData: InfoRailType10Data?) {
        // A null input is ignored and the previous content stays shown.
        if (newData == null) return

        data = newData

        adapter?.let { pagerAdapter ->
            pagerAdapter.items.clear()
            newData.items?.let { items ->
                pagerAdapter.items.addAll(items)
            }
            pagerAdapter.notifyDataSetChanged()
        }

        // Each selected header posts its own page change, and posts run in order. Headers [false,
        // true, true] therefore end on page 2, and with none selected the current page is left as
        // it was.
        data?.items?.forEachIndexed { index, universalRvData ->
            if(universalRvData.header?.isSelected == true){
                // Posted so the change runs after the pager has taken in the new page count.
                viewPager?.post {
                    viewPager?.currentItem = index
                }
            }
        }

        // Background choice: a gradient wins, with a 12dp corner radius written into the gradient
        // data. Otherwise a rounded solid colour is used, falling back to sushi_black when the
        // colour cannot be resolved. With neither, the background is cleared.
        newData.bgGradient?.let { gradientColorData ->
            gradientColorData.cornerRadius = getPixelOffset(context, R.dimen.dimen_12).toFloat()
            background = gradientColorData.getLinearGradientColorDrawable(context)
        } ?: kotlin.run {
            newData.bgColor?.let { colorData ->
                setBackgroundRounded(
                    context.resources.getDimension(R.dimen.dimen_12),
                    getColorFromData(context, colorData) ?: ContextCompat.getColor(context, R.color.sushi_black),
                    this
                )
            } ?: kotlin.run {
                background = null
            }
        }
        (dummyView.layoutParams as LayoutParams).height = LayoutParams.WRAP_CONTENT

    }

    /**
     * Owns its own copy of the items, which is refilled by setData on each bind.
     */
    private inner class PagerAdapter : androidx.viewpager.widget.PagerAdapter() {
        val items = ArrayList<InfoRailType10ItemData>()

        override fun getPageTitle(position: Int): CharSequence? {
            // The tab label is the header title; it is null when the position, header or title is
            // missing.
            return getItemOrNull(position, items)?.header?.titleData?.text
        }

        override fun getCount() = items.size

        /**
         * The page object returned by instantiateItem is the layout view itself, so comparing
         * identity is enough.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        // Pages are rebuilt whenever the data changes
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * Each page is a vertical LinearLayout tagged with its position, holding a title view and
         * an InfoRailType3View.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val item : InfoRailType10ItemData? = getItemOrNull(position, items)

            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                tag = position
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setPaddingDefaults(
                    top = R.dimen.sushi_spacing_extra,
                    bottom = R.dimen.sushi_spacing_loose
                )
            }


            // The page title comes from the child item's titleData, while the header title is used
            // only for the tab.
            val titleTextView = ZTextView(layout.context).apply {

                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = getPixelOffset(context, R.dimen.sushi_spacing_extra)
                }
            }.apply { bindMarkdownTextDefaults(ZTextData.create(56, item?.data?.titleData, colorId = R.color.sushi_white)) }


            layout.addView(titleTextView)

            // The current interaction is captured here at creation time.
            val infoRailType3View = InfoRailType3View(layout.context, interaction = interaction).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                setMarginsDefaultsNullable(top = getPixelOffset(context, R.dimen.sushi_spacing_extra))
                setPaddingDefaults(start = R.dimen.sushi_spacing_micro, end = R.dimen.sushi_spacing_micro)
                clipToPadding = false
            }

            // Before binding, each type-3 item's weight is overwritten with the sushi_spacing_base
            // dimension in pixels. This changes the shared model objects, and rebuilding the page
            // writes the same value again.
            infoRailType3View.setData(item?.data?.data?.apply {
                items?.forEach {
                    it.weight = infoRailType3View.context.resources.getDimension(R.dimen.sushi_spacing_base)
                }
            })

            layout.addView(infoRailType3View)
            container.addView(layout)
            // The layout itself is the page key, which matches the identity check in
            // isViewFromObject.
            return layout

        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The `as? View` cast gives null for a key that is not a View.
            container.removeView(obj as? View)
        }


    }
}
