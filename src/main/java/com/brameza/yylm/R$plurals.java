/*
 * Holds a single plurals id, 0x7f0e0000, as an inlined compile-time constant.
 */
package com.brameza.yylm;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f0e0000;

  private R$plurals() {}
}
