/*
 * Empty class with no fields or methods, so it adds no behaviour to subclasses.
 */
package com.sollevia.tv5monde.businesslogic.base;

public class BasePresenter {
}
