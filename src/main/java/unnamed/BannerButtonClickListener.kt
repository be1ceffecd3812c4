package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View

/** The banner button of TitleSubtitleRightButtonType64View: reports its data through onReset. */
class BannerButtonClickListener(
    private val view: TitleSubtitleRightButtonType64View,
    private val data: SnippetData3?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        data?.let { view.interaction?.onReset(it) }
    }
}
