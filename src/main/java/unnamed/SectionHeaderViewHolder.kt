/*
 * Inflates the section header row for a RecyclerView and finds its child views once in init,
 * holding them in fields so later binding code can reach them without searching again. flowLayout,
 * iconTextView, tag, ratingItem and headerData start as null, and init never assigns them.
 */
package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.pancake.PancakeView

/**
 * The row is inflated against the parent so it gets that parent's layout params, but it is not
 * attached, because RecyclerView attaches item views itself.
 */
class SectionHeaderViewHolder(viewGroup: ViewGroup, val listener: HeaderActionListener?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_section_header, viewGroup, false)
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Receives left and right action clicks; both methods take a nullable SectionHeaderItem, so
     * implementations must handle null.
     */
    interface HeaderActionListener {
        fun onLeftActionClick(item: SectionHeader.SectionHeaderItem?)
        fun onRightActionClick(item: SectionHeader.SectionHeaderItem?)
    }

    val titleLayout: LinearLayout
    val title: ZTextView
    val subTitle: ZTextView
    val subTitle2: ZTextView
    val rightImage: ZRoundedImageView
    val centerImage: ZRoundedImageView
    val bottomButton: ZButton
    val pancakeView: PancakeView
    var flowLayout: FlowLayout? = null
    val titleSubtitleContainer: LinearLayout
    var iconTextView: ZIconFontTextView? = null
    var tag: ZTag? = null
    val topContainerStub: ViewStub
    val suffixTag: ZTag
    val spacing: Int
    var ratingItem: RatingSnippetItem? = null
    var headerData: SectionHeader.SectionHeaderItem? = null

    init {
        titleLayout = itemView.findViewById(R.id.title_layout)
        title = itemView.findViewById<ZTextView>(com.razorpay.R.id.title)
        subTitle = itemView.findViewById(R.id.subTitle)
        subTitle2 = itemView.findViewById(R.id.subTitle2)
        rightImage = itemView.findViewById(R.id.rightImage)
        // Registers a SnippetClickDispatcher3 built from 8 and this holder as the right image's
        // click listener.
        rightImage?.setOnClickListener(SnippetClickDispatcher3(8, this))
        centerImage = itemView.findViewById(R.id.centerImage)
        bottomButton = itemView.findViewById(R.id.bottom_button)
        pancakeView = itemView.findViewById(R.id.pancake_view)
        titleSubtitleContainer = itemView.findViewById(R.id.title_subtitle_container)
        // The stub stays uninflated here; its content exists only once something calls inflate on
        // it.
        topContainerStub = itemView.findViewById(R.id.topContainerStub)
        suffixTag = itemView.findViewById(R.id.suffix_tag)
        val resources: Resources = itemView.resources
        // Pixel offset of the nano spacing dimension, truncated to a whole pixel count.
        spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    }
}
