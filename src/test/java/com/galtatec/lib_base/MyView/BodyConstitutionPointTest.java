/*
 * Builds two BodyConstitutionPoint values, one with the five-argument constructor and one with the
 * name-and-score constructor. It checks that both come back with the same fields after a fastjson
 * text round trip and after a Parcel typed-list round trip.
 */
package com.galtatec.lib_base.MyView;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The constitution scores as the self-test saves them and the report screens pass them on. */
@RunWith(RobolectricTestRunner.class)
public class BodyConstitutionPointTest {
    private static ArrayList<BodyConstitutionPoint> points() {
        ArrayList<BodyConstitutionPoint> list = new ArrayList<>();
        list.add(new BodyConstitutionPoint("平和质", 21.0, 62.5, "8", ""));
        list.add(new BodyConstitutionPoint("气虚质", 40));
        return list;
    }

    /**
     * The second point is checked only for its type and for 40 as its conversion score, the two
     * values its short constructor is given.
     */
    private static void assertSame(List<BodyConstitutionPoint> back) {
        assertEquals(2, back.size());
        assertEquals("平和质", back.get(0).getBodyConstitutionTypes());
        assertEquals(62.5, back.get(0).getConversionScore(), 0);
        assertEquals(21.0, back.get(0).getOriginalScore(), 0);
        assertEquals("8", back.get(0).getItemCount());
        assertEquals("气虚质", back.get(1).getBodyConstitutionTypes());
        assertEquals(40, back.get(1).getConversionScore(), 0);
    }

    @Test
    public void theSavedAnswerReadsBackForTheHistoryList() {
        // TestSelfTizhiResultActivity uploads this text; TizhiResultListAdapter parses it back
        String answer = JSON.toJSONString(points());
        assertSame(JSONArray.parseArray(answer, BodyConstitutionPoint.class));
    }

    @Test
    public void aTypedListSurvivesAParcel() {
        // as HealthReportDetailData and the result intent carry it
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(points());
        // Rewinds the read position to the start; without it createTypedArrayList would read from
        // the end of the written data.
        parcel.setDataPosition(0);
        // CREATOR has to read the fields in the order writeTypedList wrote them, or the values
        // checked here come back shifted.
        assertSame(parcel.createTypedArrayList(BodyConstitutionPoint.CREATOR));
        parcel.recycle();
    }
}
