/*
 * Declares the one-method telemetry interface and its binder proxy: log packs the data into a
 * parcel behind the interface token and sends it as transaction 1, one way, so the call returns
 * without waiting and with no reply parcel.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * The client telemetry service of Google Play services, reached through its binder.
 */
public interface TelemetryService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    void log(TelemetryData data) throws RemoteException;

    /** Sends each call one way over the service's binder. */
    final class Proxy implements TelemetryService {
        private final IBinder binder;

        Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        @Override
        public void log(TelemetryData data) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeInterfaceToken(DESCRIPTOR);
                // Following the AIDL convention, a 1 before a parcelable marks it as present.
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
                binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
        }
    }
}
