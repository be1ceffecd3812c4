/*
 * Holds three helpers with no state and no calls between them. The first is a binary search over
 * the values in wm.f that returns the position of key + 1. The second is a set extension that
 * removes a collection's elements, picking its loop by the two sizes. The third is a fixed run of
 * class and value pairs handed to tr.a.
 */
package unnamed

// Moved from ArrayUtils, unchanged: copies of library internals (a sparse-array search, a set
// removal, an encoder registry) written with names that no served library holds and called by no
// file. It stays out of the build.
object ArrayUtilsLibraryInternals {

    /**
     * Searches wm.f for key + 1 and returns its index, or on a miss the index where it would go.
     * wm.f must be sorted ascending over indexes 0 to wm.e.size - 1. Example with wm.f = [2, 5,
     * 9]: key 4 looks for 5 and returns 1. Key 5 looks for 6, narrows lo to 2 and returns 2. An
     * empty range returns 0.
     */
    @JvmStatic
    fun ceilingIndex(wm: wm5, key: Int): Int {
        val keys = wm.f
        // At Int.MAX_VALUE the addition wraps to Int.MIN_VALUE, so the target then sorts before
        // nearly every key.
        val target = key + 1
        var lo = 0
        // The upper bound comes from wm.e's size while the values come from wm.f, so both must
        // cover the same indexes.
        var hi = wm.e.size - 1
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo + hi passes Int.MAX_VALUE
            // and wraps negative.
            val mid = (lo + hi).ushr(1)
            val midVal = keys[mid]
            if (midVal < target) {
                lo = mid + 1
            } else if (midVal > target) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // on a miss, the insertion point of the target
        return lo
    }

    /**
     * Removes from the receiver every element of c, or of c.b() when c is a kb9, and returns true
     * when at least one went. When the argument is a Set larger than the receiver, it walks the
     * smaller receiver and asks the set about each element. Otherwise it removes the argument's
     * items one by one. Example: receiver {1, 2} and c = setOf(1, 3, 4): size 3 beats 2, the walk
     * drops 1 and returns true. An empty c returns false.
     */
    @JvmStatic
    fun MutableSet<Any?>.removeAllFrom(c: Collection<*>): Boolean {
        val map = if (c is kb9<*>) {
            c.b()
        } else {
            c
        }
        if (map is Set<*> && map.size > this.size) {
            val iterator = this.iterator()
            var modified = false
            while (iterator.hasNext()) {
                if (map.contains(iterator.next())) {
                    iterator.remove()
                    modified = true
                }
            }
            return modified
        }
        var modified = false
        // A duplicate in a list argument finds nothing the second time, and the or keeps the
        // earlier true.
        for (item in map) {
            modified = modified or this.remove(item)
        }
        return modified
    }

