/*
 * Shows a Google map centred on the device's location and, when the position changes noticeably,
 * asks a remote service for nearby Wi-Fi data. onCreate turns on crash-report collection, requests
 * location permissions and, on devices whose GPS provider exists but is switched off, builds a
 * Play services client and runs a location-settings check. It then registers a map-ready callback
 * that enables the my-location layer and asks for the last known location. onLocationUpdated takes
 * each new fix, updates the shared position fields, moves the camera and starts WifiDataTask,
 * whose request URL is signed with hmacHex using an algorithm and key from native methods. The
 * current location survives activity recreation through the instance-state bundle.
 */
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
import com.onesignal.NameLookupAndFailureLogger;
import com.belvilio.wifi.password.connect.R;

import app.wifiscan.ConnectionCallbacksListener;
import app.wifiscan.ConnectionFailedListener;
import wifiscan.HexDigits;
import app.wifiscan.MapLocationListener;
import app.wifiscan.ResolutionCallback;
import app.wifiscan.WifiNetwork;

import e6.MapFragmentLifecycleDelegate;
import e6.MyLocationListenerWrapper;

import g.BitmapDescriptorFactoryHolder;

import h5.LocalApiClient;

import h8.FirebaseApp;

import i5.Preconditions;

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

import r5.BitmapDescriptor;
import r5.UiSettings;
import r5.LastLocationCall;

import u8.DataCollectionSwitch;
import u8.CrashReportingCore;

import y5.BitmapDescriptorFactory;

public class MapActivity extends AppCompatActivity implements e6.GoogleMap.MyLocationListener, e6.OnMapReadyCallback {
	/**
	 * Created empty as the last step of onCreate.
	 */
	public ArrayList<WifiNetwork> networks;
	/**
	 * currentLocation is the newest fix and is also restored from the saved bundle; lastLocation
	 * is a copy of the fix last handled by onLocationUpdated and is the baseline for the movement
	 * check.
	 */
	public Location currentLocation, lastLocation;
	public e6.GoogleMap googleMap;
	public ImageView backButton;
	/**
	 * Copies of currentLocation's coordinates, written both on the main thread and by WifiDataTask
	 * in the background.
	 */
	public double latitude, longitude;
	/**
	 * dataUrl already carries a query string, so parameters are appended with "&"; charset is used
	 * both for the Accept-Charset header and for decoding the responses.
	 */
	public String charset = "UTF-8", dataUrl = "https://203.0.113.10/ws/server_wifimap_android.php?getData&format=json", adsUrl = "https://203.0.113.10/ws/ads_dialog.txt";
	/**
	 * Built only when a GPS provider exists but is disabled, and disconnected in onDestroy.
	 */
	public LocalApiClient googleApiClient;
	public LocationRequest locationRequest;
	public WifiManager wifiManager;
	/**
	 * Stays at 0,0 until the first fix or onResume replaces it.
	 */
	public LatLng currentLatLng = new LatLng(0.0, 0.0);
	/**
	 * Holds the application context rather than the activity, so the static field does not keep a
	 * destroyed activity alive.
	 */
	public static Context appContext;

