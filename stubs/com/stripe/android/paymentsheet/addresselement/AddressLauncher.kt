// Stand-in for the Stripe Android SDK's AddressLauncher (com.stripe.android.paymentsheet.addresselement),
// for tests and local runs. The app only builds its Configuration; nothing launches it.
package com.stripe.android.paymentsheet.addresselement

class AddressLauncher private constructor() {

    class Configuration(val allowedCountries: Set<String>)
}
