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
    public final e6.i_2 h0 = new e6.i_2();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (h0.a != null) {
            return;
        }
        // What the SDK's initialiser sets up before the first map.
        if (c0.LogAndCameraHelper.cameraUpdateFactory == null) {
            c0.LogAndCameraHelper.cameraUpdateFactory = new f6.a_2();
        }
        if (g.w_2.r == null) {
            g.w_2.r = new y5.f_2();
        }
        f6.MapFragmentDelegate delegate = new f6.MapFragmentDelegate(new e6.a_2(new f6.MapDelegate()));
        h0.a = new e6.h_2(this, delegate);
        try {
            for (e6.c_2 callback : h0.h) {
                delegate.a1(new e6.g_2(callback));
            }
        } catch (RemoteException e) {
            throw new m1.c_2(e);
        }
        h0.h.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
