/*
 * Renders a text strip row: a white background with top and bottom corners set per item, a themed
 * left strip, and a title with optional letter spacing. Dimensions are read once per holder, so
 * bindView only picks among them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextRvData

class ZTextStripDelegate : ClickableSnippetRenderer<ZTextRvData, ZTextStripDelegate.ZTextStripViewHolder>(ZTextRvData::class.java) {

    /**
     * Calls super first, then skips all styling when the holder is null.
     */
    override fun bindView(item: ZTextRvData, holder: ZTextStripViewHolder?) {
        super.bindView(item, holder)

        if (holder == null) {
            return
        }

        val shouldAddLetterSpacing = item.shouldAddLetterSpacing
        val titleView = holder.titleView
        // Letter spacing is in ems, so 0.2f adds a fifth of the text size between characters.
        titleView.letterSpacing = if (shouldAddLetterSpacing) 0.2f else 0f

        val spacingFemto = holder.spacingFemto
        // A missing radius falls back to femto spacing, and a set radius also raises that side's
        // padding from micro to extra. Example: topRadius null and bottomRadius 8f give top radius
        // femto with micro padding, and bottom radius 8f with extra padding.
        val topRadius = item.topRadius ?: spacingFemto
        val bottomRadius = item.bottomRadius ?: spacingFemto
        val paddingTop = if (item.topRadius != null) holder.spacingExtra else holder.spacingMicro
        val paddingBottom = if (item.bottomRadius != null) holder.spacingExtra else holder.spacingMicro
        val paddingHorizontal = spacingFemto.toInt()
        val itemView = holder.view
        itemView.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        setCornerBackground(topRadius, bottomRadius, ContextCompat.getColor(itemView.context, R.color.sushi_white), itemView)

        val themeColor = itemView.context.getThemeColor(R.attr.themeColor500)
        // Eight values: the first two and last two are femto, the middle four are nano.
        val leftStripRadii = floatArrayOf(
            spacingFemto, spacingFemto,
            holder.spacingNano, holder.spacingNano,
            holder.spacingNano, holder.spacingNano,
            spacingFemto, spacingFemto
        )
        holder.leftStripView.setBackgroundWithCornerRadii(themeColor, leftStripRadii)

        bindTextDataDefaults(titleView, item.textData)
    }

    override fun createViewHolder(parent: ViewGroup): ZTextStripViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ztext_strip, parent, false)
        return ZTextStripViewHolder(view)
    }

    /**
     * Float getDimension values feed the corner radii, and the Int pixel offsets feed setPadding.
     */
    class ZTextStripViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val titleView: ZTextView = view.findViewById(com.razorpay.R.id.title)
        val leftStripView: View = view.findViewById(R.id.left_strip)
        val spacingFemto: Float = view.context.resources.getDimension(R.dimen.sushi_spacing_femto)
        val spacingNano: Float = view.context.resources.getDimension(R.dimen.sushi_spacing_nano)
        val spacingMicro: Int = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val spacingExtra: Int = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }
}
