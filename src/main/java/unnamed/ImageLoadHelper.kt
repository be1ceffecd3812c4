package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.calvizo.storeob.R


object ImageLoadHelper {
    /**
     * Cross-fade options for the default duration (defaultSize, 100 ms), built on first use by
     * getTransitionOptions and reused after that.
     */
    @JvmField
    var defaultCache: ImageCoroutineContext? = null
    /**
     * Options using MemoryAwareTransitionFactory, built on first use for type 6 in
     * applyCacheForType.
     */
    @JvmField
    var transitionCache: ImageCoroutineContext? = null
    /**
     * The 400 ms cross-fade, shared by types 1 and 2 in applyCacheForType and by any config with
     * duration 400 in getTransitionOptions.
     */
    @JvmField
    var smallCache: ImageCoroutineContext? = null
    /**
     * The 800 ms cross-fade, shared by types 3 and 4 in applyCacheForType and by any config with
     * duration 800 in getTransitionOptions.
     */
    @JvmField
    var mediumCache: ImageCoroutineContext? = null
    /**
     * Forced cross-fade options, built once with the duration of the first forced config and
     * returned for every later forced config, whatever its duration.
     */
    @JvmField
    var crossFadeTransition: ImageCoroutineContext? = null
    /**
     * Fallback for isTransitionEnabled when there is no config or its isEnabled is null; because
     * it is false, fades are off unless a config turns them on.
     */
    @JvmField
    val defaultFlag: Boolean = false
    /**
     * Fade duration in milliseconds used when the config or its duration is null.
     */
    const val defaultSize = 100

    init {
        object {}
        GradientDrawable()
    }

    /**
     * Skips the animation for bitmaps served from the memory cache, so cached images appear at
     * once. Any other source gets a 400 ms cross-fade, with a new factory built on each call.
     */
    class MemoryAwareTransitionFactory : TransitionProvider<Bitmap> {
        override fun build(dataSource: ImageDataSource?, isFirstResource: Boolean): ImageTransition<Bitmap> {
            if (dataSource == ImageDataSource.MEMORY_CACHE) {
                @Suppress("UNCHECKED_CAST")
                return EmptyTransition.get()
            }
            DrawableCrossFadeFactory.Builder(400)
            val cache = DrawableCrossFadeFactory.Builder(400).setCrossFadeEnabled(true).build()
            return CrossFadeTransitionFactory(cache).build(dataSource, isFirstResource)
        }
    }

    /**
     * Sets a per-type transition: types 1 and 2 get a 400 ms fade, 3 and 4 an 800 ms fade, and 6
     * the memory-aware transition. Any other type leaves the request's transition as it was.
     * Callers run this after setting the config-based transition, so for these types this one is
     * set last.
     */
    @JvmStatic
    fun applyCacheForType(type: Int, request: ImageRequestBuilder<Bitmap>) {
        val transition: ImageCoroutineContext?
        if (type == 1 || type == 2) {
            if (smallCache == null) {
                DrawableCrossFadeFactory.Builder(400)
                smallCache = ImageCoroutineContext.withCrossFade(DrawableCrossFadeFactory.Builder(400).setCrossFadeEnabled(true))
            }
            transition = smallCache
        } else if (type == 3 || type == 4) {
            if (mediumCache == null) {
                DrawableCrossFadeFactory.Builder(800)
                mediumCache = ImageCoroutineContext.withCrossFade(DrawableCrossFadeFactory.Builder(800).setCrossFadeEnabled(true))
            }
            transition = mediumCache
        } else if (type == 6) {
            if (transitionCache == null) {
                val factory = MemoryAwareTransitionFactory()
                val options = ImageCoroutineContext()
                options.transition(factory)
                transitionCache = options
            }
            transition = transitionCache
        } else {
            transition = null
        }
        if (transition != null) {
            request.transition(transition)
        }
    }

