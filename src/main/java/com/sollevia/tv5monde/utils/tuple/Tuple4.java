package com.sollevia.tv5monde.utils.tuple;

/**
 * Extends Tuple3, so the first three slots are shared with smaller tuples.
 */
@SuppressWarnings("unused")
public class Tuple4<T1, T2, T3, T4> extends Tuple3<T1, T2, T3> {

  public final T4 fourth;

  public Tuple4(T1 first, T2 second, T3 third, T4 fourth) {
    super(first, second, third);
    this.fourth = fourth;
  }
}
