package unified.vpn.sdk

/**
 * Turns errors from the SDK-api into [VpnException], keeping one that already is.
 */
interface ExceptionExtensions {
    companion object {
        @JvmStatic
        fun exceptionFromApi(e: Throwable): VpnException {
            // Keeps a VpnException's subclass and code; any other error becomes the cause.
            return e as? VpnException ?: VpnException(e)
        }
    }
}
