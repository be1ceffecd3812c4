/*
 * Groups unrelated helpers: a collection factory, allocation and clearing of nullable arrays, a
 * loop that blocks the calling thread while reading a queue, conversion of file Uris, bulk removal
 * from a set, and encoder registration on a TypeRegistry. The two blocking helpers form one path:
 * blockingForEach checks its callbacks, builds an observer from them and hands it to
 * blockingSubscribeObserver, which owns the queue and the loop. Apart from the two factory fields,
 * the methods share no state.
 */
package unnamed

import android.net.Uri
import java.io.File
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

object RxUtils : CollectionFactory {
    /**
     * Created once with the object and shared by every caller.
     */
    val arrayFactory = ArrayFactory()
    val queueFactory = QueueFactory()

    /**
     * Returns a new empty ArrayList on each call, so callers never share a list.
     */
    override fun create() = ArrayList<Any>()

    /**
     * Allocates an array of nulls. Capacity 0 gives an empty array, and a negative capacity throws
     * IllegalArgumentException with the message below.
     */
    fun createArray(capacity: Int): Array<Any?> {
        require(capacity >= 0) { "capacity must be non-negative." }
        return arrayOfNulls<Any>(capacity)
    }

    /**
     * Nulls the half-open range [startIndex, endIndex); for example, clearRange(1, 3, a) on a
     * four-slot array clears slots 1 and 2 only. startIndex >= endIndex does nothing, and an index
     * outside the array throws ArrayIndexOutOfBoundsException.
     */
    fun clearRange(startIndex: Int, endIndex: Int, array: Array<Any?>) {
        for (index in startIndex until endIndex) {
            array[index] = null
        }
    }

    /**
     * Checks all three callbacks, then blocks the calling thread in blockingSubscribeObserver with
     * an rh3 built from them and ce2.d.
     */
    fun blockingForEach(
        source: aj4,
        onNext: rw0?,
        onError: rw0?,
        onComplete: o3?
    ) {
        // A null callback throws NullPointerException with the given message before anything is
        // subscribed, so in that case the source is never started.
        Objects.requireNonNull(onNext, "onNext is null")
        Objects.requireNonNull(onError, "onError is null")
        Objects.requireNonNull(onComplete, "onComplete is null")
        blockingSubscribeObserver(source, rh3(onNext, onError, onComplete, ce2.d))
    }

    /**
     * Runs entirely on the calling thread and returns only when one of the exit checks below is
     * met or the thread is interrupted.
     */
    fun blockingSubscribeObserver(source: aj4, observer: ik4) {
        // The default capacity is Integer.MAX_VALUE, so an offer is refused only past that many
        // items.
        val queue = LinkedBlockingQueue<Any>()
        val blockingObserver = z30(queue)
        // onSubscribe comes before subscribe, so the observer holds the blocking observer, and can
        // dispose it, before the source starts; a disposal there ends the loop at its first check.
        observer.onSubscribe(blockingObserver)
        source.subscribe(blockingObserver)
        while (true) {
            // Checked before each wait. A disposal that happens while take() is blocked is only
            // seen after the next item arrives.
            if (blockingObserver.get() === mk1.DISPOSED) {
                return
            }
            // poll() returns null at once on an empty queue, and only then does take() block.
            var poll = queue.poll()
            if (poll == null) {
                try {
                    poll = queue.take()
                } catch (e: InterruptedException) {
                    // On interrupt the subscription is disposed and the exception goes to
                    // observer.onError instead of being thrown to the caller.
                    blockingObserver.dispose()
                    observer.onError(e)
                    return
                }
            }
            // The loop ends when the blocking observer is disposed, when source is the very z30.b
            // instance, or when bc4.a(observer, poll) returns true; otherwise it reads the next
            // item.
            if (blockingObserver.get() === mk1.DISPOSED || source === z30.b || bc4.a(
                    observer,
                    poll
                )
            ) {
                return
            }
        }
    }

    fun toFile(uri: Uri): File {
        // The comparison is exact and case-sensitive, so a null scheme, "content" or "FILE" throws
        // IllegalArgumentException.
        require(uri.getScheme() == "file") { "Uri lacks 'file' scheme: $uri" }
        val uriPath = uri.getPath()
        // requireNotNull throws IllegalArgumentException when the Uri has no path.
        requireNotNull(uriPath) { "Uri path is null: $uri" }
        return File(uriPath)
    }

