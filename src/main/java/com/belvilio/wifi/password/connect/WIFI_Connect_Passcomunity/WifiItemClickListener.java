/*
 * Opens ShowPasswordActivity for one ApiItem row of WifiListAdapter. It does nothing unless the
 * adapter's listener is set, and it uses that listener, cast to PassComunityActivity, as the
 * context that starts the activity. Name, password, image and distance are passed as they are,
 * while the string coordinates are converted first.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class WifiItemClickListener implements View.OnClickListener {
	public final WifiListAdapter adapter;
	public final ApiResponse.ApiItem item;
	public WifiItemClickListener(WifiListAdapter adapter, ApiResponse.ApiItem item) {
		this.adapter = adapter;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		WifiListAdapter.OnItemClickListener listener = adapter.listener;
		if (listener != null) {
			// The listener must be a PassComunityActivity; any other implementation throws
			// ClassCastException here.
			Context context = (PassComunityActivity) listener;
			String wifiName = item.getWifiName();
			String wifiPassword = item.getWifiPassword();
			String latitude = item.getLatitude();
			String longitude = item.getLongitude();
			String image = item.getImage();
			double distance = item.getDistance();
			Intent intent = new Intent(context, ShowPasswordActivity.class);
			intent.putExtra("wifiName", wifiName);
			intent.putExtra("wifiPassword", wifiPassword);
			// ShowPasswordActivity reads the coordinates as doubles
			intent.putExtra("latitude", parseCoordinate(latitude));
			intent.putExtra("longitude", parseCoordinate(longitude));
			intent.putExtra("image", image);
			intent.putExtra("distance", distance);
			context.startActivity(intent);
		}
	}

	/**
	 * Null or non-numeric text becomes 0, e.g. "12.5" gives 12.5 and "n/a" gives 0.0.
	 */
	private static double parseCoordinate(String value) {
		try {
			return Double.parseDouble(value);
		} catch (NullPointerException | NumberFormatException e) {
			return 0;
		}
	}
}
