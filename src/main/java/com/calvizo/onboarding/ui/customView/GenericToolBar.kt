/*
 * Inflates a toolbar layout into this FrameLayout during construction, then offers setters that
 * push colors, text, button, icon and background data into the bound views. It also routes
 * back-icon and button clicks to an ActionListener3. Every setter goes through `binding`, which
 * `init` fills before any caller can reach the view.
 */
package com.calvizo.onboarding.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionListener3
import unnamed.GenericToolBarBinding
import unnamed.ResourceUtils
import unnamed.bindIconData
import unnamed.getColorFromData

open class GenericToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG, defStyleRes: Int = DEFAULT_FLAG,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This is assigned in `init`, so it is never uninitialized once construction finishes.
     * Reassigning it from outside would point the setters at other views.
     */
    var binding: GenericToolBarBinding

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes by default, meaning no default style is
         * applied.
         */
        const val DEFAULT_FLAG = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Passing `true` attaches the inflated views as children of this FrameLayout, so no
        // separate addView call is needed.
        binding = GenericToolBarBinding.inflate(inflater, this, true)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        binding.toolbarTitle.setTextColor(color)
    }

    fun setBackPressTextColor(@ColorInt color: Int) {
        binding.backIcon.setTextColor(color)
    }

    fun setButtonCompoundDrawablePadding(padding: Int) {
        binding.button.compoundDrawablePadding = padding
    }


    fun setToolBarTitleWithTextData(data: TextData?) {
        binding.toolbarTitle.setZTextData(
            ZTextData
                .create(34, data)
        )
    }

    /**
     * If getColorFromData yields null, the background falls back to the sushi_white resource color
     * instead of being left unchanged.
     */
    fun setToolbarBackgroundColor(colorData: ColorData?) {
        binding.toolbarBackground.setBackgroundColor(
            getColorFromData(context, colorData) ?: ResourceUtils.getColor(
                R.color.sushi_white
            )
        )
    }

    /**
     * Each call replaces both click listeners, so only the most recently passed handler receives
     * back-press and CTA clicks.
     */
    fun setToolbarInteractions(handler: ActionListener3) {
        binding.backIcon.setOnClickListener {
            handler.onTopBarBackPressed()
        }
        binding.button.setOnClickListener {
            handler.onCtaButtonclicked()
        }
    }

    fun setToolbarButtonData(buttonData: ButtonData?) {
        ZButton.setButtonData(binding.button, buttonData)
    }

    fun setBackIconData(iconData: IconData?) {
        binding.backIcon.bindIconData(iconData)
    }
}
