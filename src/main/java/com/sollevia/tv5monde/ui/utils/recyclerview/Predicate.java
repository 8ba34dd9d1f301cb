/*
 * Tests one item; used to filter adapter items into a new list.
 */
package com.sollevia.tv5monde.ui.utils.recyclerview;

public interface Predicate<T> {

    boolean test(T item);

}
