/*
 * Toggle switch built from a thumb image over a track view and driven by ZImageToggleData. Tapping
 * the view flips isChecked on the bound data object in place and binds it again. setData moves the
 * thumb to the end when checked and to the start when not. Without data, taps do nothing.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.calvizo.storeob.R
import unnamed.DataBindable
import unnamed.setBackgroundRounded

class ZImageToggle @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<ZImageToggle.ZImageToggleData> {
    private val thumb: ImageView
    private val track: View
    @get:JvmName("data") @set:JvmName("data") var data: ZImageToggleData? = null

    init {
        inflate(context, R.layout.layout_image_toggle, this)
        thumb = findViewById(R.id.thumb)
        track = findViewById(R.id.track)

        setOnClickListener(
            ZImageToggleListener(
                this
            )
        )
    }

    /**
     * The data is stored even when null, so a null call also disables toggling. Each bind clears
     * the thumb image and rounds the track corners before placing the thumb.
     */
    override fun setData(data: ZImageToggleData?) {
        this.data = data
        if (data == null) return

        thumb.setImageDrawable(null)

        setBackgroundRounded(
            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro),
            0,
            track
        )

        val layoutParams: ViewGroup.LayoutParams = thumb.layoutParams

        val params = layoutParams as FrameLayout.LayoutParams
        params.gravity = if (data.isChecked) {
            Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            Gravity.START or Gravity.CENTER_VERTICAL
        }
        thumb.layoutParams = params
    }

    fun setZImageToggleInteraction(interaction: ZImageToggleInteraction?) {
    }

    class ZImageToggleListener(val it: ZImageToggle) : View.OnClickListener {
        override fun onClick(v: View?) {
            try {
                val data = it.data ?: return
                // The caller's data object is changed in place, so anything holding it sees the
                // new state. Exceptions during the flip are swallowed.
                data.isChecked = !data.isChecked

                it.setData(data)
            } catch (e: Exception) {
            }
        }
    }

    interface ZImageToggleInteraction

    data class ZImageToggleData(
        var isChecked: Boolean = false
    )

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
