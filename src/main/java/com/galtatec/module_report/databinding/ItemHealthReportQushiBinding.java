/*
 * Binds the item_health_report_qushi layout, rooted in a NestedScrollView, to two TextViews, a
 * HealthSystemView and a SeekBar. inflate builds the tree and calls bind. bind fetches each child
 * by id in a fixed order and throws on the first that findViewById cannot find. The exception
 * message carries that child's resource name.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.HealthSystemView;
import com.galtatec.module_report.R;

/**
 * Fields are assigned once in the private constructor, so a binding's references stay fixed to the
 * tree it was built from.
 */
public final class ItemHealthReportQushiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView Explain;

  @NonNull
  public final TextView conclusion;

  @NonNull
  public final HealthSystemView healthSystem;

  @NonNull
  public final SeekBar progress;

  private ItemHealthReportQushiBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView Explain, @NonNull TextView conclusion,
      @NonNull HealthSystemView healthSystem, @NonNull SeekBar progress) {
    this.rootView = rootView;
    this.Explain = Explain;
    this.conclusion = conclusion;
    this.healthSystem = healthSystem;
    this.progress = progress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportQushiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportQushiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflate time. Adding to it is done separately when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_report_qushi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportQushiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups go Explain, conclusion, health_system, progress, and each overwrites id first. So if
    // conclusion and progress are both absent, the exception names conclusion.
    missingId: {
      id = R.id.Explain;
      TextView Explain = rootView.findViewById(id);
      if (Explain == null) {
        break missingId;
      }

      id = R.id.conclusion;
      TextView conclusion = rootView.findViewById(id);
      if (conclusion == null) {
        break missingId;
      }

      // The layout id health_system maps to the field healthSystem. The result is typed by the
      // local variable, so a view of another class under this id fails with ClassCastException,
      // not the missing-view path.
      id = R.id.health_system;
      HealthSystemView healthSystem = rootView.findViewById(id);
      if (healthSystem == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ItemHealthReportQushiBinding((NestedScrollView) rootView, Explain, conclusion,
          healthSystem, progress);
    }
    // Only the break paths reach here. A successful bind returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
