package com.sollevia.tv5monde.utils.tuple;

/**
 * Extends Tuple5, so the first five slots are shared with smaller tuples.
 */
@SuppressWarnings("unused")
public class Tuple6<T1, T2, T3, T4, T5, T6> extends Tuple5<T1, T2, T3, T4, T5> {

  public final T6 sixth;

  public Tuple6(T1 first, T2 second, T3 third, T4 fourth, T5 fifth, T6 sixth) {
    super(first, second, third, fourth, fifth);
    this.sixth = sixth;
  }
}
