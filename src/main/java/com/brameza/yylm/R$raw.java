/*
 * Holds two raw ids, 0x7f0f0000 and 0x7f0f0001, numbered in name order.
 */
package com.brameza.yylm;

public final class R$raw {
  public static final int picture_music=0x7f0f0000;

  public static final int scan_hint=0x7f0f0001;

  private R$raw() {}
}
