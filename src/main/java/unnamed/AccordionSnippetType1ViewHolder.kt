/*
 * Binds the views of one accordion row in a RecyclerView and forwards taps on the row's top area
 * to a listener. Every child view is looked up once, when the holder is created, and kept in a
 * field for the adapter to fill. The binding code must store the row's data in accordionData.
 * Until it does, taps are ignored. After that, each tap passes the stored data to
 * AccordionListener.onAccordionClick.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1

class AccordionSnippetType1ViewHolder(itemView: View, val interaction: AccordionListener) : RecyclerView.ViewHolder(itemView) {
    val image: ZRoundedImageView = itemView.findViewById<View>(com.razorpay.R.id.image) as ZRoundedImageView
    val icon: ZIconFontTextView = itemView.findViewById<View>(com.razorpay.R.id.icon) as ZIconFontTextView
    val subtitle1: ZTextView = itemView.findViewById<View>(R.id.subtitle1) as ZTextView
    val subtitle2: ZTextView = itemView.findViewById<View>(R.id.subtitle2) as ZTextView

    val container: LinearLayout = itemView.findViewById<View>(R.id.container) as LinearLayout
    val bottomSeparator: View = itemView.findViewById<View>(R.id.bottomSeperator) as View
    val topSeparator: View = itemView.findViewById<View>(R.id.topSeperator) as View

    val bottomContainerTitle: ZTextView = itemView.findViewById<View>(R.id.bottomContainerTitle) as ZTextView
    val group: Group = itemView.findViewById(R.id.group)

    /**
     * Set by the binding code for each row. While it is null the row counts as unbound, so a click
     * on the top container does nothing.
     */
    var accordionData : AccordionSnippetDataType1 ?= null

    init {
        val topContainer: View = itemView.findViewById(R.id.topContainer)
        topContainer.setOnClickListener {
            if (accordionData != null) {

                interaction.onAccordionClick(accordionData!!)
            }
        }
    }

    interface AccordionListener {
        fun onAccordionClick(data : AccordionSnippetDataType1)
    }
}
