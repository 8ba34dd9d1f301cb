/*
 * Defines a Dagger scope annotation, retained at runtime, named for activity-level bindings.
 */
package com.sollevia.tv5monde.di.activity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
