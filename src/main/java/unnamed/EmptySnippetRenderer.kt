/*
 * Renders spacer items in a recycler list. createViewHolder inflates the empty-space layout.
 * bindView paints that layout's root with a color and the chosen rounded corners, then sets the
 * row height. bindView runs the parent class's binding first, then returns early if the holder or
 * its context is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

class EmptySnippetRenderer() : ClickableSnippetRenderer<EmptySnippetData, RecyclerView.ViewHolder>(
    EmptySnippetData::class.java
) {
    /**
     * This is set in createViewHolder. bindView looks up the bound row's own container instead.
     */
    private var container: ViewGroup? = null


    override fun bindView(data: EmptySnippetData, holder: RecyclerView.ViewHolder?) {
        val renderData = data
        val viewHolder = holder as SnippetViewHolder<*>?
        super.bindView(renderData, viewHolder)
        val itemView = viewHolder?.itemView ?: return
        val context = itemView.context ?: return
        itemView.findViewById<ViewGroup?>(R.id.empty_root)?.let {
            // A color that cannot be resolved falls back to transparent.
            val bgColor = resolveColorData(
                context,
                renderData.snippetBgColor
            ) ?: context.resources.getColor(R.color.color_transparent)
            val cornerRadiusData = renderData.cornerRadius
            // With no radius data, every slot stays 0, which gives square corners.
            val cornerRadius = cornerRadiusData?.cornerRadius?.toPixelsSystem() ?: 0
            // The array has eight slots, two per corner, and each corner flag fills its own pair.
            // For example, with a radius of 8 and only isTopLeft set, the array becomes [8, 8, 0,
            // 0, 0, 0, 0, 0].
            val cornerRadii: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

            if (cornerRadiusData?.isTopLeft == true) {
                cornerRadii[0] = cornerRadius.toFloat()
                cornerRadii[1] = cornerRadius.toFloat()
            }

            if (cornerRadiusData?.isTopRight == true) {
                cornerRadii[2] = cornerRadius.toFloat()
                cornerRadii[3] = cornerRadius.toFloat()
            }
            if (cornerRadiusData?.isBottomLeft == true) {
                cornerRadii[4] = cornerRadius.toFloat()
                cornerRadii[5] = cornerRadius.toFloat()
            }
            if (cornerRadiusData?.isBottomRight == true) {
                cornerRadii[6] = cornerRadius.toFloat()
                cornerRadii[7] = cornerRadius.toFloat()
            }

            // isRounded overrides the per-corner flags and sets all eight slots to the radius.
            if (cornerRadiusData?.isRounded == true) {
                cornerRadii.indices.forEach { index ->
                    cornerRadii[index] = cornerRadius.toFloat()
                }
            }
            setBackgroundWithCornerRadii(
                it,
                bgColor,
                cornerRadii
            )
        }

        // A height given in the data's own unit wins. Otherwise the raw pixel height is used, and
        // with neither the row collapses to 0.
        renderData.height?.toPixelsSystem()?.let {
            itemView.layoutParams?.height = it
        } ?: run {
            itemView.layoutParams?.height = renderData.heightInPx ?: 0
        }
    }

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<EmptySnippetData> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_empty_space, parent, false)
        // Kept as the most recently created container.
        container = view.findViewById(R.id.empty_root)
        return SnippetViewHolder(view)
    }

}
