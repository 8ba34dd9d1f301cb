// Stand-in for Didomi's DidomiEventListener (not served): the SDK events an app can listen to.
package io.didomi.sdk.functionalinterfaces;

import io.didomi.sdk.events.*;

public interface DidomiEventListener {
    default void consentChanged(ConsentChangedEvent event) {}

    default void hideNotice(HideNoticeEvent event) {}

    default void ready(ReadyEvent event) {}

    default void showNotice(ShowNoticeEvent event) {}

    default void error(ErrorEvent event) {}

    default void noticeClickAgree(NoticeClickAgreeEvent event) {}

    default void noticeClickDisagree(NoticeClickDisagreeEvent event) {}

    default void noticeClickMoreInfo(NoticeClickMoreInfoEvent event) {}

    default void noticeClickPrivacyPolicy(NoticeClickPrivacyPolicyEvent event) {}

    default void noticeClickViewVendors(NoticeClickViewVendorsEvent event) {}

    default void preferencesClickAgreeToAll(PreferencesClickAgreeToAllEvent event) {}

    default void preferencesClickAgreeToAllPurposes(PreferencesClickAgreeToAllPurposesEvent event) {}

    default void preferencesClickAgreeToAllVendors(PreferencesClickAgreeToAllVendorsEvent event) {}

    default void preferencesClickCategoryAgree(PreferencesClickCategoryAgreeEvent event) {}

    default void preferencesClickCategoryDisagree(PreferencesClickCategoryDisagreeEvent event) {}

    default void preferencesClickDisagreeToAll(PreferencesClickDisagreeToAllEvent event) {}

    default void preferencesClickDisagreeToAllPurposes(PreferencesClickDisagreeToAllPurposesEvent event) {}

    default void preferencesClickDisagreeToAllVendors(PreferencesClickDisagreeToAllVendorsEvent event) {}

    default void preferencesClickPurposeAgree(PreferencesClickPurposeAgreeEvent event) {}

    default void preferencesClickPurposeDisagree(PreferencesClickPurposeDisagreeEvent event) {}

    default void preferencesClickResetAllPurposes(PreferencesClickResetAllPurposesEvent event) {}

    default void preferencesClickSaveChoices(PreferencesClickSaveChoicesEvent event) {}

    default void preferencesClickVendorAgree(PreferencesClickVendorAgreeEvent event) {}

    default void preferencesClickVendorDisagree(PreferencesClickVendorDisagreeEvent event) {}

    default void preferencesClickVendorSaveChoices(PreferencesClickVendorSaveChoicesEvent event) {}

    default void preferencesClickViewPurposes(PreferencesClickViewPurposesEvent event) {}

    default void preferencesClickViewVendors(PreferencesClickViewVendorsEvent event) {}

    default void syncDone(SyncDoneEvent event) {}

    default void syncError(SyncErrorEvent event) {}
}
