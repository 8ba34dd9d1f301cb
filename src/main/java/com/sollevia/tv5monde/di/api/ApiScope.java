/*
 * Scope annotation, retained at runtime, that ApiComponent carries for its once-per-component
 * bindings.
 */
package com.sollevia.tv5monde.di.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiScope {
}
