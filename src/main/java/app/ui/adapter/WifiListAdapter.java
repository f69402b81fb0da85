/*
 * Builds the rows of a wifi network list and narrows them by name. getView reads one entry of
 * filteredResults and fills in a lock icon from its capabilities, the SSID, a signal icon in four
 * tiers and a percentage label. Only row 0 is checked against the network the device is connected
 * to. The constructor stores the same list in the static scanResults and in filteredResults. The
 * filter scans scanResults for SSIDs that start with the typed text, swaps filteredResults for the
 * matches and asks the list to redraw.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class WifiListAdapter extends BaseAdapter implements Filterable {
    public Context context;
    /**
     * Static, so every new adapter replaces it for all instances. The filter always scans this
     * list and never filteredResults, so each query narrows from the full scan.
     */
    public static List<ScanResult> scanResults;

    /** The rows shown: the constructor's list, then the filter's last results. */
    public List<ScanResult> filteredResults;

    /**
     * Builds a complete row for filteredResults at position: lock state, connection markers,
     * signal icon and percentage text.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.list_wifi_row, null);

        ImageView imageSignal = rowView.findViewById(R.id.image_signal);
        TextView textSecure = rowView.findViewById(R.id.text_secure);
        ImageView imageLock = rowView.findViewById(R.id.image_lock);
        TextView textName = rowView.findViewById(R.id.text_name);
        RelativeLayout rlTop = rowView.findViewById(R.id.rl_top);
        RelativeLayout rlBottom = rowView.findViewById(R.id.rl_bottom);
        TextView textConnect = rowView.findViewById(R.id.text_connect);
        ImageView imageConnectWifi = rowView.findViewById(R.id.icon_wifi_connect);
        // textSecure carries the signal percentage that is set at the end of this method.
        textSecure.setVisibility(View.VISIBLE);

        String desc = filteredResults.get(position).capabilities;
        // Any of these tokens in capabilities counts as secured. For example
        // "[WPA2-PSK-CCMP][ESS]" gets lock1, while "[ESS]" gets lock_unlock.
        if (desc.contains("WPA2") || desc.contains("WPA") || desc.contains("PSK") || desc.contains("EAP")) {
            imageLock.setImageResource(R.drawable.lock1);
        } else {
            imageLock.setImageResource(R.drawable.lock_unlock);
        }

        // Only the first row is compared with the current connection. Every other row hides the
        // connect icon and both bars.
        if (position == 0) {
            boolean isConnected;
            String connectedSsid;
            String rowSsid = filteredResults.get(position).SSID;
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // the connected SSID comes wrapped in quotes
            if (wifiInfo != null && (connectedSsid = wifiInfo.getSSID()) != null) {
                // The outer characters are dropped before matching, so a reported "Home" in quotes
                // becomes Home. Only the same name matches, so a connected Home does not mark a
                // first row named Home_5G.
                isConnected = rowSsid.equals(connectedSsid.substring(1, connectedSsid.length() - 1));
            }
            else {
                isConnected = false;
            }
            if (isConnected) {
                imageConnectWifi.setVisibility(View.VISIBLE);
                rlTop.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
            }
            else {
                imageConnectWifi.setVisibility(View.GONE);
                rlTop.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
            }
        }
        else {
            imageConnectWifi.setVisibility(View.GONE);
            rlTop.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }

        int rssi = filteredResults.get(position).level;
        // calculateSignalLevel with 100 levels returns 0 to 99, so the label never reads 100%. A
        // stronger, less negative RSSI gives a higher value.
        int percentage = WifiManager.calculateSignalLevel(rssi, 100);

        // Buckets: 81 and up gives 4, 51 to 80 gives 3, 31 to 50 gives 2, and 0 to 30 gives 1. For
        // example 65 lands on level 3 and shows signal_wifi3. Level 0 has no case below, so the
        // layout's own image would remain.
        int level = 0;
        if (percentage <= 100 && percentage >= 81) {
            level = 4;
        } else if (percentage >= 51 && percentage <= 80) {
            level = 3;
        } else if (percentage >= 31 && percentage <= 50) {
            level = 2;
        } else if (percentage >= 0 && percentage <= 30) {
            level = 1;
        }


        switch (level) {
            case 4:
                imageSignal.setImageResource(R.drawable.signal_wifi4);
                break;
            case 3:
                imageSignal.setImageResource(R.drawable.signal_wifi3);
                break;
            case 2:
                imageSignal.setImageResource(R.drawable.signal_wifi2);
                break;
            case 1:
                imageSignal.setImageResource(R.drawable.signal_wifi1);
                break;
        }

        textName.setText(filteredResults.get(position).SSID);

        // Recomputed from the same RSSI, so the text matches the bucket above, for example "65%".
        textSecure.setText(WifiManager.calculateSignalLevel(filteredResults.get(position).level, 100) + "%");


        return rowView;
    }

    /**
     * Both fields point at the same list until a filter publishes. The static field is also
     * overwritten for any other adapter.
     */
    public WifiListAdapter(Context context, List<ScanResult> results) {
        this.context = context;
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        scanResults = results;
        filteredResults = results;

    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return filteredResults == null ? 0 : filteredResults.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread, so
        // filteredResults only changes on the UI thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ScanResult> matches = new ArrayList<>();
                // Lowercased once, and each SSID is lowercased too, so the match ignores case. An
                // empty constraint keeps every network.
                String prefix = constraint.toString().toLowerCase();

                // keep the networks whose SSID starts with the typed text
                for (int i = 0; i < WifiListAdapter.scanResults.size(); i++) {
                    String ssId = WifiListAdapter.scanResults.get(i).SSID;
                    // Prefix match only: "ho" keeps "Home" and "HOTEL" but not "MyHome".
                    if (ssId.toLowerCase().startsWith(prefix))  {
                        matches.add(WifiListAdapter.scanResults.get(i));
                    }
                }

                // A new list is published, so scanResults itself is never altered by filtering.
                results.count = matches.size();
                results.values = matches;

                return results;
            }
            @SuppressWarnings("unchecked") // for cast of (List<ScanResult>) results.values
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Shows the matched networks and asks the list to redraw.
                filteredResults = (List<ScanResult>) results.values;

                // Without this call, getCount and getView would keep showing the old rows.
                notifyDataSetChanged();
            }
        };
    }
}
