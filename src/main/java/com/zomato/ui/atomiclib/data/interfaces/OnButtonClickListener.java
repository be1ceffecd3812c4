package com.zomato.ui.atomiclib.data.interfaces;

import android.view.View;

/** Told when a button of a view (such as an empty state's retry button) is clicked. */
public interface OnButtonClickListener {
    void onClick(View view);
}
