/*
 * Shows three purchase buttons, each of which starts a ZarinPal payment request with its own
 * amount and description through one billing client created in onCreate. The buttons are looked up
 * with safe casts. The client is then built with invoice display, a state listener and night mode,
 * and each present button gets a click handler that builds a Purchase and launches the billing
 * flow with a fresh completion listener. On success a listener only reads the receipt into a
 * local. On failure it prints the stack trace of the task's throwable, if there is one.
 */
package com.belnorex.pirate.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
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

class ActivityZarinPalGift : AppCompatActivity() {
    private val TAG = "ActivityPoolakey_log"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poolakey_gift)

        // The as? cast yields null when the view is missing or not a RelativeLayout; listeners are
        // attached with safe calls, so such a button stays inert instead of crashing. Each button
        // has its own id.
        val btn_buy : RelativeLayout? = findViewById<View>(R.id.rl_purchase_kt_30) as? RelativeLayout
        val btn_buy_60 : RelativeLayout? = findViewById<View>(R.id.rl_purchase_kt_60) as? RelativeLayout
        val btn_buy_100 : RelativeLayout? = findViewById<View>(R.id.rl_purchase_kt_100) as? RelativeLayout

        // The setup result arrives in onClientSetupFinished but nothing is done with it. Only
        // disconnection is logged, under the literal tag TAG_INAPP.
        val billingClientStateListener = object : BillingClientStateListener {
            override fun onClientSetupFinished(state : ClientState) {

            }

            override fun onClientServiceDisconnected() {
                Log.v("TAG_INAPP", "Billing client Disconnected")
            }
        }
        // All three click lambdas capture this single client, so every purchase from this screen
        // goes through the same instance.
        var neymar = ZarinPalBillingClient.newBuilder(this)
                .enableShowInvoice()
                .setListener(billingClientStateListener)
                .setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                .build()

        // Each tap builds a new Purchase, so repeated taps send separate requests, each with
        // amount 279999 and the same description.
        btn_buy?.setOnClickListener{
            val purchase = Purchase.newBuilder()
                    .asPaymentRequest(
                            merchantId = "YOUR_MERCHANT_ID",
                            amount = 279999,
                            callBackUrl = "https://shop.example/",
                            description = "35 تومان اعتبار"
                    )
                    .build()

            // A new anonymous listener is created per launch, so results of separate taps are
            // handled independently.
            neymar.launchBillingFlow(purchase, object : FutureCompletionListener<Receipt> {
                override fun onComplete(task: TaskResult<Receipt>) {
                    when {
                        task.isSuccess -> {
                            // The receipt is only stored in a local; nothing further is done with
                            // it.
                            val result: Receipt? = task.success
                        }
                        else -> {
                            // task.failure may be null, so the safe call prints a stack trace only
                            // when a throwable is present.
                            val throwable: Throwable? = task.failure
                            throwable?.printStackTrace()
                        }
                    }

                }
            })
        }
        // Same flow as the first button; only the amount (379999) and the description differ.
        btn_buy_60?.setOnClickListener{
            val purchase = Purchase.newBuilder()
                    .asPaymentRequest(
                            merchantId = "YOUR_MERCHANT_ID",
                            amount = 379999,
                            callBackUrl = "https://shop.example/",
                            description = "60 تومان اعتبار"
                    )
                    .build()

            neymar.launchBillingFlow(purchase, object : FutureCompletionListener<Receipt> {
                override fun onComplete(task: TaskResult<Receipt>) {
                    when {
                        task.isSuccess -> {
                            val result: Receipt? = task.success
                        }
                        else -> {
                            val throwable: Throwable? = task.failure
                            throwable?.printStackTrace()
                        }
                    }

                }
            })
        }
        // Same flow again with amount 479999; the three handlers differ only in these two values.
        btn_buy_100?.setOnClickListener{
            val purchase = Purchase.newBuilder()
                    .asPaymentRequest(
                            merchantId = "YOUR_MERCHANT_ID",
                            amount = 479999,
                            callBackUrl = "https://shop.example/",
                            description = "100 تومان اعتبار"
                    )
                    .build()

            neymar.launchBillingFlow(purchase, object : FutureCompletionListener<Receipt> {
                override fun onComplete(task: TaskResult<Receipt>) {
                    when {
                        task.isSuccess -> {
                            val result: Receipt? = task.success
                        }
                        else -> {
                            val throwable: Throwable? = task.failure
                            throwable?.printStackTrace()
                        }
                    }

                }
            })
        }
    }
}
