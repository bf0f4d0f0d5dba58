/*
 * Shows a saved report as a list of cards, one per section, choosing each card's layout from the
 * item's SummaryType. getItemViewType parses the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder dispatches on that binding's class to a fill method, so these two
 * branches must stay in step. The trend card averages system scores. The constitution card parses
 * a JSON score list and ranks it into main and secondary types. The pulse card nests its own list
 * adapter.
 */
package com.galtatec.module_report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemHealthReportPulseBinding;
import com.galtatec.module_report.databinding.ItemHealthReportQushiBinding;
import com.galtatec.module_report.databinding.ItemHealthReportSummaryBinding;
import com.galtatec.module_report.databinding.ItemHealthReportTizhiBinding;
import com.galtatec.module_report.databinding.ItemHealthReportTongueBinding;
import com.galtatec.module_report.model.HealthReportDetailData;
import com.galtatec.module_report.ui.activity.report.HealthReportActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @Description 历史报告详情adapter：每个报告部分一张卡片，SummaryType 0 趋势、1 总结、2 舌面、3 脉象、4 体质
 */
public class HealthReportDetailAdapter extends RecyclerView.Adapter<HealthReportDetailAdapter.ViewHolder> {
    /**
     * Used for Glide loads and as the context of the nested pulse list.
     */
    private HealthReportActivity activity;
    private ArrayList<HealthReportDetailData> dataList;

