/*
 * Has no fields, so an instance carries only its type.
 */
package com.sollevia.tv5monde.businesslogic.utils;

public class LanguageChangedEvent {
}
