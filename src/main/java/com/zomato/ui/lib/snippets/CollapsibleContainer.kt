/*
 * Wraps a list of item views in a bordered, rounded card with a clickable header. The header
 * toggles the `expanded` flag and calls applyExpansion, which rotates the state icon and fills or
 * empties childLayout. Items are only stored by setItems and only added to childLayout on an
 * expand. A new list therefore shows up on the next expansion, not at once. The card starts
 * expanded, but init runs applyExpansion before any items exist, so childLayout is left as
 * inflated.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.utils.expandLayout
import com.zomato.ui.lib.utils.showLayoutWithAnimation
import unnamed.CollapsibleOffsetCalculator
import unnamed.ResourceUtils
import unnamed.bindIconData
import unnamed.bindTextViewData
import unnamed.setBackgroundWithStroke

class CollapsibleContainer @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_INT,
) : LinearLayout(context, attrs, defStyleAttr, DEFAULT_INT) {

    private val headerTitleView: ZTextView?
    private val stateIcon: ZIconFontTextView?
    val childLayout: LinearLayout?
    private val items = ArrayList<View>()
    var speedFactor: Long = 2


    private val expandedRotation: Float = 180f
    private val animationDuration: Long = 200 // Duration in milliseconds
    val defStyleRes: Int = DEFAULT_INT

    /**
     * Holds the first height MeasureSpec seen, which packs a mode and a size rather than being a
     * pixel height. A spec of 0 keeps being replaced by later ones.
     */
    var cachedHeight = 0
    var expanded = true

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_collapsible_container, this)

        val rootLayout: LinearLayout? = view?.findViewById(R.id.root_layout)
        headerTitleView = view?.findViewById(R.id.header_title)
        stateIcon = view?.findViewById(R.id.state_icon)
        val headerSection: LinearLayout? = view?.findViewById(R.id.header_section)
        childLayout = view?.findViewById(R.id.child_layout)

        val radius = ResourceUtils.getDimension(R.dimen.dimen_16)

        // The eight values are x and y radii for each of the four corners, all set to dimen_16.
        rootLayout?.setBackgroundWithStroke(
            ResourceUtils.getColor(R.color.sushi_white),
            floatArrayOf(radius,radius,radius,radius,radius,radius,radius,radius),
            ResourceUtils.getColor(R.color.sushi_grey_200),
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_point_seven),
        )
        stateIcon?.bindIconData(IconData("e873"))

        // Sets the initial icon rotation without animation before the click listener exists.
        applyExpansion(expanded, false)

        headerSection?.setOnClickListener {
            expanded = !expanded
            applyExpansion(expanded, true)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // keep the first measured height spec
        if (cachedHeight == 0) {
            cachedHeight = heightMeasureSpec
        }
    }

    fun setHeaderTitle(data: TextData?) {
        headerTitleView.bindTextViewData(data)
    }

    fun setItems(items: List<View>) {
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * The icon rotates to 180 degrees when collapsed and back to 0 when expanded. Expanding with
     * no stored items does nothing to childLayout. Otherwise it first removes all children, so
     * re-adding the same item views does not give them two parents. An animated collapse leaves
     * the views in place for expandLayout, and the next expand clears them.
     */
    fun applyExpansion(expand: Boolean, animate: Boolean) {
        if (!expand) {
            if (animate) {
                stateIcon?.animate()?.rotation(expandedRotation)?.setDuration(animationDuration)
            } else {
                stateIcon?.rotation = expandedRotation
            }
        } else {
            if (animate) {
                stateIcon?.animate()?.rotation(0f)?.setDuration(animationDuration)
            } else {
                stateIcon?.rotation = 0f
            }
        }
        if (expand) {
            if (items.isNotEmpty()) {
                childLayout?.removeAllViews()
                childLayout?.visibility = VISIBLE
                for (item in items) {
                    childLayout?.addView(item)
                }
                // childLayout is a val, so the null check lets it be used without safe calls
                // below.
                if (animate && childLayout != null) {
                    childLayout.showLayoutWithAnimation(CollapsibleOffsetCalculator(this))
                }
            }
        } else {
            if (animate && childLayout != null) {
                childLayout.expandLayout(CollapsibleOffsetCalculator(this))
            } else {
                childLayout?.removeAllViews()
                childLayout?.visibility = GONE
            }
        }
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
