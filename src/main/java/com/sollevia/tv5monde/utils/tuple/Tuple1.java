/*
 * Holds one final public value and is the base of the tuple hierarchy.
 */
package com.sollevia.tv5monde.utils.tuple;

@SuppressWarnings("unused")
public class Tuple1<T1> {

  public final T1 first;

  public Tuple1(T1 first) {
    this.first = first;
  }
}
