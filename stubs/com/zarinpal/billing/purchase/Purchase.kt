// Stand-in for the ZarinPal billing client's purchase request (see ZarinPalBillingClient.kt).
package com.zarinpal.billing.purchase

class Purchase private constructor(
    val merchantId: String?,
    val amount: Long,
    val callBackUrl: String?,
    val description: String?,
    val authority: String?,
    val sku: String?
) {
    class Builder internal constructor() {
        private var merchantId: String? = null
        private var amount = 0L
        private var callBackUrl: String? = null
        private var description: String? = null
        private var authority: String? = null
        private var sku: String? = null

        fun asPaymentRequest(merchantId: String, amount: Long, callBackUrl: String, description: String) = apply {
            this.merchantId = merchantId
            this.amount = amount
            this.callBackUrl = callBackUrl
            this.description = description
        }

        fun asAuthority(authority: String) = apply { this.authority = authority }

        fun asSku(sku: String) = apply { this.sku = sku }

        fun build() = Purchase(merchantId, amount, callBackUrl, description, authority, sku)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
