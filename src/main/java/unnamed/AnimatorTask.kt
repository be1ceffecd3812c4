/*
 * Runnable that does one of two animator jobs chosen by kind: 0 finishes one pending animation,
 * and any other value starts the queued move animations of one group. Each branch casts target and
 * payload to the types its kind needs, so a mismatched pair fails with a ClassCastException.
 */
package unnamed

class AnimatorTask(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pending = target as PendingAnimation
                val item = payload as AnimationItem
                val queue = pending.queue
                // The animation leaves both lists under the queue's lock before finish and
                // onFinished run, so those callbacks run after it is unlinked.
                synchronized(queue.lock) {
                    queue.pending.remove(pending)
                    queue.active.remove(pending)
                }
                pending.finish(item)
                pending.listener.onFinished(item)
            }
            else -> {
                val group = target as java.util.ArrayList<MoveInfo>
                val owner = payload as RecyclerItemAnimator
                for (move in group) {
                    val holder = move.holder
                    val view = holder.itemView
                    // For example, fromX 100 and toX 40 give dx -60; a zero delta skips that axis.
                    val dx = move.toX - move.fromX
                    val dy = move.toY - move.fromY
                    if (dx != 0) {
                        view.animate().translationX(0.0f)
                    }
                    if (dy != 0) {
                        view.animate().translationY(0.0f)
                    }
                    val anim = view.animate()
                    owner.pendingAnimations.add(holder)
                    view.setHasTransientState(true)
                    anim.setDuration(owner.moveDuration)
                        .setListener(ItemAnimatorListener(owner, holder, dx, view, dy, anim))
                        .start()
                }
                // The group is emptied and dropped from movesPending once each of its moves has
                // been started.
                group.clear()
                owner.movesPending.remove(group)
            }
        }
    }
}
