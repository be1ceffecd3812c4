package com.zomato.ui.lib.organisms.snippets.scratchcard

import java.io.Serializable

/** The "data" of a scratch card detail response (ScratchCardDetailData.revealedData); no member of it is read. */
class RevealedStateDataContainer : Serializable
