/*
 * Declares the application-wide Dagger graph: the listed modules supply the bindings, and each
 * inject overload lets an object that already exists receive its @Inject members from that graph.
 * Most of these objects are Android fragments and activities that the framework creates. Dagger
 * generates the implementation at compile time and checks that every dependency of each target is
 * bound by some module, so a missing binding fails the build rather than at run time. A target
 * must be passed to its inject method before its injected members are read.
 */
package io.didomi.sdk.core.injection

import dagger.Component
import io.didomi.sdk.DeviceStorageDisclosureFragment
import io.didomi.sdk.Didomi
import io.didomi.sdk.SelectedDisclosureContentFragment
import io.didomi.sdk.TVPreferencesDialogActivity
import io.didomi.sdk.TVVendorAdditionalInfoFragment
import io.didomi.sdk.TVVendorDetailFragment
import io.didomi.sdk.TVVendorDisclosuresDetailFragment
import io.didomi.sdk.TVVendorIabFragment
import io.didomi.sdk.TVVendorPrivacyFragment
import io.didomi.sdk.TVVendorsFragment
import io.didomi.sdk.VendorDetailFragment
import io.didomi.sdk.VendorsFragment
import io.didomi.sdk.core.injection.module.ApiEventModule
import io.didomi.sdk.core.injection.module.ConfigurationModule
import io.didomi.sdk.core.injection.module.ConsentModule
import io.didomi.sdk.core.injection.module.ContextModule
import io.didomi.sdk.core.injection.module.CoroutinesModule
import io.didomi.sdk.core.injection.module.EventModule
import io.didomi.sdk.core.injection.module.ExecutorModule
import io.didomi.sdk.core.injection.module.HelperModule
import io.didomi.sdk.core.injection.module.ParameterModule
import io.didomi.sdk.core.injection.module.ProviderModule
import io.didomi.sdk.core.injection.module.RepositoryModule
import io.didomi.sdk.core.injection.module.SyncModule
import io.didomi.sdk.core.injection.module.ViewModelModule
import io.didomi.sdk.notice.ctv.TVConsentNoticeFragment
import io.didomi.sdk.notice.mobile.ConsentNoticeBottomFragment
import io.didomi.sdk.notice.mobile.ConsentNoticePopupFragment
import io.didomi.sdk.purpose.ctv.TVAdditionalDataProcessingDetailFragment
import io.didomi.sdk.purpose.ctv.TVPurposeAdditionalInfoFragment
import io.didomi.sdk.purpose.ctv.TVPurposeDetailFragment
import io.didomi.sdk.purpose.ctv.TVPurposesFragment
import io.didomi.sdk.purpose.mobile.AdditionalDataProcessingDetailFragment
import io.didomi.sdk.purpose.mobile.PurposeCategoryFragment
import io.didomi.sdk.purpose.mobile.PurposeDetailFragment
import io.didomi.sdk.purpose.mobile.PurposesFragment
import io.didomi.sdk.purpose.mobile.PurposesViewModel
import io.didomi.sdk.qrcode.TVNoticePrivacyFragment
import io.didomi.sdk.userinfo.mobile.UserInfoFragment
import io.didomi.sdk.vendors.TVVendorAdditionalDataFragment
import io.didomi.sdk.vendors.TVVendorConsentDataFragment
import io.didomi.sdk.vendors.TVVendorEssentialDataFragment
import io.didomi.sdk.vendors.TVVendorLegIntDataFragment
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ApiEventModule::class,
        ConfigurationModule::class,
        ConsentModule::class,
        ContextModule::class,
        CoroutinesModule::class,
        EventModule::class,
        ExecutorModule::class,
        HelperModule::class,
        ParameterModule::class,
        ProviderModule::class,
        RepositoryModule::class,
        SyncModule::class,
        ViewModelModule::class
    ]
)
internal interface DidomiComponent {

    // Didomi root
    fun inject(deviceStorageDisclosureFragment: DeviceStorageDisclosureFragment)
    fun inject(didomi: Didomi)
    fun inject(selectedDisclosureContentFragment: SelectedDisclosureContentFragment)

    // TV
    fun inject(tvPreferencesDialogActivity: TVPreferencesDialogActivity)

    fun inject(tvVendorAdditionalInfoFragment: TVVendorAdditionalInfoFragment)
    fun inject(tvVendorDetailFragment: TVVendorDetailFragment)
    fun inject(tvVendorDisclosuresDetailFragment: TVVendorDisclosuresDetailFragment)
    fun inject(tvVendorIabFragment: TVVendorIabFragment)
    fun inject(tvVendorPrivacyFragment: TVVendorPrivacyFragment)
    fun inject(tvVendorsFragment: TVVendorsFragment)

    // Mobile
    fun inject(vendorDetailFragment: VendorDetailFragment)
    /**
     * The parameter name differs from the type's name, but only the type matters to Dagger. A new
     * screen that needs injection must get its own overload here, otherwise its injected fields
     * are never set.
     */
    fun inject(vendorFragment: VendorsFragment)

    // Notice
    fun inject(tvConsentNoticeFragment: TVConsentNoticeFragment)

    // Mobile
    fun inject(consentNoticeBottomFragment: ConsentNoticeBottomFragment)
    fun inject(consentNoticePopupFragment: ConsentNoticePopupFragment)

    // Purpose

    // TV
    fun inject(tvAdditionalDataProcessingDetailFragment: TVAdditionalDataProcessingDetailFragment)
    fun inject(tvPurposeAdditionalInfoFragment: TVPurposeAdditionalInfoFragment)
    fun inject(tvPurposeDetailFragment: TVPurposeDetailFragment)
    fun inject(tvPurposesFragment: TVPurposesFragment)

    // Mobile
    fun inject(additionalDataProcessingDetailFragment: AdditionalDataProcessingDetailFragment)
    fun inject(purposeCategoryFragment: PurposeCategoryFragment)
    fun inject(purposeDetailFragment: PurposeDetailFragment)
    fun inject(purposesFragment: PurposesFragment)
    fun inject(purposesViewModel: PurposesViewModel)

    // QRCode
    fun inject(tvNoticePrivacyFragment: TVNoticePrivacyFragment)

    // UserInfo
    fun inject(userInfoFragment: UserInfoFragment)

    // Vendors

    // TV
    fun inject(tvVendorAdditionalDataFragment: TVVendorAdditionalDataFragment)
    fun inject(tvVendorConsentDataFragment: TVVendorConsentDataFragment)
    fun inject(tvVendorEssentialDataFragment: TVVendorEssentialDataFragment)
    /**
     * Each of the TV vendor data fragments gets a separate overload because Dagger generates one
     * members injector per declared type.
     */
    fun inject(tvVendorLegIntDataFragment: TVVendorLegIntDataFragment)
}
