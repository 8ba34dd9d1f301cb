// Stands in for a part of the Didomi consent SDK: its language change receiver (a type it injects).
package io.didomi.sdk.receivers

class LanguageReceiver
