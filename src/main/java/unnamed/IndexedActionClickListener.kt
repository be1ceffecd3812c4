package unnamed

import android.view.View

/** The tap on a crystal type 9 snippet's button: its click action goes to the interaction. */
class IndexedActionClickListener(val kind: Int, val target: CrystalSnippetType9View) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.interaction?.onActionClick(target.snippetData?.buttonData?.clickAction)
    }
}
