/*
 * Follows the music-knowledge path from the library tab against the server data. The first tab
 * shows category rows, each with a nested list of articles; tapping an article opens a
 * WebViewActivity whose url and title extras are checked. The second tab's list is then loaded and
 * opened the same way.
 */
package com.galtatec.lib_music.ui.activity;

import static com.galtatec.lib_music.MusicTestHost.fragment;
import static com.galtatec.lib_music.MusicTestHost.next;
import static com.galtatec.lib_music.MusicTestHost.route;
import static com.galtatec.lib_common.TestScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_music.MusicTestHost;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort1Fragment;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort2Fragment;
import com.galtatec.lib_music.ui.fragment.MusicCategoryListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicKnowledgeActivityTest {

    @Before
    public void setUp() {
        // The service is started even though this test never uses the binder.
        MusicTestHost.startService();
        MusicTestHost.newUser();
    }

    @After
    public void tearDown() {
        MusicTestHost.closeAll();
    }

    /**
     * Reads a row's text by id; the view found must be a TextView or the cast fails.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** 音乐知识 from the library lists the articles by category and tab, and opens one as a web page. */
    @Test
    public void articlesOpenAsWebPages() {
        MusicMainActivity home = route("/module_music/activity_musicbed", MusicMainActivity.class);
        TestScreens.tap(home.binding.rbtnYueku);
        // The knowledge entry sits in the category list fragment shown by the library tab.
        TestScreens.tap(fragment(home, MusicCategoryListFragment.class).getView().findViewById(R.id.iv_knowledge));
        MusicKnowledgeActivity knowledge = next(MusicKnowledgeActivity.class);
        assertEquals("音乐知识", knowledge.binding.lnTitleView.tvTitle.getText().toString());

        RecyclerView categories = fragment(knowledge, KnowledgeSort1Fragment.class).getView().findViewById(R.id.rcv_knowledge);
        // The adapter is attached only once the categories arrive, so rows are read after the
        // wait.
        TestWait.until(() -> categories.getAdapter() != null);
        View category = row(categories, 0);
        assertEquals("四季养生", text(category, R.id.tv_category_name));
        // Each category row holds its own RecyclerView of articles.
        RecyclerView docs = category.findViewById(R.id.rcv_categoty);
        String title = text(row(docs, 0), R.id.tv_title);
        TestScreens.tap(row(docs, 0));
        WebViewActivity page = next(WebViewActivity.class);
        // The first article of the first category has docId 1, and the page title is the text
        // shown in its row.
        assertTrue(page.getIntent().getStringExtra("url").contains("music-detail?docId=1&"));
        assertEquals(title, page.getIntent().getStringExtra("title"));

        TestScreens.tap(knowledge.binding.rbtnZhiliao);
        KnowledgeSort2Fragment treatment = fragment(knowledge, KnowledgeSort2Fragment.class);
        assertTrue(treatment.isVisible());
        RecyclerView articles = treatment.getView().findViewById(R.id.rcv_knowledge);
        // Waits for both an adapter and at least one item, since an empty list would leave no row
        // to tap.
        TestWait.until(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() > 0);
        TestScreens.tap(row(articles, 0));
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("url").contains("docId="));
    }
}
