package unnamed

import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

class FeedbackRatingListener(private val host: CrystalSnippetType9View) : FeedbackRatingBar.OnRatingChangeListener{
  override fun onRatingSelected(index: Int) {
    // Sends the rating data's click action. The action is null when that data is not an
    // IClickActionHandler.
    host.interaction?.onActionClick((host.snippetData?.ratingSnippetData?.ratingData as? IClickActionHandler)?.clickAction)
   if (host.snippetData?.resetRatingOnSelect == true){
     // Clear the selection without this listener being notified of the reset
     with(host.ratingBar){
       this?.setOnRatingChangeListener(null)
       this?.setRating(0)
       this?.setOnRatingChangeListener(this@FeedbackRatingListener)
     }
   }
  }

}
