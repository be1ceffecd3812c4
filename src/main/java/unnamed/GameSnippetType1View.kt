/*
 * Shows a game board snippet: a title and optional subtitle, one or two board background images,
 * coin and lock assets placed by their centre coordinates inside a scroll frame, and an avatar
 * animation that walks along a path of positions. setData drives everything in order. It fills the
 * image lookup maps by catalogue id, builds the board views, reads the avatar position stored
 * after the previous bind, stores the new end position, schedules a horizontal scroll, and then
 * either jumps the avatar to the end or animates it. The animation runs step by step:
 * animateAlongPath picks the axis for each step, animateAvatar builds an ObjectAnimator, and the
 * end listener advances animationIndex and calls animateAlongPath again. boardWidth lives in the
 * companion object, so every instance shares it, and setupGameBoard overwrites it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.GameBoardItem
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.getActivity
import com.zomato.ui.lib.utils.setImageViewSize
import kotlin.jvm.internal.Ref

/**
 * Views are added to scrollFrame with absolute x and y values taken from server centre coordinates
 * converted to pixels. Board 2 items are shifted right by boardWidth.
 */
class GameSnippetType1View(
    context: Context,
    val interaction: Interaction?
) :
    LinearLayout(context, null, 0),
    DataBindable<GameSnippetType1Data> {

    // The layout has to be inflated before the views below are looked up
    init {
        View.inflate(context, R.layout.layout_game_snippet_type1, this)
    }

    private val scrollFrame: FrameLayout? = findViewById(R.id.scroll_frame)
    private val bgImage: ZRoundedImageView? = findViewById(R.id.bg_img)
    private val bgImage2: ZRoundedImageView? = findViewById(R.id.bg_img2)
    private val title: ZTextView? = findViewById(com.razorpay.R.id.title)
    private val subtitle: ZTextView? = findViewById(R.id.subtitle)
    val scrollView: HorizontalScrollView? = findViewById(R.id.game_scroll_view)

    /**
     * The two ends of the path step being animated. animateAlongPath sets them before
     * animateAvatar reads nextPosition.
     */
    private var currentPosition: AssetPosition? = null
    private var nextPosition: AssetPosition? = null
    /**
     * Strings parsed from the stored "<boardId>-<x>-<y>" value. setData compares them with lastX
     * and lastY as text.
     */
    private var cachedAvatarX: String? = null
    private var cachedAvatarY: String? = null
    /**
     * Equals boardWidth when the stored board id is "2", otherwise 0. It is added to the avatar x
     * when the avatar is restored without animation.
     */
    var avatarCachedOffset: Float = 0F

    /**
     * Holds the animator of the current step only. Each step replaces it, and onDetachedFromWindow
     * clears its listeners so the step chain stops.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Index of the path point where the current step starts. setData resets it to 0 before
     * animating.
     */
    private var animationIndex = 0
    val delayHandler = Handler(Looper.getMainLooper())

    /**
     * Coin and lock views keyed by assetId. setupGameBoard rebuilds the map, and the animation and
     * restore code look views up here to hide or change them.
     */
    private val assetViews = mutableMapOf<String?, View>()
    /**
     * Initial, intermediate and final images keyed by catalogue id. setData adds or overwrites
     * entries and never removes them.
     */
    private val initialImages = mutableMapOf<String?, ImageData>()
    private val intermediateImages = mutableMapOf<String?, ImageData>()
    private val finalImages = mutableMapOf<String?, ImageData>()
    /**
     * Maps assetId to catalogueId, so a lock on the path can find its intermediate and final
     * images.
     */
    private val assetCatalogueIds = mutableMapOf<String?, String?>()

    /**
     * Click callback supplied by the creator of this view and kept in interaction.
     */
    interface Interaction {
        fun onActionClicked(actionItem: ActionItemData?, optionalData: View?)
    }

    // The cached value has the form "<boardId>-<x>-<y>"
    private fun getCachedAvatarPosition() {
        // An empty value means no position was stored, so the cached fields keep what they held
        // before.
        val lastPositionData = UniqueHashPrefs.getString("game_board_animation", "")!!
        if (lastPositionData != "") {
            val data = lastPositionData
            // Only the first character is read. For "2-150-80" the board id is "2", the offset is
            // boardWidth, x is "150" and y is "80".
            val boardId: String? = if (data.isNotEmpty()) {
                data[0].toString()
            } else {
                ""
            }
            avatarCachedOffset = if (boardId == "2") boardWidth.toFloat() else 0F
            // X is the text between the first '-' and the next separating '-'. A negative x still
            // parses, because "1--20-30" gives "-20".
            val separator = data.indexOf('-', data.indexOf('-') + 2)
            cachedAvatarX = data.subSequence(data.indexOf('-') + 1, separator).toString()
            cachedAvatarY = data.subSequence(separator + 1, data.length).toString()
        }
    }

    /**
     * Must run after the image maps are filled, because every view here takes its image from
     * initialImages. It also has to run before getCachedAvatarPosition and the avatar placement,
     * which read the boardWidth set here.
     */
    private fun setupGameBoard(gameBoards: List<GameBoardItem?>?) {
        // Removes only the tracked asset views. The avatar, which is found by its tag, and the
        // background images stay in the frame.
        assetViews.values.forEach { scrollFrame?.removeView(it) }
        assetViews.clear()
        gameBoards?.find { it?.gameBoardId == "1" }?.let {
            if (bgImage != null) {
                bgImage.bindImage(initialImages[it.background?.assetCatalogueId])
            }
            val data = initialImages[it.background?.assetCatalogueId]
            // The board width comes from board 1's background width in pixels, or the board_width
            // dimen when that width is missing. It is used later as the x offset for board 2
            // assets and for the avatar.
            boardWidth = data?.width?.toPixelsSystem() ?: getDimen(R.dimen.board_width)
            if (bgImage != null) {
                setImageViewSize(
                    imageView = bgImage,
                    data = data,
                    viewWidth = data?.width?.toPixelsSystem() ?: 0,
                    viewHeight = data?.height?.toPixelsSystem() ?: 0
                )
            }
        }

        gameBoards?.find { it?.gameBoardId == "2" }?.let {
            if (bgImage2 != null) {
                bgImage2.bindImage(initialImages[it.background?.assetCatalogueId])
            }
            val data = initialImages[it.background?.assetCatalogueId]
            if (bgImage2 != null) {
                setImageViewSize(
                    imageView = bgImage2,
                    data = data,
                    viewWidth = data?.width?.toPixelsSystem() ?: 0,
                    viewHeight = data?.height?.toPixelsSystem() ?: 0
                )
            }
        }

        // Boards are handled in list order, but the offset always uses the boardWidth already
        // taken from board 1 above.
        gameBoards?.forEach { gameBoard ->

            gameBoard?.assetPosition?.forEach { assetPosition ->

                // Assets of the second board are shifted by the width of the first one
                val xOffset = if (gameBoard.gameBoardId == "2") boardWidth else 0

                // Positions without a catalogue id get no view and no assetViews entry.
                if (assetPosition?.assetCatalogueId != null) {
                    assetCatalogueIds[assetPosition.assetId] = assetPosition.assetCatalogueId

                    // Only the catalogue id "coin" gets the image-or-animation layout, with its
                    // animation hidden. Every other id becomes a lock view.
                    if (assetPosition.assetCatalogueId == "coin") {
                        val coinView = LayoutInflater.from(context).inflate(R.layout.layout_image_or_animation, null)
                        val coinImage: ZRoundedImageView? = coinView.findViewById(com.razorpay.R.id.image)
                        coinImage?.loadImageData(initialImages[assetPosition.assetCatalogueId], null)

                        val data = initialImages[assetPosition.assetCatalogueId]
                        data?.width?.let { coinImage?.layoutParams?.width = it.toPixelsSystem() }
                        data?.height?.let { coinImage?.layoutParams?.height = it.toPixelsSystem() }

                        val animationView: ZLottieAnimationView? = coinView.findViewById(R.id.animation_view)
                        animationView?.visibility = View.GONE
                        scrollFrame?.addView(coinView)

                        // The left edge is the centre minus half of coin_width. For example,
                        // centerX 100 px with a coin width of 40 gives x 80, plus boardWidth on
                        // board 2. A missing centre puts the coin at the offset alone.
                        coinView.x = (xOffset + (assetPosition.centerX?.toPixelsSystem()
                            ?.minus(context.resources.getDimensionPixelOffset(R.dimen.coin_width) / 2) ?: 0)).toFloat()
                        coinView.y = (assetPosition.centerY?.toPixelsSystem()
                            ?.minus(context.resources.getDimensionPixelOffset(R.dimen.coin_height) / 2) ?: 0).toFloat()
                        assetViews[assetPosition.assetId] = coinView
                    } else {
                        // Picks the width used to centre the lock horizontally. The five normal
                        // card and lock ids use the normal_lock dimen, and any other id uses
                        // special_lock.
                        val unavailableLockDrawable: Int = when (assetPosition.assetCatalogueId) {
                            "normal_scratch_card",
                            "expired_scratch_card",
                            "normal_lock",
                            "normal_scratch_card_consumed",
                            "normal_lock_unlocked" -> context.resources.getDimensionPixelOffset(R.dimen.normal_lock)
                            else -> context.resources.getDimensionPixelOffset(R.dimen.special_lock)
                        }

                        val lockView =
                            LayoutInflater.from(context.getActivity()).inflate(
                                R.layout.layout_game_snippet_normal_lock,
                                null
                            )
                        // The lock view is passed to the click listener through a Ref.ObjectRef.
                        val lockViewRef = Ref.ObjectRef<View>()
                        lockViewRef.element = lockView
                        val lockImage: ImageView? = lockView.findViewById(R.id.normalLockImage)
                        lockImage?.bindImage(initialImages[assetPosition.assetCatalogueId])
                        scrollFrame?.addView(lockView)

                        val lockTextView: ZTag = lockView.findViewById(R.id.lockNumberText)
                        lockTextView.setTagData(assetPosition.tag)

                        // The same centring as for coins, using the lock width chosen above.
                        lockView.x =
                            (xOffset + (assetPosition.centerX?.toPixelsSystem()
                                ?.minus(
                                    unavailableLockDrawable / 2
                                ) ?: 0)).toFloat()
                        // Vertical centring uses the normal_lock dimen for every catalogue id,
                        // special ones included.
                        lockView.y = (assetPosition.centerY?.toPixelsSystem()
                            ?.minus(context.resources.getDimensionPixelOffset(R.dimen.normal_lock) / 2) ?: 0).toFloat()
                        assetViews[assetPosition.assetId] = lockView

                        // Only a tap on the lock image is handled, not a tap on the whole lock
                        // view.
                        lockImage?.setOnClickListener(
                            ScrollToAssetClickListener(this, assetPosition, lockViewRef)
                        )
                    }
                }
            }
        }
    }

    /**
     * The target is the next centre, plus endMargin, minus half the avatar size on that axis. For
     * example, a centre of 200 px with boardWidth 1000 and avatarWidth 60 gives 1170 when crossing
     * boards, and 170 otherwise.
     */
    fun animateAvatar(property: String, borderHitY: Boolean, avatarAnim: ZLottieAnimationView?, cachedAssetId: String?) {
        // The extra board width is added only for horizontal moves when animateAlongPath reports
        // that the step is not left to right.
        var endMargin = 0
        if (property == "translationX" && borderHitY) {
            endMargin = boardWidth
        }

        var avatarMarginValue = avatarWidth / 2
        if (property != "translationX") {
            avatarMarginValue = avatarHeight / 2
        }

        val nextPositionValue: Int? = if (property == "translationX") {
            nextPosition?.centerX?.toPixelsSystem()
        } else {
            nextPosition?.centerY?.toPixelsSystem()
        }

        // A missing next coordinate makes the target 0. The avatar view is not touched here; it is
        // driven through its translationX or translationY property.
        animator = ObjectAnimator.ofFloat(avatarAnim, property, (nextPositionValue?.plus(endMargin)?.minus(avatarMarginValue) ?: 0).toFloat())
        // Every path step lasts 1000 ms.
        animator?.duration = 1000

        // The asset at the start of the step is used up as the avatar leaves it. An id starting
        // with 'c' is treated as a coin and hidden. Any other id is treated as a lock.
        if (cachedAssetId != null) {
            when (cachedAssetId.getOrNull(0)) {
                'c' -> {
                    assetViews[cachedAssetId]?.visibility = View.GONE
                }
                else -> {
                    val lockAssetView: ZLottieAnimationView? =
                        assetViews[cachedAssetId]?.findViewById(R.id.normalLockLottie)
                    // Falls back to the "normal_lock" images when the asset id has no catalogue
                    // mapping.
                    val catalogueId = assetCatalogueIds[cachedAssetId] ?: "normal_lock"
                    // The lock plays its intermediate animation while the final image is bound but
                    // kept hidden. LockAnimationListener swaps the two when the animation ends.
                    lockAssetView?.setAnimationFromUrl(intermediateImages[catalogueId]?.animationData?.url)
                    lockAssetView?.visibility = View.VISIBLE

                    val lockAssetImage: ImageView? =
                        assetViews[cachedAssetId]?.findViewById(R.id.normalLockImage)
                    lockAssetImage?.bindImage(finalImages[catalogueId])
                    lockAssetImage?.visibility = View.GONE

                    lockAssetView?.animate()?.start()
                    // The listener is added after start and on every call, so repeated steps on
                    // the same lock add more than one listener.
                    lockAssetView?.let { it.addAnimatorListener(LockAnimationListener(lockAssetImage, it)) }
                }
            }

        }
    }

    /**
     * Swaps a lock from its Lottie animation to its final image once the animation ends. A cancel
     * does nothing, so after a cancel the Lottie view stays visible and the image stays hidden.
     */
    class LockAnimationListener(
        private val imageView: ImageView?,
        private val lottieView: ZLottieAnimationView
    ): Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            imageView?.visibility = View.VISIBLE
            lottieView.visibility = View.GONE
        }
    }

    /**
     * Runs one step of the path, from animationIndex to the next point, and chains to the
     * following step through the animator's end listener.
     */
    fun animateAlongPath(gameData: GameSnippetType1Data?, avatarAnim: ZLottieAnimationView?) {

        // Stops at the last point. A null, empty or one-point path returns at once, because the
        // last index is then -1 or 0.
        if (animationIndex >= (gameData?.animatingAsset?.animationPath?.size ?: 0) - 1) return

        var cachedAssetId: String? = null

        currentPosition = gameData?.animatingAsset?.animationPath?.getOrNull(animationIndex)
        nextPosition = gameData?.animatingAsset?.animationPath?.getOrNull(animationIndex + 1)

        // A step counts as left to right when x does not decrease, but never when the first board
        // is "2". A null firstBoardId becomes "null" here, so it is not treated as board 2.
        val isLeftToRight = (nextPosition?.centerX ?: 0) >= (currentPosition?.centerX ?: 0) && firstBoardId.toString() != "2"
        // For example, current centerX 300 with next centerX 100 gives false here and true for
        // borderHitY, so the x target gains boardWidth.
        val borderHitY = !isLeftToRight

        // Equal x means the step is vertical. A null next centerX compares as null, not 0, so it
        // is taken as a horizontal step.
        val borderHitX = (nextPosition?.centerX?.minus(currentPosition?.centerX ?: 0)) == 0

        if(!borderHitX) {
            cachedAssetId = gameData?.animatingAsset?.animationPath?.getOrNull(animationIndex)?.assetId
            animateAvatar("translationX", borderHitY, avatarAnim, cachedAssetId)
        } else {
            // When both x and y are unchanged, the step is skipped with no animation and no asset
            // consumed, and the next step starts at once.
            val borderHitY2 = (nextPosition?.centerY?.minus(currentPosition?.centerY ?: 0)) == 0
            if(!borderHitY2) {
                cachedAssetId = gameData?.animatingAsset?.animationPath?.getOrNull(animationIndex)?.assetId
                animateAvatar("translationY", borderHitY, avatarAnim, cachedAssetId)
            } else {
                animationIndex++
                animateAlongPath(gameData, avatarAnim)
                return
            }
        }

        // Each step's end advances the index and starts the next step, which creates a new
        // animator.
        animator?.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationIndex++
                animateAlongPath(gameData, avatarAnim)
            }
        })

        animator?.start()

    }

    /**
     * Drops the pending scroll runnable and the step listeners. A step already running finishes
     * but does not start another.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delayHandler.removeCallbacksAndMessages(null)
        animator?.removeAllListeners()
    }

    /**
     * Top-left avatar coordinates at the start and end of the path, worked out in setData.
     */
    var firstX = 0
    private var firstY = 0
    var lastX = 0
    private var lastY = 0
    /**
     * Parsed with toInt, so a gameBoardId that is not a number throws NumberFormatException.
     */
    private var firstBoardId: Int? = 0
    private var lastBoardId: Int? = 0

    /**
     * The stored position is read before it is overwritten further down, so the comparison below
     * uses the value saved by the previous bind.
     */
    override fun setData(data: GameSnippetType1Data?) {

        // A one-point path forces the animation branch below, where animateAlongPath returns at
        // once and leaves the avatar at the first point.
        val noMovement = data?.animatingAsset?.animationPath?.size == 1

        getColorFromData(context, data?.bgColor)?.let { setBackgroundColor(it) }
            ?: setBackground(null)

        val titleData = data?.title
        val subtitleData = data?.subtitle

        title?.bindMarkdownTextDefaults(ZTextData.create(23, titleData, textColor = R.color.sushi_white))

        if(subtitleData != null) {
            subtitle?.bindMarkdownTextDefaults(ZTextData.create(23, subtitleData, textColor = R.color.sushi_white))
            subtitle?.visibility = View.VISIBLE
        }

        // The title gets the larger bottom spacing only when a subtitle is shown. Otherwise the
        // subtitle is hidden and all four paddings are TEXT_PADDING.
        if(subtitleData != null && title != null) {
            title.setPaddingRelative(TEXT_PADDING, TEXT_PADDING, TEXT_PADDING, getDimen(R.dimen.sushi_spacing_extra))
        } else {
            title?.setPaddingRelative(TEXT_PADDING, TEXT_PADDING, TEXT_PADDING, TEXT_PADDING)
            subtitle?.visibility = View.GONE
        }

        // Entries without a catalogue id, or without a given stage image, are skipped for that
        // stage.
        data?.assetCatalogue?.forEach {
            it?.asset?.initial?.let { imageData -> it.assetCatalogueId?.let { assetId -> initialImages[assetId] = imageData } }
            it?.asset?.intermediate?.let { imageData -> it.assetCatalogueId?.let { assetId -> intermediateImages[assetId] = imageData } }
            it?.asset?.final?.let { imageData -> it.assetCatalogueId?.let { assetId -> finalImages[assetId] = imageData } }
        }

        setupGameBoard(data?.gameBoards)

        getCachedAvatarPosition()

        val bubbleAssetPosition = data?.animatingAsset?.animationPath
        val pathLength = bubbleAssetPosition?.size
        val initialPosition = bubbleAssetPosition?.getOrNull(0)

        // The centre minus half the avatar size. For example, centerX 200 px with avatarWidth 60
        // gives firstX 170.
        firstX = initialPosition?.centerX?.toPixelsSystem()?.minus(avatarWidth / 2) ?: 0
        firstY = initialPosition?.centerY?.toPixelsSystem()?.minus(avatarHeight / 2) ?: 0

        if (pathLength != null) {
            // An empty path gives getOrNull(-1), which is null, so lastX and lastY are 0.
            val destinationPosition = bubbleAssetPosition?.getOrNull(pathLength - 1)

            lastX = destinationPosition?.centerX?.toPixelsSystem()?.minus(avatarWidth / 2) ?: 0
            lastY = destinationPosition?.centerY?.toPixelsSystem()?.minus(avatarHeight / 2) ?: 0
        }

        firstBoardId = initialPosition?.gameBoardId?.toInt()
        lastBoardId = bubbleAssetPosition?.getOrNull(
            (data?.animatingAsset?.animationPath?.size ?: 0) - 1
        )?.gameBoardId?.toInt()

        val avatarImageData = data?.animatingAsset?.assetCatalogueId

        // The previous avatar is found by its tag and removed, so repeated binds keep exactly one
        // avatar in the frame.
        val oldAvatarView: View? = scrollFrame?.findViewWithTag("avatar")
        scrollFrame?.removeView(oldAvatarView)

        val avatarView = LayoutInflater.from(context.getActivity()).inflate(R.layout.layout_image_or_animation, null)
        val avatarAnim: ZLottieAnimationView? = avatarView.findViewById(R.id.animation_view)
        // The avatar loops its animation while the path animator moves it.
        avatarAnim?.repeatCount = ValueAnimator.INFINITE
        avatarAnim?.playAnimation()
        val avatarImage: ZRoundedImageView? = avatarView.findViewById(com.razorpay.R.id.image)
        avatarImage?.visibility = View.GONE
        avatarAnim?.setAnimationFromUrl(initialImages[avatarImageData]?.animationData?.url)
        avatarView.tag = "avatar"
        scrollFrame?.addView(avatarView)
        avatarAnim?.animate()?.start()

        // The stored key is cleared when the end lies left of zero on board 1. Otherwise the start
        // board with the end coordinates is saved, for example "2-150-80" when firstBoardId is 2,
        // lastX 150 and lastY 80.
        if(lastX < 0 && lastBoardId.toString() == "1") {
            UniqueHashPrefs.prefs.edit().remove("game_board_animation").apply()
        } else {
            UniqueHashPrefs.putString("game_board_animation", "$firstBoardId-$lastX-$lastY")
        }

        // A path that ends left of where it starts adds one board width.
        val padding: Number = if(lastX < firstX) { boardWidth } else { 0 }
        val scrollPadding = Ref.ObjectRef<Any?>()
        // The scroll target is the padding minus twice the sum of special_lock and avatarWidth.
        // For example, 1000 - 2 * (50 + 60) gives 780. It is handed to the runnable through a
        // Ref.ObjectRef.
        scrollPadding.element = padding.toInt() - (((context.resources.getDimensionPixelOffset(R.dimen.special_lock) + avatarWidth) * 2))
        val initialScrollPadding = if(firstBoardId.toString() == "2") boardWidth else 0

        // Runs 100 ms later on the main looper. onDetachedFromWindow removes it if the view
        // detaches first.
        delayHandler.postDelayed(HorizontalScrollRunnable(this, scrollPadding, initialScrollPadding), 100)

        // When the stored end matches this end and the path has movement, the walk is not
        // replayed. The avatar is placed at the end and every asset on the path is shown in its
        // consumed state.
        if(cachedAvatarX == lastX.toString() && cachedAvatarY == lastY.toString() && !noMovement) {
            avatarAnim?.x = lastX.toFloat() + avatarCachedOffset
            avatarAnim?.y = lastY.toFloat()
            // Coins on the path are hidden. Locks get their final image, with the catalogue id
            // found by scanning every board position; the last match wins.
            data?.animatingAsset?.animationPath?.forEach { pathPosition ->
                var assetId: String? = null
                if (pathPosition.assetId != null) {
                    when (pathPosition.assetId?.getOrNull(0)) {
                        'c' -> {
                            val coinAssetView: View? = assetViews[pathPosition.assetId]
                            coinAssetView?.visibility = View.GONE
                        }
                        'l' -> {
                            val lockAssetImage =
                                assetViews[pathPosition.assetId]?.findViewById<ImageView>(R.id.normalLockImage)
                            data.gameBoards?.forEach { gameBoard ->
                                gameBoard?.assetPosition?.forEach { boardPosition ->
                                    if (boardPosition?.assetId == pathPosition.assetId) {
                                        assetId = boardPosition?.assetCatalogueId
                                    }
                                }
                            }
                            lockAssetImage?.bindImage(finalImages[assetId])
                            assetViews[pathPosition.assetId]?.visibility = View.VISIBLE
                            // Lock ids ending in '0' or '5' place the avatar one board width to
                            // the right instead of using the stored offset.
                            if (pathPosition.assetId != null && pathPosition.assetId!![0] == 'l' && pathPosition.assetId?.last() in listOf('0', '5')) {
                                avatarAnim?.x = lastX.toFloat() + boardWidth
                                avatarAnim?.y = lastY.toFloat()
                            } else {
                                avatarAnim?.x = lastX.toFloat() + avatarCachedOffset
                                avatarAnim?.y = lastY.toFloat()
                            }
                        }
                    }
                }
            }
        } else {
            // Otherwise the avatar starts at the first point and the walk is animated from index
            // 0.
            avatarAnim?.x = firstX.toFloat()
            avatarAnim?.y = firstY.toFloat()
            animationIndex = 0
            animateAlongPath(data, avatarAnim)
        }

    }


    /**
     * The dimensions are read once, when the class is first used. boardWidth is a shared var that
     * setupGameBoard overwrites on every bind of any instance.
     */
    companion object {
        private val avatarWidth: Int = getDimen(R.dimen.avatar_width)
        private val avatarHeight: Int = getDimen(R.dimen.avatar_height)
        private var boardWidth: Int = getDimen(R.dimen.board_width)
        private val TEXT_PADDING = getDimen(R.dimen.sushi_spacing_base)
        // Pixels that a tapped lock is kept from the left edge, twice over
        const val SCROLL_OFFSET = 40
    }

}
