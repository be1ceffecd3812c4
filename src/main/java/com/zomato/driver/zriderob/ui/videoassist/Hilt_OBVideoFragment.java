package com.zomato.driver.zriderob.ui.videoassist;

import androidx.viewbinding.ViewBinding;

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment;

/**
 * Hilt base class of OBVideoFragment. Hilt's generated components can't be had here (no annotation
 * processor runs), so this is the plain fragment base that the subclass extends; its view models
 * are built by the fragments themselves.
 */
public abstract class Hilt_OBVideoFragment<B extends ViewBinding> extends BaseOnboardingFragment<B> {
}
