package unified.vpn.sdk

/**
 * Receives the data of an SDK call, or its error.
 */
interface Callback<T> {
    fun success(data: T)

    /**
     * Takes only VpnException, so other errors must be wrapped before they reach it.
     */
    fun failure(e: VpnException)
}
