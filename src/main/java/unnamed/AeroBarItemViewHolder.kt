/*
 * View holder that passes its view and controller straight to AeroBarSwipeListener and adds
 * nothing.
 */
package unnamed

import android.view.View

class AeroBarItemViewHolder(mView: View, interaction: ViewStateController): AeroBarSwipeListener(mView,interaction)
