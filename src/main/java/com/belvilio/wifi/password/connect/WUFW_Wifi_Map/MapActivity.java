package com.belvilio.wifi.password.connect.WUFW_Wifi_Map;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.onesignal.u0_2;
import com.belvilio.wifi.password.connect.R;

import app.wifiscan.ConnectionCallbacksListener;
import app.wifiscan.ConnectionFailedListener;
import wifiscan.HexDigits;
import app.wifiscan.MapLocationListener;
import app.wifiscan.ResolutionCallback;
import app.wifiscan.WifiNetwork;

import e6.h_2;
import e6.j_2;

import g.w_2;

import h5.n0_2;

import h8.FirebaseApp;

import i5.o;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import n6.TaskExecutors;
import n6.MainThreadExecutor;
import n6.CompletableTask;

import q8.CrashReporting;

import r5.g61;
import r5.gc_2;
import r5.gi0;

import u8.DataCollectionSwitch;
import u8.CrashReportingCore;

import y5.f_2;

public class MapActivity extends AppCompatActivity implements e6.a_2.b_2, e6.c_2 {
	public ArrayList<WifiNetwork> networks;
	public Location currentLocation, lastLocation;
	public e6.a_2 googleMap;
	public ImageView backButton;
	public double latitude, longitude;
	public String charset = "UTF-8", dataUrl = "https://203.0.113.10/ws/server_wifimap_android.php?getData&format=json", adsUrl = "https://203.0.113.10/ws/ads_dialog.txt";
	public n0_2 googleApiClient;
	public LocationRequest locationRequest;
	public WifiManager wifiManager;
	public LatLng currentLatLng = new LatLng(0.0, 0.0);
	public static Context appContext;

