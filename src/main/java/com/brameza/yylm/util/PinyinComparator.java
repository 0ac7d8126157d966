package com.brameza.yylm.util;

import com.brameza.yylm.model.City;

import java.util.Comparator;

/**
 * Orders cities by their sort letter, A to Z, with "#" (no latin initial) last.
 */
public class PinyinComparator implements Comparator<City> {

    @Override
    public int compare(City c1, City c2) {
        boolean other1 = "#".equals(c1.sortLetters);
        boolean other2 = "#".equals(c2.sortLetters);
        if (other1 != other2) return other1 ? 1 : -1;
        return c1.sortLetters.compareTo(c2.sortLetters);
    }
}
