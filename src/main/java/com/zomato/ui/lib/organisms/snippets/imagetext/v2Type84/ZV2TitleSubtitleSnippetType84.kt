/*
 * Renders a type-84 title/subtitle snippet as a horizontal row inflated from its layout, with a
 * coloured indicator badge and a timeline separator beside the text. The init block inflates the
 * layout, caches each child view and installs a click handler. setData then stores the item and
 * pushes each of its values into the matching child. The click handler reads the stored data at
 * click time, so it reports whatever setData last received.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZText
import unnamed.createRoundedDrawable
import unnamed.getColorFromData

class ZV2TitleSubtitleSnippetType84 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: OnSnippetClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr, 0), DataBindable<V2TitleSubtitleSnippetDataType84> {

    private val titleView: ZTextView
    private val titleTagView:ZTag
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3View: ZTextView
    private val indicatorLayout: FrameLayout
    private val indicatorTextView: StaticTextView
    private val indicatorIconView: ZIconFontTextView
    private val timelineSeparator: ZSeparator

    /**
     * Written only by setData and read by the click handler; it stays null until the first
     * non-null item is bound.
     */
    var data: V2TitleSubtitleSnippetDataType84? = null
        private set

    init {
        // Because the layout attaches to this row, its children become children of the row and the
        // returned view is the row itself, so the lookups below search this row.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_v2_title_subtitle_snippet_type_84, this, true)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = HORIZONTAL

        titleView = view.findViewById(R.id.title)
        titleTagView = view.findViewById(R.id.title_tag)
        subtitleView = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        subtitle3View = view.findViewById(R.id.subtitle3)
        indicatorLayout = view.findViewById(R.id.fl_indicator)
        indicatorTextView = view.findViewById(R.id.tv_indicator)
        indicatorIconView = view.findViewById(R.id.iftv_indicator)
        timelineSeparator = view.findViewById(R.id.timeline_seperator)



        // Passes data as it stands at tap time, which is null if no item has been bound yet.
        setOnClickListener { listener?.onSnippetClicked(data) }
    }

    override fun setData(item: V2TitleSubtitleSnippetDataType84?) {
        // A null item leaves the previous binding and the stored data untouched instead of
        // clearing the views.
        if(item == null) return
        // Stored before any binding so that the data?. reads below see this item.
        data = item


        titleView
            .bindMarkdownTextDefaults(ZTextData.create(55, data?.titleData, null, null, null, null, null, 0, R.color.sushi_grey_900))

        titleTagView.setZTagDataWithVisibility(ZTagData.create(data?.getTitleTagData(), R.color.sushi_blue_500))


        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(33, data?.subtitleData, null, null, null, null, null, 0, R.color.sushi_grey_700))

        subtitle2View.bindMarkdownTextDefaults(
            ZTextData.create(32, data?.subtitle2Data, null, null, null, null, null, 0, R.color.sushi_grey_600))

        subtitle3View.bindMarkdownTextDefaults(
            ZTextData.create(22, data?.subtitle3Data, null, null, null, null, null, 0, R.color.sushi_grey_600))

        // If getColorFromData yields null, the badge background falls back to white.
        val indicatorBgColor = context.getColorFromData(data?.getIndicatorColor())
            ?: ColorUtils.getColor(context, R.color.sushi_white)
        // getDimension keeps the fractional pixel value for the radius, whereas the badge size
        // below is rounded to whole pixels by getDimensionPixelSize.
        val indicatorCornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_loose)
        createRoundedDrawable(indicatorCornerRadius, indicatorBgColor, indicatorLayout)
        // Height and width receive the same value, so the badge is square. An icon with no title
        // still gets the loose size, and only when both are null does it shrink to base spacing.
        indicatorLayout.layoutParams.height = getIndicatorSpacing(data?.getIndicatorTitle(), data?.getIndicatorIcon())
        indicatorLayout.layoutParams.width = getIndicatorSpacing(data?.getIndicatorTitle(), data?.getIndicatorIcon())
        // The layout params are edited in place, which does not by itself start a new layout pass,
        // so this request is what applies the new size.
        indicatorLayout.requestLayout()

        // Reads from item rather than data, but both refer to the same object at this point.
        indicatorTextView.bindZText(ZTextData.create(43, item.getIndicatorTitle()))
        indicatorIconView.bindIconData(item.getIndicatorIcon())

        // The separator uses the same null-to-white fallback as the indicator.
        val timelineSeparatorColor = context.getColorFromData(data?.getTimelineColor())
            ?: ColorUtils.getColor(context, R.color.sushi_white)
        timelineSeparator.setSeparatorColor(timelineSeparatorColor)
    }

    // The indicator is drawn larger when it carries a title or an icon.
    private fun getIndicatorSpacing(titleData: TextData?, iconData: IconData?): Int {
        return if (titleData != null || iconData != null) {
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
        }
        else context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }

    /**
     * Implemented by the host. The argument can be null when the row is tapped before setData has
     * run.
     */
    interface OnSnippetClickListener {
        fun onSnippetClicked(data: V2TitleSubtitleSnippetDataType84?)
    }
}
