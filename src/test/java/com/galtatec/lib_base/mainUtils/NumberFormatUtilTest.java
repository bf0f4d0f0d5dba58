/*
 * Checks NumberFormatUtil.formatInteger against pairs of number and Chinese numeral. The pairs
 * cover 10 and 11 without a leading 一, the 零 that fills an inner zero gap (105, 1010, 10005), and
 * round hundreds and ten-thousands, which keep 一.
 */
package com.galtatec.lib_base.mainUtils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The pulse-chart titles "脉象图采集 (n)" count in Chinese numerals. */
public class NumberFormatUtilTest {
    @Test
    public void countsInChineseNumerals() {
        String[] expected = {"一", "九", "十", "十一", "二十", "二十一", "一百", "一百零五", "一千零一十", "一万", "一万零五"};
        int[] numbers = {1, 9, 10, 11, 20, 21, 100, 105, 1010, 10000, 10005};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(expected[i], NumberFormatUtil.formatInteger(numbers[i]));
        }
    }
}
