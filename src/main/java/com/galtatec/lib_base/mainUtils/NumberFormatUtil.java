/*
 * Spells a positive int in Chinese numerals. formatInteger walks the number in four-digit groups
 * (亿, 万, ones) and spells each nonzero group with formatBelowTenThousand. It inserts 零 where zeros
 * fall between nonzero digits.
 */
package com.galtatec.lib_base.mainUtils;

/**
 * 数字转中文数字
 */
public class NumberFormatUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 1 → 一, 10 → 十, 12 → 十二, 20 → 二十, 105 → 一百零五, 10000 → 一万 (counts from 1; 0 and
     * below give 零).
     */
    public static String formatInteger(int number) {
        if (number <= 0) {
            return DIGITS[0];
        }
        StringBuilder result = new StringBuilder();
        String[] bigUnits = {"", "万", "亿"};
        boolean zeroPending = false;
        // An int stays below 22亿, so the 亿 group is at most 21.
        for (int group = 2; group >= 0; group--) {
            int divisor = group == 2 ? 100000000 : group == 1 ? 10000 : 1;
            int part = (number / divisor) % 10000;
            // An all-zero group after existing text asks for 零 before the next nonzero group, e.g.
            // 100000001 gives 一亿零一.
            if (part == 0) {
                zeroPending = result.length() > 0;
                continue;
            }
            // A group below 1000 after higher text has a leading zero, e.g. 10050 gives 一万零五十.
            if (result.length() > 0 && (zeroPending || part < 1000)) {
                result.append(DIGITS[0]);
            }
            result.append(formatBelowTenThousand(part)).append(bigUnits[group]);
            zeroPending = false;
        }
        // 十 alone at the head: 十二, not 一十二
        if (number >= 10 && number < 20) {
            return result.substring(1);
        }
        return result.toString();
    }

    private static String formatBelowTenThousand(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        // A zero digit becomes 零 only when a nonzero digit follows it, so 105 gives 一百零五 and 100
        // gives 一百.
        for (int unit = 3; unit >= 0; unit--) {
            int digit = (part / (int) Math.pow(10, unit)) % 10;
            if (digit == 0) {
                zero = text.length() > 0;
                continue;
            }
            if (zero) {
                text.append(DIGITS[0]);
                zero = false;
            }
            text.append(DIGITS[digit]).append(UNITS[unit]);
        }
        return text.toString();
    }
}
