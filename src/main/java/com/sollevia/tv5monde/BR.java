/*
 * Gives each data binding layout variable an int ID so bindings can refer to it by number. 0,
 * named _all, is reserved, and the rest run consecutively from 1 to 14.
 */
package com.sollevia.tv5monde;

/**
 * Data binding layout variable IDs.
 */
public class BR {
  public static final int _all = 0;

  public static final int detailHeader = 1;

  public static final int detailItem = 2;

  public static final int featuredProgram = 3;

  public static final int informationsFilterItem = 4;

  public static final int informationsPage = 5;

  public static final int informationsTile = 6;

  public static final int liveItem = 7;

  public static final int menuItem = 8;

  public static final int page = 9;

  public static final int toolbarData = 10;

  public static final int videoData = 11;

  public static final int videoFilterDateItem = 12;

  public static final int videoFilterItem = 13;

  public static final int videoItem = 14;
}
