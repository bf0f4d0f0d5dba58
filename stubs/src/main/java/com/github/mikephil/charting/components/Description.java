// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): Description, the
// text a chart draws in its lower right corner. Written from the callers in this tree.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
