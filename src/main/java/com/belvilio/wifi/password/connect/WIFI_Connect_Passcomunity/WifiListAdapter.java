/*
 * Adapts the community list owned by PassComunityActivity to item_wifi_list rows. The list is held
 * by reference, so the owner's appends appear after it calls notifyDataSetChanged. Each bind
 * creates a WifiItemClickListener with this adapter and the row's item. That listener reaches the
 * hosting screen through the public listener field, which the screen sets before attaching the
 * adapter.
 */
package com.belvilio.wifi.password.connect.WIFI_Connect_Passcomunity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilio.wifi.password.connect.R;

import java.util.List;

/**
 * The community's shared networks, one row each (name, distance). A row tap goes through
 * WifiItemClickListener, which opens ShowPasswordActivity from the listener.
 */
public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder> {
    /**
     * Marks the screen that hosts the list; WifiItemClickListener uses it as the Context.
     */
    public interface OnItemClickListener {
    }

    private final List<ApiResponse.ApiItem> items;
    public OnItemClickListener listener;

    public WifiListAdapter(List<ApiResponse.ApiItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApiResponse.ApiItem item = items.get(position);
        holder.nameView.setText(item.getWifiName());
        // Distance is in km and rounded to one decimal, so 2.36 prints as "2.4 km". String.format
        // uses the default locale, so the decimal separator can be a comma.
        holder.distanceView.setText(String.format("%.1f km", item.getDistance()));
        // A new listener on each bind keeps a tap tied to the item the recycled row now shows.
        holder.itemView.setOnClickListener(new WifiItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView, distanceView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvname);
            distanceView = itemView.findViewById(R.id.tvkm);
        }
    }
}
