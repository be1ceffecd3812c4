package com.zomato.ui.lib.organisms.snippets.rescards.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.CarouselActionHandler
import unnamed.ClickableEvent
import unnamed.ClickableSnippetData
import unnamed.DataBindable
import unnamed.SnippetHelper

/**
 * The simple restaurant card (type 1) of SimpleRestaurantCardDelegate: a title and the right
 * bookmark button, bound by its bookmarkButtonHelper as the image-text cards bind theirs; a tap on
 * the button goes to the interaction when it handles card actions.
 */
class ZRestaurantCardType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SimpleRestaurantCardType1> {

    var interaction: ClickableEvent? = null
        set(value) {
            field = value
            bookmarkButtonHelper.interaction = value as? CarouselActionHandler
        }

    var currentData: SimpleRestaurantCardType1? = null
        private set

    val bookmarkButtonHelper: SnippetHelper

    init {
        orientation = HORIZONTAL
        addView(ZTextView(context).apply { id = R.id.title }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ZButton(context).apply { id = R.id.right_action_button })
        bookmarkButtonHelper = SnippetHelper(this)
    }

    override fun setData(data: SimpleRestaurantCardType1?) {
        currentData = data
        bookmarkButtonHelper.bind(data as? ClickableSnippetData)
    }
}
