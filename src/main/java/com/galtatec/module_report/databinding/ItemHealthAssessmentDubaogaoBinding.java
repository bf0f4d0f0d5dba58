/*
 * Wraps the item_health_assessment_dubaogao layout, a CardView root holding a LinearLayout and
 * three TextViews. The inflate methods build the tree and pass its root to bind. bind casts the
 * root, resolves each child id in order, and either builds the object or throws naming the first
 * missing id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthAssessmentDubaogaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView msgContentMore;

  @NonNull
  public final LinearLayout msgLl;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView tv2;

  private ItemHealthAssessmentDubaogaoBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView msgContentMore, @NonNull LinearLayout msgLl,
      @NonNull TextView msgTitle, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.msgContentMore = msgContentMore;
    this.msgLl = msgLl;
    this.msgTitle = msgTitle;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentDubaogaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentDubaogaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_assessment_dubaogao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentDubaogaoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a CardView throws ClassCastException
      // before any child lookup. The cardView field and the private rootView hold the same object.
      CardView cardView = (CardView) rootView;

      id = R.id.msg_contentMore;
      TextView msgContentMore = (TextView) rootView.findViewById(id);
      if (msgContentMore == null) {
        break missingId;
      }

      id = R.id.msg_ll;
      LinearLayout msgLl = (LinearLayout) rootView.findViewById(id);
      if (msgLl == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = (TextView) rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      // Last required view; when it resolves, all four locals are non-null and the constructor
      // call below can proceed.
      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place instances are made. The
      // argument order follows the constructor's parameters, several of which share the TextView
      // type.
      return new ItemHealthAssessmentDubaogaoBinding((CardView) rootView, cardView, msgContentMore,
          msgLl, msgTitle, tv2);
    }
    // Only a break reaches this line, with id set to the first child that findViewById could not
    // find anywhere under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
