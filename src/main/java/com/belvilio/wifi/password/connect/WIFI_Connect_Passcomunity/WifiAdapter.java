/*
 * Binds a list of saved WifiDetails to item_wifi_details rows and sends the delete request from
 * each row. Each bind attaches a new listener that captures that row's entry. A tap calls
 * WifiApi.deleteWifi with the single id held by the adapter. The shared list changes only when the
 * server replies "success": the captured entry is removed and all rows are redrawn.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.password.connect.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The networks this device shared, one row each (name, password, date). A row's delete control
 * asks the community server to delete the entry with the id this adapter was given, and drops the
 * row once the server answers "success".
 */
public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.ViewHolder> {
    private final List<WifiDetails> wifiDetailsList;
    /**
     * One value for the whole adapter, so every row sends this same id; Password_ManagerActivity
     * passes SharePasswordActivity.lastUploadId.
     */
    private final int id;
    private final Context context;

    public WifiAdapter(List<WifiDetails> wifiDetailsList, int id, Context context) {
        this.wifiDetailsList = wifiDetailsList;
        this.id = id;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wifi_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WifiDetails wifiDetails = wifiDetailsList.get(position);
        holder.nameView.setText(wifiDetails.getWifiName());
        holder.passwordView.setText(wifiDetails.getWifiPassword());
        holder.dateView.setText(wifiDetails.date);
        // Rebinding replaces the listener, so a recycled holder never acts on the entry its
        // previous row showed.
        holder.deleteButton.setOnClickListener(view -> RetrofitClient.getRetrofit().create(WifiApi.class)
                .deleteWifi(id).enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.isSuccessful() && response.body() != null
                                && "success".equals(response.body().getStatus())) {
                            // Removes the captured object rather than a position, and WifiDetails
                            // does not override equals, so removal matches by identity. Only the
                            // in-memory list changes; the JSON saved in MyPrefs is left as it was.
                            wifiDetailsList.remove(wifiDetails);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable throwable) {}
                }));
    }

    @Override
    public int getItemCount() {
        return wifiDetailsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, passwordView, dateView, deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvname);
            passwordView = itemView.findViewById(R.id.tvpassword);
            dateView = itemView.findViewById(R.id.tvdate);
            deleteButton = itemView.findViewById(R.id.tvdelete);
        }
    }
}
