/*
 * Builds one GameSnippetType1View per holder and passes it the listener, which may be null. The
 * same view is given to DataViewHolder in both argument positions.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.GameSnippetType1Data

class GameSnippetViewHolderFactory(val listener: GameSnippetType1View.Interaction?) :
    BaseSnippetAdapter<GameSnippetType1Data>(GameSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val gameSnippetType1View =
            GameSnippetType1View(parent.context, listener)
        return DataViewHolder(gameSnippetType1View, gameSnippetType1View)
    }
}