    /**
     * Removes every element of c from set and returns true if at least one was removed. It walks
     * set instead of c only when c is a Set larger than set.
     */
    fun removeAllFromSet(set: MutableSet<Any?>, c: Collection<*>): Boolean {
        var changed = false
        // An i89 argument is replaced by whatever its b() returns, and any other collection is
        // used as it is.
        val collectionToRemove = if (c is i89<*>) c.b() else c
        // Example: with set {1, 2} and c = {1, 3, 4}, 3 > 2, so the two elements of set are
        // checked, 1 is removed, and the result is true.
        if (collectionToRemove is Set<*> && collectionToRemove.size > set.size) {
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                if (collectionToRemove.contains(iterator.next())) {
                    iterator.remove()
                    changed = true
                }
            }
        } else for (`object` in collectionToRemove) {
            // `or` does not short-circuit, so remove runs for every element even after changed
            // becomes true.
            changed = changed or set.remove(`object`)
        }
        return changed
    }

    /**
     * Registers the encoder used for each type.
     */
    fun registerTypes(registry: TypeRegistry) {
        // Every call passes a class literal and the static a field of a matching type, except for
        // the two named encoders further down.
        registry.a(gjb::class.java, eia.a)
        registry.a(xub::class.java, m3b.a)
        registry.a(ikb::class.java, lia.a)
        registry.a(ukb::class.java, cka.a)
        registry.a(mkb::class.java, sia.a)
        registry.a(qkb::class.java, jka.a)
        registry.a(lbb::class.java, laa.a)
        registry.a(gbb::class.java, caa.a)
        registry.a(ehb::class.java, hga.a)
        registry.a(fub::class.java, a1b.a)
        registry.a(zab::class.java, v9a.a)
        registry.a(tab::class.java, n9a.a)
        registry.a(tnb::class.java, gqa.a)
        registry.a(exb::class.java, hea.a)
        registry.a(vfb::class.java, efa.a)
        registry.a(teb::class.java, aea.a)
        registry.a(ynb::class.java, kqa.a)
        registry.a(rtb::class.java, f0b.a)
        registry.a(ztb::class.java, m0b.a)
        registry.a(jtb::class.java, zza.a)
        registry.a(nlb::class.java, cma.a)
        registry.a(cxb::class.java, m5a.a)
        registry.a(slb::class.java, kma.a)
        registry.a(qpb::class.java, nta.a)
        registry.a(ypb::class.java, kua.a)
        registry.a(vpb::class.java, dua.a)
        registry.a(spb::class.java, vta.a)
        registry.a(yqb::class.java, rwa.a)
        registry.a(brb::class.java, xwa.a)
        registry.a(irb::class.java, kxa.a)
        registry.a(frb::class.java, exa.a)
        registry.a(ilb::class.java, vla.a)
        registry.a(mrb::class.java, sxa.a)
        registry.a(prb::class.java, xxa.a)
        registry.a(trb::class.java, dya.a)
        registry.a(xrb::class.java, jya.a)
        registry.a(ysb::class.java, qya.a)
        registry.a(bsb::class.java, tza.a)
        registry.a(uqb::class.java, rva.a)
        registry.a(aib::class.java, rha.a)
        registry.a(pqb::class.java, ewa.a)
        registry.a(lqb::class.java, yva.a)
        registry.a(rqb::class.java, lwa.a)
        registry.a(cub::class.java, t0b.a)
        registry.a(yvb::class.java, x4b.a)
        registry.a(e8b::class.java, s6a.a)
        registry.a(r7b::class.java, f6a.a)
        registry.a(k7b::class.java, y5a.a)
        registry.a(x7b::class.java, l6a.a)
        registry.a(r8b::class.java, e7a.a)
        registry.a(k8b::class.java, y6a.a)
        registry.a(y8b::class.java, k7a.a)
        registry.a(e9b::class.java, q7a.a)
        registry.a(j9b::class.java, x7a.a)
        registry.a(o9b::class.java, e8a.a)
        registry.a(u9b::class.java, k8a.a)
        registry.a(dr9::class.java, k4a.a)
        registry.a(pr9::class.java, z4a.a)
        registry.a(kr9::class.java, r4a.a)
        registry.a(phb::class.java, dha.a)
        registry.a(rbb::class.java, sba.a)
        registry.a(ah9::class.java, as9.a)
        registry.a(sg9::class.java, hs9.a)
        registry.a(jeb::class.java, lda.a)
        registry.a(oh9::class.java, os9.a)
        registry.a(hh9::class.java, vs9.a)
        registry.a(uk9::class.java, kx9.a)
        registry.a(pk9::class.java, sx9.a)
        registry.a(ci9::class.java, xt9.a)
        registry.a(uh9::class.java, eu9.a)
        registry.a(hn9::class.java, kz9.a)
        registry.a(bn9::class.java, rz9.a)
        registry.a(ko9::class.java, d1a.a)
        registry.a(do9::class.java, j1a.a)
        registry.a(xq9::class.java, v3a.a)
        registry.a(kq9::class.java, c4a.a)
        registry.a(yo9::class.java, r1a.a)
        registry.a(ro9::class.java, a2a.a)
        registry.a(mp9::class.java, h2a.a)
        registry.a(fp9::class.java, p2a.a)
        registry.a(swb::class.java, t1b.a)
        registry.a(bwb::class.java, zba.a)
        registry.a(mwb::class.java, ola.a)
        registry.a(jwb::class.java, hla.a)
        registry.a(ewb::class.java, pea.a)
        registry.a(qwb::class.java, m1b.a)
        registry.a(owb::class.java, f1b.a)
        registry.a(uwb::class.java, a2b.a)
        registry.a(gwb::class.java, nga.a)
        registry.a(axb::class.java, k5b.a)
        registry.a(ywb::class.java, q5b.a)
        registry.a(wwb::class.java, e5b.a)
        registry.a(iub::class.java, f2b.a)
        registry.a(khb::class.java, vga.a)
        registry.a(dib::class.java, yha.a)
        registry.a(d7b::class.java, s5a.a)
        registry.a(bgb::class.java, lfa.a)
        registry.a(vhb::class.java, lha.a)
        registry.a(peb::class.java, sda.a)
        registry.a(ecb::class.java, pca.a)
        registry.a(kcb::class.java, xca.a)
        registry.a(ybb::class.java, hca.a)
        registry.a(rcb::class.java, eda.a)
        registry.a(dlb::class.java, zka.a)
        registry.a(zkb::class.java, rka.a)
        registry.a(kg9::class.java, vr9.a)
        registry.a(dvb::class.java, f4b.a)
        registry.a(ivb::class.java, r4b.a)
        registry.a(fvb::class.java, l4b.a)
        registry.a(x6b::class.java, f5a.a)
        registry.a(nab::class.java, f9a.a)
        registry.a(gab::class.java, y8a.a)
        registry.a(aab::class.java, r8a.a)
        registry.a(knb::class.java, lpa.a)
        registry.a(pnb::class.java, zpa.a)
        registry.a(mnb::class.java, spa.a)
        registry.a(hk9::class.java, yw9.a)
        registry.a(yj9::class.java, ex9.a)
        registry.a(dob::class.java, qqa.a)
        registry.a(epb::class.java, ksa.a)
        registry.a(hob::class.java, yqa.a)
        registry.a(bpb::class.java, dsa.a)
        registry.a(fl9::class.java, zx9.a)
        registry.a(al9::class.java, gy9.a)
        registry.a(sub::class.java, g3b.a)
        registry.a(pub::class.java, z2b.a)
        registry.a(zub::class.java, t3b.a)
        registry.a(bvb::class.java, z3b.a)
        registry.a(aqb::class.java, qua.a)
        registry.a(iqb::class.java, lva.a)
        registry.a(dqb::class.java, xua.a)
        registry.a(fqb::class.java, eva.a)
        registry.a(ngb::class.java, aga.a)
        registry.a(wn9::class.java, zz9.a)
        registry.a(pn9::class.java, i0a.a)
        registry.a(hgb::class.java, tfa.a)
        registry.a(afb::class.java, wea.a)
        registry.a(hpb::class.java, tsa.a)
        registry.a(npb::class.java, hta.a)
        registry.a(kpb::class.java, zsa.a)
        registry.a(vm9::class.java, vy9.a)
        registry.a(qm9::class.java, dz9.a)
        // One of the two entries that pass a named encoder's INSTANCE rather than an a field.
        registry.a(ErrorInfoEvent::class.java, ErrorInfoEncoder.INSTANCE)
        registry.a(omb::class.java, una.a)
        registry.a(smb::class.java, boa.a)
        registry.a(dj9::class.java, zu9.a)
        registry.a(wi9::class.java, hv9.a)
        registry.a(xlb::class.java, sma.a)
        registry.a(amb::class.java, yma.a)
        registry.a(fmb::class.java, fna.a)
        registry.a(pi9::class.java, lu9.a)
        // ii9 is paired with ErrorCodeEncoder.INSTANCE, the second of the named encoders.
        registry.a(ii9::class.java, ErrorCodeEncoder.INSTANCE)
        registry.a(wmb::class.java, hoa.a)
        registry.a(zmb::class.java, poa.a)
        registry.a(bnb::class.java, woa.a)
        registry.a(fnb::class.java, dpa.a)
        registry.a(rj9::class.java, pv9.a)
        registry.a(lj9::class.java, wv9.a)
        registry.a(nub::class.java, m2b.a)
        // The calls run in sequence, so if registry.a throws for one entry, none of the entries
        // after it are registered.
        registry.a(lub::class.java, s2b.a)
    }
}
