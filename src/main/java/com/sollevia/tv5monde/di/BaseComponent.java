/*
 * Marker interface with no methods, extended by ActivityComponent below.
 */
package com.sollevia.tv5monde.di;

public interface BaseComponent {
}
