/*
 * Plugs the OTP field snippet into the adapter: for OtpFieldSnippetType1Data items it builds an
 * OtpFieldSnippetType1 view and wraps it in a DataViewHolder. The given listener becomes each
 * snippet's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteractionProvider

class OtpViewHolderFactory(interactionListener: SnippetInteractionProvider?) : BaseSnippetAdapter<OtpFieldSnippetType1Data>(
    OtpFieldSnippetType1Data::class.java, 1
) {
    /**
     * The field is typed as OtpFieldInteraction but assigned from a SnippetInteractionProvider,
     * which compiles only because that type is a subtype of it.
     */
    private val interactionListener: OtpFieldSnippetType1.OtpFieldInteraction? = interactionListener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder gets a new snippet that shares the same listener.
        val otpFieldSnippetType1 = OtpFieldSnippetType1(parent.context, interaction = interactionListener)
        return DataViewHolder<OtpFieldSnippetType1Data>(otpFieldSnippetType1, otpFieldSnippetType1)
    }
}
