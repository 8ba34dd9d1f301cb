// Stands in for a part of the Didomi consent SDK: the user's consent status as the SDK reports it.
package io.didomi.sdk.models

class UserStatus(
    val purposes: Purposes,
    val vendors: Vendors,
    val userId: String,
    val created: String,
    val updated: String,
    val consentString: String,
    val additionalConsent: String
) {
    /** A status that knows the consent string only. */
    constructor(consentString: String) : this(
        Purposes(Ids(), Ids(), Ids(), emptySet()), Vendors(Ids(), Ids(), Ids(), Ids(), Ids()), "", "", "", consentString, ""
    )

    class Ids(val disabled: Set<String> = emptySet(), val enabled: Set<String> = emptySet())

    class Purposes(val global: Ids, val consent: Ids, val legitimateInterest: Ids, val essential: Set<String>)

    class Vendors(
        val global: Ids,
        val globalConsent: Ids,
        val globalLegitimateInterest: Ids,
        val consent: Ids,
        val legitimateInterest: Ids
    )
}
