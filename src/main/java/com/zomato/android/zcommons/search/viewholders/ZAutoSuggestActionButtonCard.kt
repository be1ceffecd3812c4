/*
 * Builds a card with a title above a horizontal row of ZButtons, filled from
 * AutoSuggestActionButtonCard. The init block sets up the vertical layout, spacing and a
 * state-list scale animator. setData rebinds the title and rebuilds the buttons. It fills in
 * default button type and size, then chooses between wrap-content buttons and buttons that share
 * the row equally. Each button click goes through ItemClickListener with that button's own data
 * and this card.
 */
package com.zomato.android.zcommons.search.viewholders

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.android.zcommons.search.data.AutoSuggestActionButtonCard
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CardInteraction
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ItemClickListener
import unnamed.ResourceUtils
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset

class ZAutoSuggestActionButtonCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_INT)
    : LinearLayout(context, attrs, defStyleAttr), DataBindable<AutoSuggestActionButtonCard> {

    @JvmField
    var data: AutoSuggestActionButtonCard? = null
    @JvmField
    val titleView: ZTextView = ZTextView(context)
    @JvmField
    val buttonContainer = LinearLayout(context)
    @JvmField
    val divider = View(context)

    var interaction: CardInteraction?
        get() = null
        set(value) {}

    init {
        val dimen = getPixelOffset(context, R.dimen.sushi_spacing_base)
        setLayoutParams(LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        orientation = VERTICAL
        gravity = Gravity.START
        // Animates this card on view state changes, using the scale_animator resource.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)


        titleView.apply {
            val titleParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            titleParams.gravity = Gravity.START
            // The title has only a top margin, so the gap between title and buttons comes from the
            // container's top margin alone.
            titleParams.setMargins(0, dimen, 0, 0)
            setTextViewType(24)
            setTextColor(ColorUtils.getColor(context, R.color.sushi_black))
            layoutParams = titleParams
            // ZTextView has no addView, so this call adds the title to the card.
            addView(this)
        }

        buttonContainer.apply {
            val containerParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            containerParams.setMargins(0, dimen, 0, dimen)
            layoutParams = containerParams
            orientation = HORIZONTAL
            // An explicit receiver is needed here: inside apply on a LinearLayout, a plain addView
            // would add the container to itself.
            this@ZAutoSuggestActionButtonCard.addView(this)
        }
    }

    override fun setData(data: AutoSuggestActionButtonCard?) {
        // Null data returns before anything is stored, so the previous data and buttons stay as
        // they were.
        data?: return
        this.data = data
        // Clearing first stops a rebind from appending to the previous buttons.
        buttonContainer.removeAllViews()
        val titleText = data.titleData?.text
        divider.visibility = if (!titleText.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Gravity is CENTER only with exactly one button and shouldWrap true. For example, two
        // buttons with shouldWrap true keep START gravity but still get wrap-content widths below.
        val shouldWrap = data.getButtons()?.size == 1 && data.shouldWrap== true
        if(shouldWrap){
            buttonContainer.gravity = Gravity.CENTER
        }else{
            buttonContainer.gravity = Gravity.START
        }
        titleView.bindTextDataDefaults(ZTextData.create(24, data.titleData, colorRes = R.color.sushi_black))
        data.getButtons()?.forEach {
            // The defaults are written back into the button data objects, so the passed-in data is
            // modified.
            it.type = it.type ?: "outline"
            it.size = it.size ?: "medium"
            val button = ZButton(context)
            button.setButtonData(it)
            button.setSingleLine(true)
            button.setOnClickListener(ItemClickListener(1, it, this))
            val layoutParams: LinearLayout.LayoutParams
            // With shouldWrap, each button sizes to its content with dimen_12 padding on every
            // side. Otherwise width 0 with weight 1 splits the row equally; three buttons each
            // take a third.
            if(data.shouldWrap == true){
                val padding : Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                button.setPadding(padding, padding, padding, padding)
                layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }else{
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,1f)
            }
            // childCount is read before addView, so the first button gets no start margin and each
            // later one gets mini spacing. Gaps therefore appear only between buttons.
            layoutParams.marginStart = if(buttonContainer.childCount > 0) getPixelOffset(context, R.dimen.sushi_spacing_mini) else 0
            button.layoutParams = layoutParams
            buttonContainer.addView(button)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
