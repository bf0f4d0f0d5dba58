package com.galtatec.lib_music.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the music screens' fragments.
 */
public class BaseFragment extends Fragment {
}
