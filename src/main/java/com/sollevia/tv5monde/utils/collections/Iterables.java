/*
 * Counts an Iterable's elements, using size() for collections and walking the iterator otherwise.
 */
package com.sollevia.tv5monde.utils.collections;

import java.util.Collection;
import java.util.Iterator;

public class Iterables {

  public static int size(Iterable iterable) {
    if (iterable instanceof Collection) {
      return Collection.class.cast(iterable).size();
    }
    // Walking consumes the iterator, and a null argument fails on iterator().
    int size = 0;
    Iterator iterator = iterable.iterator();
    while (iterator.hasNext()) {
      iterator.next();
      size++;
    }
    return size;
  }
}
