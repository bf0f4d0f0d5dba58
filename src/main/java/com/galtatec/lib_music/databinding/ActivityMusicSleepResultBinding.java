/*
 * Binds the activity_music_sleep_result layout to typed view fields through the same pipeline as
 * the other bindings: inflate builds the tree, then bind resolves every required id and builds the
 * binding only after all of them are found. The lookups run in a fixed order, and the first absent
 * id aborts with a NullPointerException that names it. Every public field is final and set once in
 * the private constructor. A caller therefore either gets a complete set of non-null views or no
 * binding at all.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityMusicSleepResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Not found by id: bind stores the root view itself here, so bg and getRoot are the same object.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final TextView deepSleepDuration;

  @NonNull
  public final ImageView dotLine;

  @NonNull
  public final TextView fallSleepDuration;

  @NonNull
  public final TextView fallSleepTime;

  /**
   * The views follow a repeating pattern: info1 through info4 each have a container, an icon and a
   * result text. Only info1 to info3 also have a line text; info4 has none.
   */
  @NonNull
  public final RelativeLayout info1;

  @NonNull
  public final ImageView info1Ico;

  @NonNull
  public final TextView info1Line;

  @NonNull
  public final TextView info1Result;

  @NonNull
  public final RelativeLayout info2;

  @NonNull
  public final ImageView info2Ico;

  @NonNull
  public final TextView info2Line;

  @NonNull
  public final TextView info2Result;

  @NonNull
  public final RelativeLayout info3;

  @NonNull
  public final ImageView info3Ico;

  @NonNull
  public final TextView info3Line;

  @NonNull
  public final TextView info3Result;

  @NonNull
  public final RelativeLayout info4;

  @NonNull
  public final ImageView info4Ico;

  @NonNull
  public final TextView info4Result;

  @NonNull
  public final LinearLayout lightSleepArea;

  @NonNull
  public final TextView lightSleepDuration;

  @NonNull
  public final RelativeLayout musicCate;

  @NonNull
  public final ImageView musicClock;

  @NonNull
  public final TextView sleepDuration;

  /**
   * Declared as a RelativeLayout container, not a text view, so callers must use layout-level
   * methods on it.
   */
  @NonNull
  public final RelativeLayout time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topll;

  @NonNull
  public final TextView turnCount;

  @NonNull
  public final TextView wakeupTime;

  /**
   * Private, so every instance comes from bind, where each argument has already passed its null
   * check.
   */
  private ActivityMusicSleepResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bg, @NonNull TextView chartTitle, @NonNull TextView deepSleepDuration,
      @NonNull ImageView dotLine, @NonNull TextView fallSleepDuration,
      @NonNull TextView fallSleepTime, @NonNull RelativeLayout info1, @NonNull ImageView info1Ico,
      @NonNull TextView info1Line, @NonNull TextView info1Result, @NonNull RelativeLayout info2,
      @NonNull ImageView info2Ico, @NonNull TextView info2Line, @NonNull TextView info2Result,
      @NonNull RelativeLayout info3, @NonNull ImageView info3Ico, @NonNull TextView info3Line,
      @NonNull TextView info3Result, @NonNull RelativeLayout info4, @NonNull ImageView info4Ico,
      @NonNull TextView info4Result, @NonNull LinearLayout lightSleepArea,
      @NonNull TextView lightSleepDuration, @NonNull RelativeLayout musicCate,
      @NonNull ImageView musicClock, @NonNull TextView sleepDuration, @NonNull RelativeLayout time,
      @NonNull TextView title, @NonNull LinearLayout topll, @NonNull TextView turnCount,
      @NonNull TextView wakeupTime) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.chartTitle = chartTitle;
    this.deepSleepDuration = deepSleepDuration;
    this.dotLine = dotLine;
    this.fallSleepDuration = fallSleepDuration;
    this.fallSleepTime = fallSleepTime;
    this.info1 = info1;
    this.info1Ico = info1Ico;
    this.info1Line = info1Line;
    this.info1Result = info1Result;
    this.info2 = info2;
    this.info2Ico = info2Ico;
    this.info2Line = info2Line;
    this.info2Result = info2Result;
    this.info3 = info3;
    this.info3Ico = info3Ico;
    this.info3Line = info3Line;
    this.info3Result = info3Result;
    this.info4 = info4;
    this.info4Ico = info4Ico;
    this.info4Result = info4Result;
    this.lightSleepArea = lightSleepArea;
    this.lightSleepDuration = lightSleepDuration;
    this.musicCate = musicCate;
    this.musicClock = musicClock;
    this.sleepDuration = sleepDuration;
    this.time = time;
    this.title = title;
    this.topll = topll;
    this.turnCount = turnCount;
    this.wakeupTime = wakeupTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicSleepResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSleepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a non-null parent is used only to generate
    // layout params, and attachment happens explicitly below if requested.
    View root = inflater.inflate(R.layout.activity_music_sleep_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSleepResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception. id is updated before each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.back;
      // The ids are checked in the order written, which decides which one is reported when several
      // are missing. For example, if both info2_ico and title are absent, info2_ico is reported
      // because it is checked first.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException here, before the remaining lookups.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.chart_title;
      TextView chartTitle = rootView.findViewById(id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.deep_sleep_duration;
      TextView deepSleepDuration = rootView.findViewById(id);
      if (deepSleepDuration == null) {
        break missingId;
      }

      id = R.id.dot_line;
      ImageView dotLine = rootView.findViewById(id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.fall_sleep_duration;
      TextView fallSleepDuration = rootView.findViewById(id);
      if (fallSleepDuration == null) {
        break missingId;
      }

      id = R.id.fall_sleep_time;
      TextView fallSleepTime = rootView.findViewById(id);
      if (fallSleepTime == null) {
        break missingId;
      }

      id = R.id.info1;
      RelativeLayout info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info1_ico;
      ImageView info1Ico = rootView.findViewById(id);
      if (info1Ico == null) {
        break missingId;
      }

      id = R.id.info1_line;
      TextView info1Line = rootView.findViewById(id);
      if (info1Line == null) {
        break missingId;
      }

      id = R.id.info1_result;
      TextView info1Result = rootView.findViewById(id);
      if (info1Result == null) {
        break missingId;
      }

      id = R.id.info2;
      RelativeLayout info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info2_ico;
      ImageView info2Ico = rootView.findViewById(id);
      if (info2Ico == null) {
        break missingId;
      }

      id = R.id.info2_line;
      TextView info2Line = rootView.findViewById(id);
      if (info2Line == null) {
        break missingId;
      }

      id = R.id.info2_result;
      TextView info2Result = rootView.findViewById(id);
      if (info2Result == null) {
        break missingId;
      }

      id = R.id.info3;
      RelativeLayout info3 = rootView.findViewById(id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info3_ico;
      ImageView info3Ico = rootView.findViewById(id);
      if (info3Ico == null) {
        break missingId;
      }

      id = R.id.info3_line;
      TextView info3Line = rootView.findViewById(id);
      if (info3Line == null) {
        break missingId;
      }

      id = R.id.info3_result;
      TextView info3Result = rootView.findViewById(id);
      if (info3Result == null) {
        break missingId;
      }

      id = R.id.info4;
      RelativeLayout info4 = rootView.findViewById(id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info4_ico;
      ImageView info4Ico = rootView.findViewById(id);
      if (info4Ico == null) {
        break missingId;
      }

      id = R.id.info4_result;
      TextView info4Result = rootView.findViewById(id);
      if (info4Result == null) {
        break missingId;
      }

      id = R.id.light_sleep_area;
      LinearLayout lightSleepArea = rootView.findViewById(id);
      if (lightSleepArea == null) {
        break missingId;
      }

      id = R.id.light_sleep_duration;
      TextView lightSleepDuration = rootView.findViewById(id);
      if (lightSleepDuration == null) {
        break missingId;
      }

      id = R.id.music_cate;
      RelativeLayout musicCate = rootView.findViewById(id);
      if (musicCate == null) {
        break missingId;
      }

      id = R.id.music_clock;
      ImageView musicClock = rootView.findViewById(id);
      if (musicClock == null) {
        break missingId;
      }

      id = R.id.sleep_duration;
      TextView sleepDuration = rootView.findViewById(id);
      if (sleepDuration == null) {
        break missingId;
      }

      // This id is fetched as a RelativeLayout, matching the field type; if the layout's view
      // under this id is another type, the assignment fails with a ClassCastException.
      id = R.id.time;
      RelativeLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.turn_count;
      TextView turnCount = rootView.findViewById(id);
      if (turnCount == null) {
        break missingId;
      }

      id = R.id.wakeup_time;
      TextView wakeupTime = rootView.findViewById(id);
      if (wakeupTime == null) {
        break missingId;
      }

      // The arguments are positional and many share the TextView type, so the compiler would not
      // catch two of them being swapped. Adding a view means adding a field, a constructor
      // parameter, an assignment and a lookup, all in matching positions.
      return new ActivityMusicSleepResultBinding((RelativeLayout) rootView, back, bg, chartTitle,
          deepSleepDuration, dotLine, fallSleepDuration, fallSleepTime, info1, info1Ico, info1Line,
          info1Result, info2, info2Ico, info2Line, info2Result, info3, info3Ico, info3Line,
          info3Result, info4, info4Ico, info4Result, lightSleepArea, lightSleepDuration, musicCate,
          musicClock, sleepDuration, time, title, topll, turnCount, wakeupTime);
    }
    // The numeric id is resolved to a name of the form package:id/entry, so the message shows
    // which layout id was absent, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
