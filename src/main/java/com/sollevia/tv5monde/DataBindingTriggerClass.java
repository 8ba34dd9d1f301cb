/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.sollevia.tv5monde;

public class DataBindingTriggerClass {}
