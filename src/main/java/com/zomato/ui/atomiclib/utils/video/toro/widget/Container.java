package com.zomato.ui.atomiclib.utils.video.toro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CacheManagerProvider;
import unnamed.VisibilityFilter;

/**
 * A RecyclerView whose items may play video. It keeps the cache manager and the player selector
 * that its hosts set, whether playback is on (E0 resumes it, D0 pauses it) and the scroll state
 * that it, or the list around it, last reported.
 */
public class Container extends RecyclerView {

    @Nullable private CacheManagerProvider cacheManager;
    @Nullable private VisibilityFilter playerSelector;
    private boolean bindLifeCycle = true;
    private boolean playbackOn;
    private int lastScrollState = SCROLL_STATE_IDLE;
    /** The container setting its host's data carries; the host sets it on every bind. */
    @Nullable public Object u1;

    public Container(@NonNull Context context) {
        this(context, null);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public CacheManagerProvider getCacheManager() {
        return cacheManager;
    }

    public void setCacheManager(@Nullable CacheManagerProvider cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Nullable
    public VisibilityFilter getPlayerSelector() {
        return playerSelector;
    }

    public void setPlayerSelector(@Nullable VisibilityFilter playerSelector) {
        this.playerSelector = playerSelector;
    }

    /** Whether playback follows the host's lifecycle. */
    public boolean getBindLifeCycle() {
        return bindLifeCycle;
    }

    public void setBindLifeCycle(boolean bindLifeCycle) {
        this.bindLifeCycle = bindLifeCycle;
    }

    public boolean isPlaybackOn() {
        return playbackOn;
    }

    public int getLastScrollState() {
        return lastScrollState;
    }

    /** Resumes playback. */
    public void E0() {
        playbackOn = true;
    }

    /** Pauses playback. */
    public void D0() {
        playbackOn = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        handleScrollStateChange(state);
    }

    public void handleScrollStateChange(int newState) {
        lastScrollState = newState;
    }
}
