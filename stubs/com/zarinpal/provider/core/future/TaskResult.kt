// Stand-in for the ZarinPal billing client's flow result (see ZarinPalBillingClient.kt).
package com.zarinpal.provider.core.future

class TaskResult<T>(val success: T?, val failure: Throwable?) {
    val isSuccess: Boolean
        get() = failure == null
}
