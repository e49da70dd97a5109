// Stand-in for the ZarinPal billing client (not served by any registry here). It reports setup to
// the state listener, records each purchase launched and answers every payment flow unpaid with a
// failed TaskResult: nothing here can pay.
package com.zarinpal

import android.content.Context
import com.zarinpal.billing.purchase.Purchase
import com.zarinpal.client.BillingClientStateListener
import com.zarinpal.client.ClientState
import com.zarinpal.provider.core.future.FutureCompletionListener
import com.zarinpal.provider.core.future.TaskResult
import com.zarinpal.provider.model.response.Receipt

class ZarinPalBillingClient private constructor(listener: BillingClientStateListener?) {

    init {
        listener?.onClientSetupFinished(ClientState.READY)
    }

    fun launchBillingFlow(purchase: Purchase, completionListener: FutureCompletionListener<Receipt>) {
        launched.add(purchase)
        completionListener.onComplete(TaskResult(null, IllegalStateException("payment not completed")))
    }

    class Builder internal constructor() {
        private var listener: BillingClientStateListener? = null

        fun setNightMode(mode: Int) = this

        fun enableShowInvoice() = this

        fun setListener(listener: BillingClientStateListener) = apply { this.listener = listener }

        fun build() = ZarinPalBillingClient(listener)
    }

    companion object {
        /** Every purchase launched, oldest first. */
        @JvmField
        val launched = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
