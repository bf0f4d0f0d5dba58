/*
 * Runs a constitution questionnaire and hands its result to a result screen. init works out the
 * user's gender, fills list through initQuestions and add, and shows it with QuestionAdapter. Each
 * of its rows holds an AnswerAdapter that writes the tapped answer straight into the shared
 * PhysiqueTitleModel. The finish button checks that every question has an answer. calculatePoints
 * then scores the nine constitutions from list, and parseResult picks result_main and result_vice
 * from those scores. Points, main, vice and type go to TestSelfTizhiResultActivity, and this
 * screen closes.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.QuestionNaire.NinePhysiqueScore;
import com.galtatec.lib_common.DataModel.QuestionNaire.PhysiqueTitleModel;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.databinding.ItemQustionsTizhiRcvBinding;
import com.galtatec.lib_common.databinding.ItemRadiobuttonAnswerHorBinding;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestSelfTizhiBinding;
import com.galtatec.module_report.ui.activity.report.TestSelfTizhiResultActivity;

import java.util.ArrayList;

/**
 * 体质辨识问卷: every question on one list, five answers each. finalChoice holds the chosen answer as
 * its score, 1 (没有) to 5 (总是), and 0 while unanswered. A question counts for one or two
 * constitutions; a false measure flag scores it reversed (6 - choice).
 */
public class TestSelfTizhiActivity extends BaseActivity {
    /**
     * Order matters: index 0 must be 平和质, because parseResult treats the first point as the
     * balanced type and all later ones as biased. calculatePoints emits one point per entry, in
     * this order.
     */
    public static final String[] TIZHI = {"平和质", "气虚质", "湿热质", "阴虚质", "气郁质", "阳虚质", "痰湿质", "血瘀质", "特禀质"};

    ActivityTestSelfTizhiBinding binding;
    /**
     * Edition name from the intent. It is shown as the title and selects the full question set
     * only when it equals 体质辨识完整版; any other value, null included, gives the simple set.
     */
    String type;
    /**
     * 0 when unknown, otherwise 1 or 2. add reads it to filter questions.
     */
    int gender;
    /**
     * Shared by both adapters and by the scoring; answers are written into these items in place.
     */
    ArrayList<PhysiqueTitleModel> list = new ArrayList<>();
    String result_main;
    /**
     * Null when no secondary constitution qualifies.
     */
    String result_vice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSelfTizhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        type = getIntent().getStringExtra("type");
        // 1 男, 2 女: questions for the other sex are left out; with no gender stored both stay.
        String sex = UserSPUtils.getUserDetail(this).getGender();
        // Both the code and the Chinese word are accepted; any other value, including null, gives
        // 0.
        gender = "1".equals(sex) || "男".equals(sex) ? 1 : "2".equals(sex) || "女".equals(sex) ? 2 : 0;
        // Must follow the gender line, because add reads gender to drop questions for the other
        // sex.
        initQuestions("体质辨识完整版".equals(type));

