/*
 * Runs DataBaseHelper as the main screen does, first checkVersion and then updateDataBase with a
 * listener. It then inspects the LitePal tables, and the per-questionnaire preferences that record
 * which version was loaded. initDataBase waits for the load to report "success" and returns what
 * the listener heard, or an empty list when checkVersion finds nothing to load. The tests check
 * row counts and sample texts for six questionnaires, and check that a second run loads nothing.
 * They also check that an older stored version gets its rows replaced while no other table gains
 * duplicates.
 */
package com.galtatec.lib_common.Litepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.galtatec.lib_common.DataModel.testting.AnxiousData;
import com.galtatec.lib_common.DataModel.testting.DepressedData;
import com.galtatec.lib_common.DataModel.testting.FatigueData;
import com.galtatec.lib_common.DataModel.testting.InsomniaData;
import com.galtatec.lib_common.DataModel.testting.PhysiqueData;
import com.galtatec.lib_common.DataModel.testting.StressData;
import com.galtatec.lib_common.TestWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The self-test questionnaires of assets/testtingquestions, loaded into LitePal as the main screen does. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** MainActivity.initDataBase: loads when a version changed; returns what the listener heard, once done. */
    private List<String> initDataBase() {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(app);
        // Synchronized because the listener may be called from the loader's thread while the test
        // thread polls the list.
        final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
        // A false result means every stored version is current: no load runs and the returned list
        // stays empty.
        if (dataBaseHelper.checkVersion()) {
            dataBaseHelper.updateDataBase(new DataBaseUpdateLisenner() {
                @Override
                public void onStart() {
                    heard.add("start");
                }

                @Override
                public void onSuccess() {
                    heard.add("success");
                }

                @Override
                public void onFail(String modelName) {
                    heard.add("fail " + modelName);
                }
            });
            // Blocks until "success" is heard; a run that ends in onFail never adds it.
            TestWait.until(() -> heard.contains("success"));
        }
        return heard;
    }

    private String version(String model) {
        // Each model keeps its version in a preferences file named after the model, under
        // DataBaseVersion; the value is "" when that model was never loaded.
        return app.getSharedPreferences(model, Context.MODE_PRIVATE).getString(DataBaseHelper.DataBaseVersion, "");
    }

    @Test
    public void questionnairesAreLoadedOncePerVersion() {
        // A fresh start hears exactly start then success, with no fail for any model.
        assertEquals(Arrays.asList("start", "success"), initDataBase());

        List<DepressedData> depressed = LitePal.findAll(DepressedData.class);
        assertEquals(20, depressed.size());
        // The first row maps the first question, and its option columns run from option0 to
        // option4 for this questionnaire.
        assertEquals("我感到情绪低落、闷闷不乐", depressed.get(0).getQuestions());
        assertEquals("从不", depressed.get(0).getOption0());
        assertEquals("总是", depressed.get(0).getOption4());
        List<InsomniaData> insomnia = LitePal.findAll(InsomniaData.class);
        assertEquals(5, insomnia.size());
        assertEquals("严重", insomnia.get(0).getOption3());
        List<StressData> stress = LitePal.findAll(StressData.class);
        assertEquals(20, stress.size());
        assertEquals("是", stress.get(0).getOption1());
        assertEquals(20, LitePal.findAll(AnxiousData.class).size());
        assertEquals(20, LitePal.findAll(FatigueData.class).size());
        assertEquals(9, LitePal.findAll(PhysiqueData.class).size());
        // All six models record "1.0.0" after one load.
        for (String model : new String[]{"DepressedData", "AnxiousData", "FatigueData", "InsomniaData", "PhysiqueData", "StressData"}) {
            assertEquals(model, "1.0.0", version(model));
        }

        // The next start finds every version loaded and loads nothing.
        assertTrue(initDataBase().isEmpty());
        // Still 20 rows after the second run, so no rows were duplicated.
        assertEquals(20, LitePal.findAll(DepressedData.class).size());
    }

    @Test
    public void aNewVersionReplacesTheStoredQuestions() {
        // What an older version of the stress questionnaire left behind.
        StressData old = new StressData();
        old.setQuestions("旧版题目");
        old.setOption0("否");
        old.setOption1("是");
        // A saved row plus a stored version of "0.9.0" reproduce what an older load would leave.
        assertTrue(old.save());
        app.getSharedPreferences("StressData", Context.MODE_PRIVATE).edit()
                .putString(DataBaseHelper.DataBaseVersion, "0.9.0").commit();

        // checkVersion sees that "0.9.0" differs from "1.0.0", so a load runs.
        assertEquals(Arrays.asList("start", "success"), initDataBase());

        List<StressData> stress = LitePal.findAll(StressData.class);
        // 20 rows rather than 21: the old row is gone, and the first row is now the current first
        // question.
        assertEquals(20, stress.size());
        assertEquals("最近我常觉得时间不够用", stress.get(0).getQuestions());
        assertEquals("1.0.0", version("StressData"));

        // One questionnaire of a new version: loading again leaves one copy of every questionnaire.
        app.getSharedPreferences("InsomniaData", Context.MODE_PRIVATE).edit()
                .putString(DataBaseHelper.DataBaseVersion, "0.9.0").commit();
        assertEquals(Arrays.asList("start", "success"), initDataBase());
        assertEquals(5, LitePal.findAll(InsomniaData.class).size());
        // Only the insomnia version was reset, and every other table still has one copy after the
        // reload.
        assertEquals(20, LitePal.findAll(StressData.class).size());
        assertEquals(20, LitePal.findAll(DepressedData.class).size());
    }
}
