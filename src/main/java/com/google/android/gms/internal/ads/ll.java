/*
 * Implements nl over the IBinder passed to the constructor, with the descriptor string handed to
 * il. Each method gets a Parcel from u(), writes its arguments in order and passes the parcel to J
 * with a fixed number from 2 to 7, a different one per method; zzf sends the parcel with nothing
 * added.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ll extends il implements nl {
    ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void F(int[] codes) throws RemoteException {
        Parcel parcel = u();
        parcel.writeIntArray(codes);
        J(4, parcel);
    }

    @Override
    public final void c(int code) throws RemoteException {
        Parcel parcel = u();
        parcel.writeInt(code);
        J(7, parcel);
    }

    @Override
    public final void g(int code) throws RemoteException {
        Parcel parcel = u();
        parcel.writeInt(code);
        J(6, parcel);
    }

    @Override
    public final void x1(IObjectWrapper wrapper, String name) throws RemoteException {
        Parcel parcel = u();
        // Order matters: the wrapper is written before the name.
        kl.f(parcel, wrapper);
        parcel.writeString(name);
        J(2, parcel);
    }

    @Override
    public final void y(byte[] bytes) throws RemoteException {
        Parcel parcel = u();
        parcel.writeByteArray(bytes);
        J(5, parcel);
    }

    @Override
    public final void zzf() throws RemoteException {
        J(3, u());
    }
}
