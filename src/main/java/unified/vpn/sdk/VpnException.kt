package unified.vpn.sdk

/**
 * The root of the SDK's errors.
 */
open class VpnException : Exception {
    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)

    /**
     * Subclasses override this; InvalidTransportException reports its own class name.
     */
    open fun toTrackerName(): String {
        return "VpnException"
    }
}
