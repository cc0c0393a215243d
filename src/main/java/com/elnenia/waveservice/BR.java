/*
 * Declares two public integer constants, _all as 0 and context as 1.
 */
package com.elnenia.waveservice;

public class BR {
  public static final int _all = 0;
  public static final int context = 1;
}
