/*
 * Adds a second final field to Tuple1, so any pair is also a Tuple1.
 */
package com.sollevia.tv5monde.utils.tuple;

@SuppressWarnings("unused")
public class Tuple2<T1, T2> extends Tuple1<T1> {

  public final T2 second;

  public Tuple2(T1 first, T2 second) {
    super(first);
    this.second = second;
  }
}
