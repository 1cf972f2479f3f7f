package unified.vpn.sdk

/**
 * An error of the VPN transport; [code] tells which one.
 */
open class VpnTransportException(val code: Int, message: String) : VpnException(message)
