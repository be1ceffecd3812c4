/*
 * Routes a click to one of several snippet views or an activity, chosen by the integer actionType
 * fixed at construction. The target is cast to the type that actionType implies, so the pair must
 * be built to match or the click throws ClassCastException. Most branches hand the target's own
 * data to its interaction callback, and nothing happens when that callback is null. The rating
 * branch toggles expansion in place, and the fallback branch reveals a text field and opens the
 * keyboard.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.doOnLayout
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13View
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ZImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.ZV3ImageTextSnippetType46
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultiLineTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.textfield.type3.ZTextFieldSnippetType3

/**
 * Click listener shared by several views; actionType selects what the target is and how it handles the click.
 */
class ClickDispatcher14(val target: KeyEvent.Callback, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val cardView = target as SnippetInfoCardType13View
                cardView.interaction?.onCardClicked(cardView.data)
            }
            1 -> {
                (target as ReferralScratchCardDetailActivity).onBackPressed()
            }
            2 -> {
                val addRatingSnippetType3 = target as AddRatingSnippetType3
                // isExpanded counts as false when data is null, so a snippet with null data takes
                // the expand path.
                val isExpanded = addRatingSnippetType3.data?.isExpanded == true
                val arrowView = addRatingSnippetType3.arrowView
                if (isExpanded) {
                    // Collapsing passes 0 as the count to updateChildren, then marks the data
                    // collapsed, sets the collapsed arrow icon and reports that icon to tracking.
                    addRatingSnippetType3.updateChildren(addRatingSnippetType3.data, 0)
                    addRatingSnippetType3.data?.isExpanded = false
                    arrowView.setIconFontData(addRatingSnippetType3.data?.collapsedIcon)
                    ZTrackingUtilKotlin.trackingImpl?.reportEvent(addRatingSnippetType3.data?.collapsedIcon)
                } else {
                    val data = addRatingSnippetType3.data
                    // Expanding passes the full item count to updateChildren: 4 when data holds
                    // four items, or 0 when data or its items are null.
                    addRatingSnippetType3.updateChildren(data, data?.items?.size ?: 0)
                    addRatingSnippetType3.data?.isExpanded = true
                    arrowView.setIconFontData(addRatingSnippetType3.data?.expandedIcon)
                    ZTrackingUtilKotlin.trackingImpl?.reportEvent(addRatingSnippetType3.data?.expandedIcon)
                }
            }
            3 -> {
                val zImageTextSnippetType5 = target as ZImageTextSnippetType5
                zImageTextSnippetType5.interaction?.onImageTextData(zImageTextSnippetType5.data)
            }
            4 -> {
                val zV3ImageTextSnippetType13 = target as ZV3ImageTextSnippetType13
                zV3ImageTextSnippetType13.interaction?.onActionClicked(
                    zV3ImageTextSnippetType13.actionButton?.currentData?.clickAction
                )
            }
            5 -> {
                val zV3ImageTextSnippetType46 = target as ZV3ImageTextSnippetType46
                zV3ImageTextSnippetType46.interaction?.onActionClick(zV3ImageTextSnippetType46.data?.clickAction)
            }
            6 -> {
                val multiLineTextSnippetType2 = target as MultiLineTextSnippetType2
                multiLineTextSnippetType2.interaction?.onMultilineTextSnippetType2Clicked(multiLineTextSnippetType2.data)
            }
            7 -> {
                val snippetView = target as InteractiveSnippetView
                snippetView.interaction?.onSnippetAction(
                    snippetView.currentData,
                    null,
                    snippetView.currentData?.secondaryClickAction
                )
            }
            else -> {
                // Every actionType outside 0 to 7, including negative values, lands here and
                // treats the target as a text field snippet.
                val zTextFieldSnippetType3 = target as ZTextFieldSnippetType3
                val loggerUtils = EventLoggerUtils.loggerUtils
                // The button data is only tracked when a logger is registered, but the field is
                // revealed either way.
                if (loggerUtils != null) {
                    loggerUtils.onLoading()
                    ZTrackingImpl.reportEvent(zTextFieldSnippetType3.data?.buttonData)
                }
                zTextFieldSnippetType3.placeholderView.visibility = View.GONE
                val textInputLayout = zTextFieldSnippetType3.textInputLayout
                // An endIconMode of 0 clears the end icon before the layout is made visible.
                textInputLayout.endIconMode = 0
                textInputLayout.visibility = View.VISIBLE
                val inputField = zTextFieldSnippetType3.inputField
                inputField.visibility = View.VISIBLE
                // Show the keyboard once the field has been laid out
                inputField.doOnLayout {
                    inputField.requestFocus()
                    // "input_method" is the input method service name, so the cast to
                    // InputMethodManager holds, and flag 1 asks for an implicit show. Focus is
                    // requested first so that this field is the one taking input when the keyboard
                    // is asked for.
                    val systemService = inputField.context.getSystemService("input_method")
                    (systemService as InputMethodManager).showSoftInput(inputField, 1)
                }
            }
        }
    }
}
