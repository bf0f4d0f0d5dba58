/*
 * Binds one TizhiResultListAdapter view holder to two results in turn, as a recycled row would be,
 * and checks that the second bind replaces what the first one set.
 */
package com.galtatec.module_report.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.galtatec.lib_common.DataModel.report.TizhiResultListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TizhiResultListAdapterTest {

    /**
     * Sets only the edition, the main type in confirm and the secondary type in tendency; other
     * fields keep their defaults.
     */
    static TizhiResultListData.DataDTO row(int edition, String confirm, String tendency) {
        TizhiResultListData.DataDTO data = new TizhiResultListData.DataDTO();
        data.edition = edition;
        data.confirm = confirm;
        data.tendency = tendency;
        return data;
    }

    /** A row view reused for another result shows that result's edition and secondary type. */
    @Test
    public void aReusedRowShowsItsNewResult() {
        ArrayList<TizhiResultListData.DataDTO> list = new ArrayList<>();
        // An empty tendency means no secondary type, so the first bind hides that field; the
        // adapter adds 质 after the main type, so 气虚 shows as 气虚质.
        list.add(row(1, "气虚", ""));
        list.add(row(0, "平和质", "阴虚"));
        TizhiResultListAdapter adapter = new TizhiResultListAdapter(RuntimeEnvironment.getApplication(), list);
        // A bare FrameLayout is enough as a parent, since the holder is bound by hand and never
        // attached.
        TizhiResultListAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals("气虚质", holder.binding.tvMainTizhi.getText().toString());
        assertEquals(View.GONE, holder.binding.tvSecondTizhi.getVisibility());

        // The same holder is bound again, so the views hidden for row 0 must be shown again:
        // edition 0 gives the simple-version name and 阴虚 shows as 阴虚质.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("体质辨识简易版", holder.binding.tvName.getText().toString());
        assertEquals(View.VISIBLE, holder.binding.tvSecondTizhi.getVisibility());
        assertEquals(View.VISIBLE, holder.binding.tvSecondTizhiHint.getVisibility());
        assertEquals("阴虚质", holder.binding.tvSecondTizhi.getText().toString());
    }
}
