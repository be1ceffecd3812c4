/*
 * Shows a popup next to a view, filled with a snippet view that matches the type of the data
 * passed in. highlightViews picks the anchors: the root itself when no child ids are given,
 * otherwise each tagged child it can find, with ZButton children supplying their own button data.
 * showPopup inflates the popup layout, styles its container with a white rounded background and
 * yellow stroke, builds the snippet, places the window from the anchor's window coordinates and
 * schedules a delayed runnable. One PopupWindowHolder is shared by all calls, so each new popup
 * dismisses the previous one, and onComplete dismisses whichever popup is current.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.calvizo.storeob.R
import com.library.zomato.uikit.data.HighlightId
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26View
import com.library.zomato.uikit.snippets.type5.TitleSubtitleSelectableSnippetView
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View
import com.library.zomato.uikit.snippets.type82.ImageTitleSubtitleType82Data
import com.library.zomato.uikit.snippets.type82.ImageTitleSubtitleType82View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.CornerRadiusData

class HighlightPopupManager : CompletionListener2 {
    /**
     * This is created on first access and reused afterwards. It holds the current PopupWindow and
     * the handler used for the delayed post.
     */
    val popupState: PopupWindowHolder by lazy { PopupWindowHolder() }

    override fun onComplete() {
        popupState.popupWindow?.dismiss()
    }

    fun highlightViews(rootView: ViewGroup, metaIds: HighlightId?, snippetData: Any?) {
        // The safe call yields null for a null metaIds, so that case also shows the popup on the
        // root.
        if (metaIds?.childIds.isNullOrEmpty()) {
            showPopup(rootView, snippetData)
        } else {
            // Ids with no matching tagged view are skipped. Each call dismisses the previous
            // window, so with several ids only the last found child's popup stays shown.
            metaIds?.childIds?.forEach { id ->
                val view = rootView.findViewWithTag<View>(id) ?: return@forEach
                if (view is ZButton) {
                    // A ZButton whose currentData is not RiderButtonData passes null, which
                    // matches no branch below and leaves the container empty.
                    showPopup(view, view.currentData as? RiderButtonData)
                } else {
                    showPopup(view, snippetData)
                }
            }
        }
    }

    fun showPopup(view: View, snippetData: Any?) {
        val holder = popupState
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_view, null, false)
        val rootLinear = popupView.findViewById<LinearLayout>(R.id.container)
        // padding holds a dimension resource id, not pixels. setPaddingFromResources resolves it.
        val padding: Int? = R.dimen.dimen_8dp
        val cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_8dp)
        popupView.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))
        // The container is cleared so it holds only the snippet view added below.
        rootLinear.removeAllViews()
        val backgroundColor = ResourceUtils.getColor(R.color.sushi_white)
        val strokeColor = ResourceUtils.getColor(R.color.sushi_yellow_500)
        val strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2dp)
        setBackgroundWithStroke(
            rootLinear,
            backgroundColor,
            buildCornerRadii(CornerRadiusData(null, null, null, null, true, null), cornerRadius),
            strokeColor,
            strokeWidth
        )
        // The default is MATCH_PARENT width. The RiderButtonData and ImageTitleSubtitleType82Data
        // branches switch to WRAP_CONTENT, and these params later size the PopupWindow.
        rootLinear.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Data of any other type, including null, adds nothing and leaves an empty styled popup.
        when (snippetData) {
            is SnippetData3 -> {
                val snippetView = TitleSubtitleRightButtonType64View(view.context)
                snippetView.setData(snippetData)
                rootLinear.addView(snippetView)
            }
            is ButtonSnippetType12Data -> {
                val snippetView = ButtonSnippetType12View(view.context)
                snippetView.setData(snippetData)
                rootLinear.addView(snippetView)
            }
            is RiderButtonData -> {
                rootLinear.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val button = ZButton(view.context)
                rootLinear.addView(button)
                button.bindButtonData(snippetData, R.dimen.dimen_0)
                button.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
                setPaddingFromResources(button, padding, padding, padding, padding)
            }
            is ImageTitleSubtitleType82Data -> {
                rootLinear.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val snippetView = ImageTitleSubtitleType82View(view.context)
                snippetView.elevation = 2.5f
                setPaddingFromResources(
                    snippetView,
                    R.dimen.dimen_12dp,
                    R.dimen.dimen_12dp,
                    R.dimen.dimen_12dp,
                    R.dimen.dimen_12dp
                )
                snippetView.setData(snippetData)
                rootLinear.addView(snippetView)
            }
            is TitleSubtitleSnippetType26Data -> {
                val snippetView = TitleSubtitleSnippetType26View(view.context)
                snippetView.setData(snippetData)
                rootLinear.addView(snippetView)
            }
            is TitleSubtitleData -> {
                val snippetView = TitleSubtitleSelectableSnippetView(view.context)
                snippetView.setData(snippetData)
                rootLinear.addView(snippetView)
            }
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        var x = location[0]
        var y = location[1]
        // Buttons get the popup shifted up and towards the left
        if (view is ZButton) {
            y -= 15
            // For example, a ZButton at x 220, y 500 gets the popup at x 100, y 485.
            x = (x / 2.2).toInt()
        }
        // The old window is dismissed before its reference is replaced, so only one popup from
        // this manager is on screen at a time.
        holder.popupWindow?.dismiss()
        // These are the layout param constants MATCH_PARENT or WRAP_CONTENT, not measured pixels,
        // and PopupWindow accepts both.
        val width = rootLinear.layoutParams.width
        val height = rootLinear.layoutParams.height
        val popupWindow = PopupWindow(popupView, width, height, false)
        holder.popupWindow = popupWindow
        popupWindow.animationStyle = R.style.PopupWindowAnimation
        holder.popupWindow?.showAtLocation(view, Gravity.TOP, x, y)
        val handler = holder.mainHandler
        // Every pending callback and message on this handler is cleared first, so only one
        // runnable stays queued, timed 1500 ms from the latest popup.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(PopupHolderRunnable(0, holder), 1500L)
    }
}
