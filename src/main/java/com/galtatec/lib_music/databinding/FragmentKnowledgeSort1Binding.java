/*
 * Binds the fragment_knowledge_sort1 layout, whose one required child is the RecyclerView
 * rcv_knowledge, to a small holder with a LinearLayout root. The inflate overloads build the tree
 * and pass it to bind, which either returns the holder or throws.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class FragmentKnowledgeSort1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvKnowledge;

  private FragmentKnowledgeSort1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvKnowledge) {
    this.rootView = rootView;
    this.rcvKnowledge = rcvKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeSort1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeSort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge_sort1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeSort1Binding bind(@NonNull View rootView) {
    int id = R.id.rcv_knowledge;
    RecyclerView rcvKnowledge = rootView.findViewById(id);
    // With a single lookup no label is needed: a missing view throws at once, naming rcv_knowledge
    // in the message.
    if (rcvKnowledge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root passed in is a LinearLayout.
    return new FragmentKnowledgeSort1Binding((LinearLayout) rootView, rcvKnowledge);
  }
}