	public static g61 createMarkerIcon(Context context) {
		Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_wifi_marker);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.draw(canvas);
		o.j(bitmap, "image must not be null");
		try {
			f_2 factory = w_2.r;
			o.j(factory, "IBitmapDescriptorFactory is not initialized");
			p5.b_2 desc = factory.F1(bitmap);
			return new g61(desc);
		} catch (RemoteException e) {
			throw new m1.c_2(e);
		}
	}

	public native String algorithm();

	public final String hmacHex(String input) {
		try {
			String algo = algorithm();
			SecretKeySpec key = new SecretKeySpec(skn().getBytes(), algo);
			Mac mac = Mac.getInstance(algo);
			mac.init(key);

			final byte[] bytes = mac.doFinal(input.getBytes());
			char[] hexChars = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				int v = bytes[i] & 0xFF;
				hexChars[i * 2] = HexDigits.DIGITS[v >>> 4];
				hexChars[i * 2 + 1] = HexDigits.DIGITS[v & 0x0F];
			}
			return new String(hexChars);
		} catch (Exception e) {
			System.out.println(e);
			return "";
		}
	}

	public final class WifiDataTask extends AsyncTask {
		public String response;

		public WifiDataTask() {
			new ProgressDialog(MapActivity.this);
			response = "";
		}

		@Override
		public final Object doInBackground(Object[] strings) {
			try {
				latitude = currentLocation.getLatitude();
				longitude = currentLocation.getLongitude();

				String url = dataUrl + "&lat=" + currentLocation.getLatitude() + "&lng=" + currentLocation.getLongitude()
						+ "&sk=" + hmacHex(currentLocation.getLatitude() + "" + currentLocation.getLongitude()) + "&token=" + tokenFromJNI(currentLocation.getLatitude(), currentLocation.getLongitude());

				URLConnection urlConnection = new URL(url).openConnection();
				urlConnection.setRequestProperty("Accept-Charset", charset);
				InputStream inputStream = urlConnection.getInputStream();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line + "\n");
				}
				response = sb.toString();
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (Exception e) {
				}
				URLConnection adsConnection = new URL(adsUrl).openConnection();
				adsConnection.setRequestProperty("Accept-Charset", charset);
				BufferedReader adsReader = new BufferedReader(new InputStreamReader(adsConnection.getInputStream(), charset), 8);
				while (adsReader.readLine() != null) {
				}
				adsReader.close();
			} catch (Throwable th) {
			}
			return response != null ? response : "";
		}
	}

	public native String skn();

	public native double tokenFromJNI(double lati, double longi);

	public final void enableMyLocation() {
		try {
			if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
					|| ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
				try {
					this.googleMap.a.z3();
				} catch (RemoteException e) {
					throw new m1.c_2(e);
				}

				gc_2 settings = this.googleMap.b();
				settings.getClass();
				try {
					((f6.d_2) settings.q).j3();
					gc_2 settings2 = this.googleMap.b();
					settings2.getClass();
					try {
						((f6.d_2) settings2.q).u2();
						gc_2 settings3 = this.googleMap.b();
						settings3.getClass();
						try {
							((f6.d_2) settings3.q).g4();
							gc_2 settings4 = this.googleMap.b();
							settings4.getClass();
							try {
								((f6.d_2) settings4.q).S3();
								gc_2 settings5 = this.googleMap.b();
								settings5.getClass();
								try {
									((f6.d_2) settings5.q).W0();
								} catch (RemoteException e) {
									throw new m1.c_2(e);
								}
							} catch (RemoteException e2) {
								throw new m1.c_2(e2);
							}
						} catch (RemoteException e3) {
							throw new m1.c_2(e3);
						}
					} catch (RemoteException e4) {
						throw new m1.c_2(e4);
					}
				} catch (RemoteException e5) {
					throw new m1.c_2(e5);
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public final void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.main_activity);
		// Enable Crashlytics data collection
		CrashReporting component = (CrashReporting) FirebaseApp.getInstance().get(CrashReporting.class);
		if (component == null) {
			throw new NullPointerException("FirebaseCrashlytics component is not present.");
		}
		CrashReportingCore crashlytics = component.core;
		Boolean enabled = Boolean.TRUE;
		DataCollectionSwitch controller = crashlytics.dataCollection;
		synchronized (controller) {
			if (enabled != null) {
				controller.flagFromManifest = false;
			}
			if (enabled != null) {
				controller.collectionEnabled = enabled;
			} else {
				FirebaseApp firebaseApp = controller.app;
				firebaseApp.checkNotDeleted();
				controller.collectionEnabled = controller.readManifestFlag(firebaseApp.applicationContext);
			}
			SharedPreferences.Editor editor = controller.preferences.edit();
			if (enabled != null) {
				editor.putBoolean("firebase_crashlytics_collection_enabled", true);
			} else {
				editor.remove("firebase_crashlytics_collection_enabled");
			}
			editor.apply();
			synchronized (controller.taskLock) {
				if (controller.isCollectionEnabled()) {
					if (!controller.enabledSourceResolved) {
						controller.enabledSource.setResult(null);
						controller.enabledSourceResolved = true;
					}
				} else if (controller.enabledSourceResolved) {
					controller.enabledSource = new n6.TaskCompletionSource<>();
					controller.enabledSourceResolved = false;
				}
			}
		}
		backButton = findViewById(R.id.iv_back);
		((TextView) findViewById(R.id.tv_title)).setText("Wifi Map");
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				MapActivity.this.onBackPressed();
			}
		});
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ArrayList<String> permissionsWithoutRationale = new ArrayList<String>();
			ArrayList<String> missingPermissions = new ArrayList<String>();
			boolean showFineRationale = true;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
				missingPermissions.add("android.permission.ACCESS_FINE_LOCATION");
				showFineRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
			}
			if (!showFineRationale) {
				permissionsWithoutRationale.add("");
			}
			boolean showCoarseRationale = true;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
				missingPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
				showCoarseRationale = shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION");
			}
			if (!showCoarseRationale) {
				permissionsWithoutRationale.add("");
			}
			if (missingPermissions.size() > 0) {
				requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 111);
			}
		}
		LocationManager locationManager = (LocationManager) getSystemService("location");
		if (locationManager.isProviderEnabled("gps")) {
			hasGpsProvider(this);
		}
		boolean hasGps = hasGpsProvider(this);
		if (!locationManager.isProviderEnabled("gps") && hasGps && googleApiClient == null) {
			GoogleApiClient.a_2 builder = new GoogleApiClient.a_2(this);
			builder.a(d6.d_2.a);
			builder.l.add(new ConnectionCallbacksListener(this));
			builder.m.add(new ConnectionFailedListener());
			googleApiClient = builder.b();
			googleApiClient.connect();
			LocationRequest request = new LocationRequest();
			request.y = true;
			request.x(100);
			request.w(30000L);
			LocationRequest.y(5000L);
			request.t = true;
			request.s = 5000L;
			ArrayList<LocationRequest> locationRequests = new ArrayList<LocationRequest>();
			locationRequests.add(request);
			d6.d_2.c.getClass();
			d6.e_2 settingsRequest = new d6.e_2(locationRequests, true, false, null);
			n0_2 client = this.googleApiClient;
			x5.x_2 settingsCall = new x5.x_2(client, settingsRequest);
			BasePendingResult result = client.j(settingsCall);
			ResolutionCallback resolutionCallback = new ResolutionCallback(this);
			// Deliver the result right away if it is ready, otherwise keep the callback for later
			synchronized (result.q) {
				o.k("Result has already been consumed.", !result.y);
				boolean canceled;
				synchronized (result.q) {
					canceled = result.z;
				}
				if (!canceled) {
					if (result.e()) {
						Handler handler = result.r;
						g5.f_2 settingsResult = result.g();
						handler.sendMessage(handler.obtainMessage(1, new Pair(resolutionCallback, settingsResult)));
					} else {
						result.v = resolutionCallback;
					}
				}
			}
		}
		a0.a_2 nativeAdManager = a0.a_2.e(this);
		View container = findViewById(R.id.native_container);
		nativeAdManager.getClass();
		container.setVisibility(View.VISIBLE);
		a0.a_2.e(this);
		appContext = getApplicationContext();
		findViewById(R.id.layout_share_wifi).setVisibility(View.GONE);
		Dialog dialog = new Dialog(this);
		if (TextUtils.isEmpty(getResources().getString(R.string.google_maps_api_key))) {
			throw new IllegalStateException("You forgot to supply a Google Maps API key");
		}

		if (savedInstance != null && savedInstance.keySet().contains("location")) {
			currentLocation = savedInstance.getParcelable("location");
		}

		SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		if (supportMapFragment != null) {
			e6.c_2 callback = new e6.c_2() {
				@Override
				public final void a(e6.a_2 googleMap) {
					MapActivity.this.googleMap = googleMap;
					try {
						if (ContextCompat.checkSelfPermission(MapActivity.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
								|| ContextCompat.checkSelfPermission(MapActivity.this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
							try {
								MapActivity.this.googleMap.a.z3();
							} catch (RemoteException e) {
								throw new m1.c_2(e);
							}
							gc_2 settings = MapActivity.this.googleMap.b();
							try {
								((f6.d_2) settings.q).j3();
							} catch (RemoteException e) {
								throw new m1.c_2(e);
							}
							gc_2 settings2 = MapActivity.this.googleMap.b();
							try {
								((f6.d_2) settings2.q).u2();
							} catch (RemoteException e) {
								throw new m1.c_2(e);
							}
							gc_2 settings3 = MapActivity.this.googleMap.b();
							try {
								((f6.d_2) settings3.q).g4();
							} catch (RemoteException e) {
								throw new m1.c_2(e);
							}
							gc_2 settings4 = MapActivity.this.googleMap.b();
							try {
								((f6.d_2) settings4.q).S3();
							} catch (RemoteException e) {
								throw new m1.c_2(e);
							}
							gc_2 settings5 = MapActivity.this.googleMap.b();
							try {
								((f6.d_2) settings5.q).W0();
							} catch (RemoteException e) {
								throw new m1.c_2(e);
							}
							com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.c_2.c_3> client = new d6.a_2(MapActivity.this);
							h5.p_2.a_2 builder = new h5.p_2.a_2<>();
							builder.a = new gi0(12, client);
							builder.d = 2414;
							CompletableTask locationTask = client.c(0, builder.a());
							MapLocationListener mapLocationListener = new MapLocationListener(MapActivity.this);
							MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
							locationTask.addSuccessListener(executor, mapLocationListener);
							locationTask.addFailureListener(executor, new u0_2());
						}
					} catch (Exception e2) {
					}
				}
			};
			o.e("getMapAsync must be called on the main thread.");
			e6.i_2 lifecycleDelegate = supportMapFragment.h0;
			p5.c_2 iOnMapReadyCallback = lifecycleDelegate.a;
			// Hand the callback to the map delegate if it exists, otherwise queue it
			if (iOnMapReadyCallback != null) {
				try {
					((h_2) iOnMapReadyCallback).b.a1(new e6.g_2(callback));
				} catch (RemoteException e) {
					throw new m1.c_2(e);
				}
			} else {
				lifecycleDelegate.h.add(callback);
			}
		}
		networks = new ArrayList<>();
	}

	public static boolean hasGpsProvider(android.content.Context context) {
		android.location.LocationManager locationManager =
				(android.location.LocationManager) context.getSystemService(
						android.content.Context.LOCATION_SERVICE
				);
		if (locationManager == null) return false;

		java.util.List<String> providers = locationManager.getAllProviders();
		if (providers == null) return false;

		return providers.contains("gps");
	}

	@Override
	public final void a(e6.a_2 googleMap) {
		this.googleMap = googleMap;
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (googleApiClient != null) {
			googleApiClient.disconnect();
		}
	}

	public final void onLocationUpdated(Location location) {
		if (location != null) {
			try {
				currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
				currentLocation = location;
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				Location previousLocation = this.lastLocation;
				if (previousLocation == null || Math.abs(previousLocation.getLatitude() - currentLocation.getLatitude()) > 0.0001d
						|| Math.abs(lastLocation.getLongitude() - currentLocation.getLongitude()) > 0.0001d) {
					e6.a_2 map = this.googleMap;
					LatLng latLng = currentLatLng;
					if (latLng == null) {
						throw new NullPointerException("latLng must not be null");
					}
					p5.b_2 cameraUpdate;
					try {
						f6.a_2 cameraFactory = c0.LogAndCameraHelper.cameraUpdateFactory;
						o.j(cameraFactory, "CameraUpdateFactory is not initialized");
						cameraUpdate = cameraFactory.O1(latLng);
						o.i(cameraUpdate);
					} catch (RemoteException e) {
						throw new m1.c_2(e);
					}
					try {
						map.a.D0(cameraUpdate);
					} catch (RemoteException e) {
						throw new m1.c_2(e);
					}
					this.googleMap.a(c0.LogAndCameraHelper.cameraUpdateTo(currentLatLng));

					new WifiDataTask().execute(new String[0]);


					e6.a_2 googleMap = this.googleMap;
					googleMap.getClass();
					try {
						googleMap.a.l5(new j_2(this));
					} catch (RemoteException e) {
						throw new m1.c_2(e);
					}

				}

				this.lastLocation = new Location(this.currentLocation);
				enableMyLocation();
			} catch (Exception e2) {
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		try {
			if (this.currentLocation != null && this.googleMap != null) {
				LatLng latLng = new LatLng(this.currentLocation.getLatitude(), this.currentLocation.getLongitude());
				this.currentLatLng = latLng;
				this.googleMap.a(c0.LogAndCameraHelper.cameraUpdateTo(latLng));
			}
		} catch (Exception e) {
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		outState.putParcelable("location", currentLocation);
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}
}
