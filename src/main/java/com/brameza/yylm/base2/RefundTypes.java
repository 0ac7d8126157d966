/*
 * Maps between four fixed labels and their positions in a private array.
 */
package com.brameza.yylm.base2;

public class RefundTypes {
    private static String[] TYPES = new String[]{
            "仅退款",
            "退货退款",
            "仅退货",
            "换货"
    };

    public static String getType(int index) {
        // Indexes outside 0 to 3 throw ArrayIndexOutOfBoundsException.
        return TYPES[index];
    }

    public static int indexOfType(String type) {
        // Linear search; unknown or null labels give -1.
        for (int i = 0; i < TYPES.length; i++) {
            if(TYPES[i].equals(type)) return i;
        }
        return -1;
    }

}
