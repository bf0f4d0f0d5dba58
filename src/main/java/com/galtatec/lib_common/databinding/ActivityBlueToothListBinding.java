/*
 * Holds typed references to the views of the activity_blue_tooth_list layout, each found once when
 * bind runs. Both inflate overloads build the view tree and then pass its root to bind. bind looks
 * up each of the twelve child ids in turn and stores them in final fields through the private
 * constructor, and getRoot returns the LinearLayout that was bound. If any id is absent, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityBlueToothListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAudition;

  @NonNull
  public final LinearLayout lnNoDevice;

  @NonNull
  public final LinearLayout lnRefresh;

  @NonNull
  public final NestedScrollView nslDevicesList;

  @NonNull
  public final ImageView prRefrash;

  @NonNull
  public final RecyclerView rcvListConnected;

  @NonNull
  public final RecyclerView rcvListUnconnected;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDeviceAvailable;

  @NonNull
  public final TextView tvDeviceConnect;

  @NonNull
  public final TextView tvTitle;

  private ActivityBlueToothListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnAudition, @NonNull LinearLayout lnNoDevice,
      @NonNull LinearLayout lnRefresh, @NonNull NestedScrollView nslDevicesList,
      @NonNull ImageView prRefrash, @NonNull RecyclerView rcvListConnected,
      @NonNull RecyclerView rcvListUnconnected, @NonNull TextView tvCall,
      @NonNull TextView tvDeviceAvailable, @NonNull TextView tvDeviceConnect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnAudition = btnAudition;
    this.lnNoDevice = lnNoDevice;
    this.lnRefresh = lnRefresh;
    this.nslDevicesList = nslDevicesList;
    this.prRefrash = prRefrash;
    this.rcvListConnected = rcvListConnected;
    this.rcvListUnconnected = rcvListUnconnected;
    this.tvCall = tvCall;
    this.tvDeviceAvailable = tvDeviceAvailable;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueToothListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueToothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout's root, and bind would then be handed the wrong view. The parent still supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_blue_tooth_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueToothListBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in id.
    int id;
    // Lookups run in field order and stop at the first null, so the exception names only the first
    // absent view. If tv_call alone were missing, the first eight lookups succeed, id holds
    // R.id.tv_call at the break, and the message names that resource.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_Audition;
      Button btnAudition = rootView.findViewById(id);
      if (btnAudition == null) {
        break missingId;
      }

      id = R.id.ln_no_device;
      LinearLayout lnNoDevice = rootView.findViewById(id);
      if (lnNoDevice == null) {
        break missingId;
      }

      id = R.id.ln_refresh;
      LinearLayout lnRefresh = rootView.findViewById(id);
      if (lnRefresh == null) {
        break missingId;
      }

      id = R.id.nsl_devices_list;
      NestedScrollView nslDevicesList = rootView.findViewById(id);
      if (nslDevicesList == null) {
        break missingId;
      }

      id = R.id.pr_refrash;
      ImageView prRefrash = rootView.findViewById(id);
      if (prRefrash == null) {
        break missingId;
      }

      id = R.id.rcv_list_connected;
      RecyclerView rcvListConnected = rootView.findViewById(id);
      if (rcvListConnected == null) {
        break missingId;
      }

      id = R.id.rcv_list_unconnected;
      RecyclerView rcvListUnconnected = rootView.findViewById(id);
      if (rcvListUnconnected == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_device_available;
      TextView tvDeviceAvailable = rootView.findViewById(id);
      if (tvDeviceAvailable == null) {
        break missingId;
      }

      id = R.id.tv_device_connect;
      TextView tvDeviceConnect = rootView.findViewById(id);
      if (tvDeviceConnect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBlueToothListBinding((LinearLayout) rootView, back, btnAudition,
          lnNoDevice, lnRefresh, nslDevicesList, prRefrash, rcvListConnected, rcvListUnconnected,
          tvCall, tvDeviceAvailable, tvDeviceConnect, tvTitle);
    }
    // getResourceName turns the numeric id held at the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