    /**
     * Each line passes a class together with the a member of the object beside it, 122 calls in a
     * fixed order. Adding a pair means adding a line here.
     */
    fun registerEncoders(tr: tr1) {
        tr.a(d5b::class.java, w7a.a)
        tr.a(mib::class.java, goa.a)
        tr.a(j5b::class.java, d8a.a)
        tr.a(w6b::class.java, q8a.a)
        tr.a(p5b::class.java, j8a.a)
        tr.a(u5b::class.java, x8a.a)
        tr.a(qwa::class.java, o2a.a)
        tr.a(kwa::class.java, g2a.a)
        tr.a(l2b::class.java, e6a.a)
        tr.a(jhb::class.java, bma.a)
        tr.a(dwa::class.java, z1a.a)
        tr.a(xva::class.java, q1a.a)
        tr.a(n9b::class.java, dda.a)
        tr.a(nmb::class.java, e5a.a)
        tr.a(l1b::class.java, r5a.a)
        tr.a(l0b::class.java, y4a.a)
        tr.a(fab::class.java, kda.a)
        tr.a(sgb::class.java, gla.a)
        tr.a(zgb::class.java, nla.a)
        tr.a(mgb::class.java, yka.a)
        tr.a(w7b::class.java, rba.a)
        tr.a(imb::class.java, ov9.a)
        tr.a(d8b::class.java, yba.a)
        tr.a(mab::class.java, rda.a)
        tr.a(fbb::class.java, oea.a)
        tr.a(yab::class.java, gea.a)
        tr.a(sab::class.java, zda.a)
        tr.a(jcb::class.java, zfa.a)
        tr.a(qcb::class.java, gga.a)
        tr.a(ceb::class.java, uga.a)
        tr.a(vcb::class.java, mga.a)
        tr.a(q7b::class.java, kaa.a)
        tr.a(ieb::class.java, cha.a)
        tr.a(oeb::class.java, kha.a)
        tr.a(web::class.java, qha.a)
        tr.a(zeb::class.java, xha.a)
        tr.a(ggb::class.java, ika.a)
        tr.a(agb::class.java, qka.a)
        tr.a(dcb::class.java, vea.a)
        tr.a(l3b::class.java, j7a.a)
        tr.a(qbb::class.java, kfa.a)
        tr.a(kbb::class.java, dfa.a)
        tr.a(xbb::class.java, sfa.a)
        tr.a(dhb::class.java, ula.a)
        tr.a(fjb::class.java, kpa.a)
        tr.a(ysa::class.java, rx9.a)
        tr.a(jsa::class.java, dx9.a)
        tr.a(csa::class.java, xw9.a)
        tr.a(ssa::class.java, jx9.a)
        tr.a(mta::class.java, fy9.a)
        tr.a(gta::class.java, yx9.a)
        tr.a(uta::class.java, uy9.a)
        tr.a(cua::class.java, cz9.a)
        tr.a(jua::class.java, jz9.a)
        tr.a(pua::class.java, qz9.a)
        tr.a(wua::class.java, yz9.a)
        tr.a(an9::class.java, ku9.a)
        tr.a(on9::class.java, yu9.a)
        tr.a(gn9::class.java, su9.a)
        tr.a(y2b::class.java, x6a.a)
        tr.a(wwa::class.java, u3a.a)
        tr.a(if9::class.java, co9.a)
        tr.a(cf9::class.java, jo9.a)
        tr.a(rxa::class.java, j4a.a)
        tr.a(vf9::class.java, qo9.a)
        tr.a(pf9::class.java, xo9.a)
        tr.a(oi9::class.java, eq9.a)
        tr.a(bi9::class.java, jq9.a)
        tr.a(jg9::class.java, ep9.a)
        tr.a(cg9::class.java, lp9.a)
        tr.a(cj9::class.java, rq9.a)
        tr.a(vi9::class.java, wq9.a)
        tr.a(qj9::class.java, cr9.a)
        tr.a(kj9::class.java, jr9.a)
        tr.a(um9::class.java, wt9.a)
        tr.a(pm9::class.java, du9.a)
        tr.a(gk9::class.java, or9.a)
        tr.a(xj9::class.java, ur9.a)
        tr.a(tk9::class.java, zr9.a)
        tr.a(ok9::class.java, gs9.a)
        tr.a(mlb::class.java, xma.a)
        tr.a(hkb::class.java, b4a.a)
        tr.a(ykb::class.java, baa.a)
        tr.a(tkb::class.java, u9a.a)
        tr.a(lkb::class.java, l5a.a)
        tr.a(hlb::class.java, rma.a)
        tr.a(clb::class.java, jma.a)
        tr.a(rlb::class.java, ena.a)
        tr.a(pkb::class.java, k6a.a)
        tr.a(emb::class.java, ypa.a)
        tr.a(zlb::class.java, fqa.a)
        tr.a(wlb::class.java, rpa.a)
        tr.a(ohb::class.java, mna.a)
        tr.a(r2b::class.java, r6a.a)
        tr.a(s3b::class.java, p7a.a)
        tr.a(xqa::class.java, vv9.a)
        tr.a(s1b::class.java, x5a.a)
        tr.a(f3b::class.java, d7a.a)
        tr.a(wxa::class.java, q4a.a)
        tr.a(j7b::class.java, m9a.a)
        tr.a(c7b::class.java, e9a.a)
        tr.a(we9::class.java, vn9.a)
        tr.a(sib::class.java, ooa.a)
        tr.a(bjb::class.java, cpa.a)
        tr.a(wib::class.java, voa.a)
        tr.a(pqa::class.java, gv9.a)
        tr.a(qva::class.java, i1a.a)
        tr.a(kva::class.java, c1a.a)
        tr.a(dva::class.java, h0a.a)
        tr.a(j8b::class.java, gca.a)
        tr.a(x8b::class.java, wca.a)
        tr.a(q8b::class.java, oca.a)
        tr.a(zg9::class.java, sp9.a)
        tr.a(rg9::class.java, xp9.a)
        tr.a(ffb::class.java, dia.a)
        tr.a(ufb::class.java, bka.a)
        tr.a(kfb::class.java, kia.a)
        tr.a(qfb::class.java, ria.a)
        tr.a(el9::class.java, ns9.a)
        tr.a(zk9::class.java, us9.a)
        tr.a(zhb::class.java, aoa.a)
        tr.a(uhb::class.java, tna.a)
    }
}
