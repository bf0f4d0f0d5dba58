/*
 * Supplies the guide-overlay callout for the report step. It is centred below its target and
 * raised by 30, not the 20 used by four of the other steps, and is drawn with
 * layer_component_report.
 */
package com.galtatec.lib_common.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.listener.OnViewClickListener;

public class StepReportComponent implements Component {
    String text;
    OnViewClickListener listener;
    public StepReportComponent(String s, OnViewClickListener onViewClickListener) {
        text = s;
        listener = onViewClickListener;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -30;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_component_report, null);
        TextView tvContent = ll.findViewById(R.id.tv_content);
        tvContent.setText(text);
        // The whole inflated root is the click target. A tap on any part of the callout, not only
        // its text, calls onViewClicked when a listener is present.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onViewClicked();
                }
            }
        });
        return ll;
    }
}
