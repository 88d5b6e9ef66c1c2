/*
 * Converts text to pinyin one character at a time with pinyin4j, using a lowercase, toneless
 * format that writes ü as v. Characters that pinyin4j cannot map are copied through unchanged.
 */
package com.meltarel.naochanle_android.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public class PinYinUtils {

    /**
     * 汉字转为不带声调的小写拼音(多音字取第一个读音)，其他字符原样保留，如 "张三a" 为 "zhangsana"
     */
    public static String getPinYin(String text) {
        // A new output format is built on every call. WITH_V makes ü come out as the letter v.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        // The text must not be null, because toCharArray would throw. Each UTF-16 unit is handled
        // on its own, so a character outside the BMP is appended as its two raw surrogate halves.
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j returns null for characters that are not Chinese, so those characters
                // end up in the else branch below.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // Only the first reading of a polyphonic character is kept. A null or empty result
            // falls back to the raw character, and so does a format exception, which leaves
            // pinyins null.
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
