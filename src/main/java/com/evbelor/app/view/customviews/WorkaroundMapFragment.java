package com.evbelor.app.view.customviews;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Support-library Fragment holding a MapView, for maps inside a scroll view: each touch on the
 * map is first reported to the listener, which can stop the scroll view from taking it. The
 * fragment's lifecycle is forwarded to the MapView.
 */
public class WorkaroundMapFragment extends Fragment {
    private static final String MAP_STATE_KEY = "map_view_state_key";

    private MapView mMapView;
    private OnTouchListener mListener;
    /**
     * Callbacks asked for before the MapView exists; they are handed to it once it is created.
     */
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new TouchableMapView(getActivity());
        mMapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(MAP_STATE_KEY) : null);
        for (OnMapReadyCallback callback : mPendingCallbacks) {
            mMapView.getMapAsync(callback);
        }
        mPendingCallbacks.clear();
        return mMapView;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMapView != null)
            mMapView.getMapAsync(callback);
        else
            mPendingCallbacks.add(callback);
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null)
            mMapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after onDestroyView too, when the fragment is on the back stack.
        if (mMapView != null) {
            Bundle mapState = new Bundle();
            mMapView.onSaveInstanceState(mapState);
            outState.putBundle(MAP_STATE_KEY, mapState);
        }
    }

    private class TouchableMapView extends MapView {
        TouchableMapView(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            int action = ev.getActionMasked();
            if (mListener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE))
                mListener.onTouch();
            return super.dispatchTouchEvent(ev);
        }
    }

    public interface OnTouchListener {
        void onTouch();
    }
}
