/*
 * Gives typed access to the fragment_knowledge_sort3 layout: a RelativeLayout root and its
 * required RecyclerView rcv_knowledge. Both inflate overloads end in bind, which looks the list up
 * once and throws a NullPointerException naming the id if it is absent.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class FragmentKnowledgeSort3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvKnowledge;

  private FragmentKnowledgeSort3Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvKnowledge) {
    this.rootView = rootView;
    this.rcvKnowledge = rcvKnowledge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeSort3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeSort3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means a true attachToParent must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge_sort3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeSort3Binding bind(@NonNull View rootView) {
    int id = R.id.rcv_knowledge;
    RecyclerView rcvKnowledge = rootView.findViewById(id);
    // Only one view is required, so the failure is reported right here rather than through a
    // labelled block.
    if (rcvKnowledge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast holds only for a RelativeLayout root; other root types throw ClassCastException.
    return new FragmentKnowledgeSort3Binding((RelativeLayout) rootView, rcvKnowledge);
  }
}
