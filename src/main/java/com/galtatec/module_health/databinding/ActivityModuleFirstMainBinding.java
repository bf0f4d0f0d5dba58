/*
 * Holds typed references to the activity_module_first_main layout: a ConstraintLayout root and the
 * ln_container LinearLayout. bind requires ln_container to be present and throws with its resource
 * name otherwise.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_health.R;

public final class ActivityModuleFirstMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the ln_container id that ModuleHealthMainActivity adds its HealthFragment to.
   */
  @NonNull
  public final LinearLayout lnContainer;

  private ActivityModuleFirstMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnContainer) {
    this.rootView = rootView;
    this.lnContainer = lnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleFirstMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleFirstMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_module_first_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleFirstMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a break here always leaves id as ln_container.
      id = R.id.ln_container;
      LinearLayout lnContainer = rootView.findViewById(id);
      if (lnContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityModuleFirstMainBinding((ConstraintLayout) rootView, lnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