	/**
	 * Renders the marker drawable into an ARGB_8888 bitmap at its intrinsic size and wraps it in a
	 * BitmapDescriptor from the shared factory; the factory must already be initialized or
	 * checkNotNull throws, and a RemoteException is rethrown unchecked.
	 */
	public static BitmapDescriptor createMarkerIcon(Context context) {
		Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_wifi_marker);
		// A drawable's bounds start empty, so without this call draw would paint nothing into the
		// bitmap.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.draw(canvas);
		Preconditions.checkNotNull(bitmap, "image must not be null");
		try {
			BitmapDescriptorFactory factory = BitmapDescriptorFactoryHolder.factory;
			Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
			p5.ObjectWrapper desc = factory.fromBitmap(bitmap);
			return new BitmapDescriptor(desc);
		} catch (RemoteException e) {
			throw new m1.RuntimeRemoteException(e);
		}
	}

	/**
	 * Name of the MAC algorithm, used for both the key spec and Mac.getInstance so the two always
	 * match.
	 */
	public native String algorithm();

	/**
	 * MACs the input with the key from skn() and hex-encodes the result, two characters per byte
	 * with the high nibble first; on any exception it prints the error and returns an empty
	 * string.
	 */
	public final String hmacHex(String input) {
		try {
			String algo = algorithm();
			// Both the key and the input are turned into bytes with the platform default charset.
			SecretKeySpec key = new SecretKeySpec(skn().getBytes(), algo);
			Mac mac = Mac.getInstance(algo);
			mac.init(key);

			final byte[] bytes = mac.doFinal(input.getBytes());
			char[] hexChars = new char[bytes.length * 2];
			for (int i = 0; i < bytes.length; i++) {
				// Masking turns the signed byte into 0..255, so both indexes fall in 0..15; for
				// byte 0xA7 (−89) v is 167, giving DIGITS[10] then DIGITS[7], while −89 >>> 4
				// unmasked would index far out of range.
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

	/**
	 * Runs the Wi-Fi data request off the main thread; currentLocation must be set before execute,
	 * otherwise the NullPointerException is swallowed and the task returns an empty string.
	 */
	public final class WifiDataTask extends AsyncTask {
		public String response;

		public WifiDataTask() {
			new ProgressDialog(MapActivity.this);
			// Starting empty means any failure before the read completes still yields "".
			response = "";
		}

		@Override
		public final Object doInBackground(Object[] strings) {
			try {
				latitude = currentLocation.getLatitude();
				longitude = currentLocation.getLongitude();

				// lat and lng are Java double strings, and sk is the MAC of the two strings joined
				// with no separator; for example, 40.5 and −3.25 sign "40.5-3.25". The token is
				// the native double value appended as a string.
				String url = dataUrl + "&lat=" + currentLocation.getLatitude() + "&lng=" + currentLocation.getLongitude()
						+ "&sk=" + hmacHex(currentLocation.getLatitude() + "" + currentLocation.getLongitude()) + "&token=" + tokenFromJNI(currentLocation.getLatitude(), currentLocation.getLongitude());

				URLConnection urlConnection = new URL(url).openConnection();
				urlConnection.setRequestProperty("Accept-Charset", charset);
				InputStream inputStream = urlConnection.getInputStream();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = bufferedReader.readLine()) != null) {
					// Every line gets a trailing newline, so a non-empty response always ends with
					// "\n".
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
				// Lines of the second response are read and dropped; only the data response is
				// returned.
				while (adsReader.readLine() != null) {
				}
				adsReader.close();
			} catch (Throwable th) {
			}
			return response != null ? response : "";
		}
	}

	/**
	 * Supplies the key string for hmacHex.
	 */
	public native String skn();

	/**
	 * Result is appended to the URL as the token parameter.
	 */
	public native double tokenFromJNI(double lati, double longi);

	/**
	 * Runs only when fine or coarse location is granted. It turns on the my-location layer, then
	 * makes five UiSettings delegate calls in a fixed order. Each RemoteException is rethrown
	 * unchecked and swallowed by the outer catch, so one failure silently skips the later calls.
	 */
	public final void enableMyLocation() {
		try {
			if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
					|| ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
				try {
					this.googleMap.delegate.enableMyLocation();
				} catch (RemoteException e) {
					throw new m1.RuntimeRemoteException(e);
				}

				UiSettings settings = this.googleMap.getUiSettings();
				// getClass() throws if settings is null, and the outer catch absorbs it.
				settings.getClass();
				try {
					((f6.UiSettingsDelegate) settings.delegate).j3();
					UiSettings settings2 = this.googleMap.getUiSettings();
					settings2.getClass();
					try {
						((f6.UiSettingsDelegate) settings2.delegate).u2();
						UiSettings settings3 = this.googleMap.getUiSettings();
						settings3.getClass();
						try {
							((f6.UiSettingsDelegate) settings3.delegate).g4();
							UiSettings settings4 = this.googleMap.getUiSettings();
							settings4.getClass();
							try {
								((f6.UiSettingsDelegate) settings4.delegate).S3();
								UiSettings settings5 = this.googleMap.getUiSettings();
								settings5.getClass();
								try {
									((f6.UiSettingsDelegate) settings5.delegate).W0();
								} catch (RemoteException e) {
									throw new m1.RuntimeRemoteException(e);
								}
							} catch (RemoteException e2) {
								throw new m1.RuntimeRemoteException(e2);
							}
						} catch (RemoteException e3) {
							throw new m1.RuntimeRemoteException(e3);
						}
					} catch (RemoteException e4) {
						throw new m1.RuntimeRemoteException(e4);
					}
				} catch (RemoteException e5) {
					throw new m1.RuntimeRemoteException(e5);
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
		// Because enabled is fixed to TRUE, only the non-null branches run: the manifest flag is
		// overridden, the preference is stored as true and the waiting task is resolved.
		Boolean enabled = Boolean.TRUE;
		DataCollectionSwitch controller = crashlytics.dataCollection;
		// Holding the controller's lock keeps the flag and the stored preference consistent for
		// other threads.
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
			// The enabled task is completed only once; if collection were turned off after being
			// resolved, a fresh source is installed so later waiters block again.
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
		// Runtime permission requests exist only from API 23. Each permission is asked for only if
		// it is missing, and both go in one request with code 111.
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
			// The answer arrives asynchronously, which is why the map-ready callback checks the
			// permissions again.
			if (missingPermissions.size() > 0) {
				requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 111);
			}
		}
		LocationManager locationManager = (LocationManager) getSystemService("location");
		if (locationManager.isProviderEnabled("gps")) {
			hasGpsProvider(this);
		}
		boolean hasGps = hasGpsProvider(this);
		// The client is built only once, and only when the device has a GPS provider that is
		// currently switched off.
		if (!locationManager.isProviderEnabled("gps") && hasGps && googleApiClient == null) {
			GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
			builder.addApi(d6.LocationServices.API);
			builder.connectionCallbacks.add(new ConnectionCallbacksListener(this));
			builder.connectionFailedListeners.add(new ConnectionFailedListener());
			googleApiClient = builder.build();
			googleApiClient.connect();
			LocationRequest request = new LocationRequest();
			request.y = true;
			// 100 is high-accuracy priority, with updates every 30 s but never faster than 5 s.
			request.setPriority(100);
			request.setInterval(30000L);
			LocationRequest.checkInterval(5000L);
			request.t = true;
			request.fastestInterval = 5000L;
			ArrayList<LocationRequest> locationRequests = new ArrayList<LocationRequest>();
			locationRequests.add(request);
			d6.LocationServices.SETTINGS_API.getClass();
			d6.LocationSettingsRequest settingsRequest = new d6.LocationSettingsRequest(locationRequests, true, false, null);
			LocalApiClient client = this.googleApiClient;
			x5.PendingSettingsCheck settingsCall = new x5.PendingSettingsCheck(client, settingsRequest);
			// Queues the settings check on the client; ResolutionCallback receives the outcome.
			BasePendingResult result = client.enqueue(settingsCall);
			ResolutionCallback resolutionCallback = new ResolutionCallback(this);
			// Deliver the result right away if it is ready, otherwise keep the callback for later
			synchronized (result.lock) {
				// Throws IllegalStateException if the result was already taken; a cancelled result
				// gets no callback at all.
				Preconditions.checkState("Result has already been consumed.", !result.consumed);
				boolean canceled;
				synchronized (result.lock) {
					canceled = result.canceled;
				}
				if (!canceled) {
					if (result.isReady()) {
						Handler handler = result.handler;
						g5.CallResult settingsResult = result.takeResult();
						// Posting message 1 with the callback and result pair runs the callback
						// later through the result's handler, not inline here.
						handler.sendMessage(handler.obtainMessage(1, new Pair(resolutionCallback, settingsResult)));
					} else {
						result.resultCallback = resolutionCallback;
					}
				}
			}
		}
		a0.a_2 nativeAdManager = a0.a_2.getInstance(this);
		View container = findViewById(R.id.native_container);
		nativeAdManager.getClass();
		// The native ad container is shown and the share-Wi-Fi layout below is hidden.
		container.setVisibility(View.VISIBLE);
		a0.a_2.getInstance(this);
		appContext = getApplicationContext();
		findViewById(R.id.layout_share_wifi).setVisibility(View.GONE);
		Dialog dialog = new Dialog(this);
		// Startup stops with an exception when the maps key resource is empty.
		if (TextUtils.isEmpty(getResources().getString(R.string.google_maps_api_key))) {
			throw new IllegalStateException("You forgot to supply a Google Maps API key");
		}

		// Reads back the location stored by onSaveInstanceState under the same key.
		if (savedInstance != null && savedInstance.keySet().contains("location")) {
			currentLocation = savedInstance.getParcelable("location");
		}

		SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		// Nothing on the map is set up if the fragment is not in the layout.
		if (supportMapFragment != null) {
			e6.OnMapReadyCallback callback = new e6.OnMapReadyCallback() {
				@Override
				public final void onMapReady(e6.GoogleMap googleMap) {
					MapActivity.this.googleMap = googleMap;
					try {
						if (ContextCompat.checkSelfPermission(MapActivity.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
								|| ContextCompat.checkSelfPermission(MapActivity.this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
							try {
								MapActivity.this.googleMap.delegate.enableMyLocation();
							} catch (RemoteException e) {
								throw new m1.RuntimeRemoteException(e);
							}
							UiSettings settings = MapActivity.this.googleMap.getUiSettings();
							try {
								((f6.UiSettingsDelegate) settings.delegate).j3();
							} catch (RemoteException e) {
								throw new m1.RuntimeRemoteException(e);
							}
							UiSettings settings2 = MapActivity.this.googleMap.getUiSettings();
							try {
								((f6.UiSettingsDelegate) settings2.delegate).u2();
							} catch (RemoteException e) {
								throw new m1.RuntimeRemoteException(e);
							}
							UiSettings settings3 = MapActivity.this.googleMap.getUiSettings();
							try {
								((f6.UiSettingsDelegate) settings3.delegate).g4();
							} catch (RemoteException e) {
								throw new m1.RuntimeRemoteException(e);
							}
							UiSettings settings4 = MapActivity.this.googleMap.getUiSettings();
							try {
								((f6.UiSettingsDelegate) settings4.delegate).S3();
							} catch (RemoteException e) {
								throw new m1.RuntimeRemoteException(e);
							}
							UiSettings settings5 = MapActivity.this.googleMap.getUiSettings();
							try {
								((f6.UiSettingsDelegate) settings5.delegate).W0();
							} catch (RemoteException e) {
								throw new m1.RuntimeRemoteException(e);
							}
							com.google.android.gms.common.api.ApiClientBase<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> client = new d6.LocationClient(MapActivity.this);
							h5.TaskApiCall.Builder builder = new h5.TaskApiCall.Builder<>();
							builder.call = new LastLocationCall(12, client);
							builder.methodKey = 2414;
							CompletableTask locationTask = client.runCall(0, builder.build());
							MapLocationListener mapLocationListener = new MapLocationListener(MapActivity.this);
							MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
							locationTask.addSuccessListener(executor, mapLocationListener);
							locationTask.addFailureListener(executor, new NameLookupAndFailureLogger());
						}
					} catch (Exception e2) {
					}
				}
			};
			// Throws unless called on the main thread.
			Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
			e6.DeferredLifecycleHelper lifecycleDelegate = supportMapFragment.lifecycleHelper;
			p5.LifecycleDelegate iOnMapReadyCallback = lifecycleDelegate.delegate;
			// Hand the callback to the map delegate if it exists, otherwise queue it
			if (iOnMapReadyCallback != null) {
				try {
					((MapFragmentLifecycleDelegate) iOnMapReadyCallback).mapFragmentDelegate.getMapAsync(new e6.MapReadyCallbackWrapper(callback));
				} catch (RemoteException e) {
					throw new m1.RuntimeRemoteException(e);
				}
			} else {
				// Without a delegate yet, the callback waits in the helper's pending list.
				lifecycleDelegate.pendingCallbacks.add(callback);
			}
		}
		networks = new ArrayList<>();
	}

	/**
	 * True only if "gps" is among all providers, whether or not it is enabled; a null manager or
	 * list gives false.
	 */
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
	public final void onMapReady(e6.GoogleMap googleMap) {
		// Only stores the map; the setup work lives in the anonymous callback registered in
		// onCreate.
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

	/**
	 * Null fixes are ignored. Any exception, such as the map not being ready yet, lands in the
	 * catch before lastLocation is copied, so the next fix retries the camera move and the fetch.
	 */
	public final void onLocationUpdated(Location location) {
		if (location != null) {
			try {
				currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
				currentLocation = location;
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				Location previousLocation = this.lastLocation;
				// The camera moves and data is fetched only when latitude or longitude differs
				// from the previous fix by more than 0.0001 degrees; for example, 40.00000 to
				// 40.00015 triggers it, while 40.00000 to 40.00005 does not.
				if (previousLocation == null || Math.abs(previousLocation.getLatitude() - currentLocation.getLatitude()) > 0.0001d
						|| Math.abs(lastLocation.getLongitude() - currentLocation.getLongitude()) > 0.0001d) {
					e6.GoogleMap map = this.googleMap;
					LatLng latLng = currentLatLng;
					if (latLng == null) {
						throw new NullPointerException("latLng must not be null");
					}
					p5.ObjectWrapper cameraUpdate;
					try {
						// The camera factory must already be initialized, or checkNotNull throws.
						f6.CameraUpdateFactory cameraFactory = c0.LogAndCameraHelper.cameraUpdateFactory;
						Preconditions.checkNotNull(cameraFactory, "CameraUpdateFactory is not initialized");
						cameraUpdate = cameraFactory.cameraUpdateTo(latLng);
						Preconditions.checkNotNull(cameraUpdate);
					} catch (RemoteException e) {
						throw new m1.RuntimeRemoteException(e);
					}
					try {
						map.delegate.moveCamera(cameraUpdate);
					} catch (RemoteException e) {
						throw new m1.RuntimeRemoteException(e);
					}
					this.googleMap.moveCamera(c0.LogAndCameraHelper.cameraUpdateTo(currentLatLng));

					// Runs after currentLocation is set, which the background task relies on.
					new WifiDataTask().execute(new String[0]);


					e6.GoogleMap googleMap = this.googleMap;
					googleMap.getClass();
					try {
						// Registers a listener wrapper built on this activity with the map, inside
						// the same moved-enough branch.
						googleMap.delegate.setMyLocationListener(new MyLocationListenerWrapper(this));
					} catch (RemoteException e) {
						throw new m1.RuntimeRemoteException(e);
					}

				}

				// Copies the fix so later changes to the original do not shift the baseline; the
				// copy is taken on every fix, so the threshold is measured from the previous fix,
				// not from the last camera move.
				this.lastLocation = new Location(this.currentLocation);
				// Repeats the my-location setup on every handled fix.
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
				this.googleMap.moveCamera(c0.LogAndCameraHelper.cameraUpdateTo(latLng));
			}
		} catch (Exception e) {
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// Saves the fix, possibly null, before calling super so it is read back in onCreate.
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
