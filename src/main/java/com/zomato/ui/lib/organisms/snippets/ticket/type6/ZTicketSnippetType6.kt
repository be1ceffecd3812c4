/*
 * Draws a type 6 ticket snippet. The view inflates its layout, looks up its child views once, and
 * binds a TicketSnippetType6Data to them in setData. Click listeners are set up in init, before
 * any data exists. The bottom container and button listeners read snippetData lazily when clicked,
 * so they act on whatever setData stored last. Height changes are applied only when the requested
 * snippet height differs from the current one.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.utils.loadImage
import unnamed.DataBindable
import unnamed.PillClickListener
import unnamed.SnippetClickDispatcher
import unnamed.TicketClickListener
import unnamed.bindZText
import unnamed.setSeparatorConfig
import unnamed.setTrackedClickListenerLazy

class ZTicketSnippetType6 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr, 0), DataBindable<TicketSnippetType6Data> {

    /**
     * Inflation must come before the findViewById property initializers below, because Kotlin runs
     * init blocks and property initializers in declaration order.
     */
    init {
        View.inflate(context, R.layout.ticket_snippet_type_6, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val ticketBackground: ZTicketBackground = findViewById(R.id.ticket_bg)
    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val bottomButton: ZButton = findViewById(R.id.bottom_button)

    private val title: StaticTextView = findViewById(R.id.title)
    private val subtitle: StaticTextView = findViewById(R.id.subtitle)

    private val bottomContainerTitle: StaticTextView = findViewById(R.id.bottom_container_title)
    private val separator : ZSeparator = findViewById(R.id.separator)
    private val bottomContainerView : View =findViewById(R.id.bottom_container_view)

    /**
     * setData assigns this even when it is null, so the lazy click lambdas then get null
     * bottom-container data.
     */
    var snippetData: TicketSnippetType6Data? = null

    init {
        // The whole snippet reports clicks through TicketClickListener with the constructor's
        // interaction, which may be null.
        setOnClickListener(TicketClickListener(2, interaction, this))

        // The bottom container and the bottom button share one lazily read payload, the current
        // bottomContainerData, but they use different listener types.
        setTrackedClickListenerLazy(
            SnippetClickDispatcher(
                3,
                interaction,
                this
            ),bottomContainerView
        ){ (snippetData?.bottomContainerData) }

        setTrackedClickListenerLazy(
            PillClickListener(
                2,
                interaction,
                this
            ),
            bottomButton
        ){ (snippetData?.bottomContainerData) }
    }

    override fun setData(data: TicketSnippetType6Data?) {
        this.snippetData = data

        // With null data, the views keep whatever content they showed before.
        data ?: return

        val layoutParams = this.layoutParams
       // The bottom container height and the scallop position are updated only inside this branch.
       // Data with the same snippet height as the current one therefore keeps the earlier
       // container height and scallop.
       if(layoutParams.height != data.maxSnippetHeight) {
           layoutParams.height = data.maxSnippetHeight
           this.layoutParams = layoutParams

           bottomContainerView.layoutParams = bottomContainerView.layoutParams.apply {
               height = data.maxBottomContainerHeight
           }

           // When the data gives no scallop position, it falls back to 70 percent.
           ticketBackground.setScallopPositionPercent(data.scallopPositionPercent ?: 70f)
       }

        loadImage(data.image, image, R.dimen.size24)
        ZButton.setButtonData(bottomButton, data.bottomContainerData?.button)

        // If the text data sets no maxLines, the title defaults to one line, and the subtitle and
        // bottom title default to two.
        title.bindZText(
            ZTextData.create(13,data.titleData,
                maxLines = data.titleData?.maxLines ?: 1
            )
        )

        subtitle.bindZText(
            ZTextData.create(13,data.subtitleData,
                maxLines = data.subtitleData?.maxLines ?: 2
            )
        )

        bottomContainerTitle.bindZText(
            ZTextData.create(13,data.bottomContainerData?.titleData,
                maxLines = data.bottomContainerData?.titleData?.maxLines ?: 2
            )
        )

        // The container is hidden when bottomContainerData is null, even though its title was
        // still bound above with null text.
        bottomContainerView.visibility = if(data.bottomContainerData!= null) View.VISIBLE else View.GONE
        separator.setSeparatorConfig(data.separator)
    }

    /**
     * This is the contract the constructor's interaction must satisfy. Both callbacks receive data
     * that may be null.
     */
    interface Interaction {
        fun onTicketClicked(data: TicketSnippetType6Data?)
        fun onSecondaryTicketClicked(data: TicketSnippetType6Data?)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
