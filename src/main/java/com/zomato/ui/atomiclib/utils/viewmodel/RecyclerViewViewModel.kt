package com.zomato.ui.atomiclib.utils.viewmodel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A view model that owns a list: it makes the list's layout manager, adapter and scroll listener,
 * and setupRecyclerView hands them to the RecyclerView that shows the list.
 */
abstract class RecyclerViewViewModel {

    abstract fun createLayoutManager(context: Context): RecyclerView.LayoutManager

    abstract fun createAdapter(): RecyclerView.Adapter<*>?

    abstract fun createScrollListener(): RecyclerView.OnScrollListener

    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = createLayoutManager(recyclerView.context)
        recyclerView.adapter = createAdapter()
        recyclerView.addOnScrollListener(createScrollListener())
    }
}
