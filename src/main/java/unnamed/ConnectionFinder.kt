/*
 * Describes how connections are set up through plans. findPlan produces a plan. Calling connect or
 * connectAndRetry on it returns a ConnectResult that holds the plan, an optional next plan to try
 * and any failure. retryPlan may supply a fresh plan to attempt after that.
 */
package unnamed

import java.io.IOException

interface ConnectionFinder {
  val planFlow: ArrayQueue<ConnectionPlan>

  val call: ConnectionAddress

  val isCanceled: Boolean

  fun isRouteUsable(route: ConnectionRoute?): Boolean

  @Throws(IOException::class)
  fun findPlan(): ConnectionPlan


  fun canReuse(url: RequestUrl): Boolean


  interface ConnectionPlan {

    val route: ConnectionRoute
    val isConnected: Boolean

    fun connectAndRetry(): ConnectResult

    fun connect(): ConnectResult

    fun cancel()

    fun retryPlan(): ConnectionPlan?
  }


  data class ConnectResult(
    val plan: ConnectionPlan,
    val nextPlan: ConnectionPlan? = null,
    val throwable: Throwable? = null
  )
}
