/*
 * Gives fragments their hosting BaseActivity and the app preferences, both set in onCreate.
 */
package com.elnenia.waveservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.elnenia.waveservice.utils.AppPreferences;

public class BaseFragment extends Fragment {
	public AppPreferences pref;
	public BaseActivity baseActivity;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// A host that is not a BaseActivity throws ClassCastException, which is only logged,
			// leaving both fields null.
			baseActivity = (BaseActivity) getActivity();
			pref = AppPreferences.getInstance(baseActivity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
