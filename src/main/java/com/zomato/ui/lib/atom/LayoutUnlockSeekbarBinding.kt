/*
 * Holds the views of one unlock layout, already found, as final public fields that Java code reads
 * directly; nothing here inflates views or looks them up.
 */
package com.zomato.ui.lib.atom

import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/** The views of layout_unlock_seekbar that ZUnlockButton binds by hand. */
class LayoutUnlockSeekbarBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val leftTitle: ZTextView,
    @JvmField val lockedBg: FrameLayout,
    @JvmField val lockedImage: ZRoundedImageView,
    @JvmField val rightTitle: ZTextView,
    @JvmField val rootContainer: ConstraintLayout,
    @JvmField val seekBar: SeekBar
) : ViewBinding {
    /**
     * ViewBinding's root is the outer root view, not rootContainer, which is exposed as its own
     * field.
     */
    override fun getRoot(): View = root
}
