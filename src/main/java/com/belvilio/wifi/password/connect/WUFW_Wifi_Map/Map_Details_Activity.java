/*
 * Shows one Wi-Fi map entry by copying the "title" and "position" string extras from the launching
 * intent into two text views under a fixed header. A missing extra gives null, which TextView
 * displays as empty text. The back icon calls onBackPressed, which defers to the default
 * behaviour.
 */
package com.belvilio.wifi.password.connect.WUFW_Wifi_Map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvilio.wifi.password.connect.R;

public class Map_Details_Activity extends AppCompatActivity {
	public TextView networkTitleView, positionView, titleView;

	public ImageView backButton;

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.activity_map_details);
		networkTitleView = findViewById(R.id.txtSeguridad);
		positionView = findViewById(R.id.txtNombreRedYDireccionMac);
		titleView = findViewById(R.id.tv_title);
		backButton = findViewById(R.id.iv_back);
		titleView.setText("Wifi Map Details");
		Intent intent = getIntent();
		networkTitleView.setText(intent.getStringExtra("title"));
		positionView.setText(intent.getStringExtra("position"));
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Map_Details_Activity.this.onBackPressed();
			}
		});
	}
}
