/*
 * Hosts a ZCheckBox and a subtitle text from R.layout.item_checkbox_generic in a vertical
 * LinearLayout, and binds ZCheckboxSnippetData to the box. The check-change listener is attached
 * once in init, so it stays in place across every setData call. setData keeps the latest non-null
 * data and passes its checkBoxData to the box.
 */
package com.zomato.ui.atomiclib.snippets.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.razorpay.R as RazorpayR
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.CheckboxCheckedListener
import unnamed.DataBindable
import unnamed.ZCheckboxSnippetData

class ZCheckboxSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZCheckboxSnippetData> {

    interface Interaction
    /**
     * The getter always returns null, so reads of interaction never yield an Interaction.
     */
    val interaction: ZCheckboxSnippet.Interaction?
        get() = null
    private var data: ZCheckboxSnippetData? = null
    val checkBox: ZCheckBox

    init {
        View.inflate(context, R.layout.item_checkbox_generic, this)
        // The checkbox id comes from the Razorpay R class, so the inflated layout must contain a
        // view with that id for this non-null property to be assigned.
        checkBox = findViewById(RazorpayR.id.checkbox)
        val subtitle: ZTextView = findViewById(R.id.subtitle)
        orientation = VERTICAL
        checkBox.setOnCheckedChangeListener(CheckboxCheckedListener(this))
    }

    companion object {
    }

    override fun setData(data: ZCheckboxSnippetData?) {
        // Null data is ignored, so the box keeps the state and data from the previous bind.
        if (data != null) {
            this.data = data
            checkBox.setCheckBoxData(data.checkBoxData)
        }
    }

}
