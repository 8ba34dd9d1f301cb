// Stands in for a part of the Didomi consent SDK: a vendor (partner) and the purposes it uses.
package io.didomi.sdk;

import java.util.List;

public class Vendor {
    private final String id;
    private final String iabId;
    private final List<String> purposeIds;
    private final List<String> legIntPurposeIds;
    private boolean essentialPurposesOnly;

    public Vendor(String id, String iabId, List<String> purposeIds, List<String> legIntPurposeIds) {
        this.id = id;
        this.iabId = iabId;
        this.purposeIds = purposeIds;
        this.legIntPurposeIds = legIntPurposeIds;
    }

    public String getId() {
        return id;
    }

    public String getIabId() {
        return iabId;
    }

    public List<String> getPurposeIds() {
        return purposeIds;
    }

    public List<String> getLegIntPurposeIds() {
        return legIntPurposeIds;
    }

    public boolean hasEssentialPurposesOnly() {
        return essentialPurposesOnly;
    }

    void setEssentialPurposesOnly(boolean essentialPurposesOnly) {
        this.essentialPurposesOnly = essentialPurposesOnly;
    }
}
