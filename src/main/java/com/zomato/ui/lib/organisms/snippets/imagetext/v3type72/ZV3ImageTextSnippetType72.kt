/*
 * Stacks a top section, a bottom section and a tag in a vertical layout, binding each from a type
 * 72 data object. The constructor inflates the layout, finds the three child views and gives them
 * one shared listener. setData then shows each part whose data is present and sets the rest to
 * GONE so they take no space.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type72

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import unnamed.DataBindable
import unnamed.TagImageSnippetListener
import unnamed.TagLayoutDataType5

class ZV3ImageTextSnippetType72 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: TagImageSnippetListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType72> {

    /**
     * Inflation has to come before the lookups below, which run in declaration order after this
     * block.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_72, this, true)
        orientation = VERTICAL
    }

    private val topSnippet = findViewById<ZImageTextSnippetType14>(R.id.top_snippet)
    private val bottomSnippet = findViewById<ZImageTextSnippetType14>(R.id.bottom_snippet)
    private val bottomTagView = findViewById<ZTagLayout5>(R.id.bottom_tag)

    /**
     * The listener is assigned once here, and setData never changes it.
     */
    init {
        topSnippet.interaction = interaction
        bottomSnippet.interaction = interaction
        bottomTagView.interaction = interaction
    }
    override fun setData(snippetData: V3ImageTextSnippetDataType72?) {
        // A null object returns early and leaves every part as the last call set it.
        if(snippetData == null)
            return
        snippetData.topContainer?.run {
            topSnippet.visibility = View.VISIBLE
            topSnippet.setData(this)
        } ?: run {
            topSnippet.visibility = View.GONE
        }

        snippetData.bottomContainer?.run {
            bottomSnippet.visibility = View.VISIBLE
            bottomSnippet.setData(this)
        } ?: run {
            bottomSnippet.visibility = View.GONE
        }

        // The tag is wrapped with fixed padding, mini spacing at start and end and base spacing at
        // top and bottom, passed as dimension resource ids.
        snippetData.bottomTag?.run {
            bottomTagView.visibility = View.VISIBLE
            bottomTagView.setData(
                TagLayoutDataType5(this,
                LayoutConfigData(paddingStart = R.dimen.sushi_spacing_mini,
                    paddingEnd = R.dimen.sushi_spacing_mini,
                    paddingBottom = R.dimen.sushi_spacing_base,
                    paddingTop = R.dimen.sushi_spacing_base
                ))
            )
        } ?: run {
            bottomTagView.visibility = View.GONE
        }
    }
}
