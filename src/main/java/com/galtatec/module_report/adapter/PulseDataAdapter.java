/*
 * Binds pulse-diagnosis measurements to RecyclerView rows, one row per PulseDatas entry, each
 * showing text metrics and two MPAndroidChart line charts. On each bind the holder fills its
 * reused continuity_chart list from one of three sample series, chosen by the pressure-type text,
 * and plots it as a draggable continuous waveform. It then slices that same list between the start
 * and end indices for the non-interactive optimum chart, so the full series must be loaded before
 * the slice. The adapter keeps the caller's list and changes it in place through addItem,
 * removeItem and removeData, notifying RecyclerView after each change.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.PulseDatas;

import java.util.ArrayList;

/**
 * @Description 脉诊检测最优切图脉象adapter
 */
public class PulseDataAdapter extends RecyclerView.Adapter<PulseDataAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; any change made here is also seen by the caller, and
     * the add and remove methods need it to be non-null.
     */
    private ArrayList<PulseDatas> dataList;
    /**
     * Typed with ReportListAdapter's listener interface, so callers pass the same listener type
     * they use for the report list.
     */
    private ReportListAdapter.OnItemClickLitener mOnItemClickLitener;
    private Context context;

    public PulseDataAdapter(Context context, ArrayList<PulseDatas> dataList) {
        // Stores the application context rather than the one passed in; it is only used to read
        // colour resources.
        this.context = context.getApplicationContext();
        this.dataList = dataList;
    }

    public void addItem(PulseDatas reportListDataInfo, int index) {
        // The index must lie in 0..size; the list insert is done before the notify call so
        // RecyclerView reads the new size.
        dataList.add(index, reportListDataInfo);
        notifyItemInserted(index);
    }

    public void removeItem(PulseDatas reportListDataInfo) {
        // The item must be present in the list, because indexOf returns -1 for a missing item and
        // the remove call then throws.
        int position = dataList.indexOf(reportListDataInfo);
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(ReportListAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public PulseDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pulsedata, parent, false);
        return new PulseDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PulseDataAdapter.ViewHolder holder, int position) {
        // The position is passed on as well as the item, because the row label is numbered from
        // it.
        holder.bindView(dataList.get(position), position);
    }

    public void removeData(int position) {
        // The position must be within 0..size-1, as for addItem.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Label and metric text views, looked up once per holder and then rebound for each row.
         */
        private TextView maiquweizhi, pulseForce, fluency, tensionDegree;
        private TextView pulseRate, pfu, sru, pulse_number, pulseType;
        private LineChart pulse_optimum_chart;
        private LineChart pulse_continuity_chart;
        /**
         * Per-holder buffer for the continuous waveform; it is cleared and refilled on every bind,
         * and the optimum slice reads it by index.
         */
        private ArrayList<Entry> continuity_chart = new ArrayList<>();
        /**
         * Sample count between the end and start indices, recomputed on every bind; for start 100
         * and end 250 it is 150.
         */
        private int limit = 0;

        public ViewHolder(View itemView) {
            super(itemView);
            maiquweizhi = itemView.findViewById(R.id.maiquweizhi);
            pulseForce = itemView.findViewById(R.id.maili);
            fluency = itemView.findViewById(R.id.liulidu);
            tensionDegree = itemView.findViewById(R.id.jinzhangdu);
            pulseRate = itemView.findViewById(R.id.mailv);
            pfu = itemView.findViewById(R.id.jielvjunyundu);
            sru = itemView.findViewById(R.id.mailijunyundu);
            pulse_number = itemView.findViewById(R.id.pulse_number);
            pulse_optimum_chart = itemView.findViewById(R.id.pulse_optimum_chart);
            pulse_continuity_chart = itemView.findViewById(R.id.pulse_continuity_chart);
        }


        public void bindView(PulseDatas datas, int position) {

            // Three-line location label: hand followed by 手, position followed by 位, then the
            // pressure type.
            maiquweizhi.setText(datas.getPulseHand() + "手\n" + datas.getPulsePos() + "位\n" + datas.getPulsePressureType());
            pulseForce.setText(datas.getPulseForce());
            fluency.setText(datas.getFluency());
            tensionDegree.setText(datas.getTensionDegree());
            // Cuts the pulse rate at its last dot so that parseInt accepts it: "72.5" gives index
            // 2 and becomes "72". With no dot, lastIndexOf returns -1 and the value stays as it
            // is. The trimmed value is written back into the model object.
            int index = datas.getPulseRate().lastIndexOf(".");
            if (index > 0) {
                datas.setPulseRate(datas.getPulseRate().substring(0, index));
            }
            pulseRate.setText(Integer.parseInt(datas.getPulseRate()) + "");
            pfu.setText(datas.getPfu());
            sru.setText(datas.getSru());
            // Rows are numbered from 1, so the row at position 0 is labelled with 1.
            pulse_number.setText("脉象图采集" + " (" + NumberFormatUtil.formatInteger(position + 1) + ")");
            // Both indices are numeric strings, and parseInt throws if either is not.
            limit = Integer.parseInt(datas.getEndIndex()) - Integer.parseInt(datas.getStartIndex());


            pulse_continuity_chart.setDrawGridBackground(false);
            Description description = new Description();
            description.setText("");
            pulse_continuity_chart.setDescription(description);
            pulse_continuity_chart.setTouchEnabled(true);
            //设置可拖动
            pulse_continuity_chart.setDragEnabled(true);
            //禁用缩放
            pulse_continuity_chart.setScaleEnabled(false);
            pulse_continuity_chart.setScaleXEnabled(false);
            pulse_continuity_chart.setScaleYEnabled(false);
            pulse_continuity_chart.setPinchZoom(false);
            pulse_continuity_chart.setDoubleTapToZoomEnabled(false);
            //拖动时不高亮
            pulse_continuity_chart.setHighlightPerDragEnabled(false);
            // 设置松开后存在惯性拖动
            pulse_continuity_chart.setDragDecelerationEnabled(true);
            // A friction coefficient close to 1 makes a fling keep gliding for a long time after
            // release.
            pulse_continuity_chart.setDragDecelerationFrictionCoef(0.99f);
            //设置x轴y轴的初始放大级别
            pulse_continuity_chart.fitScreen();
            // fitScreen first resets any zoom left from an earlier bind of this recycled chart;
            // without it the x zoom would grow with each bind (1.4, then 1.96). The x zoom of 1.4
            // shows about 71% of the samples at once, and dragging reaches the rest.
            pulse_continuity_chart.zoomToCenter(1.4f, 1.0f);

            XAxis x = pulse_continuity_chart.getXAxis();
            //设置X轴的显示位置
            x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            //取消X轴网格线
            x.setDrawGridLines(false);
            x.setDrawAxisLine(false);
            //设置X轴网格线颜色
            x.setGridColor(Color.parseColor("#000000"));
            //设置X轴网格线宽
            x.setGridLineWidth(0.4F);
            //不显示X轴刻度值
            x.setDrawLabels(false);
            //设置X轴字体颜色
            x.setTextColor(Color.RED);
            //设置X字体大小
            x.setTextSize(11f);
            x.setAxisLineColor(Color.parseColor("#000000"));
            x.setAxisLineWidth(0.4f);
            // The labels are switched off above, so this formatter only takes effect if labels are
            // turned back on.
            x.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return "数据" + (int) value;
                }
            });

            // Clearing the buffer first stops a recycled holder from adding a new row's samples
            // after the previous row's samples.
            continuity_chart.clear();
            // The check for 沉 comes first and picks getData2, then 中 picks getData1, and any other
            // pressure type falls back to getData0; a type containing both characters takes the
            // getData2 branch.
            if (datas.getPulsePressureType().contains("沉")) {
                continuity_chart.addAll(datas.getData2());
            } else if (datas.getPulsePressureType().contains("中")) {
                continuity_chart.addAll(datas.getData1());
            } else {
                continuity_chart.addAll(datas.getData0());
            }
            LineDataSet set;
            set = new LineDataSet(continuity_chart, "连续脉图");
            //设置坐标线依赖哪个轴
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            //设置高亮线颜色
            set.setHighLightColor(Color.RED);
            set.setDrawValues(false);

            set.setCircleRadius(1);
            // Transparent circles hide the per-point markers so only the line is drawn.
            set.setCircleColor(context.getResources().getColor(R.color.transparent));
            // This later call replaces the red highlight colour set above, so highlights are
            // invisible.
            set.setHighLightColor(context.getResources().getColor(R.color.transparent));
            set.setColor(context.getResources().getColor(R.color.view1_top_bg));
            set.setLineWidth(1.5f);
            // LineDataSet limits cubic intensity to at most 1, so this 15 (and the 10 used for the
            // optimum set) both draw the strongest curve.
            set.setCubicIntensity(15f);
            set.setDrawFilled(true);
            // The fill fades from light blue under the line down to white.
            set.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")}));
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            //绑定数据源
            LineData lineData = new LineData(set);
            //将数据源设置给pulse_continuity_chart
            pulse_continuity_chart.setData(lineData);
            YAxis leftaxis = pulse_continuity_chart.getAxisLeft();
            pulse_continuity_chart.getAxisRight().setEnabled(false);
            pulse_continuity_chart.getAxisLeft().setEnabled(true);
            //取消y轴标签显示
            leftaxis.setDrawLabels(false);
            leftaxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            leftaxis.setDrawGridLines(true);
            leftaxis.enableGridDashedLine(15f, 15f, 0f);
            leftaxis.setDrawZeroLine(false);
            //设置网格线颜色和线宽
            leftaxis.setGridColor(Color.parseColor("#dddddd"));
            leftaxis.setGridLineWidth(1f);
            //设置图表最小偏移
            pulse_continuity_chart.setMinOffset(5.0f);

            Legend legend = pulse_continuity_chart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setWordWrapEnabled(true);
            legend.setDrawInside(false);
            legend.setTextSize(16f);
            legend.setXEntrySpace(0f);
            legend.setYEntrySpace(7f);
            legend.setYOffset(0f);
            pulse_continuity_chart.getLegend().setEnabled(false);
            //刷新显示
            pulse_continuity_chart.invalidate();


            pulse_optimum_chart.setDrawGridBackground(false);
            // Reuses the same empty-text Description object as the continuity chart.
            pulse_optimum_chart.setDescription(description);

            // The optimum chart ignores touch, so it stays fixed on the selected window.
            pulse_optimum_chart.setTouchEnabled(false);
            //禁用拖动
            pulse_optimum_chart.setDragEnabled(false);
            //禁用缩放
            pulse_optimum_chart.setScaleEnabled(false);
            pulse_optimum_chart.setScaleXEnabled(false);
            pulse_optimum_chart.setScaleYEnabled(false);
            pulse_optimum_chart.setPinchZoom(false);
            pulse_optimum_chart.setDoubleTapToZoomEnabled(false);
            //拖动时不高亮
            pulse_optimum_chart.setHighlightPerDragEnabled(false);
            // 设置松开后存在惯性拖动
            pulse_optimum_chart.setDragDecelerationEnabled(true);
            pulse_optimum_chart.setDragDecelerationFrictionCoef(0.99f);

            XAxis xo = pulse_optimum_chart.getXAxis();
            //设置X轴的显示位置
            xo.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
            //取消X轴网格线
            xo.setDrawGridLines(false);
            xo.setDrawAxisLine(false);
            //设置X轴网格线颜色
            xo.setGridColor(Color.GRAY);
            //设置X轴网格线宽
            xo.setGridLineWidth(1f);
            //不显示X轴刻度值
            xo.setDrawLabels(false);
            //设置X轴字体颜色
            xo.setTextColor(Color.RED);
            //设置X字体大小
            xo.setTextSize(11f);
            xo.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return "数据" + (int) value;
                }
            });
            //最优脉图取连续脉图起止区间内的数据
            ArrayList<Entry> values_dot = new ArrayList<>();
            // The slice is used only when both indices are above 1 and start is less than end.
            // Otherwise the chart gets a single point at (0,0) and stays empty instead of failing.
            // The end index must not be larger than the size of continuity_chart, or get(i)
            // throws.
            if (Integer.parseInt(datas.getStartIndex()) > 1 && Integer.parseInt(datas.getEndIndex()) > 1 && Integer.parseInt(datas.getStartIndex()) < Integer.parseInt(datas.getEndIndex())) {
                for (int i = Integer.parseInt(datas.getStartIndex()); i < Integer.parseInt(datas.getEndIndex()); i++) {
                    // The x value keeps the original sample index: start 100 and end 250 give 150
                    // points with x from 100 to 249, each taking its y from the same position in
                    // the continuous series.
                    values_dot.add(new Entry(i, continuity_chart.get(i).getY()));
                }
            } else {
                values_dot.add(new Entry(0, 0));
            }
            LineDataSet setbase;
            setbase = new LineDataSet(values_dot, "最佳脉图");
            //设置坐标线依赖哪个轴
            setbase.setAxisDependency(YAxis.AxisDependency.LEFT);
            setbase.setDrawValues(false);
            setbase.setCircleRadius(1);
            setbase.setCircleColor(context.getResources().getColor(R.color.transparent));
            setbase.setHighLightColor(context.getResources().getColor(R.color.gradient_Violet));
            setbase.setDrawFilled(true);
            setbase.setCubicIntensity(10f);
            setbase.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#E6F4FF"), Color.parseColor("#ffffff")}));
            // Violet line colour, matching the highlight colour, marks the optimum slice apart
            // from the continuous waveform.
            setbase.setColor(context.getResources().getColor(R.color.gradient_Violet));
            setbase.setLineWidth(1.75f);
            setbase.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            LineData lineDatabase = new LineData(setbase);
            pulse_optimum_chart.setData(lineDatabase);
            YAxis leftAxis = pulse_optimum_chart.getAxisLeft();
            pulse_optimum_chart.getAxisRight().setEnabled(false);
            // Both y axes are hidden, so the slice is drawn without any axis or grid.
            pulse_optimum_chart.getAxisLeft().setEnabled(false);
            leftAxis.setDrawGridLines(false);
            leftAxis.setGridColor(Color.GRAY);
            leftAxis.setGridLineWidth(1f);
            //设置图表最小偏移
            pulse_optimum_chart.setMinOffset(1f);
            Legend legend_ = pulse_optimum_chart.getLegend();
            legend_.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend_.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend_.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend_.setWordWrapEnabled(true);
            legend_.setDrawInside(false);
            legend_.setTextSize(18f);
            legend_.setXEntrySpace(0f);
            legend_.setYEntrySpace(7f);
            legend_.setYOffset(0f);
            //刷新显示
            pulse_optimum_chart.invalidate();

            // Listeners are attached only if one was set before this bind; rows bound earlier get
            // none until they are bound again.
            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read when the click happens, so it gives the row's
                        // current place even after inserts or removals since the bind.
                        final int pos = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemView, pos);
                    }
                });

                itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        final int pos = getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemView, pos);
                        // Returning true consumes the long press, so no click is delivered after
                        // it.
                        return true;
                    }
                });
            }

        }
    }

    /**
     * Copies the data set's colour list into an int array of the same length and in the same
     * order.
     */
    private int[] preparePrimitiveColors(LineDataSet sets) {
        int[] MY_COLORS = new int[sets.getColors().size()];
        int index = 0;
        for (int color : sets.getColors()) {
            MY_COLORS[index] = color;
            index++;
        }
        return MY_COLORS;
    }

    /**
     * Builds an anti-aliased fill paint with a horizontal violet-to-blue gradient over x 0 to 1.
     * Blue reaches full strength at 0.7, and CLAMP keeps the end colours outside that span.
     */
    public void setGradientColor(LineDataSet dataSet) {
        //创建画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //创建线性渐变
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                1, 0,
                new int[]{
                        ContextCompat.getColor(context, R.color.gradient_Violet),

                        ContextCompat.getColor(context, R.color.gradient_blue),

                },
                new float[]{0f, 0.7f},//0.7f 为第二种颜色在渐变色带中的位置
                Shader.TileMode.CLAMP
        );
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        //设置渐变给画笔
        paint.setShader(linearGradient);
    }
}
