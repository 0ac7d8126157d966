/*
 * Converts text to pinyin one char at a time through one shared instance. The instance's output
 * format is fixed in the private constructor to lower case without tones.
 */
package com.brameza.yylm.util;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text to toneless lower-case pinyin (pinyin4j), e.g. "成都" to "chengdu".
 */
public class PinyinHelper {
    private static final PinyinHelper instance = new PinyinHelper();
    /**
     * Configured once in the constructor and shared by every call, and getPinyin never changes it.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static PinyinHelper getInstance() {
        return instance;
    }

    /**
     * Each Chinese character becomes its first reading; other characters are kept as they are.
     */
    public String getPinyin(String text) {
        // A null input gives an empty string instead of an exception.
        if (text == null) return "";
        StringBuilder pinyin = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // A char that has no reading, such as a latin letter, gives no readings. For
                // example, "A成" becomes "Acheng".
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The exception is only logged. readings stays null, so the char is appended
                // unchanged.
                LogUtils.error("pinyin: " + e);
            }
            if (readings != null && readings.length > 0) {
                // A char with several readings keeps only the one pinyin4j lists first.
                pinyin.append(readings[0]);
            } else {
                pinyin.append(c);
            }
        }
        return pinyin.toString();
    }
}
