/*
 * Handles clicks for three snippet kinds chosen by type, casting target and data to the classes
 * that kind expects. Type 0 reports a crystal snippet to its interaction and may send click
 * tracking. Type 1 forwards a V2 image-text type 10 click with its data. Any other type passes the
 * clicked view to an optional ticket listener.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5

class SnippetClickListener2(private val type:Int,private val target:Any?,private val data:Any?): View.OnClickListener{

    override fun onClick(view: View?){
        when(type){
            0->{
                val target=target as CrystalSnippetType1
                val data=data as CrystalSnippetDataType1
                // The interaction is optional; when it is null the call is skipped, but the
                // tracking check below still runs.
                target.interaction?.onSnippetShown(data)
                // Tracking runs only when the data allows it and a tracker is registered.
                if(!data.disableClickTracking()){
                    TrackingEventSender.trackClick(data)
                }
            }
            1->{
                val target=target as ZV2ImageTextSnippetType10
                val data=data as V2ImageTextSnippetDataType10
                target.interaction?.onV2ImageTextSnippetType10Clicked(data)
            }
            else ->{
                // A null target makes the click a no-op; the clicked view is forced non-null
                // before it is passed on.
                val target=target as ZTicketSnippetType5.ZTicketSnippetType5Listener?
                if(target!=null){
                    target.onViewClick(view!!)
                }
            }
        }
    }
}
