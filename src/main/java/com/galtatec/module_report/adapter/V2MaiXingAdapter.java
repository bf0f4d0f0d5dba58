/*
 * Binds a list of pulse records to RecyclerView rows, each showing several text fields and two
 * line charts. onBindViewHolder takes the record at the row's position, fills the text views, then
 * calls initLinChart for the whole waveform and initLinChart2 for the segment between startIndex
 * and endIndex. Both chart methods pick data0, data1 or data2 by the same pressure-type rule and
 * turn that comma-separated string into chart entries through getStringList. The binding field is
 * shared across rows: the holder constructor sets it, and onBindViewHolder resets it from the
 * holder before each use.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galtatec.lib_base.mainUtils.NumberFormatUtil;
import com.galtatec.lib_common.DataModel.report.V2PulseData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemPulsedataV2Binding;

import java.util.ArrayList;
import java.util.List;

public class V2MaiXingAdapter extends RecyclerView.Adapter<V2MaiXingAdapter.MaiXingViewHolder> {
    Context context;
    /**
     * The constructor stores this list as given, and getItemCount and onBindViewHolder read it
     * directly, so any change to its contents shows only after the adapter is notified.
     */
    List<V2PulseData.PulseDataListDTO> dataList;
    /**
     * Shared by every row; it always points to the row most recently created or bound, so code
     * outside onBindViewHolder cannot rely on it naming a particular row.
     */
    ItemPulsedataV2Binding binding;

    public V2MaiXingAdapter(Context context, List<V2PulseData.PulseDataListDTO> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MaiXingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view itself; the
        // parent is passed only so the root's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pulsedata_v2, parent, false);
        return new MaiXingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MaiXingViewHolder holder, int position) {
        V2PulseData.PulseDataListDTO item = dataList.get(position);
        // 使用当前条目自己的视图绑定
        binding = holder.itemBinding;
        // Returns before touching any view or chart when the holder carries no binding.
        if (binding == null) {
            return;
        }
        // Adds "手" only when pulseHand lacks it, so each part sits on its own line; for example
        // pulseHand "左", pulsePos "寸" and pulsePressureType "浮" give "左手\n寸位\n浮".
        String hand = item.pulseHand.contains("手") ? "\n" : "手\n";
        binding.maiquweizhi.setText(item.pulseHand + hand + item.pulsePos + "位\n" + item.pulsePressureType);
        binding.maili.setText(item.pulseForce);
        binding.liulidu.setText(item.fluency);
        binding.jinzhangdu.setText(item.tensionDegree);
        // Parsing and re-stringifying drops leading zeros, so "072" shows as 72; a value that is
        // not a plain integer throws NumberFormatException and the bind fails.
        binding.mailv.setText(Integer.parseInt(item.pulseRate) + "");
        binding.jielvjunyundu.setText(item.pfu);
        binding.mailijunyundu.setText(item.sru);
        // The label uses a one-based index: the row at position 0 shows as collection 1.
        binding.pulseNumber.setText("脉象图采集 (" + NumberFormatUtil.formatInteger(position + 1) + ")");
        // Both charts are rebuilt on every bind because a recycled holder still holds the previous
        // record's chart data.
        initLinChart(item, binding.pulseContinuityChart);

        initLinChart2(item, binding.pulseOptimumChart);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MaiXingViewHolder extends RecyclerView.ViewHolder {
        private TextView maizhenduantishi;
        private TextView zonghezhenduan;
        private RecyclerView RV_pulseDatas;
        private PulseDataAdapter pulseDataAdapter;
        private ItemPulsedataV2Binding itemBinding;

        public MaiXingViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, so rebinding a recycled row reuses the same
            // references.
            itemBinding = ItemPulsedataV2Binding.bind(itemView);
            // This also overwrites the adapter-wide field, but onBindViewHolder reassigns it from
            // the holder before use, so text and charts go to the row being bound.
            binding = itemBinding;
        }
    }

    /**
     * Builds the scrollable full-waveform chart. Touch and drag stay on while every zoom gesture
     * is off, so the user can only pan the fixed 1.4x view sideways. The grid, axes and legend are
     * then styled, and the chart is invalidated.
     */
    public void initLinChart(V2PulseData.PulseDataListDTO item, LineChart line) {
        final int end = item.endIndex;
        final int start = item.startIndex;
        final ArrayList<Entry> values = new ArrayList<>();
        line.setDrawGridBackground(false);

        // 设置描述
        Description description = new Description();
        description.setText("");
        line.setDescription(description);

        // 如果禁用，则不能拖动和缩放图表
        line.setTouchEnabled(true);
        //启用/禁用缩放图表上的两个轴
        line.setDragEnabled(true);
        line.setScaleEnabled(false);
        // 为X轴缩放
        line.setScaleXEnabled(false);
        // 为Y轴缩放
        line.setScaleYEnabled(false);
        //如果x轴以及y轴都可以缩放时，preferred scale是否保持恒定,false表示x轴y轴单独缩放
        line.setPinchZoom(false);
        // 启用双击缩放
        line.setDoubleTapToZoomEnabled(false);
        //设置启用拖动手势以突出显示值
        line.setHighlightPerDragEnabled(false);

        //设置启用或禁用拖动减速
        //如果启用，则在松开手指后，图表将继续移动一段时间
        line.setDragDecelerationEnabled(true);
        //如果拖动减速已启用，则设置值
        //注意：设置为0将使运动停止，相反，1将使运动无休止地持续。
        //最大值：0-1，默认值：0.9f
        line.setDragDecelerationFrictionCoef(0.99f);//阻力系数(摩擦系数)
        // Resets any zoom left on a recycled chart; zoomToCenter multiplies the current scale, so
        // without this each rebind would zoom in a further 1.4x.
        line.fitScreen();
        // Shows roughly 1/1.4 of the X range at once, leaving the rest to be reached by dragging;
        // Y stays unscaled.
        line.zoomToCenter(1.4f, 1);

        //X坐标轴位置，线和格栅默认样式，顶部则字看不到
        XAxis xAxis = line.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        // 画出竖直的座标线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#000000")); //竖线颜色
        xAxis.setGridLineWidth(0.4f);     //格网线宽度
        xAxis.setDrawLabels(false);           //显示文本值
        xAxis.setTextColor(Color.RED);       //文本颜色
        xAxis.setTextSize(11);              //文本大小
        xAxis.setAxisLineColor(Color.parseColor("#000000")); //坐标线颜色
        xAxis.setAxisLineWidth(0.4f);     //坐标线颜色宽度
        xAxis.setValueFormatter(new ValueFormatter() {    //显示文本信息
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "数据" + (int) value;
            }
        });

        // The checks run in order, so a pressure type containing both "沉" and "中" uses data2, and
        // any type matching neither falls back to data0.
        if (item.pulsePressureType.contains("沉")) {
            values.addAll(getStringList(item.data2));
        } else if (item.pulsePressureType.contains("中")) {
            values.addAll(getStringList(item.data1));
        } else {
            values.addAll(getStringList(item.data0));
        }
        // This label is never drawn because the legend is disabled at the end of the method.
        LineDataSet set1 = new LineDataSet(values, "连续脉图");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置被选中的高亮线颜色
        set1.setHighLightColor(Color.RED);
        set1.setDrawValues(false);
        //画圆点
        set1.setCircleRadius(1f);
        //设置折点的颜色
        set1.setCircleColor(context.getResources().getColor(R.color.transparent));
        //设置被点击折点的颜色
        set1.setHighLightColor(context.getResources().getColor(R.color.transparent));
        //设置折线的颜色
        set1.setColor(context.getResources().getColor(R.color.view1_top_bg));
        //设置线宽
        set1.setLineWidth(1.5f);
        //设置圆滑度
        set1.setCubicIntensity(15.f);
        //填充折线下方区域
        set1.setDrawFilled(true);
        //设置渐变颜色
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int[] colors = {Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")};
        //创建 GradientDrawable 对象
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        set1.setFillDrawable(gradientDrawable);
        //设置圆滑度
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // create a data object with the data sets
        LineData lineData = new LineData(set1);
        line.setData(lineData);

        //设置左右坐标线
        YAxis leftAxis = line.getAxisLeft();
        //禁用右边
        line.getAxisRight().setEnabled(false);
        // The left axis stays enabled only to draw the dashed horizontal grid lines; its labels
        // are hidden just below.
        line.getAxisLeft().setEnabled(true);
        //隐藏左边Y轴标签
        leftAxis.setDrawLabels(false);
        // Y轴标签显示在图表内部
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //画出Y轴横向origin
        leftAxis.setDrawGridLines(true);
        // 横向网格线使用虚线
        leftAxis.enableGridDashedLine(15, 15, 0);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setGridColor(Color.parseColor("#dddddd")); //横线颜色
        leftAxis.setGridLineWidth(1f);
        //设置图表数据相对于图表边缘的最小空间
        line.setMinOffset(5.f);


        //获取图例
        Legend l = line.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setTextSize(16f);
        l.setXEntrySpace(0);
        l.setYEntrySpace(7f);
        l.setYOffset(0f);
        //隐藏图例
        l.setEnabled(false);
        // Forces a redraw with the new data set, which matters when the chart belongs to a
        // recycled row.
        line.invalidate();
    }

    /**
     * Builds a non-interactive chart of the best-pulse segment, taken from the same series
     * initLinChart draws and cut to the record's start and end indices, with the left and right
     * axes both disabled.
     */
    public void initLinChart2(V2PulseData.PulseDataListDTO item, LineChart lineChart) {
        lineChart.setDrawGridBackground(false);

        //设置描述
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);

        List<Entry> values = new ArrayList<Entry>();

        //设置支持触控
        lineChart.setTouchEnabled(false);
        //启用/禁用缩放图表上的两个轴

        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        //为X轴缩放
        lineChart.setScaleXEnabled(false);
        //为Y轴缩放
        lineChart.setScaleYEnabled(false);
        //如果x轴以及y轴都可以缩放时，preferred scale是否保持恒定,false表示x轴y轴单独缩放
        lineChart.setPinchZoom(false);
        //启用双击缩放
        lineChart.setDoubleTapToZoomEnabled(false);
        //设置启用拖动手势以突出显示值
        lineChart.setHighlightPerDragEnabled(false);
        //设置启用或禁用拖动减速
        //如果启用，则在松开手指后，图表将继续移动一段时间
        lineChart.setDragDecelerationEnabled(true);
        //如果拖动减速已启用，则设置值
        //注意：设置为0将使运动停止，相反，1将使运动无休止地持续。
        //最大值：0-1，默认值：0.9f
        lineChart.setDragDecelerationFrictionCoef(0.99f);//阻力系数(摩擦系数)

        //X坐标轴位置，线和格栅默认样式，顶部则字看不到
        XAxis xAxis = lineChart.getXAxis();//获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        //设置x轴上的线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setGridColor(Color.GRAY); //竖线颜色
        xAxis.setGridLineWidth(1f);     //格网线宽度

        //设置是否显示x轴上的文本显示
        xAxis.setDrawLabels(false);     //显示文本值
        xAxis.setTextColor(Color.RED);  //设置文本颜色
        xAxis.setTextSize(11);          //文本大小

        xAxis.setValueFormatter(new ValueFormatter() {    //显示文本信息
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "数据" + (int) value;
            }
        });

        // Uses the same selection rule as initLinChart, so both charts read the same series and
        // the indices below refer to it.
        if (item.pulsePressureType.contains("沉")) {
            values.addAll(getStringList(item.data2));
        } else if (item.pulsePressureType.contains("中")) {
            values.addAll(getStringList(item.data1));
        } else {
            values.addAll(getStringList(item.data0));
        }
        List<Entry> values1 = new ArrayList<Entry>();
        // Slices only when both indices exceed 1, start is below end, and end fits the series. For
        // example, start 2, end 5 and 10 samples give entries at x 2, 3 and 4. The x values keep
        // their original sample positions, so the chart's X range starts at startIndex rather than
        // 0.
        if (item.startIndex > 1 && item.endIndex > 1 && item.startIndex < item.endIndex && item.endIndex <= values.size()) {
            for (int i = item.startIndex; i < item.endIndex; i++) {
                values1.add(new Entry(i, values.get(i).getY()));
            }
        }else {
            // Any other case, including an empty series, yields a single point at the origin, so
            // the chart still gets a data set.
            values1.add(new Entry(0,0));
        }

        // The legend is left enabled in this method, so this label is drawn top-left outside the
        // plot at text size 18.
        LineDataSet set1 = new LineDataSet(values1, "最佳脉图");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set1.setDrawValues(false);
        set1.setCircleRadius(1.0f);
        set1.setCircleColor(context.getResources().getColor(R.color.transparent));//设置折点的颜色
        set1.setHighLightColor(context.getResources().getColor(R.color.gradient_Violet)); //设置被点击折点的颜色
        set1.setDrawFilled(true);
        // The chart library clamps cubic intensity to at most 1, so 10 behaves like 1.
        set1.setCubicIntensity(10.f);   //设置圆滑度
        //设置渐变颜色
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int[] colors = {Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")};
        //创建 GradientDrawable 对象
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        set1.setFillDrawable(gradientDrawable);
        set1.setColor(context.getResources().getColor(R.color.gradient_Violet));    //设置折线的颜色
        set1.setLineWidth(1.75f);
        //设置圆滑度
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data = new LineData(set1);
        lineChart.setData(data);

        //设置左右坐标线
        YAxis leftAxis = lineChart.getAxisLeft();
        //禁用右边
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);

        leftAxis.setDrawGridLines(false); //横线
        leftAxis.setGridColor(Color.GRAY); //横线颜色
        leftAxis.setGridLineWidth(1f);

        //设置图表数据相对于图表边缘的最小空间
        lineChart.setMinOffset(1);

        //获取图例
        Legend l = lineChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setDrawInside(false);
        l.setTextSize(18f);
        l.setXEntrySpace(0);
        l.setYEntrySpace(7f);
        l.setYOffset(0);

        // Redraws with the new data set for the row being bound.
        lineChart.invalidate();
    }

    /**
     * Turns a comma-separated string of integers into entries whose x is the sample index and
     * whose y is the parsed value; for example "12,15,9" gives (0,12), (1,15), (2,9).
     */
    public ArrayList<Entry> getStringList(String charValues) {
        ArrayList<Entry> list = new ArrayList<>();
        // A null or empty string gives an empty list, which leaves initLinChart with no points and
        // sends initLinChart2 to its single-point fallback.
        if (TextUtils.isEmpty(charValues)) {
            return list;
        }
        String[] arr = charValues.split(",");
        for (int i = 0; i < arr.length; i++) {
            // Each piece must be a plain integer: a space or an empty piece between commas throws
            // NumberFormatException. Split drops trailing empty strings, so a trailing comma is
            // accepted.
            list.add(new Entry(i, Integer.parseInt(arr[i])));
        }
        return list;
    }
}
