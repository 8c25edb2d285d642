/*
 * Fragment base that logs before and after super.onResume on every resume, and calls Fic.doRestart
 * on the host activity whenever Fic.needRestart reports true.
 */
package com.qualenor.qualenor.components;

import android.support.v4.app.Fragment;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;

public class FicFragment extends Fragment {
	@Override
	public void onResume() {
		FLog.i("OnResumeFragmentB");
		super.onResume();
		FLog.i("OnResumeFragmentA");
		if (Fic.needRestart()) {
			Fic.doRestart(getActivity());
		}
	}
}
