/*
 * A ConstraintLayout snippet that inflates the walker-details layout into itself and exposes it
 * through setData. Each bind with non-null data hides the walker info, image and subtitle sections
 * and both buttons, and sets the left button's top margin from a resource. It then attaches a
 * click dispatcher for index 0 that carries the view and the bound data.
 */
package com.library.zomato.uikit.snippets.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import unnamed.DataBindable
import unnamed.ItemWalkerDetailsLayoutBinding
import unnamed.ResourceUtils
import unnamed.SnippetBindData
import unnamed.SnippetClickDispatcher
import unnamed.hideView
import unnamed.setMarginsFromResources

class ZRiderImageDetailSnippetType3 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<SnippetBindData> {

    private val binding: ItemWalkerDetailsLayoutBinding =
        ItemWalkerDetailsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val spacingFemto = ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_femto)
    private val spacingBase = ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
    private val spacingMacro = ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_macro)
    private val spacingNano = ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_nano)
    private val borderWidth = ResourceUtils.getDimenFloat(R.dimen.dimen_8dp)

    override fun setData(data: SnippetBindData?) {
        // Null data returns at once, so whatever visibility and click listener an earlier bind set
        // stay in place.
        data ?: return
        binding.walkerInfoContainer.hideView()
        // Only the second argument, the top margin, is given; the other three sides are passed as
        // null.
        binding.leftButton.setMarginsFromResources(null, R.dimen.dimen_12, null, null)
        binding.imageContainer.hideView()
        binding.subtitleContainer.hideView()
        binding.leftButton.visibility = View.GONE
        binding.rightButton.visibility = View.GONE

        // A new dispatcher is built on every bind, so a tap reports the most recently bound data
        // rather than the first.
        binding.leftButton.setOnClickListener(SnippetClickDispatcher(0, this, data))
    }

    companion object {
        const val zeroValue = 0
    }
}
