package com.galtatec.lib_common.DataUtil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The look of the time of day, as the health tab takes it from the hour. */
@RunWith(RobolectricTestRunner.class)
public class GetCustomResourceTest {

    @Test
    public void eachHourGetsTheStyleOfItsQuarterOfTheDayWithMidnightAtNight() {
        int[] hours = {0, 1, 6, 7, 12, 13, 18, 19, 23};
        int[] styles = {4, 1, 1, 2, 2, 3, 3, 4, 4};
        for (int i = 0; i < hours.length; i++) {
            assertEquals("hour " + hours[i], styles[i], GetCustomResource.getStyleResouceByHour(hours[i]).getPosition());
        }
        assertEquals(GetCustomResource.getStyleResouceByIndex(4).getTimeBgId(), GetCustomResource.getStyleResouceByHour(0).getTimeBgId());
    }
}
