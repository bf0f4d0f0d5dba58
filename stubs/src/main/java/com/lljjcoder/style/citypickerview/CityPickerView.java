// Stand-in for the city picker library (com.lljjcoder, not served here): a province / city /
// district picker dialog over a small made-up list of places. Written from the callers in this tree.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Three wheels (province, city, district) open on the configured place; the confirm text hands
 * the shown place to the listener, the cancel text (or closing the dialog) calls onCancel.
 */
public class CityPickerView {
    /** Province | city: district, district; city: ... The last three are 港澳台 (see CityConfig.isShowGAT). */
    private static final String[] PLACES = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区",
            "天津市|天津市:和平区,河西区,南开区,滨海新区",
            "上海市|上海市:黄浦区,徐汇区,浦东新区",
            "河北省|石家庄市:长安区,桥西区;唐山市:路南区,路北区",
            "广东省|广州市:越秀区,海珠区,天河区;深圳市:福田区,南山区",
            "浙江省|杭州市:上城区,西湖区;宁波市:海曙区,鄞州区",
            "香港特别行政区|香港岛:中西区,湾仔区;九龙:油尖旺区,深水埗区",
            "澳门特别行政区|澳门半岛:花地玛堂区,大堂区",
            "台湾省|台北市:中正区,大安区",
    };
    private static final int GAT_COUNT = 3;

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        provinces = new ArrayList<>();
        for (String place : PLACES) {
            String[] parts = place.split("\\|");
            List<CityBean> cities = new ArrayList<>();
            for (String city : parts[1].split(";")) {
                String[] cityParts = city.split(":");
                List<DistrictBean> districts = new ArrayList<>();
                for (String district : cityParts[1].split(",")) {
                    districts.add(new DistrictBean(district));
                }
                cities.add(new CityBean(cityParts[0], districts));
            }
            provinces.add(new ProvinceBean(parts[0], cities));
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private static int indexOf(List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected, boolean cyclic) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private TextView text(String text, int sizeSp, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("CityPickerView.init(Context) has not been called");
        }
        final List<ProvinceBean> shown = config.isShowGAT() ? provinces
                : provinces.subList(0, provinces.size() - GAT_COUNT);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(config.getTitleBackgroundColor()));
        TextView cancel = text(config.getCancelText(), config.getCancelTextSize(), config.getCancelTextColor());
        TextView title = text(config.getTitle(), config.getTitleTextSize(), config.getTitleTextColor());
        TextView confirm = text(config.getConfirmText(), config.getConfirmTextSize(), config.getConfirmTextColor());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        // The wheels are plain NumberPickers, so the config's visible row count, shadows and
        // divider line have no effect on them, unlike the library's own wheel view, which applies
        // all three.
        final NumberPicker provinceWheel = new NumberPicker(context);
        final NumberPicker cityWheel = new NumberPicker(context);
        final NumberPicker districtWheel = new NumberPicker(context);
        for (NumberPicker wheel : Arrays.asList(provinceWheel, cityWheel, districtWheel)) {
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);

        int p = indexOf(shown, config.getDefaultProvinceName());
        List<CityBean> cities = shown.get(p).getCities();
        int c = indexOf(cities, config.getDefaultCityName());
        fill(provinceWheel, shown, p, config.isProvinceCyclic());
        fill(cityWheel, cities, c, config.isCityCyclic());
        fill(districtWheel, cities.get(c).getDistricts(),
                indexOf(cities.get(c).getDistricts(), config.getDefaultDistrict()), config.isDistrictCyclic());

        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                List<CityBean> list = shown.get(newVal).getCities();
                fill(cityWheel, list, 0, config.isCityCyclic());
                fill(districtWheel, list.get(0).getDistricts(), 0, config.isDistrictCyclic());
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                CityBean city = shown.get(provinceWheel.getValue()).getCities().get(newVal);
                fill(districtWheel, city.getDistricts(), 0, config.isDistrictCyclic());
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceBean province = shown.get(provinceWheel.getValue());
                CityBean city = province.getCities().get(cityWheel.getValue());
                DistrictBean district = city.getDistricts().get(districtWheel.getValue());
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!config.isShowBackground()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
    }
}
