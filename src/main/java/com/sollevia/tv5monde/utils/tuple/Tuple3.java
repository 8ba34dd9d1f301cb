/*
 * Adds a third final field, so a triple also works wherever a Tuple2 fits.
 */
package com.sollevia.tv5monde.utils.tuple;

@SuppressWarnings("unused")
public class Tuple3<T1, T2, T3> extends Tuple2<T1, T2> {

  public final T3 third;

  public Tuple3(T1 first, T2 second, T3 third) {
    super(first, second);
    this.third = third;
  }
}
