package com.zomato.ui.atomiclib.data.button

import java.io.Serializable

/** The badge that highlights an action button, as the server sends it under "badge_data". */
class ActionItemHighlightData : Serializable
