package com.zomato.ui.lib.organisms.snippets.accordion.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickListener
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults

/**
 * A title with an arrow over its content: a tap on the header (ClickListener kind 2) flips the
 * data's isExpanded, tells the listener and shows or hides the content.
 */
class ZAccordionSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType3> {

    interface Interaction {
        /** Told after the accordion has expanded or collapsed; data.isExpanded is the new state. */
        fun onToggle(data: AccordionSnippetDataType3?) {}
    }

    val listener: Interaction? = interaction

    var data: AccordionSnippetDataType3? = null
        private set

    /** The key under which the toggle is tracked ("1" expanded, "0" collapsed). */
    val titleKey: String = "is_expanded"

    /** The accordion's own layout: hidden until data is bound, and taps are ignored until then. */
    val contentXml: View
    private val title: ZTextView
    private val arrow: ZIconFontTextView
    private val content: ZTextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_accordion_snippet_type3, this, true)
        contentXml = findViewById(R.id.accordion_container)
        title = findViewById(R.id.title)
        arrow = findViewById(R.id.arrow)
        content = findViewById(R.id.content)
        findViewById<View>(R.id.header).setOnClickListener(ClickListener(2, this))
    }

    override fun setData(data: AccordionSnippetDataType3?) {
        this.data = data
        contentXml.visibility = if (data == null) View.GONE else View.VISIBLE
        data ?: return
        title.bindMarkdownTextDefaults(ZTextData.create(24, data.title))
        content.bindMarkdownTextDefaults(ZTextData.create(13, data.content))
        updateExpandedState(data.isExpanded, false)
    }

    /** Shows the content and points the arrow up while expanded; hides it otherwise. */
    fun updateExpandedState(expanded: Boolean, animate: Boolean) {
        content.visibility = if (expanded && data?.content != null) View.VISIBLE else View.GONE
        arrow.setText(if (expanded) R.string.icon_font_chevron_up else R.string.icon_font_chevron_down)
        if (animate) {
            content.alpha = 0f
            content.animate().alpha(1f).start()
        }
    }
}
