/*
 * Runs one self-assessment questionnaire chosen by the "type" intent extra. getQuestionList reads
 * a JSON file from the testtingquestions assets folder, and parseQuestionList turns it into
 * TesttingXinliQuestion objects held in list. currentIndex is the shared cursor: updataView
 * redraws the question, counters, buttons and answer adapter for it, and choosing an answer moves
 * forward after 400 ms through handler. Finish adds up the positions of the chosen options, maps
 * the total to a band label for the type and sends it to TestingResultActivity.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.testting.DepressedData;
import com.galtatec.lib_common.DataModel.testting.InsomniaData;
import com.galtatec.lib_common.DataModel.testting.StressData;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.listener.RCVchlickListener;
import com.galtatec.lib_common.ui.adpter.RadioButtonAnswerAdapter;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestSelfJingshenBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class TestSelfJingshenActivity extends BaseActivity {
    ActivityTestSelfJingshenBinding binding;
    ImageView BackIv;
    Button BackOffBtn, NextBtn, FinishBtn;
    TextView titleTv, progressTv, questionTv, totalNumber, totalMin;
    /**
     * Cursor into list that every navigation path moves; it stays within 0..list.size()-1 because
     * Back is hidden at 0 and Next is hidden on the last question.
     */
    int currentIndex = 0;
    RecyclerView answerRCV;
    RadioButtonAnswerAdapter adapter;
    public boolean isChooseFlag = false;
    /**
     * Replaced in initdata by the intent extra, which also serves as the screen title and as the
     * key for the question file and the scoring rules.
     */
    String type = "1";
    String DataBaseDir = "testtingquestions";
    /**
     * Holds the text of the last asset read.
     */
    String questionData = "";
    ArrayList<TesttingXinliQuestion> list;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the delayed auto-advance runs where views may be changed.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSelfJingshenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white),60, null, null, true);
        init();
    }

    public void init() {
        // Must run before initView, which reads both type and list.
        initdata();
        initView();
    }

    public void initdata() {
        list = new ArrayList<>();
        // The extra must be present: getQuestionList switches on it, and a switch on a null String
        // throws NullPointerException.
        type = getIntent().getStringExtra("type");
        getQuestionList(type);
    }

    public void initView() {
        binding.lnTitleView.tvTitle.setText(type);

        binding.lnTitleView.tvTitleMore.setText("问卷介绍");
        binding.lnTitleView.tvTitleMore.setVisibility(View.VISIBLE);
        // Opens the intro screen for the same questionnaire and leaves this one on the back stack.
        binding.lnTitleView.tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestSelfJingshenActivity.this, TesttingIntroActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                TestSelfJingshenActivity.this.finish();
            }
        });
        binding.btnBackOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not check for an answer, so the user can go back freely.
                currentIndex--;
                updataView(currentIndex);
            }
        });
        binding.btnNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked()) {
                    // Drops any pending auto-advance from an answer click, so this manual step and
                    // a queued one cannot skip two questions together.
                    handler.removeCallbacksAndMessages(null);
                    currentIndex++;
                    updataView(currentIndex);
                } else {
                    Toast.makeText(TestSelfJingshenActivity.this, "您尚未选择答案！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnFinishQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish does not require an answer on the last question; an unanswered question
                // counts as 0 in calculateScoreSingle.
                Intent intent = new Intent(TestSelfJingshenActivity.this, TestingResultActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("result", parseResult(type));
                startActivity(intent);
                // Closes the questionnaire, so going back from the result screen does not return
                // to it.
                finish();
            }
        });

        initRecycleView();
        // Draws question 0 and replaces the adapter from initRecycleView with an equivalent one.
        updataView(currentIndex);
    }

    public void updataView(int index) {
        if (list == null) {
            return;
        }
        binding.tvQuestionNumber.setText("" + list.size());
        // Estimated minutes at about six questions per minute, rounded down plus one: 20 questions
        // give 20/6 = 3, then 4.
        binding.tvQuestionTime.setText("" + (list.size()/6 + 1));
        // Shown one-based, for example index 2 of 20 shows "3/20".
        binding.tvQuestionIndex.setText((index + 1) + "/" + list.size());
        binding.tvQuestion.setText(list.get(index).getQuestion());
        if (index == 0) {
            binding.btnBackOff.setVisibility(View.GONE);
        } else {
            binding.btnBackOff.setVisibility(View.VISIBLE);
        }
        // On the last question Finish replaces Next.
        if (index == list.size() - 1) {
            binding.btnFinishQuestion.setVisibility(View.VISIBLE);
            binding.btnNextQuestion.setVisibility(View.GONE);
        } else {
            binding.btnFinishQuestion.setVisibility(View.GONE);
            binding.btnNextQuestion.setVisibility(View.VISIBLE);
        }
        // Built from currentIndex rather than index; every caller passes currentIndex, so the two
        // agree. A new adapter is made for each question, and isChecked and the scoring read
        // isChoose from these same answer objects in list.
        adapter = new RadioButtonAnswerAdapter(this, list.get(currentIndex).getArrayList(), new RCVchlickListener() {
            @Override
            public void onItemClickListener() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Auto-advance stops at the last question, so the user must press Finish
                        // there.
                        if (currentIndex < list.size() - 1) {
                            currentIndex++;
                            updataView(currentIndex);
                        }
                    }
                },400);

            }
        });
        binding.rcvQuestion.setAdapter(adapter);
    }

    public void initRecycleView() {
        if (list == null) {
            return;
        }
        // A one-column grid lays out the answer options as a vertical list. The layout manager is
        // set only here, while updataView swaps just the adapter.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        adapter = new RadioButtonAnswerAdapter(this, list.get(currentIndex).getArrayList(), new RCVchlickListener() {
            @Override
            public void onItemClickListener() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentIndex < list.size() - 1) {
                            currentIndex++;
                            updataView(currentIndex);
                        }
                    }
                },400);

            }
        });
        binding.rcvQuestion.setLayoutManager(manager);
        binding.rcvQuestion.setAdapter(adapter);
    }

    /**
     * True as soon as any option of the current question has isChoose set. Next uses it as its
     * gate.
     */
    public boolean isChecked() {
        boolean isChecked = false;
        ArrayList<TesttingAnswer> answers = list.get(currentIndex).getArrayList();
        for (TesttingAnswer item : answers) {
            if (item.isChoose()) {
                isChecked = true;
                break;
            }
        }
        return isChecked;
    }

    /**
     * type must be one of the five names; otherwise list stays the empty list from initdata and
     * list.get(index) in updataView throws IndexOutOfBoundsException. The second argument is the
     * number of options per question in that file and picks the parser.
     */
    public void getQuestionList(String type) {
        switch (type) {
            case "抑郁辨识":
                list = parseQuestionList(getQuestionData("DepressedData_1.0.0.json"), 5);
                break;
            case "焦虑辨识":
                list = parseQuestionList(getQuestionData("AnxiousData_1.0.0.json"), 5);
                break;
            case "失眠检测":
                list = parseQuestionList(getQuestionData("InsomniaData_1.0.0.json"), 4);
                break;
            case "心理压力测试":
                list = parseQuestionList(getQuestionData("StressData_1.0.0.json"), 2);
                break;
            case "疲劳辨识":
                list = parseQuestionList(getQuestionData("FatigueData_1.0.0.json"), 5);
                break;
        }
    }

    public String getQuestionData(String fileName) {
        // Reset first, so a read that fails returns empty text instead of the previous file's
        // contents.
        questionData = "";
        try {
            InputStream is = getResources().getAssets().open(DataBaseDir + "/" + fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(is, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets its newline back, since readLine strips it.
                stringBuilder.append(line + "\n");
            }
            reader.close();
            inputStreamReader.close();
            is.close();
            questionData = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return questionData;
    }

    //问题的答案集合数量不同
    public ArrayList<TesttingXinliQuestion> parseQuestionList(String jsonData, int number) {
        ArrayList<TesttingXinliQuestion> list = new ArrayList<>();
        // 5 parses with DepressedData (depression, anxiety and fatigue files), 2 with StressData
        // and 4 with InsomniaData. Any other number returns an empty list.
        switch (number) {
            case 5:
                ArrayList<DepressedData> array1 = (ArrayList<DepressedData>) JSONArray.parseArray(jsonData, DepressedData.class);
                for (DepressedData item : array1) {
                    list.add(new TesttingXinliQuestion(item.getQuestions(), item.getOption0(), item.getOption1()
                            , item.getOption2(), item.getOption3(), item.getOption4()));
                }
                break;
            case 2:
                ArrayList<StressData> array2 = (ArrayList<StressData>) JSONArray.parseArray(jsonData, StressData.class);
                for (StressData item : array2) {
                    list.add(new TesttingXinliQuestion(item.getQuestions(), item.getOption0(), item.getOption1()));
                }
                break;
            case 4:
                ArrayList<InsomniaData> array3 = (ArrayList<InsomniaData>) JSONArray.parseArray(jsonData, InsomniaData.class);
                for (InsomniaData item : array3) {
                    list.add(new TesttingXinliQuestion(item.getQuestions(), item.getOption0(), item.getOption1(),
                            item.getOption2(), item.getOption3()));
                }
                break;
        }
        return list;
    }

    //类型相同的问题有相同的参数
    public String parseResult(String type) {
        // An unknown type gives an empty result string.
        String result = "";
        switch (type) {
            case "抑郁辨识":
                result = getYiyuResult(calculateScoreTogether(list));
                break;
            case "焦虑辨识":
                result = getJiaolvResult(calculateScoreTogether(list));
                break;
            case "失眠检测":
                result = getShimianResult(calculateScoreTogether(list));
                break;
            case "心理压力测试":
                result = getYaliResult(calculateScoreTogether(list));
                break;
            case "疲劳辨识":
                // Scored with the same bands as "抑郁辨识", named as fatigue.
                result = getYiyuResult(calculateScoreTogether(list)).replace("抑郁", "疲劳");
                break;
        }
        return result;
    }

    /**
     * A question's score is the zero-based position of its first chosen option: choosing the third
     * of five options scores 2. With nothing chosen it scores 0, the same as the first option.
     */
    public int calculateScoreSingle(ArrayList<TesttingAnswer> array) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).isChoose()) {
                return i;

            }
        }
        return 0;
    }

    /**
     * Sums the per-question scores. With five options each question adds 0 to 4, with two options
     * 0 or 1.
     */
    public int calculateScoreTogether(ArrayList<TesttingXinliQuestion> list) {
        int score = 0;
        for (TesttingXinliQuestion item : list) {
            score += calculateScoreSingle(item.getArrayList());
        }
        return score;
    }

    @Override
    public void finish() {
        super.finish();
        // Pending auto-advance runnables are removed, so none runs updataView after the activity
        // has been closed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Upper bounds are inclusive: 49 gives 健康, 55 gives 轻度焦虑, 60 to 69 give 中度焦虑, and 70 and above
     * give 重度焦虑.
     */
    public String getJiaolvResult(int score) {
        String result = "";
        if (score <= 49) {
            result = "健康";
        } else if (score <= 59) {
            result = "轻度焦虑";
        } else if (score <= 69) {
            result = "中度焦虑";
        } else {
            result = "重度焦虑";
        }
        return result;
    }

    /**
     * Bands: 0–4 健康, 5–6 可疑失眠, 7 and up 失眠.
     */
    public String getShimianResult(int score) {
        // The starting value is always overwritten by one of the three branches.
        String result = "健康";
        if (score <= 4) {
            result = "健康";
        } else if (score <= 6) {
            result = "可疑失眠";
        } else {
            result = "失眠";
        }
        return result;
    }

    /**
     * Stress questions score 0 or 1, so the total is the number of second-option answers. For
     * example, 5 gives 健康, 8 gives 正常压力范围, 12 gives 压力较大, and 16 and above give 压力过大.
     */
    public String getYaliResult(int score) {
        String result = "";
        if (score <= 5) {
            result = "健康";
        } else if (score <= 10) {
            result = "正常压力范围";
        } else if (score <= 15) {
            result = "压力较大";
        } else {
            result = "压力过大";
        }
        return result;
    }

    /**
     * Bands are 0 to 52 健康, 53 to 62 轻度, 63 to 72 中度, and 73 and above 重度. A score of 60 gives
     * 轻度抑郁, which parseResult turns into 轻度疲劳 for 疲劳辨识, while 健康 stays unchanged.
     */
    public String getYiyuResult(int score) {
        String result = "";
        if (score <= 52) {
            result = "健康";
        } else if (score <= 62) {
            result = "轻度抑郁";
        } else if (score <= 72) {
            result = "中度抑郁";
        } else {
            result = "重度抑郁";
        }
        return result;
    }
}
