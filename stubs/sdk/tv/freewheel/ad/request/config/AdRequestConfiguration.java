// Stand-in for FreeWheel's AdRequestConfiguration (not served): what an ad request asks for.
package tv.freewheel.ad.request.config;

import java.util.ArrayList;
import java.util.List;

public class AdRequestConfiguration {
    private final String serverUrl;
    private final String playerProfile;
    private final ConsentConfiguratons consentConfiguration = new ConsentConfiguratons();
    private final List<TemporalSlotConfiguration> slotConfigurations = new ArrayList<>();
    private SiteSectionConfiguration siteSectionConfiguration;
    private VideoAssetConfiguration videoAssetConfiguration;

    public AdRequestConfiguration(String serverUrl, String playerProfile) {
        this.serverUrl = serverUrl;
        this.playerProfile = playerProfile;
    }

    public ConsentConfiguratons getConsentConfiguration() {
        return consentConfiguration;
    }

    public void setSiteSectionConfiguration(SiteSectionConfiguration siteSectionConfiguration) {
        this.siteSectionConfiguration = siteSectionConfiguration;
    }

    public void setVideoAssetConfiguration(VideoAssetConfiguration videoAssetConfiguration) {
        this.videoAssetConfiguration = videoAssetConfiguration;
    }

    public void addSlotConfiguration(TemporalSlotConfiguration slotConfiguration) {
        slotConfigurations.add(slotConfiguration);
    }
}
