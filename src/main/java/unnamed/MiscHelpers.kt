package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter

object MiscHelpers :
  WidgetFactory,
  CollectionFactory {
    /**
     * Returns a new manager on every call.
     */
    override fun create(state: HostActivity?, inAppReviewListener: AppReviewSubmitHandler): InAppReviewManager {
      return InAppReviewManager(state, inAppReviewListener)
    }
    /**
     * Every call returns a new empty ArrayCollection, so callers never share state.
     */
    override fun createDefaultState(): Any {
      return ArrayCollection<Any?>()
    }
    @JvmStatic
    public fun openLoginDeepLink(context: Context?) {
      CoreKitDeepLinkHandler.instance.appConfig().deepLinkConfig()
      DeepLinkUtils.openDeepLink(context, "storeonboarding".plus("://login"))
    }
    @JvmStatic
    public fun BufferedReader.readLines(): ArrayList<String> {
      val reverseDriver = ArrayList<String>()
      forEachLine {
        reverseDriver.add(it)
      }
      return reverseDriver
    }
    @JvmStatic
    @Throws(IOException::class)
    public fun Reader.readText(): String {
      val chunk = StringWriter()
      val container = CharArray(DEFAULT_BUFFER_SIZE)
      var logStreamReplaced = read(container)
      while (logStreamReplaced >= 0) {
        chunk.write(container, 0, logStreamReplaced)
        logStreamReplaced = read(container)
      }
      return chunk.toString()
    }
    /**
     * Makes one call to activityClass.a per class/value pair, in the fixed order listed.
     */
    public fun registerConverters(activityClass: tr1) {
      activityClass.a(w2b::class.java, r9a.a)
      activityClass.a(xeb::class.java, jna.a)
      activityClass.a(d3b::class.java, y9a.a)
      activityClass.a(b4b::class.java, pba.a)
      activityClass.a(p3b::class.java, haa.a)
      activityClass.a(q3b::class.java, wba.a)
      activityClass.a(vva::class.java, i5a.a)
      activityClass.a(ova::class.java, h5a.a)
      activityClass.a(d0b::class.java, t7a.a)
      activityClass.a(aeb::class.java, rla.a)
      activityClass.a(iva::class.java, v4a.a)
      activityClass.a(bva::class.java, n4a.a)
      activityClass.a(o7b::class.java, dea.a)
      activityClass.a(ejb::class.java, u6a.a)
      activityClass.a(gya::class.java, m7a.a)
      activityClass.a(ixa::class.java, o6a.a)
      activityClass.a(u7b::class.java, lea.a)
      activityClass.a(ncb::class.java, vka.a)
      activityClass.a(ocb::class.java, dla.a)
      activityClass.a(w5b::class.java, pda.a)
      activityClass.a(ajb::class.java, cy9.a)
      activityClass.a(h7b::class.java, wda.a)
      activityClass.a(b8b::class.java, sea.a)
      activityClass.a(v8b::class.java, pfa.a)
      activityClass.a(o8b::class.java, hfa.a)
      activityClass.a(h8b::class.java, afa.a)
      activityClass.a(y9b::class.java, zga.a)
      activityClass.a(dab::class.java, hha.a)
      activityClass.a(qab::class.java, uha.a)
      activityClass.a(kab::class.java, tha.a)
      activityClass.a(u4b::class.java, hda.a)
      activityClass.a(wab::class.java, hia.a)
      activityClass.a(dbb::class.java, nia.a)
      activityClass.a(nbb::class.java, oia.a)
      activityClass.a(obb::class.java, yja.a)
      activityClass.a(ccb::class.java, fka.a)
      activityClass.a(vbb::class.java, nka.a)
      activityClass.a(r9b::class.java, wfa.a)
      activityClass.a(d1b::class.java, b9a.a)
      activityClass.a(h9b::class.java, qga.a)
      activityClass.a(b9b::class.java, dga.a)
      activityClass.a(q9b::class.java, rga.a)
      activityClass.a(zcb::class.java, kla.a)
      activityClass.a(xfb::class.java, loa.a)
      activityClass.a(gsa::class.java, vz9.a)
      activityClass.a(tqa::class.java, gz9.a)
      activityClass.a(mqa::class.java, zy9.a)
      activityClass.a(uqa::class.java, nz9.a)
      activityClass.a(psa::class.java, z0a.a)
      activityClass.a(nsa::class.java, e0a.a)
      activityClass.a(cta::class.java, m1a.a)
      activityClass.a(dta::class.java, n1a.a)
      activityClass.a(qta::class.java, w1a.a)
      activityClass.a(rta::class.java, d2a.a)
      activityClass.a(zta::class.java, l2a.a)
      activityClass.a(up9::class.java, ax9.a)
      activityClass.a(hq9::class.java, ox9.a)
      activityClass.a(bq9::class.java, hx9.a)
      activityClass.a(q0b::class.java, n8a.a)
      activityClass.a(bwa::class.java, p5a.a)
      activityClass.a(hj9::class.java, tq9.a)
      activityClass.a(zi9::class.java, zq9.a)
      activityClass.a(axa::class.java, b6a.a)
      activityClass.a(uj9::class.java, gr9.a)
      activityClass.a(nj9::class.java, lr9.a)
      activityClass.a(xm9::class.java, ds9.a)
      activityClass.a(sm9::class.java, ks9.a)
      activityClass.a(mm9::class.java, wr9.a)
      activityClass.a(wk9::class.java, xr9.a)
      activityClass.a(ln9::class.java, rs9.a)
      activityClass.a(dn9::class.java, tt9.a)
      activityClass.a(zn9::class.java, au9.a)
      activityClass.a(tn9::class.java, hu9.a)
      activityClass.a(pp9::class.java, sv9.a)
      activityClass.a(ip9::class.java, uw9.a)
      activityClass.a(no9::class.java, pu9.a)
      activityClass.a(go9::class.java, vu9.a)
      activityClass.a(bp9::class.java, dv9.a)
      activityClass.a(uo9::class.java, lv9.a)
      activityClass.a(rhb::class.java, oma.a)
      activityClass.a(yfb::class.java, u5a.a)
      activityClass.a(xgb::class.java, ada.a)
      activityClass.a(qgb::class.java, uca.a)
      activityClass.a(egb::class.java, b7a.a)
      activityClass.a(nhb::class.java, gma.a)
      activityClass.a(hhb::class.java, yla.a)
      activityClass.a(shb::class.java, ana.a)
      activityClass.a(lgb::class.java, a8a.a)
      activityClass.a(gib::class.java, gpa.a)
      activityClass.a(fib::class.java, hpa.a)
      activityClass.a(xhb::class.java, soa.a)
      activityClass.a(geb::class.java, bna.a)
      activityClass.a(j0b::class.java, g8a.a)
      activityClass.a(j1b::class.java, j9a.a)
      activityClass.a(cqa::class.java, ry9.a)
      activityClass.a(nya::class.java, s7a.a)
      activityClass.a(x0b::class.java, u8a.a)
      activityClass.a(bxa::class.java, n6a.a)
      activityClass.a(i4b::class.java, lca.a)
      activityClass.a(c4b::class.java, dca.a)
      activityClass.a(si9::class.java, oq9.a)
      activityClass.a(ifb::class.java, xna.a)
      activityClass.a(ofb::class.java, koa.a)
      activityClass.a(nfb::class.java, eoa.a)
      activityClass.a(vpa::class.java, vx9.a)
      activityClass.a(uua::class.java, m4a.a)
      activityClass.a(nua::class.java, y3a.a)
      activityClass.a(hua::class.java, r3a.a)
    }
  }
