/*
 * Binds the activity_treatment_finish layout to typed view fields: a back image, a submit button,
 * seven checkboxes, an edit text and a title. inflate builds the tree and passes its root to bind,
 * which looks up every id in order. The binding is built only when every lookup succeeds, and the
 * first missing id is named in a NullPointerException. Unlike the RelativeLayout-rooted bindings,
 * the root here is not also stored as a public field, so it is reached only through getRoot.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityTreatmentFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  /**
   * cbItem1 through cbItem7 are separate fields with no array or list, so code that handles all of
   * them must name each one.
   */
  @NonNull
  public final CheckBox cbItem1;

  @NonNull
  public final CheckBox cbItem2;

  @NonNull
  public final CheckBox cbItem3;

  @NonNull
  public final CheckBox cbItem4;

  @NonNull
  public final CheckBox cbItem5;

  @NonNull
  public final CheckBox cbItem6;

  @NonNull
  public final CheckBox cbItem7;

  @NonNull
  public final EditText etAdviceDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where each argument has passed its null check.
   */
  private ActivityTreatmentFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnSubmit, @NonNull CheckBox cbItem1, @NonNull CheckBox cbItem2,
      @NonNull CheckBox cbItem3, @NonNull CheckBox cbItem4, @NonNull CheckBox cbItem5,
      @NonNull CheckBox cbItem6, @NonNull CheckBox cbItem7, @NonNull EditText etAdviceDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.cbItem1 = cbItem1;
    this.cbItem2 = cbItem2;
    this.cbItem3 = cbItem3;
    this.cbItem4 = cbItem4;
    this.cbItem5 = cbItem5;
    this.cbItem6 = cbItem6;
    this.cbItem7 = cbItem7;
    this.etAdviceDetail = etAdviceDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and attachment is done explicitly below
    // when requested.
    View root = inflater.inflate(R.layout.activity_treatment_finish, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentFinishBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the exception below. id always holds the
    // last id tried, so for example a missing cb_item5 is the id reported even though cb_item1 to
    // cb_item4 were found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_item1;
      CheckBox cbItem1 = rootView.findViewById(id);
      if (cbItem1 == null) {
        break missingId;
      }

      id = R.id.cb_item2;
      CheckBox cbItem2 = rootView.findViewById(id);
      if (cbItem2 == null) {
        break missingId;
      }

      id = R.id.cb_item3;
      CheckBox cbItem3 = rootView.findViewById(id);
      if (cbItem3 == null) {
        break missingId;
      }

      id = R.id.cb_item4;
      CheckBox cbItem4 = rootView.findViewById(id);
      if (cbItem4 == null) {
        break missingId;
      }

      id = R.id.cb_item5;
      CheckBox cbItem5 = rootView.findViewById(id);
      if (cbItem5 == null) {
        break missingId;
      }

      id = R.id.cb_item6;
      CheckBox cbItem6 = rootView.findViewById(id);
      if (cbItem6 == null) {
        break missingId;
      }

      id = R.id.cb_item7;
      CheckBox cbItem7 = rootView.findViewById(id);
      if (cbItem7 == null) {
        break missingId;
      }

      // The resource id uses mixed case (et_adviceDetail), while the field is camelCased; both
      // spellings must change together if the layout id is renamed.
      id = R.id.et_adviceDetail;
      EditText etAdviceDetail = rootView.findViewById(id);
      if (etAdviceDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments are positional and seven share the CheckBox type, so swapping two of them
      // would compile without error; keep this order matched to the constructor.
      return new ActivityTreatmentFinishBinding((LinearLayout) rootView, back, btnSubmit, cbItem1,
          cbItem2, cbItem3, cbItem4, cbItem5, cbItem6, cbItem7, etAdviceDetail, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
