// Stand-in for the ZarinPal billing client's state listener (see ZarinPalBillingClient.kt).
package com.zarinpal.client

interface BillingClientStateListener {
    fun onClientSetupFinished(state: ClientState)

    fun onClientServiceDisconnected()
}
