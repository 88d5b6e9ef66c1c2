/*
 * Fragment that inflates a fixed layout as its view and has no other behaviour of its own. Each
 * lifecycle and visibility override first calls the superclass and then reports the event to the
 * Sensors Data auto-track helper, so tracking follows resume, view creation, hide and show, and
 * user-visible-hint changes.
 */
package com.meltarel.naochanle_android.Worlidxq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

public class MyFragment extends Fragment {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public MyFragment() {
    }

    /**
     * Inflates with a null parent, so layout_ attributes on the layout's root are not resolved
     * against container.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
     // The inflated layout is returned as this fragment's view.
     View view = inflater.inflate(R.layout.layout_worlid_learning,null);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