    public HealthReportDetailAdapter(HealthReportActivity activity, ArrayList<HealthReportDetailData> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // SummaryType must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException for anything else, null included.
        return Integer.parseInt(dataList.get(position).getSummaryType());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                return new ViewHolder(ItemHealthReportQushiBinding.inflate(inflater, parent, false));
            case 1:
                return new ViewHolder(ItemHealthReportSummaryBinding.inflate(inflater, parent, false));
            case 2:
                return new ViewHolder(ItemHealthReportTongueBinding.inflate(inflater, parent, false));
            case 3:
                return new ViewHolder(ItemHealthReportPulseBinding.inflate(inflater, parent, false));
            // Any other type, such as 5 or -1, gets the constitution card.
            default:
                return new ViewHolder(ItemHealthReportTizhiBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HealthReportDetailData data = dataList.get(position);
        // The instanceof checks follow the same order as the cases above. The final else receives
        // the default card, so any binding not matched earlier is cast to the constitution
        // binding. The summary text is indented with two full-width spaces.
        if (holder.binding instanceof ItemHealthReportQushiBinding) {
            showQushi((ItemHealthReportQushiBinding) holder.binding, data);
        } else if (holder.binding instanceof ItemHealthReportSummaryBinding) {
            ((ItemHealthReportSummaryBinding) holder.binding).tvSummaryAdvice.setText("　　" + data.getZonghe_advice());
        } else if (holder.binding instanceof ItemHealthReportTongueBinding) {
            showTongue((ItemHealthReportTongueBinding) holder.binding, data);
        } else if (holder.binding instanceof ItemHealthReportPulseBinding) {
            showPulse((ItemHealthReportPulseBinding) holder.binding, data);
        } else {
            showTizhi((ItemHealthReportTizhiBinding) holder.binding, data);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 身体各系统得分与平均分
     */
    private void showQushi(ItemHealthReportQushiBinding binding, HealthReportDetailData data) {
        // The points list must be non-null. An empty list gives an average of 0 and an empty
        // breakdown.
        List<BodyConstitutionPoint> points = data.getHealthSystemPoints();
        double sum = 0;
        String explain = "";
        for (BodyConstitutionPoint point : points) {
            sum += point.getConversionScore();
            // Each line holds the name and the rounded score, so a score of 79.6 shows as 80分.
            explain += point.getBodyConstitutionTypes() + "：" + Math.round(point.getConversionScore()) + "分\n";
        }
        // For example, scores 80 and 71 sum to 151, and 151 / 2 = 75.5 rounds to 76. Math.round
        // returns a long, hence the cast to int.
        int average = points.isEmpty() ? 0 : (int) Math.round(sum / points.size());
        binding.progress.setProgress(average);
        binding.conclusion.setText("您（" + data.getHealthSex() + "）的身体各系统综合得分为" + average + "分");
        // trim removes the newline after the last line.
        binding.Explain.setText(explain.trim());
    }

    private void showTongue(ItemHealthReportTongueBinding binding, HealthReportDetailData data) {
        // Each of the three images falls back to tongue_default if its load fails.
        Glide.with(activity).load(data.getShetu_url()).error(R.mipmap.tongue_default).into(binding.imgStartSheti);
        Glide.with(activity).load(data.getShexia_url()).error(R.mipmap.tongue_default).into(binding.imgStartShexia);
        Glide.with(activity).load(data.getMiantu_url()).error(R.mipmap.tongue_default).into(binding.imgStartMian);
        binding.btSheshen.setText(data.getSheshen());
        binding.btShetai.setText(data.getShetai());
        binding.btShese.setText(data.getShese());
        binding.btShexing.setText(data.getShexing());
        binding.btTaise.setText(data.getTaise());
        binding.btTaizhi.setText(data.getTaizhi());
        binding.btShexialuomai.setText(data.getShexiamailuo());
        binding.btMianse.setText(data.getZhengtimianse());
        binding.btRenzhongyanse.setText(data.getRenzhongyanse());
        binding.btRenzhongxingtai.setText(data.getRenzhongxingtai());
        binding.tvTongueAdvice.setText("舌象分析：" + data.getShetufenxi() + "\n面象分析：" + data.getMiantufenxi());
    }

    private void showPulse(ItemHealthReportPulseBinding binding, HealthReportDetailData data) {
        binding.zonghezhenduan.setText("脉诊综合诊断提示：\n　　" + data.getMaixiang_zhenduan());
        binding.zhenduantishi.setText("左手脉型:　" + data.getLeft_maixing() + "\n右手脉型:　" + data.getRight_maixing());
        // The layout manager and adapter are recreated on each bind, so a recycled pulse card
        // shows the current item's data.
        binding.RVPulseDatas.setLayoutManager(new LinearLayoutManager(activity));
        binding.RVPulseDatas.setAdapter(new PulseDataAdapter(activity, data.getPulseDatas()));
    }

    /**
     * physique 为各体质得分的 JSON 文本 [{name, score}]（0-100），按得分从高到低：平和质≥60且其余均低于40为平和质；
     * 其余体质≥40为主要体质，30-39为倾向体质
     */
    private void showTizhi(ItemHealthReportTizhiBinding binding, HealthReportDetailData data) {
        ArrayList<BodyConstitutionPoint> points = new ArrayList<>();
        // physique must parse as a JSON array of objects with name and score. For a missing score,
        // getDoubleValue gives 0.
        JSONArray array = JSONArray.parseArray(data.getPhysique());
        double pinghe = 0;
        String main = "";
        String secondary = "";
        ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            points.add(new BodyConstitutionPoint(item.getString("name"), item.getDoubleValue("score")));
        }
        // 按得分从高到低列出
        Collections.sort(points, new Comparator<BodyConstitutionPoint>() {
            @Override
            public int compare(BodyConstitutionPoint o1, BodyConstitutionPoint o2) {
                // Comparing o2 before o1 sorts the scores in descending order.
                return Double.compare(o2.getConversionScore(), o1.getConversionScore());
            }
        });
        // Since the points are sorted, names join in falling score order. For example, 平和质 70, 气虚质
        // 45, 阳虚质 35 and 湿热质 20 give main "气虚质" and secondary "阳虚质", and 湿热质 is dropped. 平和质 is
        // not made main here because main is not empty.
        for (BodyConstitutionPoint point : points) {
            String name = point.getBodyConstitutionTypes();
            double score = point.getConversionScore();
            // 平和质 never joins either list here; its score only feeds the check below.
            if (name.equals("平和质")) {
                pinghe = score;
            } else if (score >= 40) {
                main += (main.isEmpty() ? "" : "、") + name;
                types.add(name);
            } else if (score >= 30) {
                secondary += (secondary.isEmpty() ? "" : "、") + name;
                types.add(name);
            }
        }
        // For example, 平和质 at 65 with every other type under 40 makes main "平和质", placed first in
        // types. secondary may still hold any types scoring 30 to 39.
        if (main.isEmpty() && pinghe >= 60) {
            main = "平和质";
            types.add(0, main);
        }
        binding.btMainConstitution.setText(main);
        // An empty main or secondary hides its row.
        binding.llMainConstitution.setVisibility(main.isEmpty() ? View.GONE : View.VISIBLE);
        binding.btSecondaryConstitution.setText(secondary);
        binding.llSecondaryConstitution.setVisibility(secondary.isEmpty() ? View.GONE : View.VISIBLE);
        binding.radarView.setBody(main, secondary);
        // The radar chart gets every point, including those under 30, while the pie chart gets
        // only the named types.
        binding.radarView.setData(points);
        binding.mPercentPieView.setData(types);
        // The conclusion depends only on whether main is exactly "平和质".
        binding.dashujuConclusion.setText(main.equals("平和质")
                ? "　　您是健康的平和体质，您要继续保持自己的健康哦！"
                : "　　对比体质检测结果中最棒的平和质，您要为自己的健康加油喽！");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as ViewBinding so one holder fits all five card layouts; onBindViewHolder casts it
         * back to the concrete type.
         */
        ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
