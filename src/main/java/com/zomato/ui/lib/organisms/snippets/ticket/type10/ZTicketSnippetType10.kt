/*
 * A ConstraintLayout that inflates the type-10 ticket layout and fills it from
 * TicketSnippetType10Data through setData. Construction inflates the layout first and then looks
 * up the child views, so they exist before any binding. setData pushes each corner's title and
 * subtitle into its own text view and binds the bottom image. It then sets the ticket background's
 * border width from a spacing dimension.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTicketBackground
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.setZTextData

class ZTicketSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), DataBindable<TicketSnippetType10Data>{

    /**
     * Keeps the most recently bound model, including null, so the view's current model can be read
     * later.
     */
    private var data: TicketSnippetType10Data? = null

    /**
     * This block must stay above the findViewById properties: Kotlin runs initializers in
     * declaration order, and without the inflated children every lookup below would return null.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ticket_snippet_type_10, this)
    }

    /**
     * Nullable lookups let the layout omit any text view; a missing one is skipped by the safe
     * calls in setData.
     */
    private val topLeftTitle: StaticTextView? = findViewById(R.id.top_left_title)
    private val topLeftSubtitle: StaticTextView? = findViewById(R.id.top_left_subtitle)
    private val topRightTitle: StaticTextView? = findViewById(R.id.top_right_title)
    private val topRightSubtitle: StaticTextView? = findViewById(R.id.top_right_subtitle)

    private val bottomLeftTitle: StaticTextView? = findViewById(R.id.bottom_left_title)
    private val bottomLeftSubtitle: StaticTextView? = findViewById(R.id.bottom_left_subtitle)
    private val bottomRightTitle: StaticTextView? = findViewById(R.id.bottom_right_title)
    private val bottomRightSubtitle: StaticTextView? = findViewById(R.id.bottom_right_subtitle)

    /**
     * Declared non-null, so the inflated layout must contain ticket_bg, or construction fails
     * here.
     */
    private val ticketBackground: ZTicketBackground = findViewById(R.id.ticket_bg)

    private val bottomContainerImage: ZRoundedImageView? = findViewById(R.id.bottom_container_image)

    /**
     * A null width falls back to sushi_spacing_pico in pixels. For example, null becomes the pico
     * offset, while 4 is passed through as 4.
     */
    private fun setTicketBackgroundStrokeWidth(width: Int?) {
        ticketBackground.setBorderWidth(
            width ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    /**
     * A null model is stored and then returns early, so every view keeps whatever it showed from
     * the previous bind.
     */
    override fun setData(data: TicketSnippetType10Data?) {
        this.data = data
        data ?: return
        // All eight text views use the same defaultType, 12, and read the title or subtitle of
        // their matching corner container. A null container passes null textData for both its
        // views.
        topLeftTitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.topLeftContainerData?.titleData
            )
        )
        topLeftSubtitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.topLeftContainerData?.subTitleData
            )
        )
        topRightTitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.topRightContainerData?.titleData
            )
        )
        topRightSubtitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.topRightContainerData?.subTitleData
            )
        )

        bottomLeftTitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.bottomLeftContainerData?.titleData
            )
        )
        bottomLeftSubtitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.bottomLeftContainerData?.subTitleData
            )
        )
        bottomRightTitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.bottomRightContainerData?.titleData
            )
        )
        bottomRightSubtitle?.setZTextData(
            ZTextData.create(
                defaultType = 12,
                textData = data.bottomRightContainerData?.subTitleData
            )
        )

        // Passes null as the second argument, so only the model's bottomContainerImageData drives
        // this image.
        bottomContainerImage?.bindImageVisibility(data.bottomContainerImageData, null)

        // The border width comes from sushi_spacing_nano. The pico fallback inside
        // setTicketBackgroundStrokeWidth applies only if this lookup yields null.
        val spacingNano = context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        setTicketBackgroundStrokeWidth(spacingNano)

    }
}
