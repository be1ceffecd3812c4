/*
 * Renders an accordion card in a RecyclerView. createViewHolder inflates the accordion layout into
 * an AccordionSnippetType1ViewHolder, and bindView fills that holder from an
 * AccordionSnippetDataType1. bindView works through the card in a fixed order: card shadow and
 * corner radius, then the header group, then the footer text, and last the content area. In the
 * content area the timeline rows are rebuilt as fresh views, and the chevron, top separator and
 * container are shown or hidden from the expanded flag. rebindView casts its arguments and passes
 * them, with the payloads, to the superclass.
 */
package unnamed

import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.utils.setImageSize

class AccordionSnippetType1Renderer(
    interaction: SnippetInteractionListener
) : ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>(
    AccordionSnippetDataType1::class.java
) {
    /**
     * The constructor parameter is stored as the holder's AccordionListener, which compiles only
     * because SnippetInteractionListener is a subtype of it. createViewHolder hands this same
     * listener to every holder it creates.
     */
    val interaction: AccordionSnippetType1ViewHolder.AccordionListener = interaction

    /**
     * Inflates the layout against the parent so layout params are resolved, but without attaching
     * it, because RecyclerView attaches item views itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AccordionSnippetType1ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_accordion_snippet_type1, parent, false),
            interaction
        )
    }

    /**
     * Both casts are unchecked: an item that is not an AccordionSnippetDataType1 throws
     * ClassCastException. A null holder passes its cast, still reaches super.bindView, and then
     * ends binding at the next check.
     */
    override fun bindView(item: UniversalItemData, rvh: RecyclerView.ViewHolder?) {
        val data = item as AccordionSnippetDataType1
        val holder = rvh as AccordionSnippetType1ViewHolder?
        super.bindView(data, holder)
        holder ?: return
        with(holder.itemView) {
            (this as? CardView)?.run {
                // The shadow is dropped only when shouldHideShadow is exactly true; null or false
                // keep the sushi_spacing_macro elevation.
                elevation = if (data.shouldHideShadow == true) {
                    0f
                } else {
                    resources.getDimension(R.dimen.sushi_spacing_macro)
                }
                // Uses cornerRadius passed through dpToPxSystem when it is set; otherwise the
                // radius is the pixel offset of sushi_spacing_macro.
                radius = (data.cornerRadius?.dpToPxSystem()
                    ?: getPixelOffset(context, R.dimen.sushi_spacing_macro)).toFloat()
            }
            // Saved on the holder so that the expanded branch further down reads the header back
            // through accordionData.
            holder.accordionData = data
            val header = data.header
            val group = holder.group
            with(holder) {
                // holder.group is shown only for a non-null header, and the header image is sized
                // 24 by 24 from size_24.
                if (header != null) {
                    group?.visibility = View.VISIBLE
                    setImageSize(
                        image,
                        header.leftImage,
                        getPixelOffset(context, R.dimen.size_24),
                        getPixelOffset(context, R.dimen.size_24),
                        0
                    )
                    subtitle1.bindTextDataDefaults(
                        ZTextData.create(
                            24,
                            header.title
                        )
                    )
                    subtitle2.bindTextDataDefaults(
                        ZTextData.create(
                            22,
                            header.subtitle1
                        )
                    )
                } else {
                    group?.visibility = View.GONE
                }
            }

            val footer = data.footer
            val bottomSeparator = holder.bottomSeparator
            val bottomContainerTitle = holder.bottomContainerTitle
            (footer?.apply {
                bottomSeparator.visibility = View.VISIBLE
                bottomContainerTitle.visibility = View.VISIBLE
                // Inside apply, subtitle1 resolves against the footer receiver.
                bottomContainerTitle.bindTextDataDefaults(
                    ZTextData.create(
                        11,
                        subtitle1
                    )
                )
            }) ?: run {
                bottomSeparator.visibility = View.GONE
                bottomContainerTitle.visibility = View.GONE
            }
            val content = data.content
            val topSeparator = holder.topSeparator
            val icon = holder.icon
            val container = holder.container
            // With no content, the chevron, the top separator and the timeline container are all
            // hidden.
            when {
                content == null -> {
                    icon.visibility = View.GONE
                    topSeparator.visibility = View.GONE
                    container.visibility = View.GONE
                }

                else -> {
                    icon.visibility = View.VISIBLE
                    val timeline = data.content?.timeline
                    val isExpanded = data.isExpanded
                    // Cleared before rebuilding because the holder may be recycled; without this,
                    // rows from an earlier item would stay and the new rows would stack after
                    // them.
                    container.removeAllViews()
                    timeline?.let { shadowTimelines ->
                        val shadowItems = shadowTimelines.takeIf { it.isNotEmpty() }
                        shadowItems?.let {
                            shadowItems.forEachIndexed { index, timelineItem ->
                                val shadowSubtitles = timelineItem.verticalSubtitles
                                // isLast marks the final timeline row and is used only in the
                                // subtitle bottom padding.
                                val isLast = index == shadowTimelines.size - 1
                                val bindingItem =
                                    LayoutInflater.from(this.context).inflate(
                                        R.layout.item_accordion_snippet_type1,
                                        null,
                                        false
                                    )
                                // The cast requires the item layout's root to be a
                                // ConstraintLayout, otherwise it throws.
                                bindingItem as ConstraintLayout
                                val subtitleContainer = bindingItem.findViewById<LinearLayout>(R.id.container)
                                // The subtitle column is hidden when verticalSubtitles is null or
                                // empty. A non-empty list makes run return Unit, which is
                                // non-null, so the elvis branch is skipped.
                                shadowSubtitles?.let {
                                    shadowSubtitles.takeIf { it.isNotEmpty() }?.run {
                                        subtitleContainer.visibility = View.VISIBLE
                                        forEachIndexed { itemIndex, subtitleItem ->
                                            val isLastPoint =
                                                itemIndex == shadowSubtitles.size - 1
                                            val subtitle = ZTextView(this@with.context)
                                            subtitle.setPadding(
                                                0,
                                                0,
                                                0,
                                                if (isLastPoint && (!isLast || !isLastPoint)) resources.getDimensionPixelOffset(
                                                    R.dimen.sushi_spacing_loose
                                                ) else
                                                    resources.getDimensionPixelOffset(
                                                        R.dimen.sushi_spacing_nano
                                                    )
                                            )
                                            subtitle.gravity = Gravity.TOP
                                            // Only subtitles without a prefix or suffix icon are
                                            // bound with text; subtitles with an icon are still
                                            // added to the column.
                                            if (subtitleItem.prefixIcon == null && subtitleItem.suffixIcon == null) {
                                                subtitle
                                                    .bindTextDataDefaults(
                                                        ZTextData.create(
                                                            14,
                                                            subtitleItem,
                                                            defaultTextColor = R.color.sushi_black
                                                        )
                                                    )
                                            }
                                            subtitleContainer.addView(subtitle)
                                        }
                                    }
                                } ?: run {
                                    subtitleContainer.visibility = View.GONE
                                }

                                // The row image is sized 20 by 20 from size_20, and only when
                                // imageData is present.
                                timelineItem.imageData?.let {
                                    setImageSize(
                                        bindingItem.findViewById<ZRoundedImageView>(com.razorpay.R.id.icon),
                                        it,
                                        getPixelOffset(context, R.dimen.size_20),
                                        getPixelOffset(context, R.dimen.size_20),
                                        0
                                    )
                                }

                                // The dashed line's background must be a LayerDrawable or the cast
                                // throws. It is tinted with the link's colour. The line is hidden
                                // only when connectingLink is null, because the let result here is
                                // Unit and never null.
                                timelineItem.connectingLink?.let { link ->
                                    val dashLine =
                                        bindingItem.findViewById<View>(R.id.dashed_line)
                                    DrawableCompat.setTint(
                                        dashLine.background as LayerDrawable,
                                        ZColorData.create(link.color).getColor(context)
                                    )
                                } ?: run {
                                    bindingItem.findViewById<View>(R.id.dashed_line).visibility = View.GONE
                                }

                                container.addView(bindingItem)
                            }
                            Unit
                        }
                    }

                    // A null isExpanded hides the chevron. Otherwise, true shows the up chevron
                    // and the container, and false shows the down chevron and hides both the
                    // container and the separator.
                    isExpanded?.apply {
                        icon.visibility = View.VISIBLE
                        when {
                            this -> {
                                // The top separator appears only when the item is expanded and the
                                // accordionData saved above has a header.
                                if (holder.accordionData?.header != null) {
                                    topSeparator.visibility = View.VISIBLE
                                } else {
                                    topSeparator.visibility = View.GONE
                                }

                                icon.setText(R.string.icon_font_chevron_up)
                                container.visibility = View.VISIBLE

                            }

                            else -> {
                                icon.setText(R.string.icon_font_chevron_down)
                                topSeparator.visibility = View.GONE
                                container.visibility = View.GONE
                            }
                        }
                    } ?: run {
                        icon.visibility = View.GONE
                    }

                }
            }
        }
    }

    /**
     * Casts the item and holder the same way bindView does and passes them, with the payloads, to
     * the superclass rebind.
     */
    override fun rebindView(item: UniversalItemData, rvh: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val data = item as AccordionSnippetDataType1
        val holder = rvh as AccordionSnippetType1ViewHolder?
        super.rebindView(data, holder, payloads)
        payloads.forEach {
            when (it) {
                is AccordionExpandPayload -> {
                }

                else -> {
                }
            }

        }


    }
}
