/*
 * Runtime-retained scope; bindings with it live once per component carrying it.
 */
package com.sollevia.tv5monde.di.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {

}
