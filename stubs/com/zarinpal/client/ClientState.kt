// Stand-in for the ZarinPal billing client's setup states (see ZarinPalBillingClient.kt).
package com.zarinpal.client

enum class ClientState { READY, DISCONNECTED }
