package com.zomato.ui.atomiclib.data

/** The states of a collapsing toolbar. */
class CollapsingToolbarStates {
    enum class State {
        EXPANDED,
        COLLAPSED
    }
}
