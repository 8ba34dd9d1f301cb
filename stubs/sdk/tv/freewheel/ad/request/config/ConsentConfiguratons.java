// Stand-in for FreeWheel's consent configuration of a request (not served; the vendor spells it so).
package tv.freewheel.ad.request.config;

public class ConsentConfiguratons {
    private GDPRConsentConfiguration gdprConsentConfiguration;

    public void setGDPRConsentConfiguration(GDPRConsentConfiguration gdprConsentConfiguration) {
        this.gdprConsentConfiguration = gdprConsentConfiguration;
    }

    public static class GDPRConsentConfiguration {
        private final boolean gdprApplies;
        private final String consentString;

        public GDPRConsentConfiguration(boolean gdprApplies, String consentString) {
            this.gdprApplies = gdprApplies;
            this.consentString = consentString;
        }
    }
}
