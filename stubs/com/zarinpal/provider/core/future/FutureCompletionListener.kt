// Stand-in for the ZarinPal billing client's completion callback (see ZarinPalBillingClient.kt).
package com.zarinpal.provider.core.future

interface FutureCompletionListener<T> {
    fun onComplete(task: TaskResult<T>)
}
