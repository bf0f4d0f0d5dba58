/*
 * Runs a fixed fifteen-question single-choice questionnaire one question at a time and sends a
 * text verdict to TestingResultActivity. initdata fills the question list, then initView wires the
 * buttons and shows the first question. updataView redraws the text, the buttons and a fresh
 * RadioButtonAnswerAdapter for the question at currentIndex. Back, Next and a 400 ms auto-advance
 * after an answer tap all move currentIndex, and the shared Handler holds that pending advance. On
 * finish, parseResult counts answers chosen from the third option onward and maps that count and a
 * few specific questions to one or more labels.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.listener.RCVchlickListener;
import com.galtatec.lib_common.ui.adpter.RadioButtonAnswerAdapter;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTesttingXinliBinding;

import java.util.ArrayList;

public class TesttingXinliActivity extends BaseActivity {

    ActivityTesttingXinliBinding binding;
    RecyclerView answerRCV;
    RadioButtonAnswerAdapter adapter;
    TextView progressTv;
    ImageView BackIv;
    TextView titleTv;
    TextView questionTv;
    TextView totalMin;
    TextView totalNumber;
    Button BackOffBtn;
    Button NextBtn;
    Button FinishBtn;
    ArrayList<TesttingXinliQuestion> list ;
    /**
     * Index into list of the question on screen; every updataView call passes this value, and the
     * adapter is built from it.
     */
    int currentIndex=0;
    public boolean  isChooseFlag=false;
    /**
     * Holds the delayed auto-advance runnables; it is cleared before manual moves and in finish so
     * a stale one cannot advance again.
     */
    Handler handler = new Handler();
    int isTest=0;//传给结果页面的测试来源标记，默认为0
    int toastMark ;//相同toast在短时间内被屏蔽的次数
    long lastShowTime ;//上一次显示的时间
    String lastShowMsg ;//上一次显示的内容
    String curShowMsg ;//本次显示的内容
    int TOAST_DURATION = 1500; //相同toast的最短间隔时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTesttingXinliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1,this, getResources().getColor(R.color.white),60,null,null,true);
        // Runs after setContentView because init reads views through binding.
        init();
    }

    public void init() {
        // Must come before initView, whose updataView call reads list.
        initdata();
        initView();
    }

    public void initdata() {
        // If the "bundle" extra or its "isTest" key is absent, isTest stays 0, and that value is
        // passed on to the result page.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if(bundle!=null){
            isTest =bundle.getInt("isTest",0);
        }

        // Positions matter: parseResult reads entries 1, 7, 12, 13 and 14 by index, and scoring
        // counts any chosen answer at position 2 or later in getArrayList, so reordering questions
        // or options changes the verdict.
        list = new ArrayList<>();
        list.add(new TesttingXinliQuestion("因为担忧而失眠", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("总是感到有压力", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("做事情时能够集中注意力", "比平时好,与平时一样,比平时差,比平时差很多"));
        list.add(new TesttingXinliQuestion("觉得自己在生活中是个有用的人", "比平时有用,与平时一样,比平时少,比平时少很多"));
        list.add(new TesttingXinliQuestion("能够敢于面对自己的问题", "比平时多一些,与平时一样,比平时差,比平时差很多"));
        list.add(new TesttingXinliQuestion("能够对事情做出决定", "比平时容易,与平时一样,比平时难,比平时难很多"));
        list.add(new TesttingXinliQuestion("感到无法克服困难", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("总的来说,心情还是愉快的", "比平时多一些,与平时一样,比平时少些,比平时少很多"));
        list.add(new TesttingXinliQuestion("能够享受日常生活", "比平时喜爱,与平时一样,不如平时喜爱,比平时差很多"));
        list.add(new TesttingXinliQuestion("感到情绪低落和压抑", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("对自己失去信心", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("觉得自己是一个没用的人", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("近6个月感到特别紧张,焦虑", "从来没有,极少,有时,经常"));
        list.add(new TesttingXinliQuestion("您认为您的身体健康状况为", "非常好,比较好,好,一般,较差"));
        list.add(new TesttingXinliQuestion("您认为您的心理健康状况为", "非常好,比较好,好,一般,较差"));
    }

    public void initView() {
        /**
         * 顶部的toolbar控件
         */
        binding.lnTitleView.tvTitle.setText("压力测试问卷");
        //右侧按钮：打开测试说明
        binding.lnTitleView.ivTitleMore.setImageResource(R.mipmap.music_hint_ic);
        binding.lnTitleView.ivTitleMore.setVisibility(View.VISIBLE);
        // The hint icon opens the intro page with type "2"; the questionnaire stays underneath.
        binding.lnTitleView.ivTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TesttingXinliActivity.this, TesttingIntroActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //后退键点击
        binding.btnBackOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is hidden at index 0, which keeps currentIndex from going negative.
                updataView(--currentIndex);
            }
        });
        binding.btnNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An answer is required before moving on; pending auto-advance is cancelled first
                // so the question is not skipped twice.
                if (isChecked()) {
                    handler.removeCallbacksAndMessages(null);
                    updataView(++currentIndex);
                } else {
                    customShowToast("您尚未选择答案！");
                }
            }
        });
        binding.btnFinishQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last question is checked here; earlier ones were left through Next or
                // auto-advance.
                if (isChecked()) {
                    handler.removeCallbacksAndMessages(null);
                    Intent intent = new Intent(TesttingXinliActivity.this, TestingResultActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("result", parseResult());
                    intent.putExtra("isTest", isTest);
                    startActivity(intent);
                    // Closes the questionnaire so returning from the result page does not show the
                    // filled answers.
                    finish();
                } else {
                    customShowToast("您尚未选择答案！");
                }
            }
        });
        initRecycleView();
        updataView(currentIndex);
    }

    public void updataView(int index) {
        if (list == null) return;
        binding.tvQuestionNumber.setText(""+list.size());
        // Estimated minutes, with integer division: 15 / 6 = 2, plus 1 gives 3.
        binding.tvQuestionTime.setText(""+(list.size() / 6 + 1));
        // Shows the position from one, for example index 0 gives "1/15".
        binding.tvQuestionIndex.setText(index + 1 + "/" + list.size());
        binding.tvQuestion.setText(list.get(index).getQuestion());
        if (index == 0) {
            binding.btnBackOff.setVisibility(View.GONE);
        } else {
            binding.btnBackOff.setVisibility(View.VISIBLE);
        }
        // On the last question Finish replaces Next, because the auto-advance below stops there.
        if (index == list.size() - 1) {
            binding.btnFinishQuestion.setVisibility(View.VISIBLE);
            binding.btnNextQuestion.setVisibility(View.GONE);
        } else {
            binding.btnFinishQuestion.setVisibility(View.GONE);
            binding.btnNextQuestion.setVisibility(View.VISIBLE);
        }
        // Each tap restarts the 400 ms timer, so only the last of quick taps advances; on the last
        // question nothing is scheduled.
        adapter = new RadioButtonAnswerAdapter(TesttingXinliActivity.this, list.get(currentIndex).getArrayList(), new RCVchlickListener() {
            @Override
            public void onItemClickListener() {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentIndex < list.size() - 1) updataView(++currentIndex);
                    }
                }, 400);
            }
        });
        binding.rcvQuestion.setAdapter(adapter);
    }

    public void initRecycleView() {
        if (list == null) return;
        GridLayoutManager manager = new GridLayoutManager(TesttingXinliActivity.this, 1);
        // updataView, called right after in initView, replaces this adapter at once.
        adapter = new RadioButtonAnswerAdapter(TesttingXinliActivity.this, list.get(currentIndex).getArrayList(), new RCVchlickListener() {
            @Override
            public void onItemClickListener() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentIndex < list.size() - 1) updataView(++currentIndex);
                    }
                }, 400);
            }
        });
        // A one-column grid, so each option takes its own row.
        binding.rcvQuestion.setLayoutManager(manager);
        binding.rcvQuestion.setAdapter(adapter);
    }

    public boolean isChecked() {

        // True as soon as any option of the current question is marked chosen.
        for (TesttingAnswer n : list.get(currentIndex).getArrayList()) {
            if (n.isChoose()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 若选择第3项及之后的选项则有症状
     *
     * @param datas
     * @return 有症状返回1，否则返回0
     */
    public int calculateScoreSingle(ArrayList<TesttingAnswer> datas) {

        // For four options, choosing the third or fourth returns 1 and choosing the first or
        // second returns 0; the first match ends the loop.
        for (int is = 0; is < datas.size(); is++) {
            if (is >= 2 && datas.get(is).isChoose()) return 1;
        }
        return 0;
    }

    /**
     * 按给定题号累计得分，最后一个题号越界时返回0
     *
     * @param indexs
     * @param datas
     * @return 有症状的题目数
     */
    public int calculateScoreTogether(int[] indexs, ArrayList<TesttingXinliQuestion> datas) {
        // Only the last index is compared with datas.size(), so callers pass indexes in ascending
        // order.
        if (indexs[indexs.length - 1] >= datas.size()) return 0;
        int score = 0;
        for (int i = 0; i < indexs.length; i++) {
            score += calculateScoreSingle(datas.get(indexs[i]).getArrayList());
        }
        return score;
    }

    /**
     * Number of questions with a symptomatic answer, from 0 up to datas.size().
     */
    public int calculateScoreTogether(ArrayList<TesttingXinliQuestion> datas) {
        int score = 0;
        for (TesttingXinliQuestion n : datas) {
            score += calculateScoreSingle(n.getArrayList());
        }
        return score;
    }

    /**
     * 提取出异常结果
     *
     * @return
     */
    public String parseResult() {
        ArrayList<String> arr = new ArrayList<>();
        // Example: score 5 with entry 7 symptomatic gives "抑郁"; if entry 1 is symptomatic too, the
        // result is "抑郁、焦虑".
        int score = calculateScoreTogether(list);
        if (calculateScoreSingle(list.get(7).getArrayList()) > 0 && score >= 4) {
            arr.add("抑郁");
        }
        // && binds tighter than ||, so a symptomatic answer on entry 12 alone adds "焦虑" whatever
        // the score.
        if (calculateScoreSingle(list.get(1).getArrayList()) > 0 && score >= 4 ||
                calculateScoreSingle(list.get(12).getArrayList()) > 0) {
            arr.add("焦虑");
        }
        // The fallback runs only when neither label above applies, so the result always holds at
        // least one label.
        if (arr.size() == 0) {
            // For the five-option entries 13 and 14, any of the last three options counts as
            // symptomatic.
            if (score >= 4 ||
                    calculateScoreSingle(list.get(13).getArrayList()) > 0 ||
                    calculateScoreSingle(list.get(14).getArrayList()) > 0) {
                arr.add("压力");
            } else {
                arr.add("健康");
            }
        }
        String result = "";
        for (String n : arr) {
            // Joins the labels with "、" and no leading separator.
            if (TextUtils.isEmpty(result)) result = n;
            else result = result + "、" + n;
        }

        return result;
    }

    @Override
    public void finish() {
        super.finish();
        // Drops a pending auto-advance so it does not redraw a closing activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the same message at most once per 1500 ms window, and every blocked call moves the
     * window on. Example: taps at 0, 1000, 2000 and 3600 ms show the message, the "请勿重复点击!"
     * notice, nothing, and then the message again.
     */
    private void customShowToast(CharSequence text) {
        curShowMsg = text.toString();
        long currentTime = System.currentTimeMillis();
        if (curShowMsg.equals(lastShowMsg)) {//当前的内容等于上次的内容
            if ((currentTime - lastShowTime) > TOAST_DURATION) {
                // 时间差已超过间隔，恢复初始数值
                toastMark = 0;
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                lastShowTime = currentTime;
                lastShowMsg = curShowMsg;
            } else {
                // Only the first blocked repeat shows the notice, and toastMark is reset only on
                // the timed-out path below, not when a different message is shown.
                if (toastMark == 0) {// 第一次屏蔽时进行提示
                    Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                }
                toastMark++;
                lastShowTime = currentTime;
                // 不做其他操作，仅更新时间
            }

        } else {//当前的内容不等于上次的内容，显示最新消息
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            lastShowTime = currentTime;
            lastShowMsg = curShowMsg;
        }
    }
}
