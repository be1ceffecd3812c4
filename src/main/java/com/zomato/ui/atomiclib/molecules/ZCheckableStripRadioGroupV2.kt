/*
 * Arranges CheckableView children vertically and keeps at most one of them checked, tracked by
 * checkedId, which is -1 when none is checked. Checking a child, whether by adding it already
 * checked or by a later change, unchecks the previously checked one first. The updating flag stops
 * the relay from reacting while the group unchecks that previous child itself. The group listener
 * receives only the group and a boolean, so the lambda adapter reads the owner's checkedId to
 * supply the id.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import com.zomato.ui.atomiclib.molecules.CheckableView
import unnamed.TriFunction

class ZCheckableStripRadioGroupV2 @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, set, defStyleAttr) {

    /**
     * Only the group writes this value. Callers read it to learn the current selection.
     */
    @IdRes
    var checkedId: Int = -1
        private set

    init {
        orientation = VERTICAL
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is CheckableView) {
            val id = child.getCheckableId()
            if (id == -1) {
                child.setCheckableId(View.generateViewId())
            }
            child.id = child.getCheckableId()

            child.setOnCheckedChangeListener(checkedChangeRelay)
            // No gate is installed, so every check change is allowed and exclusivity is enforced
            // afterwards by the relay.
            child.setCheckChangeAllowedListener(null)

            // A child added already checked replaces the current selection. The old child is
            // unchecked and reported as false, then the new id is applied and reported as true.
            if (child.isChecked) {
                updating = true
                if (checkedId != -1) {
                    (findViewById<View>(checkedId) as? CheckableView)?.let {
                        it.isChecked = false
                        checkedChangeListener?.onCheckedChanged(this, false)
                    }
                }
                updating = false
                applyCheckedId(child.getCheckableId())
            }
        }

        super.addView(child, index, params)
    }

    /**
     * The id is stored before notifying, so an adapter reading owner.checkedId sees the new
     * selection.
     */
    private fun applyCheckedId(@IdRes id: Int) {
        checkedId = id
        checkedChangeListener?.onCheckedChanged(this, true)
    }

    override fun onViewRemoved(child: View?) {
        (child as? CheckableView)?.let {
            // Removing the checked child clears the selection without notifying the listener.
            if (it.isChecked) checkedId = -1
            it.setOnCheckedChangeListener(null)
            it.setCheckChangeAllowedListener(null)
        }
        super.onViewRemoved(child)
    }

    private var updating: Boolean = false

    private val checkedChangeRelay = object : ZCheckableStripV2.OnCheckedChangeListener {
        override fun onCheckedChanged(view: CheckableView, isChecked: Boolean) {
            // Ignores callbacks caused by the group unchecking the previous child itself.
            if (updating) return

            if (!isChecked) {
                // Unchecking a child that is not the selected one changes nothing. For the
                // selected child, the listener is told before checkedId is cleared, so the adapter
                // still reports the old id with false.
                if (view.getCheckableId() == checkedId) {
                    checkedChangeListener?.onCheckedChanged(this@ZCheckableStripRadioGroupV2, false)
                    checkedId = -1
                }
                return
            }

            // Example: child 5 is checked and the user checks child 7. Child 5 is unchecked and
            // reported as (5, false), then checkedId becomes 7 and (7, true) is reported.
            updating = true
            if (checkedId != -1)
                (findViewById<View>(checkedId) as? CheckableView)?.let {
                    it.isChecked = false
                    checkedChangeListener?.onCheckedChanged(this@ZCheckableStripRadioGroupV2, false)
                }
            updating = false

            checkedId = view.getCheckableId()
            checkedChangeListener?.onCheckedChanged(this@ZCheckableStripRadioGroupV2, isChecked)
        }
    }


    private var checkedChangeListener: RadioCheckedChangeListener? = null

    fun setOnCheckedChangeListener(callback: RadioCheckedChangeListener?) {
        checkedChangeListener = callback
    }

    fun setOnCheckedChangeListener(
        callback: TriFunction<ZCheckableStripRadioGroupV2, Int, Boolean, Unit>,
    ) {
        // The adapter keeps this group so it can read checkedId at the moment each callback runs.
        this.checkedChangeListener = ZCheckableStripRadioGroupV2.RadioCheckedChangeAdapter(callback, this)
    }


    interface RadioCheckedChangeListener {
        fun onCheckedChanged(group: ZCheckableStripRadioGroupV2, isChecked: Boolean)
    }

    class RadioCheckedChangeAdapter(
        private val listener: TriFunction<ZCheckableStripRadioGroupV2, Int, Boolean, Unit>,
        private val owner: ZCheckableStripRadioGroupV2
    ) : RadioCheckedChangeListener {
        override fun onCheckedChanged(
            group: ZCheckableStripRadioGroupV2,
            isChecked: Boolean,
        ) {
            // The id comes from the owner's current state rather than from the callback arguments.
            val id = owner.checkedId
            listener.invoke(group, id, isChecked)
        }
    }

}
