/*
 * Runs a sixteen-question constitution questionnaire built in code, with two questions for each of
 * eight constitutions, showing one question and its five frequency options at a time. A choice
 * schedules a move to the next question 400 ms later on a shared Handler. Any pending move is
 * cancelled first, so several quick taps advance only once. After the last question the answers
 * are scored per constitution, and the result screen opens with type "1" and the isTest flag taken
 * from the launching bundle. The list, currentIndex and the handler are the state shared by the
 * view updates, the delayed move and the scoring.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.QuestionNaire.NinePhysiqueScore;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.listener.RCVchlickListener;
import com.galtatec.lib_common.ui.adpter.RadioButtonAnswerAdapter;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityMusicTesttingTizhiBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 养生疗愈问卷: one question at a time, each belonging to a constitution; a choice moves on to the
 * next question after 400 ms, and the last one opens the result (type "1").
 */
public class TesttingTizhiActivity extends BaseActivity {
    ActivityMusicTesttingTizhiBinding binding;
    ArrayList<TesttingXinliQuestion> list;
    RadioButtonAnswerAdapter adapter;
    /**
     * Index in list of the question on screen; it only grows, one step per completed move.
     */
    int currentIndex = 0;
    int isTest = 0;//传给结果页面的测试来源标记，默认为0
    /**
     * Created while the activity is being constructed on the main thread, so delayed moves run
     * there. finish cancels whatever is still pending.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicTesttingTizhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        initdata();
        initView();
    }

    public void initdata() {
        // The flag arrives inside a nested "bundle" extra; without that extra isTest stays 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            isTest = bundle.getInt("isTest", 0);
        }
        list = new ArrayList<>();
        add("您容易疲乏、气短吗", "气虚质");
        add("您稍一活动就容易出汗吗", "气虚质");
        add("您手脚发凉、比别人怕冷吗", "阳虚质");
        add("您吃喝凉的东西后会不舒服吗", "阳虚质");
        add("您感到手脚心发热吗", "阴虚质");
        add("您常感到口干咽燥吗", "阴虚质");
        add("您感到身体沉重、不爽快吗", "痰湿质");
        add("您嘴里发黏或痰多吗", "痰湿质");
        add("您面部油腻、容易长痘吗", "湿热质");
        add("您感到口苦或嘴里有异味吗", "湿热质");
        add("您的皮肤容易出现青紫瘀斑吗", "血瘀质");
        add("您的面色或口唇颜色偏黯吗", "血瘀质");
        add("您常闷闷不乐、无故叹气吗", "气郁质");
        add("您容易精神紧张、焦虑不安吗", "气郁质");
        add("您容易过敏吗", "特禀质");
        add("您没有感冒时也会打喷嚏、鼻塞吗", "特禀质");
    }

    /**
     * Every question gets the same five options ordered 没有 to 总是, because the chosen option's
     * position becomes its score. type is the constitution name that parseResult groups by.
     */
    private void add(String question, String type) {
        list.add(new TesttingXinliQuestion(question, "没有", "很少", "有时", "经常", "总是", true, type));
    }

    public void initView() {
        binding.layoutInclude.tvTitle.setText("养生疗愈问卷");
        //右侧按钮：打开问卷说明
        binding.layoutInclude.ivTitleMore.setImageResource(R.mipmap.music_hint_ic);
        binding.layoutInclude.ivTitleMore.setVisibility(View.VISIBLE);
        binding.layoutInclude.ivTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TesttingTizhiActivity.this, TesttingIntroActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        binding.layoutInclude.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rcvAnswer.setLayoutManager(new GridLayoutManager(this, 1));
        // Always starts at the first question; answers are not restored.
        updataView(currentIndex);
    }

    public void updataView(int index) {
        // For index 2 this shows "3/16  您手脚发凉、比别人怕冷吗".
        binding.tvTextHint.setText((index + 1) + "/" + list.size() + "  " + list.get(index).getQuestion());
        // A new adapter per question, built over that question's own answer list.
        // calculateScoreSingle later reads isChoose from that same list.
        adapter = new RadioButtonAnswerAdapter(this, list.get(index).getArrayList(), new RCVchlickListener() {
            @Override
            public void onItemClickListener() {
                // Drops a move still waiting from an earlier tap, so quick repeated taps advance
                // only once.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // currentIndex is read when the delayed move runs, not when the tap
                        // happened.
                        if (currentIndex < list.size() - 1) {
                            updataView(++currentIndex);
                        } else {
                            Intent intent = new Intent(TesttingTizhiActivity.this, TestingResultActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("result", parseResult());
                            intent.putExtra("isTest", isTest);
                            startActivity(intent);
                            // Closing the questionnaire means back returns past it rather than to
                            // the last question.
                            finish();
                        }
                    }
                }, 400);
            }
        });
        binding.rcvAnswer.setAdapter(adapter);
    }

    /**
     * Each constitution's answers are scored 1 (没有) to 5 (总是) and converted as in the constitution
     * test; those at 40 or more are named, highest first, else the result is 平和质.
     */
    public String parseResult() {
        // Groups are created in first-seen order of the questions' type tags, one per
        // constitution.
        ArrayList<NinePhysiqueScore> scores = new ArrayList<>();
        for (TesttingXinliQuestion item : list) {
            NinePhysiqueScore score = null;
            // Linear search for an existing group with the same name; with eight groups this stays
            // small.
            for (NinePhysiqueScore s : scores) {
                if (s.getPhysiqueName().equals(item.getType())) score = s;
            }
            if (score == null) {
                score = new NinePhysiqueScore(item.getType());
                scores.add(score);
            }
            // Copies the stored list, appends this answer and sets it back. For example, 气虚质
            // answered 经常 and then 总是 ends with [4, 5].
            ArrayList<Integer> results = new ArrayList<>(score.getPhysiqueResult());
            results.add(calculateScoreSingle(item.getArrayList()));
            score.setPhysiqueResult(results);
        }
        // Sorts groups by converted score, highest first, so the names in the result come out in
        // that order.
        Collections.sort(scores, new Comparator<NinePhysiqueScore>() {
            @Override
            public int compare(NinePhysiqueScore o1, NinePhysiqueScore o2) {
                return Float.compare(o2.getPhysiqueTrans(), o1.getPhysiqueTrans());
            }
        });
        String result = "";
        for (NinePhysiqueScore s : scores) {
            // Because the list is sorted descending, the first score below 40 ends the loop; every
            // score after it is lower.
            if (s.getPhysiqueTrans() < 40) break;
            // Joins names with 、, for example "阳虚质、气郁质" when two groups reach 40.
            result = TextUtils.isEmpty(result) ? s.getPhysiqueName() : result + "、" + s.getPhysiqueName();
        }
        return TextUtils.isEmpty(result) ? "平和质" : result;
    }

    /**
     * The chosen option's position plus one.
     */
    public int calculateScoreSingle(ArrayList<TesttingAnswer> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isChoose()) return i + 1;
        }
        // A question with no chosen option scores 1, the same as 没有.
        return 1;
    }

    @Override
    public void finish() {
        super.finish();
        // Cancels a pending move so it cannot advance or open the result after the screen has
        // closed.
        handler.removeCallbacksAndMessages(null);
    }
}
