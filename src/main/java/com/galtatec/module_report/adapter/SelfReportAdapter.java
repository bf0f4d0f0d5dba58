/*
 * Lists self-test reports in a RecyclerView, showing each report's date and a one-line
 * constitution result, and opens a web page for the leading type when a row is clicked. Binding a
 * row starts a background thread that parses the report's JSON scores into points, sorts them, and
 * splits their type names into main and secondary strings held on the ViewHolder. That thread
 * hands the text to a Handler on the holder, which writes it to the row's view. A thread started
 * by an earlier bind of the same holder is ignored. setjump reads the same two strings to choose
 * which page a click opens.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.ReportListDataV1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfReportAdapter extends RecyclerView.Adapter<SelfReportAdapter.ViewHolder> {

    /**
     * Used as the starting context for the web view intents built by row clicks.
     */
    private Context context;
    /**
     * Held as passed in, not copied, so the add and remove methods change the caller's list as
     * well.
     */
    private ArrayList<ReportListDataV1> dataList;
    /**
     * If this is null when a row is bound, that row gets no click or long-click listeners, so
     * tapping it neither notifies nor opens a page.
     */
    private OnItemClickLitener mOnItemClickLitener;


    public SelfReportAdapter(Context context, ArrayList<ReportListDataV1> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * 添加数据项
     */
    public void addItem(ReportListDataV1 data, int position) {
        // position must lie in 0..size, or ArrayList.add throws before the adapter is notified.
        dataList.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 删除数据项
     */
    public void removeItem(ReportListDataV1 data) {
        // indexOf finds the first element equal to data, so with duplicates the earliest one is
        // removed.
        int position = dataList.indexOf(data);
        dataList.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Positions given to these callbacks come from getLayoutPosition at click time, not from the
     * position passed to bind.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public SelfReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelfReportAdapter.ViewHolder holder, int position) {
        holder.bindView(dataList.get(position), position);
    }

    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return null == dataList ? 0 : dataList.size();
    }

    //解析数据
    public ArrayList<BodyConstitutionPoint> newGetPoint(String report_hospital) {
        // Expects a JSON array of objects, each with a name, a numeric score as text and a result
        // array; each object becomes one point carrying the raw score, the converted score and the
        // result count as text. For example, name 气虚质, score "20" and a five-item result give raw
        // 20, converted 75 and count "5". Null, the text "null" and empty input give an empty
        // list.
        ArrayList<BodyConstitutionPoint> points = new ArrayList<>();
        if (report_hospital != null && !report_hospital.equals("null") && !report_hospital.equals("")) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(report_hospital);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                    String name = jsonObject.getString("name");
                    String score = jsonObject.getString("score");
                    JSONArray result = new JSONArray(jsonObject.getString("result"));
                    points.add(new BodyConstitutionPoint(name + "", Double.parseDouble(score), ScroeMeasureMethod(Double.parseDouble(score), result.length()), result.length() + "", ""));
                }
            } catch (JSONException e) {
                // A JSON error stops parsing, but points built from earlier elements are still
                // returned.
                e.printStackTrace();
            }
        }
        return points;
    }

    //得分转换
    public double ScroeMeasureMethod(double score, int TiDianNum) {
        // Maps a raw total over TiDianNum items onto 0-100: a total equal to TiDianNum gives 0,
        // and five times it gives 100. For example, 20 over 5 items gives (20-5)*100/20 = 75. With
        // zero items the divisor is 0, and this double division yields infinity or NaN rather than
        // throwing.
        double diff = (score - TiDianNum);
        return diff * 100 / (TiDianNum * 4);
    }

    /**
     * Each holder keeps its own parse-thread reference, result strings and Handler, so one row's
     * bind only checks and clears that holder's state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView report_date;
        private TextView report_physique;
        /**
         * Type names, each followed by 、. setPointsTitle fills them and setjump reads them, both
         * under the holder's lock.
         */
        private String MainBody = "", secondaryBody = "";
        /**
         * Built with the no-argument constructor, so its messages run on the looper of the thread
         * that constructs the holder.
         */
        private UIHandler uiHandler = new UIHandler();
        /**
         * The thread from the latest bind; setPointsTitle discards results from any other thread.
         */
        private Thread bindThread;

        public ViewHolder(View itemView) {
            super(itemView);
            report_physique = itemView.findViewById(R.id.report_physique);
            report_date = itemView.findViewById(R.id.report_date);
        }

        public Date stringToDate(String source) {
            Date date = null;
            // A null, "null" or empty date falls back to the current time, while text that does
            // not match the pattern gives null.
            if (source != null && !source.equals("null") && !source.equals("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date = sdf.parse(source);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                date = new Date();
            }
            return date;
        }

        public String dateToString(Date data, String formatStr) {
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
            return sdf.format(data);
        }

        public class UIHandler extends Handler {
            @Override
            public void handleMessage(Message msg) {
                // Drops the trailing 、 and ends with 。, so "气虚质、阳虚质、" shows as 检测结果：气虚质、阳虚质。. An
                // empty string leaves the previous text in place.
                if (msg.what == 1) {
                    if (!Utils.isEmpty(msg.obj.toString())) {
                        report_physique.setText("检测结果：" + msg.obj.toString().substring(0, msg.obj.toString().length() - 1) + "。");
                    }
                }
            }
        }

        public void bindView(ReportListDataV1 reportListData, final int position) {
            // Parsing and classifying run off the UI thread, and the result reaches the view only
            // through uiHandler.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    setPointsTitle(newGetPoint(reportListData.getReport_hospital()));
                }
            });
            // The new thread is recorded before it starts, under the same lock as setPointsTitle,
            // so any earlier thread still running fails the bindThread check. Removing queued
            // messages also drops text an earlier thread already posted for the old item.
            synchronized (this) {
                bindThread = thread;
                MainBody = "";
                secondaryBody = "";
                uiHandler.removeMessages(1);
            }
            thread.start();
            String reportDate = reportListData.getReport_date();
            // A date that fails to parse yields null, which leaves the date label empty.
            Date strisD = stringToDate(reportDate == null ? null : reportDate.trim());
            report_date.setText(strisD == null ? "" : dateToString(strisD, "yyyy年MM月dd日"));
            if (mOnItemClickLitener != null) {
                //设置监听器
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            return;
                        }
                        // Read at click time so the callback gets the row's current position even
                        // after inserts or removals.
                        int pos = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemView, pos);
                        // Runs after the callback and uses whatever MainBody and secondaryBody
                        // hold at that moment. Until the parse thread finishes, both are empty and
                        // nothing opens.
                        setjump();
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemView, pos);
                        // Returning true consumes the long press, so the normal click listener
                        // does not also fire.
                        return true;
                    }
                });
            }
        }

        /**
         * Type names are three characters long and sorted by score, so the first three characters
         * give the top type. If MainBody is not used and secondaryBody holds fewer than three
         * characters, the click does nothing.
         */
        public synchronized void setjump() {
            // For example, with MainBody "" and secondaryBody "气虚质、阳虚质、" this opens the 气虚质 page.
            if (Utils.isEmpty(MainBody) || MainBody.length() < 3) {
                if (secondaryBody.length() < 3) {
                    return;
                }
                Jump(secondaryBody.substring(0, 3));
            } else {
                Jump(MainBody.substring(0, 3));
            }
        }

        //Url跳转
        public void Jump(String condition) {
            // Each of the nine type names selects a page address. Any other name still starts the
            // activity, with a title but no url extra.
            Intent intent = new Intent(context, WebViewActivity.class);
            if (condition.equals("平和质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/pinghe.html");
            } else if (condition.equals("阳虚质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/yangxu.html");
            } else if (condition.equals("阴虚质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/yinxu.html");
            } else if (condition.equals("气虚质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/qixu.html");
            } else if (condition.equals("气郁质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/qiyu.html");
            } else if (condition.equals("湿热质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/shire.html");
            } else if (condition.equals("痰湿质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/tanshi.html");
            } else if (condition.equals("血瘀质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/xueyu.html");
            } else if (condition.equals("特禀质")) {
                intent.putExtra("url", "http://app.health-report.example/med/tcm/tebing.html");
            }
            intent.putExtra("title", condition);
            context.startActivity(intent);
        }

        public synchronized void setPointsTitle(List<BodyConstitutionPoint> tempList) {
            // Runs on the parse thread and locks on the holder, the same lock used by bindView's
            // block and setjump. Results from a superseded thread, or from an empty parse, are
            // discarded, leaving both strings as bindView cleared them.
            if (Thread.currentThread() != bindThread || tempList.isEmpty()) {
                return;
            }
            //使用Collections.sort
            Collections.sort(tempList, new Comparator<BodyConstitutionPoint>() {
                @Override
                public int compare(BodyConstitutionPoint o1, BodyConstitutionPoint o2) {
                    // Orders by converted score, highest first. Collections.sort is stable, so
                    // equal scores keep their parsed order.
                    double score1 = o1.getConversionScore();
                    double score2 = o2.getConversionScore();
                    if (score1 > score2) {
                        return -1;
                    } else if (score1 < score2) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            // MainBodyScore is the highest score among types other than 平和质, 0 when there is none.
            double MainBodyScore = 100;
            // state 0 means the top type is not 平和质; 1 means 平和质 leads with at least 60; 2 means
            // 平和质 leads below 60.
            int state = 0;
            if (!tempList.get(0).getBodyConstitutionTypes().equals("平和质")) {
                //如果第一个不等于平和质
                MainBodyScore = tempList.get(0).getConversionScore();
            } else {
                //如果平和质排在首位
                MainBodyScore = tempList.size() > 1 ? tempList.get(1).getConversionScore() : 0;
                if (tempList.get(0).getConversionScore() >= 60) {
                    state = 1;
                } else {
                    state = 2;
                }
            }
            MainBody = "";
            secondaryBody = "";
            // Types under 30 are never listed. When MainBodyScore is 40 or more, 平和质 is left out,
            // other types at 40+ go to MainBody and those from 30 to under 40 go to secondaryBody.
            // Below 40, 平和质 at 60+ goes to MainBody and other types at 30+ go to secondaryBody,
            // limited to under 40 when state is 2. If a non-平和质 type leads with under 40, nothing
            // is collected. Example: 平和质 65, 气虚质 35, 阳虚质 20 gives state 1, MainBodyScore 35,
            // MainBody 平和质、 and secondaryBody 气虚质、.
            for (int i = 0; i < tempList.size(); i++) {
                double score = tempList.get(i).getConversionScore();
                String BodyConstitutionTypes = tempList.get(i).getBodyConstitutionTypes();
                if (score < 30) {
                    continue;
                }
                if (BodyConstitutionTypes.equals("平和质")) {
                    if (MainBodyScore < 40) {
                        if (score >= 60) {
                            MainBody += tempList.get(i).getBodyConstitutionTypes() + "、";
                        }
                    }
                } else {
                    if (MainBodyScore >= 40 && score >= 40) {
                        MainBody += tempList.get(i).getBodyConstitutionTypes() + "、";
                    } else if (MainBodyScore >= 40 && score < 40 && score >= 30) {
                        secondaryBody += tempList.get(i).getBodyConstitutionTypes() + "、";
                    } else if (MainBodyScore < 40 && score < 40 && score >= 30 && state == 2) {
                        secondaryBody += tempList.get(i).getBodyConstitutionTypes() + "、";
                    } else if (MainBodyScore < 40 && score >= 30 && state == 1) {
                        secondaryBody += tempList.get(i).getBodyConstitutionTypes() + "、";
                    }
                }
            }
            // MainBody takes precedence. secondaryBody is sent even when empty, and the handler
            // then leaves the text unchanged.
            if (!Utils.isEmpty(MainBody)) {
                Message message = new Message();
                message.obj = MainBody;
                message.what = 1;
                uiHandler.sendMessage(message);
            } else {
                Message message = new Message();
                message.obj = secondaryBody;
                message.what = 1;
                uiHandler.sendMessage(message);
            }
        }
    }
}
