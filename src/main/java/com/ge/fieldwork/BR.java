/*
 * Fixed integer ids for bindable variable names: _all is 0 and the other nine are numbered 1 to 9
 * in alphabetical order of their names.
 */
package com.ge.fieldwork;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int filterAdapter = 2;

  public static final int formInspectionRecords = 3;

  public static final int homeListItemModel = 4;

  public static final int languageModel = 5;

  public static final int listAdapter = 6;

  public static final int model = 7;

  public static final int myAdapter = 8;

  public static final int name = 9;
}
