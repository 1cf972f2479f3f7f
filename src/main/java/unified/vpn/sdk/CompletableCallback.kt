package unified.vpn.sdk

/**
 * Receives the end of an SDK call that has no data, or its error.
 */
interface CompletableCallback {
    fun complete()

    /**
     * Takes only VpnException; wrap other errors first, e.g. with exceptionFromApi.
     */
    fun error(e: VpnException)
}
