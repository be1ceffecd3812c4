/*
 * Binds TextSnippetType10Data into a recycled view holder and inflates that holder's layout.
 * bindView first runs the parent binding, then sets the container background, binds the three text
 * views, the right icon and the left icon, and applies text alignment. It then decides spacer
 * visibility from the resulting view states and installs a click handler. The spacer step reads
 * visibility left by the earlier steps, so it has to stay after them.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data

class TextSnippetType10Renderer(
    private val listener: SnippetInteraction3?
) : ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>(TextSnippetType10Data::class.java) {

    /**
     * Passed with the items-per-screen dimension when each new item view is inflated.
     */
    val viewType: Int = 1

    override fun bindView(item: UniversalItemData, vh: RecyclerView.ViewHolder?) {
        // A non-null item of another data type throws ClassCastException; the holder cast is
        // nullable, so a null holder passes.
        val containerData = item as TextSnippetType10Data
        val holder = vh as TextSnippetViewHolder?

        super.bindView(containerData, holder)

        // The parent binding has already run even with a null holder; only the snippet-specific
        // binding below is skipped.
        val viewHolder = holder ?: return

        // 1. Container background, rounded when a corner radius is set
        val topRadius = containerData.topRadius
        val bottomRadius = containerData.bottomRadius

        viewHolder.containerLayout.apply {
            // A plain colour fill is used only when both radii are absent; if either is set, the
            // rounded-corner path runs.
            if (topRadius == null && bottomRadius == null) {
                // If no colour resolves, the background falls back to 0, a fully transparent ARGB
                // colour.
                setBackgroundColor(getColorFromData(context, containerData.bgColor) ?: 0)
            } else {
                // A missing side becomes 0f, so top 8 with bottom unset gives four entries of 8dp
                // in pixels and four square 0f entries.
                val topRadiusPx = topRadius?.dpToPxSystem()?.toFloat() ?: 0f
                val bottomRadiusPx = bottomRadius?.dpToPxSystem()?.toFloat() ?: 0f
                val cornerRadii =
                    floatArrayOf(
                        topRadiusPx, topRadiusPx, topRadiusPx, topRadiusPx,
                        bottomRadiusPx, bottomRadiusPx, bottomRadiusPx, bottomRadiusPx
                    )
                // The first four array entries take the top radius and the last four the bottom
                // radius.
                setBackgroundWithCornerRadii(
                    view = this,
                    bgColor = getColorFromData(context, containerData.bgColor)
                        ?: ContextCompat.getColor(context, R.color.color_transparent),
                    cornerRadii = cornerRadii
                )
            }
        }

        // 2. Formatting Title
        viewHolder.titleView?.let { textView ->
            textView.bindTextDataDefaults(
                ZTextData.Companion.create(24, containerData.titleData)
            )
        }

        // 3. Formatting Subtitle
        viewHolder.subtitleView?.let { textView ->
            textView.bindTextDataDefaults(
                ZTextData.Companion.create(13, containerData.subtitle)
            )
        }

        // 4. Formatting Subtitle 2
        viewHolder.subtitle2View?.let { textView ->
            textView.bindTextDataDefaults(
                ZTextData.Companion.create(11, containerData.subtitle2)
            )
        }

        // 5. Right Icon Handling
        viewHolder.rightIcon?.let { view: ZIconFontTextView ->
            view.bindIconData(
                data = containerData.rightIcon
            )
            // This only forces VISIBLE; with no icon data, the visibility left after bindIconData
            // stands.
            if (containerData.rightIcon != null) {
                view.visibility = View.VISIBLE
            }
        }

        // 6. Left Icon Handling and its horizontal margins
        viewHolder.leftIcon?.let { view: ZIconFontTextView ->
            view.bindIconData(
                data = containerData.leftIcon
            )

            // The left and right margins come from resources, either wider spacing or the minimal
            // femto spacing.
            if (containerData.useLeftIconSpacing) {
                view.setMarginsFromResources(R.dimen.dimen_10, null, R.dimen.dimen_10, null)
            } else {
                view.setMarginsFromResources(R.dimen.sushi_spacing_femto, null, R.dimen.sushi_spacing_femto, null)
            }

            // As with the right icon, visibility is only ever set to VISIBLE here.
            if (containerData.leftIcon != null) {
                view.visibility = View.VISIBLE
            }
        }

        // 7. Alignment Handling
        viewHolder.titleView?.gravity =
            containerData.titleData
                ?.alignment
                ?.let { getGravityFromString(it) }
                ?: Gravity.START

        // Missing subtitle data or alignment falls back to START, like the title.
        viewHolder.subtitleView?.gravity =
            containerData.subtitle
                ?.alignment
                ?.let { getGravityFromString(it) }
                ?: Gravity.START

        // 8. Spacer Logic
        val isLeftIconGone = viewHolder.leftIcon?.visibility == View.GONE
        // A missing view compares as not GONE, so it keeps the spacer visible.
        val isSubtitle2Gone = viewHolder.subtitle2View?.visibility == View.GONE

        // Hidden only when both neighbours are GONE. For example, a hidden left icon with a
        // visible second subtitle keeps the spacer shown.
        viewHolder.spacerView.visibility =
            if (isLeftIconGone && isSubtitle2Gone) View.GONE else View.VISIBLE

        // 9. Click handling
        viewHolder.rootView.setOnClickListener {
            // The handler is always installed; with no listener, a tap does nothing.
            listener?.onTextSnippetType10Clicked(containerData)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching it, since RecyclerView attaches item views
        // itself.
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_text_type10_snippet, parent, false)
            .apply {
                setViewLayoutDefaults(
                    R.dimen.items_per_screen_text_type_10,
                    viewType
                )
                // This return exits createViewHolder from inside apply, so the holder wraps the
                // freshly inflated view.
                return TextSnippetViewHolder(this, listener)
            }
    }
}
