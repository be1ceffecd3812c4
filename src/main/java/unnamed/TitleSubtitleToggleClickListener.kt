package unnamed

import android.view.View

/**
 * The root click of a TitleSubtitleLeftImageType79View: the bound data's isExpanded flips (null
 * counts as collapsed) and the view binds it again, which shows or hides the expandable container.
 */
class TitleSubtitleToggleClickListener(val view: TitleSubtitleLeftImageType79View) : View.OnClickListener {
    override fun onClick(v: View) {
        val data = view.currentData ?: return
        data.isExpanded = data.isExpanded != true
        view.setData(data)
    }
}