    /**
     * Starts from the type's options. When the view's height wraps content and its width matches
     * parent or wraps content, it asks for SIZE_ORIGINAL, so Glide loads the source at full size
     * instead of sizing it to the view. A view with no layout params keeps the type's options
     * unchanged.
     */
    @JvmStatic
    fun buildRequestOptions(view: ImageView, type: Int): ImageRequestOptions {
        val options = getRequestOptionsForType(type)

        val layoutParams = view.layoutParams
        if (layoutParams != null) {
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT && (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                options.override(SIZE_ORIGINAL)
            }
        }
        return options
    }

    /**
     * Like buildRequestOptions, but also sets the placeholder, error and fallback drawables. The
     * drawable is the placeholder only when placeholderResId is zero or negative, and the error
     * and fallback only when errorResId is zero or negative. A positive id gives null in that
     * slot, and the ids themselves are never loaded. For example, loadImageWithDefaults passes
     * -2147483647 for both ids, so its drawable fills all three slots.
     */
    @JvmStatic
    fun buildRequestOptionsWithPlaceholder(
        view: ImageView,
        type: Int,
        placeholderResId: Int,
        errorResId: Int,
        drawable: Drawable?
    ): ImageRequestOptions {
        val placeholder = if (placeholderResId > 0) null else drawable
        val placeholderOptions = getRequestOptionsForType(type).placeholder(placeholder)

        val error = if (errorResId > 0) null else drawable
        var options = placeholderOptions.error(error).fallback(error)

        val layoutParams = view.layoutParams
        if (layoutParams != null) {
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT && (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                options = options.override(SIZE_ORIGINAL)
            }
        }
        return options
    }

