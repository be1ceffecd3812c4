/*
 * Renders a ticket-style snippet. The constructor inflates the layout, looks up a title, a button,
 * six bottom text views and a center image, and sends button clicks to an optional Interaction.
 * setData then puts a TicketSnippetType9Data into those views. The top title comes from the data
 * itself and everything else from its bottomContainer, and each non-null call rebinds every view
 * that was found.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

class ZTicketSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes),
    DataBindable<TicketSnippetType9Data> {

    /**
     * These are nullable because findViewById returns null when the layout lacks an id. Every use
     * goes through ?., so a missing view is simply not bound.
     */
    private val titleView: ZTextView?
    private val buttonView: ZButton?
    private val bottomTitleView: ZTextView?
    private val bottomSubtitleView: ZTextView?
    private val bottomSubtitle1View: ZTextView?
    private val bottomRightTitleView: ZTextView?
    private val bottomRightSubtitleView: ZTextView?
    private val bottomRightSubtitle1View: ZTextView?
    private val centerImageView: ZRoundedImageView?

    init {
        // Inflation must come before the lookups below, because it attaches the layout's children
        // to this view.
        View.inflate(context, R.layout.layout_ticket_snippet_type_9, this)
        titleView = findViewById(R.id.title)
        buttonView = findViewById(R.id.button)
        bottomTitleView = findViewById(R.id.bottomContainer_title)
        bottomSubtitleView = findViewById(R.id.bottomContainer_subtitle)
        bottomSubtitle1View = findViewById(R.id.bottomContainer_subtitle1)
        bottomRightTitleView = findViewById(R.id.bottomContainer_right_title)
        bottomRightSubtitleView = findViewById(R.id.bottomContainer_right_subtitle)
        bottomRightSubtitle1View = findViewById(R.id.bottomContainer_right_subtitle1)
        centerImageView = findViewById(R.id.bottomcontainer_center_image)
        // A click is forwarded only when the button's tag holds an ActionItemData and an
        // interaction was supplied; otherwise it does nothing.
        buttonView?.setOnClickListener {
            (it.tag as? ActionItemData)?.let { action -> interaction?.onActionClick(action) }
        }
    }

    override fun setData(data: TicketSnippetType9Data?) {
        // Null data returns early, so whatever an earlier call bound stays on screen.
        data ?: return
        titleView?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(32, data.titleData, colorId = R.color.sushi_grey_900)
        )
        // A null bottomContainer still binds each bottom view, with null content, instead of
        // skipping it. The leading numbers mirror across the columns: title 1 and right title 11,
        // both subtitles 22, both subtitle1 rows 1.
        bottomTitleView?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                1,
                data.bottomContainer?.titleData,
                colorId = R.color.sushi_grey_600
            )
        )
        bottomSubtitleView?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                22,
                data.bottomContainer?.subtitleData,
                colorId = R.color.sushi_grey_600
            )
        )
        bottomSubtitle1View?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                1,
                data.bottomContainer?.subtitle1Data,
                colorId = R.color.sushi_grey_600
            )
        )
        bottomRightTitleView?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                11,
                data.bottomContainer?.rightTitleData,
                colorId = R.color.sushi_grey_600
            )
        )
        bottomRightSubtitleView?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                22,
                data.bottomContainer?.rightSubTitleData,
                colorId = R.color.sushi_grey_600
            )
        )
        bottomRightSubtitle1View?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                1,
                data.bottomContainer?.rightSubTitle1Data,
                colorId = R.color.sushi_grey_600
            )
        )
        // The button and image also come from bottomContainer, so a null container passes null to
        // both bindings.
        buttonView?.bindButtonData(data.bottomContainer?.buttonData, R.dimen.dimen_0)
        centerImageView?.bindImageVisibility(data.bottomContainer?.image, null)
    }

    interface Interaction {

        fun onActionClick(itemData: ActionItemData?)

    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}
