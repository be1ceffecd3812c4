/*
 * Gives every bottom sheet subclass the same dialog. Back presses go to handleBackPress when the
 * fragment is a BackPressHandler, and otherwise to the default handling. On newer platform levels
 * the window also gets a layered background tinted with the host's navigation bar color. Both
 * overrides are final.
 */
package com.zomato.android.zcommons.baseClasses

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BackPressHandler
import unnamed.LanguageAwareActivity

// a class for customisation of any bottom sheet class
abstract class BaseBottomSheetProviderFragment : BottomSheetDialogFragment() {

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is detached.
        val dialog = object : BottomSheetDialog(
            activity!!,
            theme
        ) {
            override fun onBackPressed() {
                if (this@BaseBottomSheetProviderFragment is BackPressHandler) {
                    this@BaseBottomSheetProviderFragment.handleBackPress()
                } else {
                    super.onBackPressed()
                }
            }
        }

        // Strictly above M, so API 24 and later; older levels leave the window background
        // untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            dialog.window?.let {
                val displayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val background1 = GradientDrawable()
                background1.shape = GradientDrawable.RECTANGLE
                background1.setColor(activity?.window?.navigationBarColor ?: Color.WHITE)
                val background2 = GradientDrawable()
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(background2, background1))
                // Layer 1 starts heightPixels below the window top: with a 2000-pixel display, a
                // 2100-pixel window shows the color only in its bottom 100 pixels.
                layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
                it.setBackgroundDrawable(layerDrawable)
            }
        }
        return dialog
    }

    final override fun onDestroyView() {
        val activity = activity
        if (activity is LanguageAwareActivity) {
        }
        super.onDestroyView()
    }
}
