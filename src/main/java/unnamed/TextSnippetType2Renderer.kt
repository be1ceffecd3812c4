/*
 * Renders TextSnippetType2Data rows in a RecyclerView. createViewHolder inflates the layout with a
 * press-scale state animator and wraps it in an ItemViewHolder, which looks up six text views once
 * and styles the left container. bindView then fills each text view from the item and wires a
 * click that forwards the item's action to the listener. A click handler is installed only when
 * both the action and the listener are non-null.
 */
package unnamed

import android.animation.AnimatorInflater
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data

class TextSnippetType2Renderer(val clickListener: ActionListener?) :
    ClickableSnippetRenderer<TextSnippetType2Data, RecyclerView.ViewHolder>(TextSnippetType2Data::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_text_type2_snippet, parent, false).apply {
                // The state list animator runs the scale animation as the view's pressed state
                // changes, so the row visibly reacts to touches.
                stateListAnimator = AnimatorInflater.loadStateListAnimator(this.context, R.animator.scale_animator)
            },
            clickListener
        )

    override fun bindView(item: TextSnippetType2Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        (holder as ItemViewHolder?)?.apply {
            // A text view missing from the layout is null, and its safe call skips that field.
            leftSubtitleView?.bindTextDataDefaults(
                ZTextData.create(24, item.b())
            )
            leftTitleView?.bindTextDataDefaults(
                ZTextData.create(24, item.c())
            )
            subtitleView?.bindTextDataDefaults(
                ZTextData.create(22, item.f())
            )
            titleView?.bindTextDataDefaults(
                ZTextData.create(24, item.titleData)
            )
            rightTitleView?.bindTextDataDefaults(
                ZTextData.create(23, item.e(), defaultTextColor = R.color.sushi_grey_500)
            )
            rightSubtitleView?.bindTextDataDefaults(
                ZTextData.create(24, item.d())
            )
            // An action with a listener installs a click handler; a missing action or a missing
            // listener marks the row as not clickable.
            with(item.a()) {
                if (this != null) {
                    clickListener?.let { listener ->
                        itemView.setOnClickListener {
                            listener.onActionClicked(this)
                        }
                    } ?: run {
                        itemView.isClickable = false
                    }
                } else {
                    itemView.isClickable = false
                }
            }
        }
    }

    interface ActionListener {
        fun onActionClicked(actionItemData: ActionItemData)
    }

    class ItemViewHolder(val view: View, val clickListener: ActionListener?) :
        RecyclerView.ViewHolder(view) {

        val leftTitleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.leftTitle)
        val leftSubtitleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.leftSubtitle)
        val subtitleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.subtitle1)
        val titleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.title)
        val rightTitleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.rightTitle)
            ?.apply {
                // The right title is always drawn struck through, and this flag is set once per
                // holder rather than on each bind.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        val rightSubtitleView: ZTextView? = itemView.findViewById<ZTextView>(R.id.rightSubtitle)

        init {
            itemView.findViewById<LinearLayout>(R.id.leftContainer)?.apply {
                // Gives the left container a grey_100 rounded shape background once per holder,
                // using the base corner radius dimension.
                setShapeBackgroundDefault(
                    ContextColors.getColor(context, R.color.sushi_grey_100),
                    context.resources.getDimension(R.dimen.corner_radius_base),
                    0,
                    0,
                    null
                )
            }
        }

        companion object {
            const val VIEW_TYPE: Int = 0
        }
    }
}
