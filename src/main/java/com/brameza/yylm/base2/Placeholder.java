/*
 * Declares an empty public class with no fields or methods.
 */
package com.brameza.yylm.base2;

public class Placeholder {
}