    /**
     * Loads an image resource given as "drawable://<id>"; returns false if the url is not such a uri.
     */
    @JvmStatic
    fun loadDrawableUri(
        view: ImageView?,
        progressBar: ProgressBar?,
        url: String?,
        type: Int,
        listener: ImageLoadListener?,
        placeholderResId: Int,
        errorResId: Int,
        drawable: Drawable?,
        crossFadeConfig: CrossFadeConfig2?
    ): Boolean {
        if (!TextUtils.isEmpty(url) && url!!.startsWith("drawable://")) {
            val resId = url.replace("drawable://", "")
            return try {
                loadDrawableResource(view, progressBar, resId.toInt(), type, listener, placeholderResId, errorResId, drawable, crossFadeConfig)
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
        return false
    }

    /**
     * Sets a vector resource given as "vector://<id>"; returns false if the url is not such a uri.
     */
    @JvmStatic
    fun loadVectorUri(url: String?, view: ImageView?): Boolean {
        // Sets the resource at once, with no Glide request or listener; a non-numeric id returns
        // false. The view must be non-null here, and the load methods in this document call this
        // only after isViewDestroyed has returned false.
        if (!TextUtils.isEmpty(url) && url!!.startsWith("vector://")) {
            val resId = url.replace("vector://", "")
            return try {
                view!!.setImageResource(resId.toInt())
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
        return false
    }

    /**
     * Builds, but does not start, the bitmap request for url with the given options and a listener
     * that reports to listener and hides progressBar. It then adds the config-driven fade, a
     * thumbnail request for type 7, and last the per-type transition from applyCacheForType.
     * startLoading is what runs it.
     */
    @JvmStatic
    fun buildRequest(
        options: ImageRequestOptions,
        view: ImageView,
        url: String?,
        type: Int,
        listener: ImageLoadListener?,
        progressBar: ProgressBar?,
        cacheKey: String?,
        crossFadeConfig: CrossFadeConfig2?
    ): ImageRequestBuilder<Bitmap> {
        val useCacheKey = if (cacheKey == null) false else cacheKey.isNotEmpty() && URLUtil.isNetworkUrl(url)
        TextUtils.isEmpty(url)

        val request = Glide.with(view).asBitmap()
            .load(if (useCacheKey) CustomCacheKeyRequest(url, cacheKey) else url)
            .apply(options)
            .listener(ImageLoadTarget(listener, progressBar, view))

        if (isTransitionEnabled(crossFadeConfig)) {
            request.transition(getTransitionOptions(crossFadeConfig))
        }

        // For type 7 the thumbnail reuses the same model and options (original size for this type)
        // and fades only when the config allows it.
        if (type == 7) {
            if (isTransitionEnabled(crossFadeConfig)) {
                request.thumbnail(
                    Glide.with(view).asBitmap()
                        .apply(options)
                        .load(if (useCacheKey) CustomCacheKeyRequest(url, cacheKey) else url)
                        .transition(getTransitionOptions(crossFadeConfig))
                )
            } else {
                request.thumbnail(
                    Glide.with(view).asBitmap()
                        .apply(options)
                        .load(if (useCacheKey) CustomCacheKeyRequest(url, cacheKey) else url)
                )
            }
        }

        applyCacheForType(type, request)
        return request
    }

    /**
     * Loads url as a bitmap into an ImageSizeTarget of width by height, with no view, and reports
     * through listener. A null or destroyed context returns at once with no listener call.
     * Otherwise onLoadStarted fires before the request is built.
     */
    @JvmStatic
    fun preloadImage(
        context: Context?,
        url: String?,
        type: Int,
        width: Int,
        height: Int,
        listener: ImageLoadListener
    ) {
        TextUtils.isEmpty(url)
        if (isContextDestroyed(context)) {
            return
        }

        listener.onLoadStarted()


        // Type 7 adds a thumbnail request on the same url. Because the thumbnail has its own
        // ImageLoadTarget, listener can be called for the thumbnail as well as for the full load.
        if (type == 7) {
            val retrieve = Glide.with(context!!).asBitmap().load(url)
                .apply(getRequestOptionsForType(type))
                .listener(ImageLoadTarget(listener))
            // A null config makes isTransitionEnabled return defaultFlag, which is false, so the
            // thumbnail without a transition is the one used.
            if (isTransitionEnabled(null)) {
                retrieve.thumbnail(
                    Glide.with(context).asBitmap().load(url)
                        .transition(getTransitionOptions(null))
                        .apply(getRequestOptionsForType(type))
                        .listener(ImageLoadTarget(listener))
                )
            } else {
                retrieve.thumbnail(
                    Glide.with(context).asBitmap().load(url)
                        .apply(getRequestOptionsForType(type))
                        .listener(ImageLoadTarget(listener))
                )
            }
            retrieve.into(ImageSizeTarget<Bitmap>(width, height))
        } else {
            val retrieve2 = Glide.with(context!!).asBitmap().load(url)
                .apply(getRequestOptionsForType(type))
                .listener(ImageLoadTarget(listener))
            // The same null config applies here, so the request without a transition goes into the
            // target.
            if (isTransitionEnabled(null)) {
                val withTransition = retrieve2.transition(getTransitionOptions(null))
                withTransition.into(ImageSizeTarget<Bitmap>(width, height))
            } else {
                retrieve2.into(ImageSizeTarget<Bitmap>(width, height))
            }
        }
    }

    @JvmStatic
    fun loadImage(
        view: ImageView?,
        progressBar: ProgressBar?,
        url: String?,
        type: Int,
        listener: ImageLoadListener?,
        placeholderResId: Int,
        errorResId: Int,
        drawable: Drawable?,
        cacheKey: String?,
        crossFadeConfig: CrossFadeConfig2?
    ) {
        if (isViewDestroyed(view)) return
        if (loadVectorUri(url, view)) return
        if (loadDrawableUri(view, progressBar, url, type, listener, placeholderResId, errorResId, drawable, crossFadeConfig)) return

        val options = buildRequestOptionsWithPlaceholder(view!!, type, placeholderResId, errorResId, drawable)
        startLoading(listener, progressBar, view, buildRequest(options, view, url, type, listener, progressBar, cacheKey, crossFadeConfig))
    }

    /**
     * Same flow as loadImage, with the type fixed to 8 and an explicit override to size when both
     * of its sides are positive. size must be non-null once the url is not a resource url. A size
     * of 300 by 0 keeps the sizing from buildRequestOptionsWithPlaceholder.
     */
    @JvmStatic
    fun loadImageWithSize(
        view: ImageView?,
        progressBar: ProgressBar?,
        url: String?,
        listener: ImageLoadListener?,
        placeholderResId: Int,
        errorResId: Int,
        drawable: Drawable?,
        cacheKey: String?,
        size: ImageSize?,
        crossFadeConfig: CrossFadeConfig2?
    ) {
        if (isViewDestroyed(view)) return
        if (loadVectorUri(url, view)) return
        if (loadDrawableUri(view, progressBar, url, 8, listener, placeholderResId, errorResId, drawable, crossFadeConfig)) return

        var options = buildRequestOptionsWithPlaceholder(view!!, 8, placeholderResId, errorResId, drawable)

        val width = size!!.width
        if (width > 0) {
            val height = size.height
            if (height > 0) {
                options = options.override(width, height)
            }
        }

        startLoading(
            listener, progressBar, view,
            buildRequest(options, view, url, 8, listener, progressBar, cacheKey, crossFadeConfig)
        )
    }

    @JvmStatic
    fun loadImageUrl(view: ImageView?, url: String?, type: Int, crossFadeConfig: CrossFadeConfig2?) {
        if (isViewDestroyed(view)) return
        if (loadVectorUri(url, view)) return

        var loaded = false
        if (!TextUtils.isEmpty(url) && url!!.startsWith("drawable://")) {
            val resId = url.replace("drawable://", "")
            loaded = try {
                loadResourceId(resId.toInt(), type, view, crossFadeConfig, null)
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
        if (loaded) return

        // With useCacheKey false, the model is always the url string.
        val useCacheKey = false
        val options = buildRequestOptions(view!!, type)

        val request = Glide.with(view).asBitmap()
            .load(if (useCacheKey) CustomCacheKeyRequest(url, null) else url)
            .apply(options)
            .listener(ImageLoadTarget(null, null, view))

        if (isTransitionEnabled(crossFadeConfig)) {
            request.transition(getTransitionOptions(crossFadeConfig))
        }

        // Unlike buildRequest, the type 7 thumbnail here always gets the config's transition,
        // whatever isTransitionEnabled says for the main request.
        if (type == 7) {
            request.thumbnail(
                Glide.with(view).asBitmap()
                    .apply(options)
                    .load(if (useCacheKey) CustomCacheKeyRequest(url, null) else url)
                    .transition(getTransitionOptions(crossFadeConfig))
            )
        }

        applyCacheForType(type, request)
        startLoading(null, null, view, request)
    }

    /**
     * Both resource ids are negative, so drawable becomes the placeholder, error and fallback.
     * There is no progress bar or cache key.
     */
    @JvmStatic
    fun loadImageWithDefaults(
        view: ImageView?,
        url: String?,
        type: Int,
        callback: ImageLoadListener?,
        drawable: Drawable?,
        crossFadeConfig: CrossFadeConfig2?
    ) {
        loadImage(
            view, null, url, type, callback,
            -2147483647, -2147483647,
            drawable, null, crossFadeConfig
        )
    }

    /**
     * Type 0 takes the default options and gets no per-type transition from applyCacheForType.
     */
    @JvmStatic
    fun loadImageSimple(view: ImageView?, url: String?, crossFadeConfig: CrossFadeConfig2?) {
        loadImageUrl(view, url, 0, crossFadeConfig)
    }

    /**
     * Unwraps ContextWrapper layers recursively until it finds an Activity. It returns null for a
     * null context, for any context that is neither an Activity nor a ContextWrapper, and for a
     * wrapper whose base is null.
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is Activity) return context
        if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext != null) {
                return getActivity(baseContext)
            }
        }
        return null
    }

    /**
     * A view counts as destroyed when it is null, when its context counts as destroyed, or when
     * its view-tree lifecycle owner is DESTROYED. A view with no owner is judged by its context
     * alone.
     */
    @JvmStatic
    fun isViewDestroyed(view: View?): Boolean {
        if (view == null) return true
        if (isContextDestroyed(view.context)) return true
        val owner = ViewTreeLifecycleOwner.get(view)
        return owner?.lifecycle?.currentState === Lifecycle.State.DESTROYED
    }

    /**
     * Returns true for null, for a LifecycleHolder whose lifecycle is DESTROYED, for a context
     * with no Activity behind it, and for an activity that is destroyed or finishing.
     */
    @JvmStatic
    fun isContextDestroyed(context: Context?): Boolean {
        if (context == null) return true
        // An application context is never treated as destroyed
        if (context is Application) return false

        if (context is LifecycleHolder &&
            context.lifecycle.currentState === Lifecycle.State.DESTROYED) return true

        val activity = getActivity(context) ?: return true
        return activity.isDestroyed || activity.isFinishing
    }

    /**
     * Callbacks from the load helpers: onLoadStarted before a request starts, then success or
     * failure from ImageLoadTarget.
     */
    interface ImageLoadListener {
        fun onLoadStarted()
        fun onLoadSucceeded(bitmap: Bitmap?)
        fun onLoadFailed()
    }

    /**
     * On success, a listener of this kind gets consumeResource instead of onLoadSucceeded, and its
     * result decides whether Glide still sets the bitmap on the target.
     */
    interface ConsumableImageListener : ImageLoadListener {
        fun consumeResource(): Boolean
    }

    /**
     * Requested pixel size. Only a positive width together with a positive height takes effect, in
     * loadImageWithSize and applyScaleType.
     */
    class ImageSize(var width: Int, var height: Int)

    /**
     * Base options used by types 0, 1 and 7 and by any type not listed in
     * getRequestOptionsForType.
     */
    @JvmStatic
    fun defaultRequestOptions(): ImageRequestOptions {
        return ImageRequestOptions()
            .placeholder(R.color.default_placeholder_color)
            .error(R.color.default_placeholder_color)
            .error(null)
    }

    /**
     * Maps a type to base options. Types 0, 1 and unlisted types such as 8 use the defaults, and
     * 2, 4 and 6 clear error and fallback. Type 3 shows the placeholder colour on error, 5 a
     * transparent error, and 7 the defaults at original size. Each call returns a new options
     * object, so callers can change it.
     */
    @JvmStatic
    fun getRequestOptionsForType(type: Int): ImageRequestOptions {
        when (type) {
            0, 1 ->
                return defaultRequestOptions()

            2, 6 ->
                return ImageRequestOptions()
                    .fallback(null)
                    .error(null)

            3 ->
                return ImageRequestOptions()
                    .error(R.color.default_placeholder_color)

            4 ->
                return ImageRequestOptions()
                    .fallback(null)
                    .error(null)

            5 ->
                return ImageRequestOptions()
                    .error(android.R.color.transparent)

            7 ->
                return defaultRequestOptions().override(SIZE_ORIGINAL)

            else ->
                return defaultRequestOptions()
        }
    }

    /**
     * Picks cross-fade options from the config. A forced config gets the single cached forced
     * options, and durations 100, 400 and 800 get their cached options. Any other duration builds
     * new options on each call. For example, duration 250 gives a new 250 ms fade, while 400
     * returns the same options that types 1 and 2 use.
     */
    @JvmStatic
    fun getTransitionOptions(crossFadeConfig: CrossFadeConfig2?): ImageTransitionOptions<*, Bitmap> {
        val duration = crossFadeConfig?.duration ?: defaultSize
        // isForced is compared with true, so a null value counts as not forced.
        if (crossFadeConfig != null && crossFadeConfig.isForced == true) {
            if (crossFadeTransition == null) {
                val forceFactory = ForceDrawableCrossFadeFactory(duration, true)
                crossFadeTransition = ImageCoroutineContext.with(CrossFadeTransitionFactory(forceFactory))
            }
            return crossFadeTransition!!
        }
        if (duration == defaultSize) {
            if (defaultCache == null) {
                DrawableCrossFadeFactory.Builder(defaultSize)
                defaultCache = ImageCoroutineContext.withCrossFade(DrawableCrossFadeFactory.Builder(defaultSize).setCrossFadeEnabled(true))
            }
            return defaultCache!!
        } else if (duration == 400) {
            if (smallCache == null) {
                DrawableCrossFadeFactory.Builder(400)
                smallCache = ImageCoroutineContext.withCrossFade(DrawableCrossFadeFactory.Builder(400).setCrossFadeEnabled(true))
            }
            return smallCache!!
        } else if (duration == 800) {
            if (mediumCache == null) {
                DrawableCrossFadeFactory.Builder(800)
                mediumCache = ImageCoroutineContext.withCrossFade(DrawableCrossFadeFactory.Builder(800).setCrossFadeEnabled(true))
            }
            return mediumCache!!
        }

        DrawableCrossFadeFactory.Builder(duration)
        return ImageCoroutineContext.withCrossFade(DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(true))
    }

    /**
     * Warms Glide's cache for url with the options this type would use. It adds the override size
     * for type 8 and a transformation matching scaleType, and loads through ResourceUtils.context
     * instead of a view. Empty urls and urls starting with "base64" are skipped.
     */
    @JvmStatic
    fun applyScaleType(url: String?, type: Int, scaleType: ImageView.ScaleType?, size: ImageSize?) {
        if (TextUtils.isEmpty(url) || url!!.startsWith("base64")) {
            return
        }

        TextUtils.isEmpty(url)

        var options: BaseImageOptions = getRequestOptionsForType(type)
        // Only type 8 takes size, and only when both sides are positive.
        if (type == 8 && size != null) {
            val width = size.width
            if (width > 0) {
                val height = size.height
                if (height > 0) {
                    options = options.override(width, height) as ImageRequestOptions
                }
            }
        }
        // A scale type is mapped only when the options allow transformation and no transformation (flag
        // 2048) is set yet. FIT_XY maps to centerInside.
        if (!options.isTransformationSet
            && options.isTransformationAllowed && scaleType != null
        ) {
            when (scaleType) {
                // Scale types not listed, such as CENTER and MATRIX, leave the options without a
                // transformation.
                ImageView.ScaleType.CENTER_CROP ->
                    options.centerCrop()
                ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_XY ->
                    options.centerInside()
                ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END ->
                    options.fitCenter()
                else -> {
                }
            }
        }

        Glide.with(ResourceUtils.context).asBitmap().load(url).apply(options).preload()
    }

    /**
     * Returns the config's isEnabled when it is set, otherwise defaultFlag (false), so a null
     * config turns fades off.
     */
    @JvmStatic
    fun isTransitionEnabled(crossFadeConfig: CrossFadeConfig2?): Boolean {
        var enabled = defaultFlag
        if (crossFadeConfig != null) {
            val configEnabled = crossFadeConfig.isEnabled
            if (configEnabled != null) {
                enabled = configEnabled
            }
        }
        return enabled
    }

    @JvmStatic
    fun loadResourceId(resId: Int, type: Int, view: ImageView?, crossFadeConfig: CrossFadeConfig2?, listener: ImageLoadListener?) {
        if (isViewDestroyed(view)) return

        val options = buildRequestOptions(view!!, type)

        val request = Glide.with(view).asBitmap().load(resId)
            .apply(options).listener(ImageLoadTarget(listener, null, view))
        if (isTransitionEnabled(crossFadeConfig)) {
            request.transition(getTransitionOptions(crossFadeConfig))
        }
        applyCacheForType(type, request)
        startLoading(listener, null, view, request)
    }

    /**
     * Resource-id version of loadImage's url path, keeping its placeholders, listener and progress
     * bar; loadDrawableUri reaches it.
     */
    @JvmStatic
    fun loadDrawableResource(
        view: ImageView?,
        progressBar: ProgressBar?,
        resId: Int,
        type: Int,
        listener: ImageLoadListener?,
        placeholderResId: Int,
        errorResId: Int,
        drawable: Drawable?,
        crossFadeConfig: CrossFadeConfig2?
    ) {
        if (isViewDestroyed(view)) return

        val options: ImageRequestOptions = buildRequestOptionsWithPlaceholder(
            view!!, type, placeholderResId, errorResId, drawable
        )

        val request = Glide.with(view).asBitmap().load(resId)
            .apply(options).listener(ImageLoadTarget(listener, progressBar, view))
        if (isTransitionEnabled(crossFadeConfig)) {
            request.transition(getTransitionOptions(crossFadeConfig))
        }

        applyCacheForType(type, request)
        startLoading(listener, progressBar, view, request)
    }

    /**
     * Pauses every request of the Glide request manager tied to view, not only requests for this
     * view; a destroyed view is ignored.
     */
    @JvmStatic
    fun pauseLoading(view: View?) {
        if (isViewDestroyed(view)) return
        Glide.with(view!!).pauseRequests()
    }

    /**
     * Last step of every view load in this object. It notifies the listener, shows the progress
     * bar, sets the automatic disk cache strategy and starts the request with into(view). The
     * listener is told first because a memory-cache hit can deliver its result during into.
     * ImageLoadTarget later hides the progress bar.
     */
    @JvmStatic
    fun startLoading(listener: ImageLoadListener?, progressBar: ProgressBar?, view: ImageView, request: ImageRequestBuilder<Bitmap>) {
        listener?.onLoadStarted()

        if (progressBar != null && progressBar.visibility != View.VISIBLE) {
            progressBar.visibility = View.VISIBLE
        }

        request.diskCacheStrategy(ImageCacheStrategy.AUTOMATIC)
        request.into(view)
    }

    /**
     * Glide request listener that passes outcomes on to listener and hides progressBar once a load
     * ends either way.
     */
    class ImageLoadTarget(
        var listener: ImageLoadListener?
    ) : ImageRequestListener<Bitmap> {
        var progressBar: ProgressBar? = null

        constructor(listener: ImageLoadListener?, progressBar: ProgressBar?, view: ImageView?) : this(listener) {
            this.progressBar = progressBar
        }

        /**
         * Returns false so Glide still runs its own failure handling, such as showing the error
         * drawable.
         */
        override fun onLoadFailed(exception: ImageLoadException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            listener?.let { listenerInternal ->
                if (exception != null) {
                    exception.rootCauses
                }
                listenerInternal.onLoadFailed()
            }

            progressBar?.let { progressBarInternal ->
                if (progressBarInternal.visibility != View.GONE) {
                    progressBarInternal.visibility = View.GONE
                }
            }
            return false
        }

        /**
         * A plain listener gets the bitmap and false is returned, so Glide sets the bitmap on the
         * target. For a ConsumableImageListener, the result of consumeResource is returned
         * instead, and true keeps Glide from setting it.
         */
        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: ImageDataSource?, isFirstResource: Boolean): Boolean {
            var resourceConsumed = false

            listener?.let { listenerInternal ->
                if (listenerInternal is ConsumableImageListener) {
                    resourceConsumed = listenerInternal.consumeResource()
                } else {
                    listenerInternal.onLoadSucceeded(resource)
                }
            }

            progressBar?.let { progressBarInternal ->
                if (progressBarInternal.visibility != View.GONE) {
                    progressBarInternal.visibility = View.GONE
                }
            }

            return resourceConsumed
        }
    }
}
