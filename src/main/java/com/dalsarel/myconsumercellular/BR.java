/*
 * Fixed int ids for data binding variable names; setVariable compares the id it is given against
 * these to choose a setter.
 */
package com.dalsarel.myconsumercellular;

public class BR {
  /**
   * Zero stands for a whole-object change in field-change callbacks.
   */
  public static final int _all = 0;

  public static final int ViewModel = 1;

  public static final int action = 2;

  public static final int answerItem = 3;

  public static final int billing = 4;

  public static final int chatAgent = 5;

  public static final int chatItem = 6;

  public static final int extrasViewModel = 7;

  public static final int handler = 8;

  public static final int line = 9;

  public static final int message = 10;

  public static final int prechat = 11;

  public static final int question = 12;

  /**
   * Ids 1, 13 and 14 differ only by case, yet they are separate variables.
   */
  public static final int viewModel = 13;

  public static final int viewmodel = 14;
}
