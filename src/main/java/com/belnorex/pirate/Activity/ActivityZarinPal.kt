/*
 * Sets up a ZarinPal billing client when the screen is created, and starts a payment-request
 * purchase when the purchase layout is tapped. The client is built once in onCreate with night
 * mode, invoice display and a state listener that only logs setup and disconnection events. The
 * click handler passes a Purchase from getPurchaseAsPaymentRequest and a shared completion
 * listener to launchBillingFlow, and that listener logs whether the receipt task succeeded.
 */
package com.belnorex.pirate.Activity

import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.belnorex.pirate.R
import com.zarinpal.ZarinPalBillingClient
import com.zarinpal.billing.purchase.Purchase
import com.zarinpal.client.BillingClientStateListener
import com.zarinpal.client.ClientState
import com.zarinpal.provider.core.future.FutureCompletionListener
import com.zarinpal.provider.core.future.TaskResult
import com.zarinpal.provider.model.response.Receipt

class ActivityZarinPal : AppCompatActivity() {
    private val TAG = "ActivityZarinPal_log"
    /**
     * Kept in a field so the click handler reaches the client built in onCreate; it is assigned
     * before the handler is attached.
     */
    private var client: ZarinPalBillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poolakey)
        val btn_buy: RelativeLayout = findViewById(R.id.rl_purchase_kt)

        val billingClientStateListener = object : BillingClientStateListener {
            override fun onClientSetupFinished(state: ClientState) {
                Log.d(TAG, "onClientSetupFinished ${state.name}")
            }

            override fun onClientServiceDisconnected() {
                Log.d(TAG, "onClientServiceDisconnected")
            }

        }
        // One listener object serves every tap: each launchBillingFlow call reports to it, and it
        // only logs task.isSuccess, since both branches of the when are empty.
        val listener = object : FutureCompletionListener<Receipt> {
            override fun onComplete(task: TaskResult<Receipt>) {
                Log.d(TAG, "onComplete Receipt is " + task.isSuccess)
                when {
                    task.isSuccess -> {
                    }
                    else -> {
                    }
                }
            }
        }
        // Built anew on each onCreate, so a recreated activity gets its own client.
        client = ZarinPalBillingClient.newBuilder(this)
            .setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            .enableShowInvoice()
            .setListener(billingClientStateListener)
            .build()

        btn_buy.setOnClickListener{
            // The safe call means a tap does nothing if client is null.
            client?.launchBillingFlow(getPurchaseAsPaymentRequest(), listener)
        }
    }
    /**
     * Called on each tap, so every launch gets a fresh Purchase with amount 1000, the given
     * merchant id, callback URL and description.
     */
    private fun getPurchaseAsPaymentRequest(): Purchase {
        return Purchase.newBuilder()
            .asPaymentRequest(
                merchantId = "YOUR_MERCHANT_ID",
                amount = 1000,
                callBackUrl = "https://shop.example",
                description = "30 تومان اعتبار"
            )
            .build()
    }

    private fun getPurchaseAsAuthority(): Purchase {
        return Purchase.newBuilder()
            .asAuthority(authority = "")
            .build()
    }

    private fun getPurchaseAsSku(): Purchase {
        return Purchase.newBuilder()
            .asSku(sku = "")
            .build()
    }
}