        binding.lnTitleView.tvTitle.setText(type);
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The count after the edition and gender filters: 25 for the simple edition, 60 for a full
        // edition with a known gender and 61 without one.
        binding.tvQuestionNumber.setText("" + list.size());
        // Integer division, so 25 questions give 25 / 6 + 1 = 5 and 60 or 61 give 11.
        binding.tvQuestionTime.setText("" + (list.size() / 6 + 1));
        binding.rcvQuestion.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvQuestion.setAdapter(new QuestionAdapter(this, list));
        binding.btnFinishQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first unanswered question and scrolls to it. The toast shows the
                // 1-based number, so an unanswered item at index 4 reports 第5题.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFinalChoice() == 0) {
                        Toast.makeText(TestSelfTizhiActivity.this, "第" + (i + 1) + "题尚未作答！", Toast.LENGTH_SHORT).show();
                        binding.rcvQuestion.scrollToPosition(i);
                        return;
                    }
                }
                // calculatePoints must come before parseResult, which reads the points it builds.
                ArrayList<BodyConstitutionPoint> points = calculatePoints();
                parseResult(points);
                Intent intent = new Intent(TestSelfTizhiActivity.this, TestSelfTizhiResultActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("main", result_main);
                intent.putExtra("vice", result_vice);
                intent.putParcelableArrayListExtra("list", points);
                startActivity(intent);
                // Closing the questionnaire here means going back from the result screen does not
                // return to it.
                finish();
            }
        });
    }

    /**
     * The nine scores in radar order: the raw sum, the converted score (raw - n) * 100 / (4n) and the
     * number of questions n.
     */
    public ArrayList<BodyConstitutionPoint> calculatePoints() {
        ArrayList<BodyConstitutionPoint> points = new ArrayList<>();
        for (String tizhi : TIZHI) {
            // Collects one adjusted score per question that names this constitution in either
            // slot.
            ArrayList<Integer> results = new ArrayList<>();
            for (PhysiqueTitleModel item : list) {
                // Questions with no second constitution can match only through tizhiOne.
                if (tizhi.equals(item.getTizhiOne())) {
                    // Example: 您容易疲乏吗？ answered 4 adds 4 to 气虚质 and 6 - 4 = 2 to 平和质.
                    results.add(item.isTizhiOneMeasure() ? item.getFinalChoice() : 6 - item.getFinalChoice());
                }
                if (tizhi.equals(item.getTizhiTwo())) {
                    results.add(item.isTizhiTwoMeasure() ? item.getFinalChoice() : 6 - item.getFinalChoice());
                }
            }
            // NinePhysiqueScore turns the collected scores into the raw and converted values. The
            // question count goes in as text, for example 8 for 气虚质 in the full edition and 3 in
            // the simple one.
            NinePhysiqueScore score = new NinePhysiqueScore(tizhi, results);
            points.add(new BodyConstitutionPoint(tizhi, score.getPhysiqueScore(), score.getPhysiqueTrans(), results.size() + "", ""));
        }
        return points;
    }

    /**
     * A biased constitution at 40 or more is the main one. Otherwise 平和质 is main at 60 or more,
     * and below that the highest biased one is. The vice is the next biased constitution at 30 or
     * more, else none.
     */
    public void parseResult(ArrayList<BodyConstitutionPoint> points) {
        // With the nine points calculatePoints gives, the loop sees eight, so both first and
        // second end non-null.
        BodyConstitutionPoint first = null;
        BodyConstitutionPoint second = null;
        // Keeps the top two biased constitutions by conversion score. Only a strictly greater
        // score displaces first, so on a tie the earlier one in TIZHI order stays ahead.
        for (BodyConstitutionPoint p : points.subList(1, points.size())) {
            if (first == null || p.getConversionScore() > first.getConversionScore()) {
                second = first;
                first = p;
            } else if (second == null || p.getConversionScore() > second.getConversionScore()) {
                second = p;
            }
        }
        // Example: a biased top of 35 with 平和质 at 65 makes 平和质 main. A biased top of 35 with 平和质
        // at 55, or any biased top of 40 or more, makes the biased one main.
        if (first.getConversionScore() < 40 && points.get(0).getConversionScore() >= 60) {
            result_main = points.get(0).getBodyConstitutionTypes();
            // The top biased one becomes the vice candidate, so it can still be reported beside
            // 平和质 when it reaches 30.
            second = first;
        } else {
            result_main = first.getBodyConstitutionTypes();
        }
        // A vice candidate scoring below 30, for example 28, leaves result_vice null.
        result_vice = second.getConversionScore() >= 30 ? second.getBodyConstitutionTypes() : null;
    }

    /**
     * The simple edition asks the questions marked simple; the full edition asks them all.
     */
    public void initQuestions(boolean complete) {
        // Each call passes, in order: whether the question is in the simple edition, the title,
        // the first constitution and its measure flag, the second constitution or empty and its
        // flag, and the gender it is limited to, with 0 meaning everyone. Call order is the order
        // questions are shown and numbered.
        add(complete, true, "您精力充沛吗？", "平和质", true, "", true, 0);
        add(complete, true, "您容易疲乏吗？", "气虚质", true, "平和质", false, 0);
        add(complete, false, "您说话声音低弱无力吗？", "气虚质", true, "平和质", false, 0);
        add(complete, true, "您感到闷闷不乐、情绪低沉吗？", "气郁质", true, "平和质", false, 0);
        add(complete, true, "您比一般人耐受不了寒冷吗？", "阳虚质", true, "平和质", false, 0);
        add(complete, false, "您能适应外界自然和社会环境的变化吗？", "平和质", true, "", true, 0);
        add(complete, false, "您容易失眠吗？", "平和质", false, "", true, 0);
        add(complete, false, "您容易忘事（健忘）吗？", "血瘀质", true, "平和质", false, 0);
        add(complete, true, "您容易气短（呼吸短促，接不上气）吗？", "气虚质", true, "", true, 0);
        add(complete, false, "您容易心慌吗？", "气虚质", true, "", true, 0);
        add(complete, false, "您容易头晕或站起时晕眩吗？", "气虚质", true, "", true, 0);
        add(complete, false, "您比别人容易患感冒吗？", "气虚质", true, "阳虚质", true, 0);
        add(complete, false, "您喜欢安静、懒得说话吗？", "气虚质", true, "", true, 0);
        add(complete, true, "您活动量稍大就容易出虚汗吗？", "气虚质", true, "", true, 0);
        add(complete, true, "您手脚发凉吗？", "阳虚质", true, "", true, 0);
        add(complete, false, "您胃脘部、背部或腰膝部怕冷吗？", "阳虚质", true, "", true, 0);
        add(complete, true, "您感到怕冷、衣服比别人穿得多吗？", "阳虚质", true, "", true, 0);
        add(complete, false, "您吃（喝）凉的东西会感到不舒服吗？", "阳虚质", true, "", true, 0);
        add(complete, false, "您受凉或吃（喝）凉的东西后容易腹泻吗？", "阳虚质", true, "", true, 0);
        add(complete, true, "您感到手脚心发热吗？", "阴虚质", true, "", true, 0);
        add(complete, false, "您感觉身体、脸上发热吗？", "阴虚质", true, "", true, 0);
        add(complete, true, "您皮肤或口唇干吗？", "阴虚质", true, "", true, 0);
        add(complete, false, "您口唇的颜色比一般人红吗？", "阴虚质", true, "", true, 0);
        add(complete, false, "您容易便秘或大便干燥吗？", "阴虚质", true, "", true, 0);
        add(complete, false, "您面部两颧潮红或偏红吗？", "阴虚质", true, "", true, 0);
        add(complete, false, "您感到眼睛干涩吗？", "阴虚质", true, "", true, 0);
        add(complete, true, "您感到口干咽燥、总想喝水吗？", "阴虚质", true, "", true, 0);
        add(complete, true, "您感到胸闷或腹部胀满吗？", "痰湿质", true, "", true, 0);
        add(complete, false, "您感到身体沉重不轻松吗？", "痰湿质", true, "", true, 0);
        add(complete, true, "您腹部肥满松软吗？", "痰湿质", true, "", true, 0);
        add(complete, false, "您有额部油脂分泌多的现象吗？", "痰湿质", true, "", true, 0);
        add(complete, false, "您上眼睑比别人肿吗？", "痰湿质", true, "", true, 0);
        add(complete, false, "您嘴里有黏黏的感觉吗？", "痰湿质", true, "", true, 0);
        add(complete, true, "您平时痰多，咽喉部总感到有痰堵着吗？", "痰湿质", true, "", true, 0);
        add(complete, false, "您舌苔厚腻或有舌苔厚厚的感觉吗？", "痰湿质", true, "", true, 0);
        add(complete, true, "您面部或鼻部有油腻感或者油亮发光吗？", "湿热质", true, "", true, 0);
        add(complete, false, "您易生痤疮或疮疖吗？", "湿热质", true, "", true, 0);
        add(complete, true, "您感到口苦或嘴里有异味吗？", "湿热质", true, "", true, 0);
        add(complete, false, "您大便黏滞不爽、有解不尽的感觉吗？", "湿热质", true, "", true, 0);
        add(complete, true, "您小便时尿道有发热感、尿色浓吗？", "湿热质", true, "", true, 0);
        // Limited to gender 2. It is dropped for a user stored as 1 and kept when gender is
        // unknown.
        add(complete, false, "您带下色黄吗？（限女性回答）", "湿热质", true, "", true, 2);
        add(complete, false, "您的阴囊部位潮湿吗？（限男性回答）", "湿热质", true, "", true, 1);
        add(complete, true, "您的皮肤会不知不觉出现青紫瘀斑吗？", "血瘀质", true, "", true, 0);
        add(complete, false, "您两颧部有细微红丝吗？", "血瘀质", true, "", true, 0);
        add(complete, false, "您身体上有哪里疼痛吗？", "血瘀质", true, "", true, 0);
        add(complete, true, "您面色晦黯或容易出现褐斑吗？", "血瘀质", true, "", true, 0);
        add(complete, false, "您容易有黑眼圈吗？", "血瘀质", true, "", true, 0);
        add(complete, true, "您口唇颜色偏黯吗？", "血瘀质", true, "", true, 0);
        add(complete, true, "您容易精神紧张、焦虑不安吗？", "气郁质", true, "", true, 0);
        add(complete, true, "您多愁善感、感情脆弱吗？", "气郁质", true, "", true, 0);
        add(complete, false, "您容易感到害怕或受到惊吓吗？", "气郁质", true, "", true, 0);
        add(complete, false, "您胁肋部或乳房胀痛吗？", "气郁质", true, "", true, 0);
        add(complete, false, "您无缘无故叹气吗？", "气郁质", true, "", true, 0);
        add(complete, false, "您咽喉部有异物感，且吐之不出、咽之不下吗？", "气郁质", true, "", true, 0);
        add(complete, true, "您没有感冒时也会打喷嚏吗？", "特禀质", true, "", true, 0);
        add(complete, false, "您没有感冒时也会鼻塞、流鼻涕吗？", "特禀质", true, "", true, 0);
        add(complete, false, "您有因季节变化、温度变化或异味等原因而咳喘的现象吗？", "特禀质", true, "", true, 0);
        add(complete, true, "您容易过敏（对药物、食物、气味、花粉或季节交替时）吗？", "特禀质", true, "", true, 0);
        add(complete, false, "您的皮肤容易起荨麻疹吗？", "特禀质", true, "", true, 0);
        add(complete, false, "您的皮肤因过敏出现过紫癜吗？", "特禀质", true, "", true, 0);
        add(complete, true, "您的皮肤一抓就红，并出现抓痕吗？", "特禀质", true, "", true, 0);
    }

    private void add(boolean complete, boolean simple, String title, String tizhiOne, boolean tizhiOneMeasure,
                     String tizhiTwo, boolean tizhiTwoMeasure, int forGender) {
        // Kept when the edition is complete or the question is simple, and when either side has no
        // gender or both agree. For example, a user of gender 1 in the full edition keeps the
        // forGender 1 question and drops the forGender 2 one, leaving 60 of 61.
        if ((complete || simple) && (forGender == 0 || gender == 0 || forGender == gender)) {
            list.add(new PhysiqueTitleModel(title, tizhiOne, tizhiOneMeasure, tizhiTwo, tizhiTwoMeasure, forGender));
        }
    }

    /**
     * One row per question: its number, its title and the five answers side by side.
     */
    static class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
        Context context;
        ArrayList<PhysiqueTitleModel> list;

        QuestionAdapter(Context context, ArrayList<PhysiqueTitleModel> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemQustionsTizhiRcvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PhysiqueTitleModel item = list.get(position);
            // Numbering is 1-based, matching the number in the unanswered-question toast.
            holder.binding.tvIndex.setText((position + 1) + ".");
            holder.binding.tvQuestionTitle.setText(item.getTitle());
            // The span count equals the answer count, so all answers of a question sit in one row.
            holder.binding.rcvChooseAnswer.setLayoutManager(new GridLayoutManager(context, item.getAnswer().size()));
            // A new AnswerAdapter on each bind carries the current item, so a recycled row shows
            // its new question's choice, not the old one.
            holder.binding.rcvChooseAnswer.setAdapter(new AnswerAdapter(context, item));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ItemQustionsTizhiRcvBinding binding;

            ViewHolder(ItemQustionsTizhiRcvBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The answers of one question; a tap stores position + 1 as the question's choice.
     */
    static class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {
        Context context;
        PhysiqueTitleModel item;

        AnswerAdapter(Context context, PhysiqueTitleModel item) {
            this.context = context;
            this.item = item;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemRadiobuttonAnswerHorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.btnAnswerBtn.setText(item.getAnswer().get(position));
            // The stored choice is 1-based while positions are 0-based: a choice of 3 highlights
            // position 2, and 0 highlights none.
            if (item.getFinalChoice() == position + 1) {
                holder.binding.btnAnswerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_main_violet_solid_small));
                holder.binding.btnAnswerBtn.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.binding.btnAnswerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_stroke_small));
                holder.binding.btnAnswerBtn.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
            }
            holder.binding.btnAnswerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position rather than the one captured at bind
                    // time. If it returns NO_POSITION (-1), the choice becomes 0, which counts as
                    // unanswered.
                    item.setFinalChoice(holder.getAdapterPosition() + 1);
                    // Rebinds every answer in this row so the previous selection loses its
                    // highlight; the outer question list is not redrawn.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return item.getAnswer().size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ItemRadiobuttonAnswerHorBinding binding;

            ViewHolder(ItemRadiobuttonAnswerHorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
