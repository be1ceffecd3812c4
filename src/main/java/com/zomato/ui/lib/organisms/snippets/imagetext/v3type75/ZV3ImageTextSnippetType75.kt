/*
 * Shows a V3ImageTextSnippetDataType75 as a ConstraintLayout. The init block inflates the layout,
 * the properties then look up its child views, and setData copies the data onto them. setData
 * applies padding from layoutConfigData, binds the background image, then binds the title and
 * subtitle of the left container and then the right one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type75

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTicketBackground

import unnamed.DataBindable
import unnamed.bindImage
import unnamed.bindZText
import unnamed.setPaddingFromLayoutConfigOrKeep

class ZV3ImageTextSnippetType75 @JvmOverloads constructor(
    ctx: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attr, defStyleAttr), DataBindable<V3ImageTextSnippetDataType75> {

    /**
     * Must stay above the view properties: Kotlin runs initializers in declaration order, so the
     * findViewById calls below would otherwise run before the layout is inflated and find nothing.
     */
    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_75, this)
    }

    private val backgroundImage: ZRoundedImageView? = findViewById(R.id.bg_image)
    private var ticketInnerLayout: ConstraintLayout? = findViewById(R.id.ticket_bg_container)
    private var ticketBackgroundColor: ZTicketBackground? = findViewById(R.id.ticket_bg)
    private val leftContainerTitle: StaticTextView? = findViewById(R.id.left_container_title)
    private val leftContainerSubtitle: StaticTextView? = findViewById(R.id.left_container_subtitle)
    private val rightContainerTitle: StaticTextView? = findViewById(R.id.right_container_title)
    private val rightContainerSubtitle: StaticTextView? = findViewById(R.id.right_container_subtitle)

    /**
     * Holds the last value passed to setData, including null.
     */
    private var snippetData: V3ImageTextSnippetDataType75? = null

    override fun setData(snippetData: V3ImageTextSnippetDataType75?) {
        this.snippetData = snippetData
        // On null the views are left as they are and keep whatever an earlier call bound.
        if (snippetData == null) return

        setPaddingFromLayoutConfigOrKeep(snippetData.layoutConfigData)

        backgroundImage?.bindImage(this.snippetData?.imageData)

        // Both titles are built with 35 and both subtitles with 13, so the two sides look alike; a
        // null container gives null text data to both of its views.
        leftContainerTitle.bindZText(
            ZTextData.create(
                35,
                this.snippetData?.leftContainerData?.titleData
            )
        )

        leftContainerSubtitle.bindZText(
            ZTextData.create(
                13,
                this.snippetData?.leftContainerData?.subtitleData
            )
        )

        rightContainerTitle.bindZText(
            ZTextData.create(
                35,
                this.snippetData?.rightContainerData?.titleData
            )
        )

        rightContainerSubtitle.bindZText(
            ZTextData.create(
                13,
                this.snippetData?.rightContainerData?.subtitleData
            )
        )
    }
}
