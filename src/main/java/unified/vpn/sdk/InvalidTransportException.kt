package unified.vpn.sdk

/**
 * An exception that is thrown when no transport was set or found for a call.
 *
 */
class InvalidTransportException : VpnTransportException(
    NO_TRANSPORT_EXCEPTION,
    "Transport was not set or found for call"
) {
    override fun toTrackerName(): String {
        return "InvalidTransportException"
    }

    companion object {
        /**
         * Error code passed to VpnTransportException; callers can match on this value.
         */
        const val NO_TRANSPORT_EXCEPTION = -12
    }
}
