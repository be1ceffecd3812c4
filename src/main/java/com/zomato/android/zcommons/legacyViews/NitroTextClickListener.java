/*
 * Click listener that holds the text view it was built for and does nothing when a click arrives.
 */
package com.zomato.android.zcommons.legacyViews;

import android.view.View;

public final class NitroTextClickListener implements View.OnClickListener {
    public final NitroTextView view;

    public NitroTextClickListener(NitroTextView nitroTextView, String str) {
        this.view = nitroTextView;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are consumed without any further action
    }
}
