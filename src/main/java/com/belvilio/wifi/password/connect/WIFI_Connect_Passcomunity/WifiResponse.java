/*
 * Maps the upload reply with Gson: status, message, code, and a nested data object describing the
 * saved network. SharePasswordActivity branches on status "error" or "success" and reads only the
 * id inside data. The nested class exposes getId alone, so its other fields are filled by Gson but
 * cannot be read from outside.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import com.google.gson.annotations.SerializedName;

public class WifiResponse {
	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private WifiData data;

	/**
	 * code is 0 when the reply has no "code" key.
	 */
	@SerializedName("code")
	private int code;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public WifiData getData() {
		return data;
	}

	public void setData(WifiData data) {
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public final class WifiData {
		@SerializedName("wifipassword")
		private String wifiPassword;

		@SerializedName("wifiname")
		private String wifiName;

		/**
		 * The coordinates come back as strings, unlike the doubles this app sends.
		 */
		@SerializedName("latitude")
		private String latitude;

		@SerializedName("updated_at")
		private String updatedAt;

		/**
		 * id is 0 when the reply has no id, and the caller treats that as no saved id.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("created_at")
		private String createdAt;

		@SerializedName("image")
		private String image;

		@SerializedName("longitude")
		private String longitude;

		public final int getId() {
			return id;
		}
	}
}
