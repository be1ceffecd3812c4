/*
 * Shows one of two separator views, chosen by the type string of a SnippetConfigSeparatorType: a
 * line separator or a thick separator. The view binding is inflated into this LinearLayout once in
 * init. setData hides the unused view, shows the chosen one and applies its style, height and
 * margins for that type. After that, colorData, when it resolves, is applied to both separators
 * whatever the type.
 */
package com.library.zomato.uikit.snippets.type55

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import unnamed.DataBindable
import unnamed.LayoutGenericSeparatorViewBinding
import unnamed.dimen
import unnamed.dimensionPixelSize
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsFromResources
import unnamed.showView

class ZGenericSeparatorView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle), DataBindable<SnippetConfigSeparatorType> {

    val binding: LayoutGenericSeparatorViewBinding
    /**
     * Pixel value of the femto spacing, truncated by toInt. It is used for all four margins of
     * both thick variants.
     */
    private val femtoSpacing = dimen(R.dimen.sushi_spacing_femto).toInt()

    init {
        binding = LayoutGenericSeparatorViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setData(data: SnippetConfigSeparatorType?) {
       
        // Null data, a null type or an unlisted type string skips this block entirely, so
        // visibility and margins stay as the previous bind left them. The color step below still
        // runs.
        data?.type?.apply {
            when (this) {
                "dashed" -> {
                    hideView(binding.thickSeparator)
                    binding.lineSeparator.apply {
                        showView(this)
                        setZSeparatorType(4)
                        // Unlike the other line variants, margins here come from a
                        // LayoutConfigData whose first two entries are zero and whose last two use
                        // page-side spacing.
                        setMarginsFromLayoutConfig(LayoutConfigData(
                            0,
                            0,
                            R.dimen.sushi_spacing_page_side,
                            R.dimen.sushi_spacing_page_side
                        ))
                    }
                }

                "line_2" -> {
                    hideView(binding.thickSeparator)
                    binding.lineSeparator.apply {
                        showView(this)
                        setZSeparatorType(0)
                        // Base spacing on the first three sides, with the looser spacing only on
                        // the last argument.
                        setMarginsFromResources(
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_loose
                        )
                    }
                }

                "line" -> {
                    hideView(binding.thickSeparator)
                    binding.lineSeparator.apply {
                        showView(this)
                        setZSeparatorType(0)
                        // Base spacing on the first and third arguments and zero on the other two.
                        setMarginsFromResources(
                            R.dimen.sushi_spacing_base,
                            R.dimen.dimen_0,
                            R.dimen.sushi_spacing_base,
                            R.dimen.dimen_0
                        )
                    }
                }

                "thick" -> {
                    hideView(binding.lineSeparator)
                    binding.thickSeparator.apply {
                        showView(this)
                        // The height is taken from sushi_spacing_mini. The cast on the next line
                        // requires this view's layout params to be MarginLayoutParams.
                        layoutParams?.height = dimensionPixelSize(R.dimen.sushi_spacing_mini)
                        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            femtoSpacing,
                            femtoSpacing,
                            femtoSpacing,
                            femtoSpacing
                        )
                    }
                }

                "line_end_to_end" -> {
                    hideView(binding.thickSeparator)
                    binding.lineSeparator.apply {
                        showView(this)
                        setZSeparatorType(0)
                        // All four margins are zero, so the line spans the full width of its
                        // parent.
                        setMarginsFromResources(
                            R.dimen.dimen_0,
                            R.dimen.dimen_0,
                            R.dimen.dimen_0,
                            R.dimen.dimen_0
                        )
                    }
                }

                "thick_v2_16" -> {
                    hideView(binding.lineSeparator)
                    binding.thickSeparator.apply {
                        showView(this)
                        // Same as thick except that the height is 16dp.
                        layoutParams?.height = dimensionPixelSize(R.dimen.dimen_16dp)
                        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            femtoSpacing,
                            femtoSpacing,
                            femtoSpacing,
                            femtoSpacing
                        )
                    }
                }
            }
        }
        // The color goes to both views, including the hidden one, so a later bind that switches
        // type shows the same color. If colorData does not resolve, neither separator's color
        // changes.
        binding.rootView.context?.let { context ->
            resolveColorData(context, data?.colorData)?.let { colorInt ->
                binding.lineSeparator.setSeparatorColor(colorInt)
                binding.thickSeparator.setSeparatorColor(colorInt)
            }
        }

    }
}
