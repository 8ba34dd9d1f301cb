// Stand-in for Didomi's UserStatus (not served): the user's consent status as the SDK reports it.
package io.didomi.sdk.models;

public class UserStatus {
    private final String consentString;

    public UserStatus(String consentString) {
        this.consentString = consentString;
    }

    public String getConsentString() {
        return consentString;
    }
}
