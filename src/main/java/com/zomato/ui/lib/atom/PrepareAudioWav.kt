package com.zomato.ui.lib.atom

import kotlinx.coroutines.withTimeout

suspend fun ZUnlockButton.prepareAudioWav(timeMillis: Long) =
    withTimeout(timeMillis) {
        prepareAudioPlayer()
    }
