package unnamed

import android.view.View

import com.zomato.android.zcommons.aerobar.V2AeroBarItemView

/**
 * Adds no behaviour of its own; swipe handling comes entirely from AeroBarSwipeListener.
 */
class AeroBarItemViewHolder(mView: View, interaction: V2AeroBarItemView.Interaction): AeroBarSwipeListener(mView,interaction)
