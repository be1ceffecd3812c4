/*
 * Arranges CheckableView children vertically and limits how many of them may be checked at once,
 * with a maxChecked of -1 meaning no limit. addView gives each child an id, counts or clears
 * children that arrive already checked, and wires in a gate and a relay. The gate refuses checks
 * beyond the limit and notifies the max-reached listener. The relay keeps the count current and
 * forwards each change, with the child's id, to the group listener. onViewRemoved reverses the
 * count and detaches both listeners.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import com.zomato.ui.atomiclib.molecules.CheckableView
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import unnamed.IconFontStyleable
import unnamed.TriFunction

class ZCheckableStripGroupV2 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, set, defStyleAttr) {

    private var minChecked = 0
    /**
     * -1 is the "no limit" value tested throughout the class.
     */
    private var maxChecked = -1

    /**
     * Must equal the number of checked children. addView, onViewRemoved and the relay keep it that
     * way.
     */
    private var checkedCount = 0

    fun setMaxChecked(max: Int) {
        // A limit below the current count is rejected. With 3 children checked, setMaxChecked(2)
        // throws, while setMaxChecked(3) or -1 succeeds.
        if (max != -1 && checkedCount > max) throw IllegalArgumentException("Existing checked items in group greater than maxChecked")
        maxChecked = max
    }

    fun setMinChecked(min: Int) {
        minChecked = min
    }

    private var maxReachedListener: GroupMaxCheckedListener? = null
    private var checkedChangeListener: GroupCheckedChangeListener? = null

    init {
        orientation = VERTICAL
        // Style index 0 feeds maxChecked and index 1 feeds minChecked. Either one falls back to
        // the field's initial value when the attribute is absent.
        val typedArray = ctx.theme.obtainStyledAttributes(set, IconFontStyleable.checkableStripGroupV2, defStyleAttr, 0)
        minChecked = typedArray.getInt(1, minChecked)
        maxChecked = typedArray.getInt(0, maxChecked)
        typedArray.recycle()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is CheckableView) {
            // -1 marks a child with no id yet, so a fresh unique one is generated. It is then
            // mirrored onto the view id, which is the id the group listener reports.
            if (child.getCheckableId() == -1) {
                child.setCheckableId(View.generateViewId())
            }
            child.id = child.getCheckableId()

            // With maxChecked 2 and two children already counted, a third child that arrives
            // checked is unchecked instead of counted.
            if (child.isChecked) {
                if (maxChecked == -1 || checkedCount < maxChecked) checkedCount++
                else child.isChecked = false
            }

            // The listeners are attached only after the initial state is settled, so the
            // unchecking above is not relayed or counted a second time.
            child.setCheckChangeAllowedListener(checkChangeGate)
            child.setOnCheckedChangeListener(checkedChangeRelay)
        }
        super.addView(child, index, params)
    }

    override fun onViewRemoved(child: View?) {
        if (child is CheckableView) {
            if (child.isChecked) checkedCount--
            child.setOnCheckedChangeListener(null)
            child.setCheckChangeAllowedListener(null)
        }
        super.onViewRemoved(child)
    }

    private val checkChangeGate = object : SushiCheckBox.CheckChangeAllowedListener {
        // Unchecking is always allowed. With maxChecked 2 and checkedCount 2, an attempt to check
        // is refused and the max-reached listener fires.
        override fun isCheckChangeAllowed(isChecked: Boolean): Boolean {
            // When trying to check
            if (!isChecked && maxChecked != -1 && checkedCount >= maxChecked) {
                maxReachedListener?.onMaxCheckedReached()
                return false
            }
            return true
        }
    }

    private val checkedChangeRelay = object : ZCheckableStripV2.OnCheckedChangeListener {
        override fun onCheckedChanged(view: CheckableView, isChecked: Boolean) {
            // Runs after a change the gate allowed, adjusting the count by one and reporting the
            // child's checkable id.
            if (isChecked) checkedCount++ else checkedCount--
            checkedChangeListener?.onCheckedChanged(this@ZCheckableStripGroupV2, view.getCheckableId(), isChecked)
        }
    }


    fun setOnCheckedChangeListener(listener: GroupCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    fun setOnMaxCheckedReachedListener(listener: GroupMaxCheckedListener?) {
        this.maxReachedListener = listener
    }

    /**
     * The lambda overloads wrap their argument in an adapter and share a field with the interface
     * setters, so whichever setter runs last wins.
     */
    fun setOnCheckedChangeListener(listener: TriFunction<ZCheckableStripGroupV2, Int, Boolean, Unit>) {
        this.checkedChangeListener = ZCheckableStripGroupV2.GroupCheckedChangeAdapter(listener)
    }

    fun setOnMaxCheckedReachedListener(listener: () -> Unit) {
        this.maxReachedListener = ZCheckableStripGroupV2.GroupMaxCheckedListenerAdapter(listener)
    }


    interface GroupMaxCheckedListener {
        fun onMaxCheckedReached()
    }

    interface GroupCheckedChangeListener {
        fun onCheckedChanged(group: ZCheckableStripGroupV2, @IdRes checkedId: Int, isChecked: Boolean)
    }


    class GroupMaxCheckedListenerAdapter(private val listener: () -> Unit) : GroupMaxCheckedListener {
        override fun onMaxCheckedReached() {
            listener.invoke()
        }
    }

    class GroupCheckedChangeAdapter(private val listener: TriFunction<ZCheckableStripGroupV2, Int, Boolean, Unit>) :
        GroupCheckedChangeListener {
        override fun onCheckedChanged(group: ZCheckableStripGroupV2, checkedId: Int, isChecked: Boolean) {
            listener.invoke(group, checkedId, isChecked)
        }
    }


}
