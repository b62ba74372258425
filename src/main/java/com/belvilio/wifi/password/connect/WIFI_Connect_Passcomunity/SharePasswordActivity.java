/*
 * Lets the user share the password of the Wi-Fi network they are connected to. onCreate reads the
 * SSID and the last known network location, keeps the per-SSID password and privacy values in the
 * "MyPrefs" preferences, and builds the list adapter from a Gson-serialized list stored in the
 * same file. Until an image is picked, the save button only writes the password and privacy flag
 * locally. After a gallery pick, onActivityResult rebinds the button to a multipart upload, and a
 * "success" reply appends the entry to the stored list. onPause writes the field back under the
 * SSID and onResume reloads it, so typed text survives leaving the screen.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvilio.wifi.password.connect.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SharePasswordActivity extends AppCompatActivity {
    private static final String TAG = "SharePasswordActivity";
    private EditText passwordEditText;
    private RecyclerView recyclerView;
    private Switch privacySwitch;
    private TextView saveButton;
    /**
     * id comes from the launching intent and is used only by onResume; savedUploadId mirrors
     * lastUploadId at creation time.
     */
    public int id, savedUploadId;
    /**
     * Both stay 0.0 when the network provider has no last known location, and those zeros are what
     * get uploaded.
     */
    public double latitude, longitude;
    /**
     * ssid has its surrounding quotes stripped and stays null when Wi-Fi is off or onCreate
     * returned early; password holds the trimmed text from the first save binding.
     */
    public String ssid, password;
    public TextView wifiNameView;
    private List<WifiDetails> wifiDetailsList;  // List to hold WiFi details for RecyclerView
    private WifiAdapter adapter;
    /**
     * This one file holds the SSID-suffixed password and privacy keys and the JSON list under
     * "wifiDetailsList".
     */
    private static final String PREFS_NAME = "MyPrefs";
    /**
     * This is a prefix with the SSID appended, e.g. ssid HomeNet gives the key
     * "wifiPrivacyHomeNet".
     */
    private static final String KEY_WIFI_PRIVACY = "wifiPrivacy";
    public ImageView selectImageView;
    public Uri imageUri;
    private static final int REQUEST_PERMISSION = 1;
    /**
     * It is static, so it outlives this activity instance but not the process; a fresh process
     * starts it again at 0.
     */
    public static int lastUploadId = 0;
    private static final String KEY_WIFI_PASSWORD = "wifiPassword";
    private SharedPreferences sharedPreferences;

    /**
     * Sends the entry as multipart text fields plus an "image" part. Nothing is sent unless the
     * picked URI resolves to an existing file path. The Retrofit instance is built on first use,
     * kept in RetrofitClient.retrofit and reused while that field is non-null.
     */
    private void insertWifiDetails(Uri imageUri, String password) {
        // If RetrofitClient.getRetrofit ran first, its instance, built without this logging
        // client, is reused instead.
        if (RetrofitClient.retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Request bodies carry the password, so only headers are logged
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            clientBuilder.interceptors().add(loggingInterceptor);
            RetrofitClient.retrofit = new Retrofit.Builder()
                    .baseUrl("https://wifi-community.example/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(clientBuilder.build()).build();
        }

        WifiApi apiService = RetrofitClient.retrofit.create(WifiApi.class);
        // This local copy feeds the on-device list. It is built before the request but added only
        // when the reply status is "success".
        WifiDetails newWifiDetails = new WifiDetails();
        newWifiDetails.setWifiName(ssid);
        newWifiDetails.setWifiPassword(password);
        newWifiDetails.setLatitude(latitude);
        newWifiDetails.setLongitude(longitude);
        // The stored date is a two-digit day, a two-digit month and a four-digit year, separated
        // by dashes, in the device locale.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        newWifiDetails.date = dateFormat.format(calendar.getTime());
        timeFormat.format(calendar.getTime());
        // A URI the media store cannot map to a file path gives null here, which ends in the
        // "select image" toast even though an image was picked.
        String imageRealPath = getRealPathFromUri(imageUri);
        File imageFile = imageRealPath != null ? new File(imageRealPath) : null;
        if (imageFile != null && imageFile.exists()) {
            // The content resolver's MIME type for the picked URI labels the image part.
            String mimeType = getContentResolver().getType(imageUri);
            RequestBody imageBody = RequestBody.create(MediaType.parse(mimeType), imageFile);
            String fileName = imageFile.getName();
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", fileName, imageBody);
            // Coordinates are sent as decimal text built by string concatenation, e.g. 12.5
            // becomes "12.5" and an unknown location becomes "0.0".
            Call<WifiResponse> uploadCall = apiService.uploadWifi(
                    RequestBody.create(MediaType.parse("text/plain"), ssid),
                    RequestBody.create(MediaType.parse("text/plain"), password),
                    RequestBody.create(MediaType.parse("text/plain"), latitude + ""),
                    RequestBody.create(MediaType.parse("text/plain"), longitude + ""),
                    imagePart);
            // Retrofit on Android delivers these callbacks on the main thread, so updating views
            // and showing toasts here is allowed.
            uploadCall.enqueue(new Callback<WifiResponse>() {
                @Override
                public void onResponse(Call<WifiResponse> call, Response<WifiResponse> response) {
                    if (response.isSuccessful()) {
                        WifiResponse wifiResponse = response.body();
                        // A successful HTTP reply whose status is neither "error" nor "success"
                        // changes nothing.
                        if ("error".equals(wifiResponse.getStatus())) {
                            Toast.makeText(SharePasswordActivity.this, wifiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if ("success".equals(wifiResponse.getStatus())) {
                            if (wifiResponse.getData() != null) {
                                int savedId = wifiResponse.getData().getId();
                                // Only a positive id is kept in lastUploadId and used to rebuild
                                // the adapter.
                                if (savedId > 0) { // Ensure this ID is valid
                                    lastUploadId = savedId;
                                    
                                    // This replaces both wifiDetailsList and adapter with ones
                                    // reloaded from preferences. The add, notify and save below
                                    // therefore act on the reloaded list, and the saved JSON grows
                                    // by one entry.
                                    loadSavedWifiDetails(savedId); // Call this to refresh data
                                }
                            }
                            wifiResponse.getStatus();
                            // When the id is missing or not positive, the entry is added to the
                            // list that was already loaded, and the adapter keeps its earlier id.
                            wifiDetailsList.add(newWifiDetails);
                            adapter.notifyDataSetChanged();
                            saveWifiDetailsList(wifiDetailsList);
                        }
                    } else {
                        // A non-2xx reply reuses onFailure, so the password restore and toast are
                        // shared, e.g. a 500 becomes an IOException "HTTP 500".
                        onFailure(call, new IOException("HTTP " + response.code()));
                    }
                }

                @Override
                public void onFailure(Call<WifiResponse> call, Throwable throwable) {
                    // The field was cleared on save: give the password back and say so.
                    passwordEditText.setText(password);
                    Toast.makeText(SharePasswordActivity.this, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "select image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds wifiDetailsList from the JSON under "wifiDetailsList" and installs a new adapter
     * that receives lastSavedId. A missing key yields "", which Gson parses to null; that null
     * becomes an empty list.
     */
    private void loadSavedWifiDetails(int lastSavedId) {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String json = prefs.getString("wifiDetailsList", "");
        Type listType = new TypeToken<List<WifiDetails>>() {}.getType();
        wifiDetailsList = new Gson().fromJson(json, listType);
        if (wifiDetailsList == null) {
            wifiDetailsList = new ArrayList<>();
        }
        adapter = new WifiAdapter(wifiDetailsList, lastSavedId, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_password);
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        ImageView backButton = findViewById(R.id.iv_back);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("Share Your Password");
        // This is 0 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", 0);

        backButton.setOnClickListener(view -> onBackPressed());

        passwordEditText = findViewById(R.id.passwordEditText);
        recyclerView = findViewById(R.id.recyclerlist);
        privacySwitch = findViewById(R.id.privacySwitch);
        saveButton = findViewById(R.id.saveButton);
        wifiNameView = findViewById(R.id.wifiname);
        selectImageView = findViewById(R.id.ivselectimg);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // Copies lastUploadId, which is set only by a successful upload in this process, into
        // "key_int_value" of the default preferences.
        savedUploadId = lastUploadId;
        editor.putInt("key_int_value", savedUploadId);
        editor.apply();
        defaultSharedPreferences.getInt("key_int_value", 0);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With neither location permission granted, onCreate stops here. The SSID is then never
        // read, the save and image buttons have no listeners, and no adapter is set until
        // onResume.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Only the network provider's cached fix is used; it can be null, which leaves both
        // coordinates at 0.0.
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        if (lastKnownLocation != null) {
            latitude = lastKnownLocation.getLatitude();
            longitude = lastKnownLocation.getLongitude();
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
        // The application context is used for the Wi-Fi service rather than the activity.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            // The platform reports a UTF-8 SSID wrapped in double quotes, e.g. "\"HomeNet\"", and
            // the strip below turns it into HomeNet.
            ssid = wifiManager.getConnectionInfo().getSSID();
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            wifiNameView.setText(ssid);
        } else {
            wifiNameView.setText("Please On Your Wifi");
        }
        // This first binding only stores the trimmed password and the switch state locally under
        // the SSID; onActivityResult replaces it after an image is picked.
        saveButton.setOnClickListener(view -> {
            password = passwordEditText.getText().toString().trim();
            if (password.isEmpty()) {
                Toast.makeText(SharePasswordActivity.this, "Please Enter Password...", Toast.LENGTH_SHORT).show();
            } else {
                boolean hasPrivacy = privacySwitch.isChecked();
                saveWifiPassword(ssid, password, hasPrivacy);
            }
        });

        selectImageView.setOnClickListener(view -> checkPermissionsAndOpenPicker());
        // Runs on every creation: keeps the current SSID's stored password and privacy, and marks a
        // new entry as private.
        saveWifiPassword(ssid, getWifiPassword(ssid), sharedPreferences.getBoolean(KEY_WIFI_PRIVACY + ssid, true));
        // The empty list is replaced at once by loadSavedWifiDetails, which reads the stored one.
        wifiDetailsList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // savedUploadId equals lastUploadId here, so a fresh process passes 0.
        loadSavedWifiDetails(savedUploadId);
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked; REQUEST_PERMISSION lets onRequestPermissionsResult
     * recognise the answer.
     */
    private void checkPermissionsAndOpenPicker() {
        String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
        int permissionState = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // When not granted, the picker opens from onRequestPermissionsResult once the user
        // grants.
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
        } else {
            openImagePicker();
        }
    }

    /**
     * Maps a content URI to a file path through the media store's DATA column. It returns null
     * when the query throws, returns no cursor or returns no row. The finally closes the cursor
     * even if the column lookup throws, and every exception is printed and swallowed.
     */
    private String getRealPathFromUri(Uri imageUri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        String realPath = null;
        try {
            Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        realPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realPath;
    }

    private String getWifiPassword(String ssid) {
        // Gives "" when nothing is stored for this SSID; a null SSID reads the key
        // "wifiPasswordnull".
        return sharedPreferences.getString(KEY_WIFI_PASSWORD + ssid, "");
    }

    private void openImagePicker() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // onActivityResult matches this request code, 300.
        startActivityForResult(pickIntent, 300);
    }

    /**
     * Overwrites the whole stored list with its JSON form; apply writes to disk asynchronously.
     */
    private void saveWifiDetailsList(List<WifiDetails> wifiDetailsList) {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(wifiDetailsList);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("wifiDetailsList", json);
        editor.apply();
    }

    /**
     * Both values go under SSID-suffixed keys in one edit, e.g. HomeNet gives
     * "wifiPasswordHomeNet" and "wifiPrivacyHomeNet".
     */
    private void saveWifiPassword(String ssid, String password, boolean isPrivate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_WIFI_PASSWORD + ssid, password);
        editor.putBoolean(KEY_WIFI_PRIVACY + ssid, isPrivate);
        editor.apply();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, a missing result intent and other request codes leave the current
        // button binding as it was.
        if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            imageUri = data.getData();
            if (imageUri != null) {
                selectImageView.setImageURI(imageUri);
                // From here on the button uploads the untrimmed field text and then clears the
                // field; an empty field is refused as in the local save. The earlier local-only
                // save is no longer reached.
                saveButton.setOnClickListener(view ->{
                    if (passwordEditText.getText().toString().trim().isEmpty()) {
                        Toast.makeText(SharePasswordActivity.this, "Please Enter Password...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    insertWifiDetails(imageUri, passwordEditText.getText().toString());
                    // The field is cleared right after the request is queued, before any reply
                    // arrives.
                    passwordEditText.setText("");
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Whatever the field holds is stored, including "" after an upload cleared it, which
        // overwrites the earlier saved password.
        String currentPassword = passwordEditText.getText().toString().trim();
        boolean isPrivate = privacySwitch.isChecked();
        saveWifiPassword(ssid, currentPassword, isPrivate);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from an interrupted request, opens nothing.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after any restored view state, so the field always shows the stored value
        // for the current SSID.
        String savedPassword = getWifiPassword(ssid);
        passwordEditText.setText(savedPassword);
        if (wifiDetailsList == null) {
            wifiDetailsList = new ArrayList<>();
        }
        // Uses the intent's id, while onCreate and uploads pass lastUploadId. Each resume resets
        // the adapter to this id.
        adapter = new WifiAdapter(wifiDetailsList, id, this);
        recyclerView.setAdapter(adapter);
    }
}
