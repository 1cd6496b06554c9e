/*
 * Shows DeviceList items as rows with a name, a date, a label shown only for the current device
 * and a logo shown only on the row picked by the user. A row tap goes through onRowClick, which
 * may store the tapped item in selectedDevice, pass it with its position to the RowClickListener
 * and rebind every row. onBindViewHolder reads the shared selectedDevice on each bind to decide
 * where the logo appears, so the selection and the logo stay in step.
 */
package com.mirabex.parakod.notifications.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.notifications.settings.data.DeviceList;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;

import java.util.List;

public class NotifDeviceListRecyclerAdapter extends RecyclerView.Adapter<NotifDeviceListRecyclerAdapter.ViewHolder> {
    /**
     * Raw list; onBindViewHolder casts each element to DeviceList, so it must hold only DeviceList
     * items.
     */
    private List devices;
    private RowClickListener clickListener;
    /**
     * Public and compared by reference in onBindViewHolder, so only this exact instance shows the
     * logo; while null, no row shows it.
     */
    public DeviceList selectedDevice;

    public NotifDeviceListRecyclerAdapter(List<DeviceList> devices, RowClickListener<DeviceList> clickListener) {
        this.devices = devices;
        this.clickListener = clickListener;
    }

    /**
     * Ignores the tap when there is no listener, when the list is empty or when the row is the
     * current device; in those cases selectedDevice and the list stay unchanged.
     */
    private void onRowClick(final DeviceList device, final int position, View view) {
        if (clickListener == null)
            return;

        if (getItemCount() == 0)
            return;

        // the device in use cannot be selected
        if (device.isCurrentDevice())
            return;

        // Set before the listener call and the rebind, so both the listener and the rebind already
        // see the new choice.
        selectedDevice = device;
        clickListener.onRowClick(position, device);
        // A full rebind is needed because the previously chosen row must also hide its logo; with
        // row 0 chosen, tapping row 2 hides row 0's logo and shows row 2's.
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(NotifDeviceListRecyclerAdapter.ViewHolder holder, final int position) {
        final DeviceList device = (DeviceList) devices.get(position);
        // Every view is set on each bind, and both visibilities are set either way, because a
        // reused holder still shows values from the row it last displayed.
        ViewHolder.getDateText(holder).setText(device.getDate());
        ViewHolder.getCurrentDeviceLabel(holder).setText("(Seçili Cihaz)");
        ViewHolder.getCurrentDeviceLabel(holder).setVisibility(Utility.visibilityInt(device.isCurrentDevice()));
        ViewHolder.getDeviceName(holder).setText(device.getDeviceName());
        ViewHolder.getLogo(holder).setVisibility(Utility.visibilityInt(device == selectedDevice));

        // Set again on each bind so a reused holder reports this row's device and position, not
        // those of its earlier row.
        ViewHolder.getRowView(holder).setOnClickListener(view -> onRowClick(device, position, view));
    }

    @Override
    public NotifDeviceListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device, parent,
                false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private MaksimumTextView currentDeviceLabel;
        private MaksimumTextView deviceName;
        private ImageView logo;
        private MaksimumTextView dateText;
        private MaksimumTextView dateLabel;

        /**
         * Looks up the row's child views once per holder so binding does not search the layout
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            deviceName = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.tvDevice);
            currentDeviceLabel = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.tvCurrentDevice);
            dateText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.tvDate);
            logo = (ImageView) AppConnectInternal.findViewById(itemView, R.id.ivLogo);
            dateLabel = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.tvDateLabel);
        }

        static ImageView getLogo(ViewHolder holder) {
            return holder.logo;
        }

        static View getRowView(ViewHolder holder) {
            return holder.rowView;
        }

        static MaksimumTextView getCurrentDeviceLabel(ViewHolder holder) {
            return holder.currentDeviceLabel;
        }

        static MaksimumTextView getDateText(ViewHolder holder) {
            return holder.dateText;
        }

        static MaksimumTextView getDeviceName(ViewHolder holder) {
            return holder.deviceName;
        }
    }
}
