/*
 * Scope annotation placed on FragmentComponent; runtime retention keeps it visible to reflection.
 */
package com.sollevia.tv5monde.di.fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
