package com.zomato.ui.atomiclib.data.interfaces

/** Snippet data that may be kept in a snapshot of the page. */
interface SnapshotDataHolder {
    var shouldIncludeInSnapshot: Boolean?
}
