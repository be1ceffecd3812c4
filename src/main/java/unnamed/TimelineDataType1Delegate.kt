/*
 * Supplies timeline type-1 views to a list and updates them in place. Each TimelineDataType1
 * payload is stored on the view after the base rebind. Collapsed entries then get new text and
 * buttons, matched by index to their existing children, and the right icon is rebound. Payloads of
 * other types are ignored.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1

class TimelineDataType1Delegate(private val interaction: TimelineType1.Interaction) : BaseSnippetAdapter<TimelineDataType1>(TimelineDataType1::class.java) {

    /**
     * This is passed as rvType to each new view; nothing here assigns it, so it stays null.
     */
    private val label: String? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val accordion = TimelineType1(context, interaction = interaction, rvType = label)
        accordion.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return DataViewHolder(accordion, accordion)
    }

    override fun rebindView(
        item: TimelineDataType1,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        val itemView: View? = holder?.itemView
        // A null holder, or an item view that is not a TimelineType1, ends the rebind after the
        // base call.
        val timelineType1 = itemView as? TimelineType1 ?: return

        payloads.forEach { payload ->
            if (payload is TimelineDataType1) {
                timelineType1.data = payload
                payload.timeline?.forEachIndexed { index, it ->

                    if (it.isCollapsed()) {
                        val timelineItem = it
                        // Entry index i maps to child i of timelineContainer. A missing container
                        // or child leaves container null, so that entry's updates do nothing.
                        val container: LinearLayout? = timelineType1.timelineContainer?.getChildAt(index)?.findViewById(R.id.container)

                        timelineItem.items?.forEachIndexed { itemIndex, it1 ->

                            val item = it1
                            // The child is tried as both types. A failed cast gives null, so the
                            // matching branch below skips a view of the wrong type.
                            val textView: ZTextView? = container?.getChildAt(itemIndex) as? ZTextView
                            val button: ZButton? = container?.getChildAt(itemIndex) as? ZButton

                            when (val data = item.item) {
                                is TagData -> {
                                    textView?.text = data.tagText?.text
                                }
                                is TextData -> {
                                    textView?.text = data.text
                                }
                                is ButtonData -> {
                                    button?.setButtonData(data, R.dimen.dimen_0)
                                    button?.setOnClickListener {
                                        // Clicks pass this button's data to the view's
                                        // interaction.
                                        timelineType1.interaction?.onButtonAction(data)
                                    }
                                }
                            }
                        }
                    }
                }
                // The icon is rebound for every data payload. A click on it reports its action
                // with the view's data, the expanded flag (false when data is null) and rvType.
                TimelineBinder.bindIconFont(timelineType1.context, payload.rightIcon, timelineType1.rightIcon) {
                    payload.rightIcon?.clickAction?.let { clickAction ->
                        timelineType1.interaction?.onItemAction(
                            clickAction,
                            timelineType1.data,
                            timelineType1.data?.isExpanded ?: false,
                            timelineType1.rvType,
                        )
                    }
                }
            }
        }
    }
}
