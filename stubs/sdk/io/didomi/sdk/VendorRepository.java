// Stands in for a part of the Didomi consent SDK: the vendors and purposes the notice discloses.
package io.didomi.sdk;

import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.publisherrestrictions.PublisherRestriction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VendorRepository {
    private final Map<String, Vendor> vendors = new LinkedHashMap<>();
    private final Map<String, Purpose> purposes = new LinkedHashMap<>();
    private final Set<DataProcessing> additionalDataProcessing;
    private final List<PublisherRestriction> publisherRestrictions = new ArrayList<>();

    public VendorRepository(Collection<Vendor> vendors, Collection<Purpose> purposes,
                            Set<DataProcessing> additionalDataProcessing) {
        for (Vendor vendor : vendors) this.vendors.put(vendor.getId(), vendor);
        for (Purpose purpose : purposes) this.purposes.put(purpose.getId(), purpose);
        this.additionalDataProcessing = additionalDataProcessing;
    }

    /** Purposes that at least one vendor uses, by consent or by legitimate interest. */
    public Set<Purpose> getRequiredPurposes() {
        Set<Purpose> required = new LinkedHashSet<>(getRequiredPurposesConsent());
        required.addAll(getRequiredPurposesLegInt());
        return required;
    }

    public Set<Purpose> getRequiredPurposesConsent() {
        Set<Purpose> required = new LinkedHashSet<>();
        for (Vendor vendor : vendors.values()) required.addAll(getPurposes(vendor.getPurposeIds()));
        return required;
    }

    public Set<Purpose> getRequiredPurposesLegInt() {
        Set<Purpose> required = new LinkedHashSet<>();
        for (Vendor vendor : vendors.values()) required.addAll(getPurposes(vendor.getLegIntPurposeIds()));
        return required;
    }

    public Set<String> getRequiredPurposeIds() {
        return Purpose.getIds(getRequiredPurposes());
    }

    public Set<Vendor> getAllRequiredVendors() {
        return new LinkedHashSet<>(vendors.values());
    }

    public Set<Vendor> getRequiredVendorsConsent() {
        Set<Vendor> required = new LinkedHashSet<>();
        for (Vendor vendor : vendors.values()) if (!vendor.getPurposeIds().isEmpty()) required.add(vendor);
        return required;
    }

    public Set<Vendor> getRequiredVendorsLegInt() {
        Set<Vendor> required = new LinkedHashSet<>();
        for (Vendor vendor : vendors.values()) if (!vendor.getLegIntPurposeIds().isEmpty()) required.add(vendor);
        return required;
    }

    public Set<String> getRequiredVendorConsentIds() {
        return vendorIds(getRequiredVendorsConsent());
    }

    public Set<String> getRequiredVendorLegIntIds() {
        return vendorIds(getRequiredVendorsLegInt());
    }

    public Set<String> getVendorIDsWithEssentialPurposesOnly() {
        Set<String> ids = new LinkedHashSet<>();
        for (Vendor vendor : vendors.values()) if (vendor.hasEssentialPurposesOnly()) ids.add(vendor.getId());
        return ids;
    }

    public Set<String> getVendorIDsWithNoConsentNorLIPurposes() {
        Set<String> ids = new LinkedHashSet<>();
        for (Vendor vendor : vendors.values()) {
            if (vendor.getPurposeIds().isEmpty() && vendor.getLegIntPurposeIds().isEmpty()) ids.add(vendor.getId());
        }
        return ids;
    }

    public List<PublisherRestriction> getPublisherRestrictions() {
        return publisherRestrictions;
    }

    public Set<DataProcessing> getRequiredAdditionalDataProcessing() {
        return additionalDataProcessing;
    }

    /** Marks the purposes essential, and the vendors that use nothing else. */
    public void updateEssentialPurposes(Set<Purpose> essentialPurposes) {
        for (Purpose purpose : essentialPurposes) purpose.setEssential(true);
        Set<String> essentialIds = Purpose.getIds(essentialPurposes);
        for (Vendor vendor : vendors.values()) {
            List<String> used = new ArrayList<>(vendor.getPurposeIds());
            used.addAll(vendor.getLegIntPurposeIds());
            vendor.setEssentialPurposesOnly(!used.isEmpty() && essentialIds.containsAll(used));
        }
    }

    public Purpose getPurpose(String id) {
        return purposes.get(id);
    }

    public Vendor getVendor(String id) {
        return vendors.get(id);
    }

    public Collection<Vendor> getVendors() {
        return vendors.values();
    }

    public Set<Purpose> getPurposesByID(Set<String> ids) {
        return ids == null ? null : getPurposes(ids);
    }

    public Set<Vendor> getVendorsByID(Set<String> ids) {
        if (ids == null) return null;
        Set<Vendor> found = new LinkedHashSet<>();
        for (String id : ids) if (vendors.containsKey(id)) found.add(vendors.get(id));
        return found;
    }

    private Set<Purpose> getPurposes(Collection<String> ids) {
        Set<Purpose> found = new LinkedHashSet<>();
        for (String id : ids) if (purposes.containsKey(id)) found.add(purposes.get(id));
        return found;
    }

    private static Set<String> vendorIds(Set<Vendor> vendors) {
        Set<String> ids = new LinkedHashSet<>();
        for (Vendor vendor : vendors) ids.add(vendor.getId());
        return ids;
    }
}
