/*
 * Builds a receiver whose action depends on kind. Kind 0 treats the target as a
 * BaseGenericBottomSheet and binds the received ButtonData to its bottom button. Every other kind
 * casts the target to a callback and passes the value through. A target of the wrong type for its
 * kind throws ClassCastException on the first delivery.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.atomiclib.data.button.ButtonData

@Suppress("FunctionName", "UNCHECKED_CAST")
fun DispatchingObserver2(kind: Int, target: Any): ValueReceiver<Any?> {
    return object : ValueReceiver<Any?> { override fun accept(it: Any?) {
        when (kind) {

            // Binds the bottom button of the sheet, or hides it when there is no button data
            0 -> with(target as BaseGenericBottomSheet) {
                val buttonData = it as ButtonData?

                if (buttonData == null) {
                    bottomButton.visibility = View.GONE
                } else {

                    // A missing type or size defaults to solid and large, so the later text/small
                    // check only matches when both were given explicitly.
                    buttonData.type = buttonData.type ?: "solid"
                    buttonData.size = buttonData.size ?: "large"
                    bindButtonClick(buttonData, bottomButton)
                    bottomButtonData = buttonData

                    ButtonViewUtils.bindButton(bottomButton as? ViewGroup, buttonData)

                    // A null view model counts as collapsed. The padding recalculation is posted
                    // to the button, so it runs after the current binding finishes rather than
                    // inline.
                    if (viewModel?.isExpanded() != true) {
                        bottomButton.post {
                            calculateStickyContentPadding(0)
                        }
                        // Margins are only changed when the layout params support them; otherwise
                        // this step is skipped.
                        bottomButton.layoutParams?.let { lp ->
                            if (lp is ViewGroup.MarginLayoutParams) {
                                lp.bottomMargin =
                                    ResourceUtils.getDimensionPixels(R.dimen.sushi_spacing_extra)
                            }
                        }
                    } else if (bottomButtonData?.type == "text" &&
                        bottomButtonData?.size == "small"
                    ) {
                        bottomButton.layoutParams?.let { lp ->
                            if (lp is ViewGroup.MarginLayoutParams) {
                                lp.topMargin =
                                    ResourceUtils.getDimensionPixels(R.dimen.sushi_spacing_mini)
                                lp.bottomMargin =
                                    ResourceUtils.getDimensionPixels(R.dimen.sushi_spacing_macro)
                            }
                        }
                    }

                    // This runs after the expanded/collapsed branch, so for this sheet type it
                    // overrides any top margin set there.
                    if (genericBottomSheetData?.type == BaseGenericBottomSheet.UNLOCK_PRO_PLUS_TYPE) {
                        bottomButton.layoutParams?.let { lp ->
                            if (lp is ViewGroup.MarginLayoutParams) {
                                val topSpacing =
                                    ResourceUtils.getDimensionPixels(R.dimen.sushi_spacing_macro)
                                lp.topMargin = topSpacing
                            }
                        }
                    }
                }
            }

            // Forwards the value to the wrapped callback
            else -> (target as (Any?) -> Unit).invoke(it)
        }
    } }
}
