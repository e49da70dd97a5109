// Stand-in for the ZarinPal billing client's payment receipt (see ZarinPalBillingClient.kt); the
// stand-in never pays, so none is made.
package com.zarinpal.provider.model.response

class Receipt
