// Stand-in for the maps SDK's map fragment: a blank view (no renderer); its map is ready once it is attached.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    public final e6.DeferredLifecycleHelper lifecycleHelper = new e6.DeferredLifecycleHelper();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (lifecycleHelper.delegate != null) {
            return;
        }
        // What the SDK's initialiser sets up before the first map.
        if (c0.LogAndCameraHelper.cameraUpdateFactory == null) {
            c0.LogAndCameraHelper.cameraUpdateFactory = new f6.CameraUpdateFactory();
        }
        if (g.BitmapDescriptorFactoryHolder.factory == null) {
            g.BitmapDescriptorFactoryHolder.factory = new y5.BitmapDescriptorFactory();
        }
        f6.MapFragmentDelegate delegate = new f6.MapFragmentDelegate(new e6.GoogleMap(new f6.MapDelegate()));
        lifecycleHelper.delegate = new e6.MapFragmentLifecycleDelegate(this, delegate);
        try {
            for (e6.OnMapReadyCallback callback : lifecycleHelper.pendingCallbacks) {
                delegate.getMapAsync(new e6.MapReadyCallbackWrapper(callback));
            }
        } catch (RemoteException e) {
            throw new m1.RuntimeRemoteException(e);
        }
        lifecycleHelper.pendingCallbacks.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container and saved state are ignored here, unlike the SDK's fragment, which passes
        // all three arguments on to the map view it builds.
        return new FrameLayout(inflater.getContext());
    }
}
