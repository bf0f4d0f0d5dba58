/*
 * A title bar that inflates its own layout into itself, shows the given caption, and closes the
 * hosting Activity when the back image is tapped.
 */
package com.galtatec.lib_common.customView;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtatec.lib_common.R;

public class TitleView extends RelativeLayout {

    ImageView backImage;

    TextView titleTv;

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Activity context, String text) {
        super(context);
        LayoutInflater  layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root puts the layout's children under this RelativeLayout, so
        // the findViewById calls below can find them.
        layoutInflater.inflate(R.layout.ln_title_view, this);
        backImage = findViewById(R.id.back);
        titleTv = findViewById(R.id.tv_title);
        backImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() ends the Activity passed in, which is why this constructor takes an
                // Activity rather than a plain Context.
                context.finish();
            }
        });
        titleTv.setText(text);
    }
}
