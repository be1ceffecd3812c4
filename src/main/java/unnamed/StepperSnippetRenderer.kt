/*
 * Renders TextSnippetType7UiData rows with a ZTextSnippetType7 view wired to the given
 * interaction, and applies stepper count changes in place on rebind. A StepperCountChangePayload
 * updates the row's stepper data, then the visible stepper according to its type.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.stepper.StepperCountChangePayload
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7

class StepperSnippetRenderer(interaction: SnippetInteraction3?) : BaseSnippetAdapter<TextSnippetType7UiData>(type = TextSnippetType7UiData::class.java) {

    val interactionListener: ZTextSnippetType7.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZTextSnippetType7(parent.context, interactionListener = interactionListener)
        view.setViewLayoutParams(
            1.0f,
            1
        )
        return DataViewHolder(view)
    }

    override fun rebindView(
        item: TextSnippetType7UiData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        // A null holder passes this cast, but a non-null holder of another class throws
        // ClassCastException before the safe cast below runs.
        super.rebindView(item, holder as DataViewHolder<*>?, payloads)
        (holder as? DataViewHolder<*>)?.itemView?.let { view ->
            if(view is ZTextSnippetType7){
                // Payloads apply in order, so the last count change wins; other payload types are
                // ignored.
                for(payload in payloads){
                    when(payload){
                        is StepperCountChangePayload ->{
                            val value = payload.stepperCount
                            view.data?.stepperData?.setCount(value)
                            setValues(view,value)
                        }
                    }
                }
            }
        }
    }

    private fun setValues(view:ZTextSnippetType7,value:Int){
        val stepper=view.stepper
        val type=stepper.stepperType
        // Type 1 redraws with an animated count, type 2 delegates to stepperV2, and other types
        // leave the view unchanged though the data count was already set.
        when (type){
            1-> {
                stepper.count = value
                stepper.animateCount = true
                stepper.refreshView()
            }
            2 -> stepper.stepperV2.setCount(value)
        }
    }


}
