package com.zomato.driver.zriderob.ui.onboardingComplete;

import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment;

/**
 * Hilt base class of DownloadAppV2Fragment. Hilt's generated components can't be had here (no
 * annotation processor runs), so this is the plain fragment base that the subclass extends.
 */
public abstract class Hilt_DownloadAppV2Fragment extends OBVideoFragment {
}
